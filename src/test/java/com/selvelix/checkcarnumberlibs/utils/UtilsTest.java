/*
 * Checks that CheckPLKTL01H is false under model "X1" and true under "PLK-TL01H", and that
 * addActivityList recreates the static platelist when it is null before adding to it.
 */
package com.selvelix.checkcarnumberlibs.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    @Test
    public void checkPLKTL01HMatchesModelAndStaysTrue() {
        ShadowBuild.setModel("X1");
        assertFalse(new EquipmentUtill().CheckPLKTL01H());
        ShadowBuild.setModel("PLK-TL01H");
        EquipmentUtill util = new EquipmentUtill();
        assertTrue(util.CheckPLKTL01H());
        // Setting device_mode afterwards must not turn the result false.
        util.device_mode = "X1";
        assertTrue(util.CheckPLKTL01H());
    }

    @Test
    public void addActivityListRebuildsNullList() {
        // Nulling the shared list forces the rebuild path, after which the activity must be its
        // first element.
        PlateProjectTool.platelist = null;
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        PlateProjectTool.addActivityList(activity);
        assertSame(activity, PlateProjectTool.platelist.get(0));
    }
}
