package com.videogo.cameralist;

import com.videogo.device.DeviceInfoEx;
import com.videogo.exception.VideoGoNetSDKException;
import com.videogo.restful.VideoGoNetSDK;

/**
 * Asks the cloud about the account's devices.
 */
public class CameraMgtCtrl {

    /** The device as the cloud now lists it; throws while the account does not have it. */
    public static DeviceInfoEx getDeviceInfo(String deviceId) throws VideoGoNetSDKException {
        for (DeviceInfoEx device : VideoGoNetSDK.getInstance().getDeviceList()) {
            if (device.getDeviceID().equals(deviceId)) {
                return device;
            }
        }
        throw new VideoGoNetSDKException("no device " + deviceId, 120002);
    }
}
