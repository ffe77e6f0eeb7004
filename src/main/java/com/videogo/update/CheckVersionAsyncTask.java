package com.videogo.update;

import com.videogo.common.HikAsyncTask;
import com.videogo.exception.VideoGoNetSDKException;
import com.videogo.restful.VideoGoNetSDK;
import com.videogo.restful.bean.resp.RemoteVersion;
import com.videogo.util.LocalInfo;

/**
 * Asks the cloud for the latest version and hands the result to the callback.
 */
public class CheckVersionAsyncTask extends HikAsyncTask<Void, Void, Integer> {

    private final ICheckVersionTaskCallBack mCallBack;
    /** Handed back unchanged: whether the update package is already at hand. */
    private final boolean mUpdateExist;
    private RemoteVersion mRemoteVersion;

    public CheckVersionAsyncTask(ICheckVersionTaskCallBack callBack, boolean updateExist) {
        mCallBack = callBack;
        mUpdateExist = updateExist;
    }

    @Override
    protected Integer doInBackground(Void... params) {
        try {
            mRemoteVersion = VideoGoNetSDK.getInstance().checkVersion(LocalInfo.getInstance().versionName);
            return mRemoteVersion.getUpdateType() == 1 ? 1 : 0;
        } catch (VideoGoNetSDKException e) {
            return e.getErrorCode() == VideoGoNetSDKException.NETWORK_ERROR ? 100 : 1000;
        }
    }

    @Override
    protected void onPostExecute(Integer result) {
        mCallBack.callback(result, mRemoteVersion, mUpdateExist);
    }
}
