/*
 * Confirms that a chime is already installed before the device is added. It reads the
 * configuration from the intent in onCreate and, when install is tapped, passes it unchanged to
 * the Wi-Fi preparation step.
 */
package com.videogo.add.device.doorbell;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.videogo.add.ActivityUtil;
import com.videogo.add.R;
import com.videogo.add.R2;
import com.videogo.add.device.step.AutoWifiPrepareStepOneActivity;
import com.videogo.device.DeviceModel;
import com.videogo.main.RootActivity;
import com.videogo.pre.model.device.DeviceConfigPrama;
import com.videogo.widget.TitleBar;

import org.parceler.Parcels;

public class ChimeInstalledConfirmActivity extends RootActivity {

    @BindView(R2.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R2.id.device_icon)
    ImageView mDeviceIcon;

    private DeviceModel deviceModel;
    private DeviceConfigPrama deviceConfigPrama;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chime_installed_confirm_activity);
        ButterKnife.bind(this);

        deviceConfigPrama = Parcels.unwrap(getIntent().getParcelableExtra("com.mcu.Godrej.EXTRA_DEVICECONFIGPRAMA"));
        deviceModel = DeviceModel.getDeviceModel(deviceConfigPrama.getDeviceType());

        mTitleBar.setTitle(R.string.install_device);
        mTitleBar.addBackButton(new TitleBar.AddBackListener() {
            @Override
            public void onBack() {
                finish();
            }
        });
    }

    @OnClick(R2.id.install_device)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.install_device) {
            // The configuration read in onCreate is forwarded as is, so whatever earlier screens
            // set on it carries into the Wi-Fi step.
            ActivityUtil.startActivity(this, AutoWifiPrepareStepOneActivity.class, deviceConfigPrama);
        }
    }
}
