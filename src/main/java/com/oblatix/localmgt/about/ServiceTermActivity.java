package com.oblatix.localmgt.about;

import android.os.Bundle;

import com.oblatix.R;
import com.videogo.main.RootActivity;
import com.videogo.widget.TitleBar;

/**
 * The about page's service terms screen: its title and a back button.
 */
public class ServiceTermActivity extends RootActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TitleBar titleBar = new TitleBar(this);
        titleBar.setTitle(R.string.service_terms_txt);
        titleBar.addDefaultBackButton();
        setContentView(titleBar);
    }
}
