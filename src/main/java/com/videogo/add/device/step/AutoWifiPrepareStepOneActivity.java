/*
 * Shows the first Wi-Fi preparation screen. It unwraps the device config parcel from the launching
 * intent and writes the device id, type and chime type into the plain layout's text;
 * AutoWifiNetConfigActivity reuses this and only swaps the title.
 */
package com.videogo.add.device.step;

import android.os.Bundle;
import android.widget.TextView;

import com.videogo.add.R;
import com.videogo.main.RootActivity;
import com.videogo.pre.model.device.DeviceConfigPrama;
import com.videogo.widget.TitleBar;

import org.parceler.Parcels;

/**
 * First step of the Wi-Fi preparation: shows the device being added.
 */
public class AutoWifiPrepareStepOneActivity extends RootActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_plain_activity);
        // The launching intent must carry this extra, since the unwrapped config is used below
        // without a null check.
        DeviceConfigPrama deviceConfigPrama = Parcels.unwrap(getIntent().getParcelableExtra("com.mcu.Godrej.EXTRA_DEVICECONFIGPRAMA"));
        TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.add_wifi_prepare_title);
        titleBar.addDefaultBackButton();
        ((TextView) findViewById(R.id.add_plain_text)).setText(
                getString(R.string.add_config_summary, deviceConfigPrama.getDeviceId(), deviceConfigPrama.getDeviceType(), deviceConfigPrama.getChimeType()));
    }
}
