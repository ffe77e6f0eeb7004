package com.videogo.device;

/**
 * The kinds of device, named by the device type the cloud gives.
 */
public enum DeviceModel {
    DOORBELL, DOORBELL_BATTERY, CAMERA, OTHER;

    public static DeviceModel getDeviceModel(String deviceType) {
        for (DeviceModel model : values()) {
            if (model.name().equals(deviceType)) {
                return model;
            }
        }
        return OTHER;
    }
}
