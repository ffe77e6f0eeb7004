/*
 * Shows the preparation instructions under a titled bar with a back button; the Next button opens
 * LandeviceListActivity, which searches the network for devices.
 */
package com.oblatix.localmgt.landevice;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblatix.R;
import com.videogo.main.RootActivity;
import com.videogo.widget.TitleBar;

/**
 * Tells the user to bring the device onto this phone's network; Next looks for it.
 */
public class LandevicePrepareActivity extends RootActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.landevice_prepare_activity);
        // Binding must come after setContentView, since the title bar is looked up in the layout
        // just set, and before titleBar is used.
        ButterKnife.bind(this);
        titleBar.setTitle(R.string.landevice_prepare_title);
        titleBar.addDefaultBackButton();
    }

    @OnClick(R.id.btnNext)
    void onViewClicked() {
        startActivity(new Intent(this, LandeviceListActivity.class));
    }
}
