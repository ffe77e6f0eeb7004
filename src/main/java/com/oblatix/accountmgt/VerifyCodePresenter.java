/*
 * Runs the two verification-code cloud calls off the main thread and reports to VerifyCodeActivity
 * on the main thread, each result reduced to an error code where 0 means success. Sending is
 * reported only when it fails; checking is reported every time, success included.
 */
package com.oblatix.accountmgt;

import com.videogo.common.HikAsyncTask;
import com.videogo.exception.VideoGoNetSDKException;
import com.videogo.restful.VideoGoNetSDK;

/**
 * Has the cloud send a verification code and checks the code typed, for VerifyCodeActivity.
 */
public class VerifyCodePresenter {

    /** The cloud's code for a wrong verification code. */
    public static final int VERIFY_CODE_ERROR = 101011;

    /**
     * The screen that receives the results, held for the presenter's lifetime.
     */
    private final VerifyCodeActivity mView;

    public VerifyCodePresenter(VerifyCodeActivity view) {
        mView = view;
    }

    public void sendCode(final String bizType, final String contact) {
        new HikAsyncTask<Void, Void, Integer>() {
            @Override
            protected Integer doInBackground(Void... params) {
                try {
                    VideoGoNetSDK.getInstance().sendVerifyCode(bizType, contact);
                    return 0;
                } catch (VideoGoNetSDKException e) {
                    // The SDK exception's code replaces 0, so onPostExecute can tell success from
                    // failure with one int.
                    return e.getErrorCode();
                }
            }

            @Override
            protected void onPostExecute(Integer errorCode) {
                if (errorCode != 0) {
                    mView.onSendCodeFail(errorCode);
                }
            }
        }.execute();
    }

    public void checkCode(final String bizType, final String contact, final String code) {
        new HikAsyncTask<Void, Void, Integer>() {
            @Override
            protected Integer doInBackground(Void... params) {
                try {
                    VideoGoNetSDK.getInstance().checkVerifyCode(bizType, contact, code);
                    return 0;
                } catch (VideoGoNetSDKException e) {
                    return e.getErrorCode();
                }
            }

            @Override
            protected void onPostExecute(Integer errorCode) {
                // Called whatever the outcome, so the activity can close its wait dialog on
                // success and on failure alike.
                mView.onCheckCodeResult(errorCode);
            }
        }.execute();
    }
}
