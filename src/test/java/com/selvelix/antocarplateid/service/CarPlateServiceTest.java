/*
 * Sends real broadcasts to a created CarPlateService and checks what the shadow application
 * recorded. A start-scan request should open MainActivity when the model is "P3" and broadcast the
 * no-open action on any other model. Other actions, and any request after destroy, should do
 * neither.
 */
package com.selvelix.antocarplateid.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.selvelix.antocarplateid.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class CarPlateServiceTest {
    private static final String START_SCAN = "com.selvelix.carplate.intent.action.start_scan";
    private static final String NO_OPEN = "com.selvelix.action.no_open_cpsb";

    private Application app;
    private ShadowApplication shadowApp;
    private ServiceController<CarPlateService> service;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowApp = shadowOf(app);
        // Only create() is run, never a start command, so the tests expect the service to respond
        // to broadcasts from creation onward.
        service = Robolectric.buildService(CarPlateService.class).create();
    }

    private void send(String action) {
        app.sendBroadcast(new Intent(action));
        // Broadcasts are delivered on the main looper, and idling it runs the receivers before the
        // caller's assertions, which would otherwise see nothing started or sent.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean sentNoOpen() {
        // The recorded list also holds send()'s own broadcast, so matching is by action alone.
        for (Intent intent : shadowApp.getBroadcastIntents()) {
            if (NO_OPEN.equals(intent.getAction())) return true;
        }
        return false;
    }

    @Test
    public void startScanOnSupportedModelOpensMainActivityInNewTask() {
        ShadowBuild.setModel("P3");
        send(START_SCAN);
        Intent started = shadowApp.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // Masking keeps only the new-task bit, so other flags on the intent don't affect the
        // check; an activity started from a service context needs that flag.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        assertFalse(sentNoOpen());
    }

    @Test
    public void startScanOnOtherModelBroadcastsNoOpen() {
        ShadowBuild.setModel("X1");
        send(START_SCAN);
        assertNull(shadowApp.getNextStartedActivity());
        assertTrue(sentNoOpen());
    }

    @Test
    public void otherActionsAndRequestsAfterDestroyAreIgnored() {
        ShadowBuild.setModel("P3");
        send("com.selvelix.carplate.intent.action.other");
        assertNull(shadowApp.getNextStartedActivity());
        service.destroy();
        send(START_SCAN);
        assertNull(shadowApp.getNextStartedActivity());
        assertFalse(sentNoOpen());
    }
}
