/*
 * Reports whether the device model equals PLK-TL01H and keeps a true result in a public flag.
 */
package com.selvelix.checkcarnumberlibs.utils;

import android.os.Build;

public class EquipmentUtill {
    public boolean isPLKTL01H = false;
    /**
     * Read from Build.MODEL when the object is created.
     */
    public  String device_mode = Build.MODEL;
    public boolean CheckPLKTL01H(){
        if("PLK-TL01H".equals(device_mode)){
            this.isPLKTL01H = true;
            return isPLKTL01H;
        }
        return isPLKTL01H;
    }
}
