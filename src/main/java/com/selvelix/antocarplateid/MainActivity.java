package com.selvelix.antocarplateid;

import android.app.Activity;

/**
 * The plate-scanner screen that CarPlateService opens on request.
 */
public class MainActivity extends Activity {
}
