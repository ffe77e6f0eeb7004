package com.oblatix.devicemgt;

import com.videogo.common.HikAsyncTask;
import com.videogo.exception.VideoGoNetSDKException;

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
}
