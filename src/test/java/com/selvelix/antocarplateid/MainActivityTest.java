/*
 * Checks against the built manifest that the package name is as expected, that the package's
 * launch intent resolves to MainActivity, and that the activity started from it takes the app
 * label as its title.
 */
package com.selvelix.antocarplateid;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void manifestLaunchesMainActivityWithAppLabel() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("com.selvelix.antocarplateid", context.getPackageName());
        // With no launcher activity declared this returns null, so the next line fails with a
        // NullPointerException rather than an assertion message.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertEquals("AntoCarPlateId", activity.getTitle().toString());
    }
}
