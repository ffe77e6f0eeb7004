/*
 * Shows an installation prompt for a device being added, reading its configuration from the
 * launching intent in onCreate. The install button opens chime-type selection in config mode, and
 * the underlined "already installed" link skips straight to the Wi-Fi preparation step. Both paths
 * pass the same unwrapped deviceConfigPrama on unchanged, so later screens in the add flow see
 * whatever the earlier step put into it.
 */
package com.videogo.add.device.doorbell;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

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

public class ChimeInstallGuidActivity extends RootActivity {

    @BindView(R2.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R2.id.btn_has_installed)
    TextView btn_has_installed;

    private DeviceModel deviceModel;
    private DeviceConfigPrama deviceConfigPrama;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chime_noinstall_guid_activity);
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

        // Wrapping the label in u tags makes Html.fromHtml render it underlined, so the text reads
        // as a link rather than a button.
        btn_has_installed.setText(Html.fromHtml("<u>" + getString(R.string.device_has_installed) + "</u>"));
    }

    @OnClick({R2.id.install_device, R2.id.btn_has_installed})
    public void onViewClicked(View view) {
        int id = view.getId();
        // The id tested must match one bound in the OnClick annotation; an unbound view never
        // reaches this method.
        if (id == R.id.install_device) {
            // Selection is opened with launchFromConfig, so it skips loading chime info and
            // follows up with the video guide instead of the settings screens.
            ChimeTypeSelectActivity.launchFromConfig(this, deviceConfigPrama);
        } else if (id == R.id.btn_has_installed) {
            ActivityUtil.startActivity(this, AutoWifiPrepareStepOneActivity.class, deviceConfigPrama);
        }
    }
}
