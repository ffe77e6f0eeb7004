package com.oblatix.accountmgt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.oblatix.R;
import com.oblatix.xrouter.XRouter;
import com.videogo.accountmgt.AccountMgtCtrl;
import com.videogo.ui.BaseActivity;
import com.videogo.widget.TitleBar;
import com.videogo.xrouter.navigator.UserNavigator;

/**
 * Has the cloud send a code for the business type to the contact and checks the code typed. Then:
 * after the old contact, the new one is asked for (InputPhoneEmailActivity, same purpose); after
 * the new one, the cloud has changed it and the account screen shows it; after USER_DELETE the
 * account is gone and sign-in is next.
 */
public class VerifyCodeActivity extends BaseActivity<VerifyCodePresenter> implements View.OnClickListener {

    private String mInfo;
    private String mBizType;
    private EditText mCodeEt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.verify_code_page);
        Intent intent = getIntent();
        mInfo = intent.getStringExtra("com.mcu.GodrejEXTRA_PHONE_OR_EMAIL_INFO");
        mBizType = intent.getStringExtra("com.mcu.GodrejEXTRA_GET_VERIFYCODE_BIZ_TYPE");
        // 29 email, 28 phone; only deleting says so, the others tell it by the biz type
        int sendTo = intent.getIntExtra("com.mcu.GodrejEXTRA_VERIFYCODE_SEND_TO", mBizType.endsWith("EMAIL") ? 29 : 28);
        TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.verify_code_title);
        titleBar.addDefaultBackButton();
        ((TextView) findViewById(R.id.tip_tv)).setText(String.format(getString(sendTo == 29
                ? R.string.send_verification_to_mailbox : R.string.send_verification_to_phone_no), mInfo));
        mCodeEt = (EditText) findViewById(R.id.code_et);
        findViewById(R.id.next_btn).setOnClickListener(this);
        setPresenter(new VerifyCodePresenter(this));
        getPresenter().sendCode(mBizType, mInfo);
    }

    @Override
    public void onClick(View v) {
        String code = mCodeEt.getText().toString().trim();
        if (code.isEmpty()) {
            showToast(R.string.verify_code_empty);
            return;
        }
        showWaitDialog();
        getPresenter().checkCode(mBizType, mInfo, code);
    }

    void onSendCodeFail(int errorCode) {
        showToast(R.string.verify_code_send_fail, errorCode);
    }

    void onCheckCodeResult(int errorCode) {
        dismissWaitDialog();
        if (errorCode == VerifyCodePresenter.VERIFY_CODE_ERROR) {
            showToast(R.string.verify_code_error);
            return;
        } else if (errorCode != 0) {
            showToast(R.string.operational_fail, errorCode);
            return;
        }
        if (mBizType.startsWith("UPDATE_VALIDATE_OLD_")) {
            startActivity(new Intent(this, InputPhoneEmailActivity.class).putExtras(getIntent().getExtras()));
        } else if (mBizType.startsWith("UPDATE_VALIDATE_NEW_")) {
            AccountMgtCtrl.getInstance().clear();
            startActivity(new Intent(this, AccountMgtActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        } else if (mBizType.equals("USER_DELETE")) {
            AccountMgtCtrl.getInstance().clear();
            XRouter.navigator(this, UserNavigator.class).toNewUserLoginActivity(false, false, false, null);
        }
        finish();
    }
}
