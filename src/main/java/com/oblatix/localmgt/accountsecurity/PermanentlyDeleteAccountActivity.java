/*
 * Lets a signed-in user start permanent deletion of their account. Tapping the delete button makes
 * a server call through UserApi.checkUserCanDelete. A successful reply shows a confirmation dialog
 * that opens VerifyCodeActivity for the user's email or phone, and an error is turned into a toast
 * chosen by its code. The subscription is kept so onDestroy can drop a late reply, and mUserInfo,
 * read once in onCreate, feeds the dialog.
 */
package com.oblatix.localmgt.accountsecurity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblatix.R;
import com.oblatix.accountmgt.VerifyCodeActivity;
import com.videogo.accountmgt.AccountMgtCtrl;
import com.videogo.exception.VideoGoNetSDKException;
import com.videogo.main.RootActivity;
import com.videogo.pre.http.api.v3.UserApi;
import com.videogo.pre.http.bean.BaseRespV3;
import com.videogo.pre.http.bean.user.UserInfo;
import com.videogo.pre.http.core.RetrofitFactory;
import com.videogo.util.LogUtil;
import com.videogo.widget.TitleBar;
import com.videogo.widget.dialog.EZDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PermanentlyDeleteAccountActivity extends RootActivity implements View.OnClickListener {
    private static final String TAG = "PermanentlyDeleteAccountActivity";

    /**
     * These fields are filled by ButterKnife.bind, so bind must follow setContentView and precede
     * initListener, which dereferences them.
     */
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.info_tv)
    TextView mInfoTV;
    @BindView(R.id.delete_btn)
    Button mDeleteBtn;

    private UserInfo mUserInfo;
    /**
     * Assigned in onSubscribe and disposed in onDestroy.
     */
    private Disposable mCheckDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permanently_delete_account);
        ButterKnife.bind(this);
        initListener();
        AccountMgtCtrl ctrl = AccountMgtCtrl.getInstance();
        mUserInfo = ctrl.getUserInfo();
        // finish does not end onCreate; nothing after it here touches mUserInfo, and the activity
        // closes without showing content.
        if (mUserInfo == null) {
            finish();
        }
    }

    private void initListener() {
        titleBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mDeleteBtn.setOnClickListener(this);
    }

    /**
     * Email takes priority, so the phone is used only when the email is empty. When both are empty
     * no dialog appears and the flow stops silently.
     */
    private void showTipDialog() {
        String strEmail = mUserInfo.getEmail();
        String strPhone = mUserInfo.getPhone();
        if (!TextUtils.isEmpty(strEmail)) {
            EZDialog.Builder builder = new EZDialog.Builder(this);
            // The dialog is non-cancelable, so it closes only through its Cancel or Confirm
            // buttons.
            builder.cancelable = false;
            EZDialog.Builder titledBuilder = builder.setTitle(R.string.ensure_permanently_delete);
            titledBuilder.message = String.format(getString(R.string.send_verification_to_mailbox), mUserInfo.getEmail());
            titledBuilder.setNegativeButton(R.string.cancel, null).setButton(DialogInterface.BUTTON_POSITIVE, R.string.confirm, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(PermanentlyDeleteAccountActivity.this, VerifyCodeActivity.class);
                    intent.putExtra("com.mcu.GodrejEXTRA_PHONE_OR_EMAIL_INFO", mUserInfo.getEmail());
                    // The email path sends 29 as the send-to value, while the phone path below
                    // sends 28. Both send purpose 27 and business type USER_DELETE.
                    intent.putExtra("com.mcu.GodrejEXTRA_VERIFYCODE_SEND_TO", 29);
                    intent.putExtra("com.mcu.GodrejEXTRA_GET_VERIFYCODE_BIZ_TYPE", "USER_DELETE");
                    intent.putExtra("com.mcu.GodrejEXTRA_GET_VERIFYCODE_PURPOSE", 27);
                    startActivity(intent);
                }
            }).show();
        } else if (!TextUtils.isEmpty(strPhone)) {
            EZDialog.Builder builder = new EZDialog.Builder(this);
            builder.cancelable = false;
            EZDialog.Builder titledBuilder = builder.setTitle(R.string.ensure_permanently_delete);
            titledBuilder.message = String.format(getString(R.string.send_verification_to_phone_no), mUserInfo.getPhone());
            titledBuilder.setNegativeButton(R.string.cancel, null).setButton(DialogInterface.BUTTON_POSITIVE, R.string.confirm, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(PermanentlyDeleteAccountActivity.this, VerifyCodeActivity.class);
                    intent.putExtra("com.mcu.GodrejEXTRA_PHONE_OR_EMAIL_INFO", mUserInfo.getPhone());
                    intent.putExtra("com.mcu.GodrejEXTRA_GET_VERIFYCODE_BIZ_TYPE", "USER_DELETE");
                    // Same extras as the email branch except the contact value and the send-to
                    // value 28.
                    intent.putExtra("com.mcu.GodrejEXTRA_VERIFYCODE_SEND_TO", 28);
                    intent.putExtra("com.mcu.GodrejEXTRA_GET_VERIFYCODE_PURPOSE", 27);
                    startActivity(intent);
                }
            }).show();
        }
    }

    /**
     * The request runs on the io scheduler and its callbacks run on the main thread, so they may
     * touch views and dialogs directly.
     */
    public void checkUserCanDelete() {
        showWaitDialog();
        RetrofitFactory.createV3()
                .create(UserApi.class)
                .checkUserCanDelete()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRespV3>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCheckDisposable = d;
                    }

                    @Override
                    public void onComplete() {
                        LogUtil.debugLog(TAG, "checkUserCanDelete onCompleted");
                        // After a successful onNext this dismisses the wait dialog a second time.
                        dismissWaitDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.debugLog(TAG, "checkUserCanDelete onError");
                        dismissWaitDialog();
                        // 100000 is the fallback when the error carries no SDK code; an
                        // IOException, for example, ends in the generic failure toast with 100000.
                        int errorCode = 100000;
                        if (e instanceof VideoGoNetSDKException) {
                            errorCode = ((VideoGoNetSDKException) e).getErrorCode();
                        }
                        LogUtil.logError(TAG, "checkUserCanDelete onError = " + errorCode);
                        // Only 20000001 and 20000002 have dedicated messages; every other code
                        // shows the generic failure text together with the code.
                        if (errorCode == 20000001) {
                            showToast(getString(R.string.cannot_delete_20000001));
                        } else if (errorCode == 20000002) {
                            showToast(getString(R.string.cannot_delete_20000002));
                        } else {
                            showToast(getString(R.string.operational_fail), errorCode);
                        }
                    }

                    @Override
                    public void onNext(BaseRespV3 resp) {
                        // Any emitted response counts as permission to delete; the body is not
                        // examined before the confirmation dialog opens.
                        dismissWaitDialog();
                        LogUtil.debugLog(TAG, "checkUserCanDelete onNext ");
                        showTipDialog();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // A reply that comes after the screen is gone is dropped.
        if (mCheckDisposable != null) {
            mCheckDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Compares against the bound button instance, so only that view starts the check.
        if (v == mDeleteBtn) {
            checkUserCanDelete();
        }
    }
}
