package com.videogo.device;

import android.text.TextUtils;

import com.videogo.exception.VideoGoNetSDKException;
import com.videogo.restful.VideoGoNetSDK;
import com.videogo.util.LogUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * The signed-in account's devices, loaded from the cloud once for each session.
 */
public class DeviceManager {

    private static final DeviceManager INSTANCE = new DeviceManager();

    private Map<String, DeviceInfoEx> mDevices;
    private String mSessionId;

    public static DeviceManager getInstance() {
        return INSTANCE;
    }

    /**
     * Null when the device is not the account's, no one is signed in, or the cloud could not be
     * reached.
     */
    public synchronized DeviceInfoEx getDeviceInfoExById(String deviceId) {
        String sessionId = VideoGoNetSDK.getSessionId();
        if (!TextUtils.equals(sessionId, mSessionId)) {
            mDevices = null;
            mSessionId = sessionId;
        }
        if (mDevices == null && sessionId != null) {
            try {
                Map<String, DeviceInfoEx> devices = new HashMap<String, DeviceInfoEx>();
                for (DeviceInfoEx device : VideoGoNetSDK.getInstance().getDeviceList()) {
                    devices.put(device.getDeviceID(), device);
                }
                mDevices = devices;
            } catch (VideoGoNetSDKException e) {
                LogUtil.debugLog("DeviceManager", e.toString());
            }
        }
        return mDevices == null ? null : mDevices.get(deviceId);
    }

    /** Forgets a device the account no longer has. */
    public synchronized void removeDevice(String deviceId) {
        if (mDevices != null) {
            mDevices.remove(deviceId);
        }
    }
}
