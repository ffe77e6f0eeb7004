package com.videogo.add.device.wificonfig;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.videogo.add.R;
import com.videogo.add.device.step.AutoWifiPrepareStepOneActivity;
import com.videogo.widget.TitleBar;

/**
 * The Wi-Fi config step: shows the device being added, as the preparation step does, under its own title.
 */
@Route(path = "/adddevice/AutoWifiNetConfigActivity")
public class AutoWifiNetConfigActivity extends AutoWifiPrepareStepOneActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TitleBar) findViewById(R.id.title_bar)).setTitle(R.string.add_wifi_config_title);
    }
}
