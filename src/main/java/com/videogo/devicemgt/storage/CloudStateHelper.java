package com.videogo.devicemgt.storage;

import com.videogo.common.HikAsyncTask;
import com.videogo.exception.VideoGoNetSDKException;
import com.videogo.restful.VideoGoNetSDK;
import com.videogo.restful.bean.resp.CloudDeviceInfo;
import com.videogo.util.LogUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks the cloud for a camera's cloud-storage state and keeps the last answer for each device.
 */
public class CloudStateHelper {

    /** The cloud's result code for a device that has no cloud storage. */
    public static final int CLOUD_NOT_SUPPORT = 60020;

    private static final Map<String, CloudDeviceInfo> STATES = new HashMap<String, CloudDeviceInfo>();

    public interface CloudStateListener {
        void onLoading();

        /** The state, or null when the cloud could not tell it. */
        void onResult(CloudDeviceInfo result);

        void onUnsupport();
    }

    /** The last state the cloud gave for the device, null if none. */
    public static synchronized CloudDeviceInfo getCloudDeviceInfo(String deviceSerial) {
        return STATES.get(deviceSerial);
    }

    public static void requestCloudState(final String deviceSerial, final int channelNo, final CloudStateListener listener) {
        new HikAsyncTask<Void, Void, Integer>() {
            private CloudDeviceInfo mInfo;

            @Override
            public void onPreExecute() {
                listener.onLoading();
            }

            @Override
            protected Integer doInBackground(Void... params) {
                try {
                    mInfo = VideoGoNetSDK.getInstance().getCloudDeviceInfo(deviceSerial, channelNo);
                    return 0;
                } catch (VideoGoNetSDKException e) {
                    LogUtil.debugLog("CloudStateHelper", e.toString());
                    return e.getErrorCode();
                }
            }

            @Override
            protected void onPostExecute(Integer errorCode) {
                synchronized (CloudStateHelper.class) {
                    STATES.put(deviceSerial, mInfo);
                }
                if (errorCode == CLOUD_NOT_SUPPORT) {
                    listener.onUnsupport();
                } else {
                    listener.onResult(mInfo);
                }
            }
        }.execute();
    }
}
