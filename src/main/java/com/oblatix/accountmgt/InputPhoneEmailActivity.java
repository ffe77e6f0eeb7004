/*
 * Collects the new phone number or new email for an account change and forwards it to
 * VerifyCodeActivity. The purpose extra (25 for phone, 26 for email) sets the title, input type,
 * area code visibility and the business type in mType. Any other value finishes the activity. A
 * text watcher enables next while the field holds text. A phone number is sent prefixed with
 * areaCode, which AreaSelectActivity can replace through onActivityResult. Back goes to
 * AccountMgtActivity instead of the previous screen.
 */
package com.oblatix.accountmgt;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblatix.R;
import com.videogo.main.RootActivity;
import com.videogo.restful.bean.resp.AreaItem;
import com.videogo.util.LogUtil;
import com.videogo.widget.TitleBar;

public class InputPhoneEmailActivity extends RootActivity {
    /**
     * Matched in onActivityResult to recognise the area picker's answer.
     */
    private static final int REQUEST_CODE_AREA = 1;
    private static final String TAG = "InputPhoneEmailActivity";
    @BindView
    TextView mAreaCodeTv;
    private String mEmail;
    @BindView
    EditText mInfoEt;
    @BindView
    TextView mInfoTipTV;
    @BindView
    Button mNextBtn;
    private String mPhone;
    private VerifyCodePresenter mPresenter;
    @BindView
    TitleBar mTitlebar;
    /**
     * Stays "" when purpose is neither 25 nor 26.
     */
    private String mType = "";
    /**
     * Stored without "+", which is added only for display. It keeps "1" until the user picks
     * another area.
     */
    private String areaCode = "1";
    /**
     * Set to 0 when the extra is missing, which leads to the finish branch.
     */
    private int purpose;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_phone_email_page);
        ButterKnife.bind(this);
        this.purpose = getIntent().getIntExtra("com.mcu.GodrejEXTRA_GET_VERIFYCODE_PURPOSE", 0);
        this.mTitlebar.addBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputPhoneEmailActivity.this.onBackPressed();
            }
        });
        if (25 == this.purpose) {
            this.mTitlebar.setTitle(R.string.modify_phonenumber);
            this.mInfoTipTV.setText(R.string.input_new_phone);
            this.mType = "UPDATE_VALIDATE_NEW_PHONE";
            this.mInfoEt.setInputType(InputType.TYPE_CLASS_PHONE);
            this.mAreaCodeTv.setVisibility(View.VISIBLE);
        } else if (26 == this.purpose) {
            this.mTitlebar.setTitle(R.string.modify_email);
            this.mInfoTipTV.setText(R.string.input_new_email);
            this.mType = "UPDATE_VALIDATE_NEW_EMAIL";
            this.mInfoEt.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            this.mAreaCodeTv.setVisibility(View.GONE);
        } else {
            // finish() does not end onCreate, so the text watcher below is still attached.
            finish();
        }
        this.mInfoEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checks the untrimmed text, so a field of only spaces enables next, while
                // onNextBtnClick trims it to "".
                if (!TextUtils.isEmpty(s.toString())) {
                    InputPhoneEmailActivity.this.mNextBtn.setEnabled(true);
                } else {
                    InputPhoneEmailActivity.this.mNextBtn.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, AccountMgtActivity.class);
        // It returns to an existing AccountMgtActivity and closes the activities above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @OnClick
    public void onNextBtnClick(View view) {
        String info = this.mInfoEt.getText().toString().trim();
        // Logs the literal "info", not the entered value.
        LogUtil.debugLog(TAG, "info");
        Intent intent = new Intent(this, VerifyCodeActivity.class);
        // Carries the incoming extras, including the purpose, on to the next screen.
        intent.putExtras(getIntent().getExtras());
        if (25 == this.purpose) {
            // Joined with no separator: area code "1" and input "23456" give "123456".
            intent.putExtra("com.mcu.GodrejEXTRA_PHONE_OR_EMAIL_INFO", this.areaCode + info);
        } else if (26 == this.purpose) {
            intent.putExtra("com.mcu.GodrejEXTRA_PHONE_OR_EMAIL_INFO", info);
        }
        // Put after the copied extras, so it replaces any business type they held.
        intent.putExtra("com.mcu.GodrejEXTRA_GET_VERIFYCODE_BIZ_TYPE", this.mType);
        startActivity(intent);
    }

    @OnClick
    public void onAreaCodeTvClick(View view) {
        Intent intent = new Intent(this, AreaSelectActivity.class);
        // Sends REGIONNUM_REQUEST under "requestCode" in addition to REQUEST_CODE_AREA.
        intent.putExtra("requestCode", AreaSelectActivity.REGIONNUM_REQUEST);
        startActivityForResult(intent, REQUEST_CODE_AREA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick keeps the previous area code.
        if (requestCode == REQUEST_CODE_AREA && RESULT_OK == resultCode) {
            // The picker returns a serialized AreaItem under "areaItem". A null item leaves the
            // area code unchanged.
            AreaItem areaItem = (AreaItem) data.getSerializableExtra("areaItem");
            if (areaItem != null) {
                this.areaCode = areaItem.getTelephoneCode();
                // A telephone code of "44" shows as "+44" but is sent as "44" in front of the
                // number.
                this.mAreaCodeTv.setText("+" + this.areaCode);
            }
        }
    }
}
