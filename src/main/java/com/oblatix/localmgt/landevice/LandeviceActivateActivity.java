/*
 * Lets the user enter a password and activate the LAN security device whose serial number arrives
 * in the launching intent. A button click first checks the password through ActivateManager and
 * then starts ActivateTask. The task relabels the button and shows a wait dialog, then retries
 * activation on a background thread. Back on the UI thread it either saves the password, returns
 * RESULT_OK and closes, or offers a retry. The task uses the bound button, so ButterKnife binding
 * in onCreate must happen before any click.
 */
package com.oblatix.localmgt.landevice;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblatix.R;
import com.videogo.common.HikAsyncTask;
import com.videogo.main.RootActivity;
import com.videogo.util.DevPwdUtil;
import com.videogo.util.LogUtil;
import com.videogo.util.Utils;
import com.videogo.widget.TitleBar;

import device.LanDevices;

/**
 * Description: 安防设备激活
 *
 */
public class LandeviceActivateActivity extends RootActivity {
    private static final String TAG = LandeviceActivateActivity.class.getName();
    /**
     * Number of activation attempts. With 3 tries and a 3000 ms pause after every failed try, a
     * run where every attempt fails holds the background thread for about 9 seconds.
     */
    private static int ACTIVATE_TRY_TIME = 3;
    @BindView(R.id.activateBtn)
    Button mActivateBtn;
    @BindView(R.id.passwordETV)
    EditText mPasswordETV;
    private ActivateTask activateTask;
    private String mSeriNo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_landevice_activate);
        ButterKnife.bind(this);
        // If the extra is absent this is null, and it is passed on to the task unchanged.
        mSeriNo = getIntent().getStringExtra("com.mcu.Godrej.EXTRA_DEVICE_ID");
        initTitleBar();
    }

    private void initUi() {
    }

    private void initTitleBar() {
        TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.title_activate_device);
        titleBar.addBackButton(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.activateBtn)
    public void onClick() {
        // A password that breaks the rules shows the password toast and starts no activation.
        if (!ActivateManager.getInstance().isValidatePassword(mPasswordETV.getText().toString())) {
            Utils.showToast(this, R.string.sadp_password_toast);
            return;
        }
        // The field is read again here, but both reads happen in the same UI-thread click, so this
        // is the text that was just validated.
        String password = mPasswordETV.getText().toString();
        new ActivateTask(mSeriNo, password).execute();
    }

    class ActivateTask extends HikAsyncTask<Void, Void, Boolean> {
        private String serialNo;
        private String password;
        /**
         * These two fields are written on the background thread after each attempt and read in
         * onPostExecute, so they hold the values from the last attempt only.
         */
        private int activateErrorCode;
        private String activateErrorName;

        public ActivateTask(String serialNo, String password) {
            this.serialNo = serialNo;
            this.password = password;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            mActivateBtn.setText(R.string.sadp_activating);
            showWaitDialog();
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            int activate = 0;
            for (int i = 0; i < ACTIVATE_TRY_TIME; i++) {
                // Checked before every attempt so that an activity that is closing stops retrying
                // and reports failure.
                if (isFinishing()) {
                    return false;
                }

                LogUtil.debugLog("ActivateManager", "doInBackground aaa i=" + i);
                // A return value of 1 means success; any other value falls through to the
                // error-code check.
                activate = ActivateManager.getInstance().activate(serialNo, password);

                activateErrorName = ActivateManager.getInstance().getLastErrorName();
                activateErrorCode = ActivateManager.getInstance().getLastErrorCode();
                LogUtil.debugLog("ActivateManager", "doInBackground aaa i=" + i);
                if (activate == 1) {
                    return true;
                }
                // error code ALREADY_ACTIVE also counts as success
                if (activateErrorCode == LanDevices.ALREADY_ACTIVE) {
                    return true;
                } else {
                    try {
                        // The pause also runs after the final failed attempt, before the method
                        // returns false. An interruption only prints the stack trace, and the loop
                        // carries on.
                        Thread.sleep(3000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }

            return false;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // The dialog is dismissed before the finishing check so it is closed on every path.
            dismissWaitDialog();
            if (isFinishing()) {
                return;
            }
            LogUtil.debugLog("ActivateManager", "onPostExecute 激活结果 1111 " + result);
            if (result) {
                // The password is stored under the serial number only on success, which includes
                // the ALREADY_ACTIVE case.
                DevPwdUtil.savePassword(serialNo, password);
                LandeviceActivateActivity.this.setResult(RESULT_OK);
                finish();

            } else {
                // Only PASSWORD_TOO_WEAK gives the user a specific toast. Other failures are just
                // logged and the button offers a retry.
                if (activateErrorCode == LanDevices.PASSWORD_TOO_WEAK) {
                    Utils.showToast(LandeviceActivateActivity.this, R.string.sadp_password_too_weak);
                } else if (!TextUtils.isEmpty(activateErrorName)) {
                    LogUtil.debugLog("ActivateFragment", "激活失败原因" + activateErrorName);
                }
                mActivateBtn.setText(R.string.sadp_activate_fail_retry);

            }
        }
    }

}
