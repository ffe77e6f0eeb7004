package com.oblatix.devicemgt;

import com.videogo.common.HikAsyncTask;
import com.videogo.device.DeviceInfoEx;
import com.videogo.exception.VideoGoNetSDKException;
import com.videogo.main.RootActivity;
import com.videogo.restful.VideoGoNetSDK;

import java.util.Map;

/**
 * A cloud call made off the main thread: done() then gets its result on the main thread, or null
 * and the cloud's error code.
 */
public abstract class CloudTask<R> extends HikAsyncTask<Void, Void, R> {

    private int mErrorCode;

    protected abstract R call() throws VideoGoNetSDKException;

    protected abstract void done(R result, int errorCode);

    @Override
    protected R doInBackground(Void... params) {
        try {
            return call();
        } catch (VideoGoNetSDKException e) {
            mErrorCode = e.getErrorCode();
            return null;
        }
    }

    @Override
    protected void onPostExecute(R result) {
        done(result, mErrorCode);
    }

    /** The device's settings from the cloud, its power state refreshed first where it has one. */
    public static Map<String, String> loadSettings(DeviceInfoEx device) throws VideoGoNetSDKException {
        if (device.getDeviceExtStatus() != null) {
            device.setDeviceExtStatus(VideoGoNetSDK.getInstance().getDeviceStatus(device.getDeviceID()));
        }
        return VideoGoNetSDK.getInstance().getDeviceSettings(device.getDeviceID());
    }

    /**
     * Switches the device's on/off setting on the cloud; once saved, keeps the new value in
     * settings, runs shown and tells the new state.
     */
    public static void toggle(final RootActivity activity, final String deviceSerial, final Map<String, String> settings,
            final String name, final Runnable shown) {
        if (settings == null) {
            return;
        }
        final String value = "1".equals(settings.get(name)) ? "0" : "1";
        activity.showWaitDialog();
        new CloudTask<Boolean>() {
            @Override
            protected Boolean call() throws VideoGoNetSDKException {
                VideoGoNetSDK.getInstance().setDeviceSetting(deviceSerial, name, value);
                return true;
            }

            @Override
            protected void done(Boolean saved, int errorCode) {
                activity.dismissWaitDialog();
                if (saved == null) {
                    activity.showToast(com.oblatix.R.string.operational_fail, errorCode);
                    return;
                }
                settings.put(name, value);
                shown.run();
                activity.showToast("1".equals(value) ? com.oblatix.R.string.setting_on : com.oblatix.R.string.setting_off);
            }
        }.execute();
    }
}
