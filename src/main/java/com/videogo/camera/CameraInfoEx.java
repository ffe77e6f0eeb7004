package com.videogo.camera;

import com.videogo.restful.annotation.Serializable;

/**
 * One camera (a channel of a device) of the signed-in account, as the cloud gives it.
 */
public class CameraInfoEx {

    @Serializable(name = "deviceSerial")
    private String deviceId;
    private int channelNo;

    public String getDeviceId() {
        return deviceId;
    }

    public int getChannelNo() {
        return channelNo;
    }
}
