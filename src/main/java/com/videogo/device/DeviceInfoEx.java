package com.videogo.device;

import com.videogo.restful.annotation.Serializable;

/**
 * One device of the signed-in account, as the cloud gives it.
 */
public class DeviceInfoEx {

    @Serializable(name = "deviceSerial")
    private String deviceID;
    private int netType;

    public String getDeviceID() {
        return deviceID;
    }

    public int getNetType() {
        return netType;
    }
}
