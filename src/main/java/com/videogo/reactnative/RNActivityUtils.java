package com.videogo.reactnative;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens a page of the embedded React Native host: the page name and device go to it in an Intent.
 */
public class RNActivityUtils {

    public static final String ACTION_RN_PAGE = "com.oblatix.action.RN_PAGE";

    public static void startRNActivity(Activity activity, String deviceId, String page, boolean fromAddDevice) {
        Intent intent = new Intent(ACTION_RN_PAGE);
        intent.setPackage(activity.getPackageName());
        intent.putExtra("com.mcu.Godrej.EXTRA_DEVICE_ID", deviceId);
        intent.putExtra("rn_page", page);
        intent.putExtra("from_add_device", fromAddDevice);
        activity.startActivity(intent);
    }
}
