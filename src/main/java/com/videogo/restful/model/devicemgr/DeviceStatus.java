/*
 * Read-only holder of a device's power figures and keep-alive value; no method sets the fields, so
 * each stays 0 unless filled from outside the class.
 */
package com.videogo.restful.model.devicemgr;

/**
 * A device's power state, as the cloud gives it.
 */
public class DeviceStatus {

    private int powerStatus;
    private int powerRemaining;
    private int powerType;
    private int keepAlive;

    public int getPowerStatus() {
        return powerStatus;
    }

    public int getPowerRemaining() {
        return powerRemaining;
    }

    public int getPowerType() {
        return powerType;
    }

    public int getKeepAlive() {
        return keepAlive;
    }
}
