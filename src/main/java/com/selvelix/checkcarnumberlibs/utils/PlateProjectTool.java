/*
 * Holds process-wide static state: one shared camera reference and a list of activities added
 * through addActivityList.
 */
package com.selvelix.checkcarnumberlibs.utils;

import android.app.Activity;
import android.hardware.Camera;

import java.util.ArrayList;

public class PlateProjectTool {

    public static Camera mCamera;

    public static ArrayList<Activity> platelist = new ArrayList<Activity>();
    public static void addActivityList(Activity ele){
        // Recreates the list if a caller set the public field to null, so add never runs on a null
        // list.
        if(platelist ==null){
            platelist = new ArrayList<Activity>();
        }
        platelist.add(ele);
    }

}
