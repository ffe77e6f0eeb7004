/*
 * Shows the signed-in account's phone and email in masked form and, when either row is tapped,
 * opens AccountModifyConfirmActivity with the user info, which carries a flag telling which row
 * was chosen. The info is read again in each onResume, so values changed on later screens show on
 * return.
 */
package com.oblatix.accountmgt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.oblatix.R;
import com.videogo.accountmgt.AccountMgtCtrl;
import com.videogo.main.RootActivity;
import com.videogo.pre.http.bean.user.UserInfo;
import com.videogo.widget.TitleBar;

/**
 * The account screen: the signed-in account's phone and email; each row starts changing it.
 */
public class AccountMgtActivity extends RootActivity implements View.OnClickListener {

    /**
     * Replaced from AccountMgtCtrl in each onResume; onClick marks and passes on the object set by
     * the latest onResume.
     */
    private UserInfo mUserInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_mgt_page);
        TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.account_title);
        titleBar.addDefaultBackButton();
        findViewById(R.id.phone_layout).setOnClickListener(this);
        findViewById(R.id.email_layout).setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        mUserInfo = AccountMgtCtrl.getInstance().getUserInfo();
        // With no cached user info there is nothing to show or change, so the screen closes.
        if (mUserInfo == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.phone_tv)).setText(mUserInfo.getConfusedPhone());
        ((TextView) findViewById(R.id.email_tv)).setText(mUserInfo.getConfusedEmail());
    }

    @Override
    public void onClick(View v) {
        // The phone row sets flag 11 and any other clicked view, which here is the email row, sets
        // 17; the next screen reads the flag from the "userInfo" extra.
        mUserInfo.setFlag(v.getId() == R.id.phone_layout ? 11 : 17);
        startActivity(new Intent(this, AccountModifyConfirmActivity.class).putExtra("userInfo", mUserInfo));
    }
}
