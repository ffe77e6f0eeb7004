package com.oblatix.util;

import android.content.Context;
import android.widget.ImageView;

import com.oblatix.R;

/**
 * Pictures of a device's state.
 */
public class DeviceUtil {

    /**
     * Sets the big battery picture: fault for no battery (status 3) or a fault (4), charging (1),
     * full (2), else by the remaining level.
     */
    public static void getBatteryImageResBigAnim(Context context, ImageView view, int remain, int status, int type) {
        int res;
        if (status == 3 || status == 4) {
            res = R.drawable.battery_fault;
        } else if (status == 1) {
            res = R.drawable.battery_charging;
        } else if (status == 2 || remain > 50) {
            res = R.drawable.battery_full;
        } else {
            res = remain > 20 ? R.drawable.battery_half : R.drawable.battery_low;
        }
        view.setImageResource(res);
    }
}
