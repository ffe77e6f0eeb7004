/*
 * Loads a device's chime setting through the network SDK off the main thread and hands it to the
 * view. doInBackground returns the loaded setting or null, and onPostExecute maps null to
 * onLoadFailed and anything else to onChimeInfoLoaded.
 */
package com.videogo.add.device.doorbell;

import android.content.Context;

import com.videogo.common.HikAsyncTask;
import com.videogo.exception.VideoGoNetSDKException;
import com.videogo.pre.http.bean.device.ChimeInfo;
import com.videogo.restful.VideoGoNetSDK;
import com.videogo.util.LogUtil;

/**
 * Loads the device's chime setting from the cloud in the background.
 */
public class ChimeTypeSelectPresenter implements ChimeTypeSelectContract.Presenter {

    private final ChimeTypeSelectContract.View mView;

    public ChimeTypeSelectPresenter(Context context, ChimeTypeSelectContract.View view) {
        mView = view;
    }

    @Override
    public void getChimeInfo(final String deviceId) {
        new HikAsyncTask<Void, Void, ChimeInfo>() {
            @Override
            protected ChimeInfo doInBackground(Void... params) {
                try {
                    return VideoGoNetSDK.getInstance().getChimeInfo(deviceId);
                } catch (VideoGoNetSDKException e) {
                    LogUtil.debugLog("ChimeTypeSelectPresenter", e.toString());
                    return null;
                }
            }

            @Override
            protected void onPostExecute(ChimeInfo chimeInfo) {
                // Null is the failure signal, so an SDK call that itself returned null would also
                // reach onLoadFailed, not onChimeInfoLoaded.
                if (chimeInfo == null) {
                    mView.onLoadFailed();
                } else {
                    mView.onChimeInfoLoaded(chimeInfo);
                }
            }
        }.execute();
    }
}
