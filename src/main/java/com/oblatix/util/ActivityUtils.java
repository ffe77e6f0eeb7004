package com.oblatix.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Toast;

import com.oblatix.R;
import com.oblatix.xrouter.XRouter;
import com.videogo.xrouter.navigator.UserNavigator;

/**
 * What a screen does on the cloud's errors that are not its own.
 */
public class ActivityUtils {

    /** The session ran out: says so and opens the sign-in page. */
    public static void handleSessionException(Activity activity) {
        Toast.makeText(activity, R.string.session_expired, Toast.LENGTH_SHORT).show();
        XRouter.navigator(activity, UserNavigator.class).toUserLoginActivity();
    }

    /** The device reported a hardware fault: tells the user; the listener gets the OK. */
    public static void handleHardwareError(Activity activity, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(activity).setMessage(R.string.hardware_error)
                .setPositiveButton(R.string.confirm, listener).show();
    }
}
