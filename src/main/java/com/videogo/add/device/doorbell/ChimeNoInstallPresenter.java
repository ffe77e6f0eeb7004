/*
 * Saves a device's chime type and ring duration through the network SDK off the main thread and
 * reports the outcome to the view. doInBackground turns the SDK call into true or false, and
 * onPostExecute picks onSetupSuccess or onSetupFailed from it. Each setChimeInfo call starts its
 * own task.
 */
package com.videogo.add.device.doorbell;

import android.content.Context;

import com.videogo.common.HikAsyncTask;
import com.videogo.exception.VideoGoNetSDKException;
import com.videogo.restful.VideoGoNetSDK;
import com.videogo.util.LogUtil;

/**
 * Saves the device's chime type and ring duration to the cloud in the background.
 */
public class ChimeNoInstallPresenter implements ChimeNoInstallContract.Presenter {

    private final ChimeNoInstallContract.View mView;

    public ChimeNoInstallPresenter(Context context, ChimeNoInstallContract.View view) {
        mView = view;
    }

    @Override
    public void setChimeInfo(final String deviceId, final int chimeType, final int duration) {
        new HikAsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... params) {
                try {
                    // Only the SDK's own exception counts as failure here; it is logged and turned
                    // into false.
                    VideoGoNetSDK.getInstance().setChimeInfo(deviceId, chimeType, duration);
                    return true;
                } catch (VideoGoNetSDKException e) {
                    LogUtil.debugLog("ChimeNoInstallPresenter", e.toString());
                    return false;
                }
            }

            @Override
            protected void onPostExecute(Boolean ok) {
                if (ok) {
                    // Passes back the duration that was sent, not a value read back from the
                    // cloud.
                    mView.onSetupSuccess(duration);
                } else {
                    mView.onSetupFailed();
                }
            }
        }.execute();
    }
}
