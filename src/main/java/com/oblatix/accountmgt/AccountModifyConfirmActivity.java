/*
 * Shows the phone value or email value of the UserInfo passed in the "userInfo" extra, picking
 * which one from its flag, and starts verification of that old contact when next is pressed. When
 * both values are present, the whole bundle goes to SelectVerifyCodeActivity. When only one is
 * present, a confirmation dialog opens VerifyCodeActivity with that value, a business type and a
 * purpose code. init() fills mBundle and mUserInfo before the click listener is registered, and
 * every later step reads both. Flag 11 maps to purpose 25 and flag 17 to purpose 26.
 */
package com.oblatix.accountmgt;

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
import com.videogo.main.RootActivity;
import com.videogo.pre.http.bean.user.UserInfo;
import com.videogo.widget.TitleBar;
import com.videogo.widget.dialog.EZDialog;

public class AccountModifyConfirmActivity extends RootActivity implements View.OnClickListener {
    /**
     * Extras of the launching intent, forwarded to the next screen so it receives "userInfo" too.
     */
    private Bundle mBundle;
    @BindView
    TextView mKeyTV;
    @BindView
    Button mNextBtn;
    @BindView
    TitleBar mTitleBar;
    @BindView
    TextView mValueTV;
    /**
     * Stays null when the extras are missing or lack "userInfo", and onCreate then stops before
     * any listener is wired.
     */
    private UserInfo mUserInfo = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_modify_confirm);
        // Binding needs the layout set just above, because the views are looked up in it.
        ButterKnife.bind(this);
        this.mTitleBar.addBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AccountModifyConfirmActivity.this.onBackPressed();
            }
        });
        init();
        // init() already finished the activity when no user info was passed
        if (this.mUserInfo == null) {
            return;
        }
        this.mNextBtn.setOnClickListener(this);
        // Flag 11 fills title, label, value and button for the phone, and flag 17 fills them for
        // the email. Any other flag leaves the layout's default texts.
        if (this.mUserInfo.getFlag() == 11) {
            this.mTitleBar.setTitle(R.string.register_phone_no);
            this.mKeyTV.setText(R.string.register_phone_no);
            this.mValueTV.setText(this.mUserInfo.getConfusedPhone());
            this.mNextBtn.setText(R.string.change_phonenumber);
        } else if (this.mUserInfo.getFlag() == 17) {
            this.mTitleBar.setTitle(R.string.email);
            this.mKeyTV.setText(R.string.email);
            this.mValueTV.setText(this.mUserInfo.getConfusedEmail());
            this.mNextBtn.setText(R.string.change_email);
        }
        findViews();
        initUI();
        setListener();
    }

    private void init() {
        // getExtras() gives null when the intent carries no extras, hence the check below.
        this.mBundle = getIntent().getExtras();
        Bundle bundle = this.mBundle;
        if (bundle != null) {
            this.mUserInfo = (UserInfo) bundle.getSerializable("userInfo");
        }
        if (this.mUserInfo == null) {
            finish();
        }
    }

    private void findViews() {
    }

    private void setListener() {
    }

    private void initUI() {
    }

    @Override
    public void onClick(View view) {
        // Only the next button is registered with this listener, and the id check keeps any other
        // view out of the flow.
        if (view.getId() == R.id.next_btn) {
            // both contacts known: let the user pick where the code goes
            if (!TextUtils.isEmpty(this.mUserInfo.getConfusedEmail()) && !TextUtils.isEmpty(this.mUserInfo.getConfusedPhone())) {
                // The whole bundle is forwarded, and the next screen chooses the business type
                // itself.
                Intent intent = new Intent(this, SelectVerifyCodeActivity.class);
                intent.putExtras(this.mBundle);
                startActivity(intent);
                return;
            }
            // Reached only when the phone value is empty.
            if (!TextUtils.isEmpty(this.mUserInfo.getConfusedEmail())) {
                EZDialog.Builder builder = new EZDialog.Builder(this);
                builder.cancelable = false;
                EZDialog.Builder titledBuilder = builder.setTitle(R.string.ensure_modify_email);
                titledBuilder.message = String.format(getString(R.string.send_verification_to_mailbox),
                        this.mUserInfo.getConfusedEmail());
                titledBuilder.setNegativeButton(R.string.cancel, null).setButton(DialogInterface.BUTTON_POSITIVE, R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(AccountModifyConfirmActivity.this, VerifyCodeActivity.class);
                        intent.putExtra("com.mcu.GodrejEXTRA_PHONE_OR_EMAIL_INFO",
                                AccountModifyConfirmActivity.this.mUserInfo.getConfusedEmail());
                        // Extras copied from mBundle replace any earlier extra with the same key,
                        // so only the business type set after this line is sure to keep its value.
                        intent.putExtras(AccountModifyConfirmActivity.this.mBundle);
                        intent.putExtra("com.mcu.GodrejEXTRA_GET_VERIFYCODE_BIZ_TYPE", "UPDATE_VALIDATE_OLD_EMAIL");
                        // The purpose follows the screen's flag, not the contact used. For
                        // example, flag 11 with only an email present still sends purpose 25.
                        if (AccountModifyConfirmActivity.this.mUserInfo.getFlag() == 11) {
                            intent.putExtra("com.mcu.GodrejEXTRA_GET_VERIFYCODE_PURPOSE", 25);
                        } else if (AccountModifyConfirmActivity.this.mUserInfo.getFlag() == 17) {
                            intent.putExtra("com.mcu.GodrejEXTRA_GET_VERIFYCODE_PURPOSE", 26);
                        }
                        AccountModifyConfirmActivity.this.startActivity(intent);
                    }
                }).show();
                return;
            }
            // Reached only when the email is empty. When both values are empty, the click does
            // nothing.
            if (!TextUtils.isEmpty(this.mUserInfo.getConfusedPhone())) {
                EZDialog.Builder builder = new EZDialog.Builder(this);
                builder.cancelable = false;
                EZDialog.Builder titledBuilder = builder.setTitle(R.string.ensure_modify_phone);
                titledBuilder.message = String.format(getString(R.string.send_verification_to_phone_no),
                        this.mUserInfo.getConfusedPhone());
                titledBuilder.setNegativeButton(R.string.cancel, null).setButton(DialogInterface.BUTTON_POSITIVE, R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(AccountModifyConfirmActivity.this, VerifyCodeActivity.class);
                        intent.putExtra("com.mcu.GodrejEXTRA_PHONE_OR_EMAIL_INFO",
                                AccountModifyConfirmActivity.this.mUserInfo.getConfusedPhone());
                        intent.putExtra("com.mcu.GodrejEXTRA_GET_VERIFYCODE_BIZ_TYPE", "UPDATE_VALIDATE_OLD_PHONE");
                        // Here mBundle is copied after both extras, so a same-named key in the
                        // incoming bundle takes precedence over them.
                        intent.putExtras(AccountModifyConfirmActivity.this.mBundle);
                        if (AccountModifyConfirmActivity.this.mUserInfo.getFlag() == 11) {
                            intent.putExtra("com.mcu.GodrejEXTRA_GET_VERIFYCODE_PURPOSE", 25);
                        } else if (AccountModifyConfirmActivity.this.mUserInfo.getFlag() == 17) {
                            intent.putExtra("com.mcu.GodrejEXTRA_GET_VERIFYCODE_PURPOSE", 26);
                        }
                        AccountModifyConfirmActivity.this.startActivity(intent);
                    }
                }).show();
            }
        }
    }
}
