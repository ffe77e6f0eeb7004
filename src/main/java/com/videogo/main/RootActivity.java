package com.videogo.main;

import android.app.Activity;
import android.widget.Toast;

import com.videogo.widget.WaitDialog;

/**
 * Base of the app's screens: toasts and the wait dialog.
 */
public class RootActivity extends Activity {

    private WaitDialog mWaitDialog;

    public void showToast(int resId) {
        showToast(getString(resId));
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /** Shows the text with the error code after it. */
    public void showToast(String text, int errorCode) {
        showToast(text + " (" + errorCode + ")");
    }

    public void showToast(int resId, int errorCode) {
        showToast(getString(resId), errorCode);
    }

    public void showWaitDialog() {
        if (mWaitDialog == null) {
            mWaitDialog = new WaitDialog(this);
            mWaitDialog.setCancelable(false);
        }
        mWaitDialog.show();
    }

    public void dismissWaitDialog() {
        if (mWaitDialog != null && mWaitDialog.isShowing()) {
            mWaitDialog.dismiss();
        }
    }

    /** Called when the app's look changes; screens that colour themselves override it. */
    public void onSkinChanged() {
    }
}
