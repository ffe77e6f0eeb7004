package com.videogo.camera;

import android.text.TextUtils;

import com.videogo.exception.VideoGoNetSDKException;
import com.videogo.restful.VideoGoNetSDK;
import com.videogo.util.LogUtil;

import java.util.List;

/**
 * The signed-in account's cameras, loaded from the cloud once for each session.
 */
public class CameraManager {

    private static final CameraManager INSTANCE = new CameraManager();

    private List<CameraInfoEx> mCameras;
    private String mSessionId;

    public static CameraManager getInstance() {
        return INSTANCE;
    }

    /**
     * Null when the account has no such camera, no one is signed in, or the cloud could not be
     * reached.
     */
    public synchronized CameraInfoEx getCameraInfoEx(String deviceId, int channelNo) {
        String sessionId = VideoGoNetSDK.getSessionId();
        if (!TextUtils.equals(sessionId, mSessionId)) {
            mCameras = null;
            mSessionId = sessionId;
        }
        if (mCameras == null && sessionId != null) {
            try {
                mCameras = VideoGoNetSDK.getInstance().getCameraList();
            } catch (VideoGoNetSDKException e) {
                LogUtil.debugLog("CameraManager", e.toString());
            }
        }
        for (int i = 0; mCameras != null && i < mCameras.size(); i++) {
            CameraInfoEx camera = mCameras.get(i);
            if (TextUtils.equals(camera.getDeviceId(), deviceId) && camera.getChannelNo() == channelNo) {
                return camera;
            }
        }
        return null;
    }
}
