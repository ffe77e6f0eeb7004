package com.videogo.add;

import android.app.Activity;
import android.content.Intent;

import com.videogo.common.ActivityStack;
import com.videogo.pre.model.device.DeviceConfigPrama;

import org.parceler.Parcels;

/**
 * Moves between the add-device screens.
 */
public class ActivityUtil {

    /** Opens the screen with the config wrapped under the config extra. */
    public static void startActivity(Activity activity, Class<?> cls, DeviceConfigPrama deviceConfigPrama) {
        Intent intent = new Intent(activity, cls);
        intent.putExtra("com.mcu.Godrej.EXTRA_DEVICECONFIGPRAMA", Parcels.wrap(deviceConfigPrama));
        activity.startActivity(intent);
    }

    /** Closes every open add-device screen. */
    public static void finishAddDevice() {
        ActivityStack.getInstance().finishActivities("com.videogo.add.");
    }
}
