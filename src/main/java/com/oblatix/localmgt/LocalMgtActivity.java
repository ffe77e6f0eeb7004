package com.oblatix.localmgt;

import android.os.Bundle;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.oblatix.R;
import com.oblatix.discovery.WebUtils;
import com.videogo.accountmgt.AccountMgtCtrl;
import com.videogo.main.RootActivity;

/**
 * The user's own page; its question row opens the questionnaire.
 */
public class LocalMgtActivity extends RootActivity {

    ViewGroup mQuestionLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.local_mgt_page);
        ButterKnife.bind(this);
        // loads the account with its settings, which the questionnaire reads
        AccountMgtCtrl.getInstance().getUserInfo();
    }

    void OnQuestionClick() {
        WebUtils.openQuestionWeb(this);
    }
}
