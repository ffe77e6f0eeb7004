/*
 * Each setter wraps one cloud call in a CloudTask whose work returns true. A null result goes to
 * the view's fail callback with the operation-failed text, and anything else goes to the success
 * callback. Apart from its view, the presenter keeps only its context, which it uses just for that
 * text.
 */
package com.oblatix.devicemgt;

import android.content.Context;

import com.oblatix.R;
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
        // The same object sent to the cloud is handed to the success callback, so the view copies
        // the saved duration from it.
        new CloudTask<Boolean>() {
            @Override
            protected Boolean call() throws VideoGoNetSDKException {
                VideoGoNetSDK.getInstance().setDeviceWhistle(deviceWhistle);
                return true;
            }

            @Override
            protected void done(Boolean saved, int errorCode) {
                if (saved != null) {
                    mView.setWhistleStatusSuccess(deviceWhistle);
                } else {
                    mView.setWhistleStatusFail(errorCode, mContext.getString(R.string.operational_fail));
                }
            }
        }.execute();
    }

    @Override
    public void setChannelWhistle(final String deviceSerial, final ChannelWhistle channelWhistle) {
        new CloudTask<Boolean>() {
            @Override
            protected Boolean call() throws VideoGoNetSDKException {
                // Only the channel number and status are sent; no other field of the channel model
                // is read.
                VideoGoNetSDK.getInstance().setChannelWhistle(deviceSerial, channelWhistle.getChannelNo(), channelWhistle.getStatus());
                return true;
            }

            @Override
            protected void done(Boolean saved, int errorCode) {
                if (saved != null) {
                    mView.setChannelWhistleSuccess();
                } else {
                    mView.setChannelWhistleFail(errorCode, mContext.getString(R.string.operational_fail));
                }
            }
        }.execute();
    }
}
