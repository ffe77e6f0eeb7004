/*
 * Holds one device record that VideoGoNetSDK.getDeviceList fills by reflection from the cloud's
 * JSON, each field under its own name or its @Serializable name. DeviceManager keys these records
 * by getDeviceID, and isIpcDevice builds on getEnumModel's lookup of the type string.
 */
package com.videogo.device;

import com.videogo.restful.annotation.Serializable;
import com.videogo.restful.model.devicemgr.DeviceStatus;

/**
 * One device of the signed-in account, as the cloud gives it.
 */
public class DeviceInfoEx {

    @Serializable(name = "deviceSerial")
    private String deviceID;
    private int netType;
    private String deviceType;
    private String name;
    private int supportPirsetting;
    /**
     * Not an int or String, so ReflectionUtils.fill builds a new DeviceStatus from the nested
     * "status" object; with no such object the field stays null.
     */
    @Serializable(name = "status")
    private DeviceStatus deviceExtStatus;

    public String getDeviceID() {
        return deviceID;
    }

    public int getNetType() {
        return netType;
    }

    /**
     * A null or unlisted type falls back to OTHER; the match is case-sensitive, so "CAMERA" gives
     * CAMERA and "camera" gives OTHER.
     */
    public DeviceModel getEnumModel() {
        return DeviceModel.getDeviceModel(deviceType);
    }

    /** Whether the device is a network camera. */
    public boolean isIpcDevice() {
        return getEnumModel() == DeviceModel.CAMERA;
    }

    public int getSupportPirsetting() {
        return supportPirsetting;
    }

    public DeviceStatus getDeviceExtStatus() {
        return deviceExtStatus;
    }

    public void setDeviceExtStatus(DeviceStatus deviceExtStatus) {
        this.deviceExtStatus = deviceExtStatus;
    }

    public String getName() {
        return name;
    }
}
