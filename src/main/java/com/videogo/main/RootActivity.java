package com.videogo.main;

import android.app.Activity;

/**
 * Base of the app's screens.
 */
public class RootActivity extends Activity {
}
