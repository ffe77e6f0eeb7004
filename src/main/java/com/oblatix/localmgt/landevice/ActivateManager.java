package com.oblatix.localmgt.landevice;

import device.LanDevices;

/**
 * Activates a device found on the local network with the password the user chose, and keeps the
 * last error the device gave.
 */
public class ActivateManager {

    private static final ActivateManager INSTANCE = new ActivateManager();

    private int mLastErrorCode;
    private String mLastErrorName;

    public static ActivateManager getInstance() {
        return INSTANCE;
    }

    /** A password the device can take: 8 to 16 characters. */
    public boolean isValidatePassword(String password) {
        return password != null && password.length() >= 8 && password.length() <= 16;
    }

    /** 1 when the device is activated, else 0 with the device's error kept as the last error. */
    public synchronized int activate(String serialNo, String password) {
        mLastErrorCode = LanDevices.getInstance().activate(serialNo, password);
        switch (mLastErrorCode) {
            case LanDevices.OK:
                mLastErrorName = null;
                return 1;
            case LanDevices.PASSWORD_TOO_WEAK:
                mLastErrorName = "PASSWORD_TOO_WEAK";
                break;
            case LanDevices.ALREADY_ACTIVE:
                mLastErrorName = "DEVICE_ALREADY_ACTIVE";
                break;
            default:
                mLastErrorName = "DEVICE_NOT_FOUND";
                break;
        }
        return 0;
    }

    public synchronized String getLastErrorName() {
        return mLastErrorName;
    }

    public synchronized int getLastErrorCode() {
        return mLastErrorCode;
    }
}
