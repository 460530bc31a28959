/*
 * Decides whether the current device is supported by matching Build.MODEL exactly against a fixed
 * set of model names.
 */
package com.selvelix.checkcarnumberlibs.utils;

import android.os.Build;

public class PrivateUtils {
    public static boolean CheckDev()
    {
        // The match is case-sensitive and whole-string, so a model of "p3" or "P11" returns false.
        if(Build.MODEL.equals("P3") || Build.MODEL.equals("P1") || Build.MODEL.equals("P2") || Build.MODEL.equals("P4") || Build.MODEL.equals("P5") || Build.MODEL.equals("P6") || Build.MODEL.equals("P7") || Build.MODEL.equals("P8") || Build.MODEL.equals("P9") || Build.MODEL.equals("P10")|| Build.MODEL.equals("Pe"))
            return true;

        return false;
    }
}
