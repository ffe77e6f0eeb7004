package com.oblatix.devicemgt;

import android.content.Context;

import com.oblatix.R;
import com.videogo.common.HikAsyncTask;
import com.videogo.exception.VideoGoNetSDKException;
import com.videogo.pre.model.device.ChannelWhistle;
import com.videogo.pre.model.device.DeviceWhistle;
import com.videogo.restful.VideoGoNetSDK;

/**
 * Saves the whistle settings on the cloud in the background and reports to the view.
 */
public class WhistleSettingPresenter implements WhistleSettingContract.Presenter {

    private final Context mContext;
    private final WhistleSettingContract.View mView;

    public WhistleSettingPresenter(Context context, WhistleSettingContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void setWhistleStatus(final DeviceWhistle deviceWhistle) {
        new SaveTask() {
            @Override
            void save() throws VideoGoNetSDKException {
                VideoGoNetSDK.getInstance().setDeviceWhistle(deviceWhistle);
            }

            @Override
            void done(int errorCode) {
                if (errorCode == 0) {
                    mView.setWhistleStatusSuccess(deviceWhistle);
                } else {
                    mView.setWhistleStatusFail(errorCode, mContext.getString(R.string.operational_fail));
                }
            }
        }.execute();
    }

    @Override
    public void setChannelWhistle(final String deviceSerial, final ChannelWhistle channelWhistle) {
        new SaveTask() {
            @Override
            void save() throws VideoGoNetSDKException {
                VideoGoNetSDK.getInstance().setChannelWhistle(deviceSerial, channelWhistle.getChannelNo(), channelWhistle.getStatus());
            }

            @Override
            void done(int errorCode) {
                if (errorCode == 0) {
                    mView.setChannelWhistleSuccess();
                } else {
                    mView.setChannelWhistleFail(errorCode, mContext.getString(R.string.operational_fail));
                }
            }
        }.execute();
    }

    /** Runs save() off the main thread, then done() with 0 or the cloud's error code. */
    private abstract static class SaveTask extends HikAsyncTask<Void, Void, Integer> {
        abstract void save() throws VideoGoNetSDKException;

        abstract void done(int errorCode);

        @Override
        protected Integer doInBackground(Void... params) {
            try {
                save();
                return 0;
            } catch (VideoGoNetSDKException e) {
                return e.getErrorCode();
            }
        }

        @Override
        protected void onPostExecute(Integer errorCode) {
            done(errorCode);
        }
    }
}
