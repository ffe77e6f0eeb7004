package com.oblatix.util;

import android.view.View;

import com.videogo.device.DeviceInfoEx;
import com.videogo.devicemgt.storage.CloudStateHelper;
import com.videogo.restful.bean.resp.CloudDeviceInfo;

/**
 * The offer of cloud storage shown in a device's screens.
 */
public class CloudAdUtil {

    /**
     * Shows the offer in adView when the cloud last told that the device's cloud storage is not
     * open, and hides it otherwise; returns 1 when it is shown, 0 when not. The type is where the
     * offer sits (1: live view).
     */
    public static int initAdView(DeviceInfoEx deviceInfoEx, View adView, int type) {
        CloudDeviceInfo info = CloudStateHelper.getCloudDeviceInfo(deviceInfoEx.getDeviceID());
        boolean show = info != null && info.getStatus() != CloudDeviceInfo.STATUS_OPEN;
        adView.setVisibility(show ? View.VISIBLE : View.GONE);
        return show ? 1 : 0;
    }
}
