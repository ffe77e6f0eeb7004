/*
 * Lets the user pick whether the code for the old contact goes to the phone or the email, then
 * opens VerifyCodeActivity. The UserInfo from the "userInfo" extra supplies both displayed values,
 * and without it the activity finishes. updateSelectImg keeps the two selection marks and mType in
 * step, starting with email selected. onClick compares the view it receives with the rows and the
 * button. For the next button it builds an intent from mBundle, a purpose derived from the user's
 * flag (11 gives 25, 17 gives 26) and mType.
 */
package com.oblatix.accountmgt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblatix.R;
import com.videogo.main.RootActivity;
import com.videogo.pre.http.bean.user.UserInfo;
import com.videogo.widget.TitleBar;

public class SelectVerifyCodeActivity extends RootActivity implements View.OnClickListener {
    private static final String TAG = "SelectVerifyCodeActivity";
    /**
     * Incoming extras, forwarded whole so the next screen receives "userInfo" too.
     */
    private Bundle mBundle;
    @BindView
    ViewGroup mEmailLayout;
    @BindView
    ImageView mEmailSelectImg;
    @BindView
    TextView mEmailTV;
    @BindView
    Button mNextBtn;
    @BindView
    ViewGroup mPhoneLayout;
    @BindView
    ImageView mPhoneSelectImg;
    @BindView
    TextView mPhoneTV;
    @BindView
    TitleBar mTiTleBar;
    @BindView
    TextView mTip2TV;
    @BindView
    TextView mTipTV;
    /**
     * Business type of the selected row. It is set in onCreate before any click.
     */
    private String mType;
    private UserInfo mUserInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_verifycode);
        ButterKnife.bind(this);
        this.mTiTleBar.setTitle(R.string.title_select_verification_mode);
        this.mTiTleBar.addDefaultBackButton();
        this.mBundle = getIntent().getExtras();
        Bundle bundle = this.mBundle;
        if (bundle != null) {
            this.mUserInfo = (UserInfo) bundle.getSerializable("userInfo");
        }
        if (this.mUserInfo == null) {
            finish();
            // Without this return, the lines below would dereference the null mUserInfo.
            return;
        }
        this.mEmailLayout.setOnClickListener(this);
        // The value from getConfusedPhone() fills the format argument of the SMS text, and the
        // same is done for the email on the next line.
        this.mPhoneTV.setText(String.format(getString(R.string.send_sms_checkcode), this.mUserInfo.getConfusedPhone()));
        this.mEmailTV.setText(String.format(getString(R.string.send_email), this.mUserInfo.getConfusedEmail()));
        // Email is the default choice, so mType is set when next is handled.
        updateSelectImg(this.mEmailLayout);
    }

    /**
     * Keeps the selection mark and mType in step; any other view leaves both unchanged. The hidden
     * mark keeps its space.
     */
    private void updateSelectImg(View view) {
        if (view == this.mEmailLayout) {
            this.mEmailSelectImg.setVisibility(View.VISIBLE);
            this.mPhoneSelectImg.setVisibility(View.INVISIBLE);
            this.mType = "UPDATE_VALIDATE_OLD_EMAIL";
        } else if (view == this.mPhoneLayout) {
            this.mEmailSelectImg.setVisibility(View.INVISIBLE);
            this.mPhoneSelectImg.setVisibility(View.VISIBLE);
            this.mType = "UPDATE_VALIDATE_OLD_PHONE";
        }
    }

    @Override
    public void onClick(View view) {
        if (view == this.mEmailLayout) {
            updateSelectImg(this.mEmailLayout);
        } else if (view == this.mPhoneLayout) {
            updateSelectImg(this.mPhoneLayout);
        } else if (view == this.mNextBtn) {
            Intent intent = new Intent(this, VerifyCodeActivity.class);
            intent.putExtras(this.mBundle);
            // Any flag other than 11 or 17 adds no purpose extra.
            if (this.mUserInfo.getFlag() == 11) {
                intent.putExtra("com.mcu.GodrejEXTRA_GET_VERIFYCODE_PURPOSE", 25);
            } else if (this.mUserInfo.getFlag() == 17) {
                intent.putExtra("com.mcu.GodrejEXTRA_GET_VERIFYCODE_PURPOSE", 26);
            }
            // Called on the literal, so the comparison works even if mType were null.
            if ("UPDATE_VALIDATE_OLD_PHONE".equalsIgnoreCase(this.mType)) {
                intent.putExtra("com.mcu.GodrejEXTRA_OLD_VERIFYCODE_BIZ_TYPE", this.mType);
                intent.putExtra("com.mcu.GodrejEXTRA_PHONE_OR_EMAIL_INFO", this.mUserInfo.getConfusedPhone());
            } else if ("UPDATE_VALIDATE_OLD_EMAIL".equalsIgnoreCase(this.mType)) {
                intent.putExtra("com.mcu.GodrejEXTRA_PHONE_OR_EMAIL_INFO", this.mUserInfo.getConfusedEmail());
                intent.putExtra("com.mcu.GodrejEXTRA_OLD_VERIFYCODE_BIZ_TYPE", this.mType);
            }
            // Same value as the old business type. For example, choosing phone sends
            // "UPDATE_VALIDATE_OLD_PHONE" under both keys.
            intent.putExtra("com.mcu.GodrejEXTRA_GET_VERIFYCODE_BIZ_TYPE", this.mType);
            startActivity(intent);
        }
    }
}
