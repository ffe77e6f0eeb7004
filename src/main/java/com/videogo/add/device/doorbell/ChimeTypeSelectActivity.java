/*
 * Lets the user choose a mechanical chime, an electronic chime or no chime, from one of three
 * entry modes recorded in an intent extra by the three launch methods. Outside config mode, the
 * current chime info is loaded through ChimeTypeSelectPresenter on every resume, and
 * onChimeInfoLoaded ticks the matching checkbox. A tap turns the chosen view into a type number,
 * stores it, and opens the video install guide with the device config in config mode. Otherwise it
 * opens ChimeNoInstallActivity with the device id and the loaded ring duration.
 */
package com.videogo.add.device.doorbell;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.videogo.add.R;
import com.videogo.add.R2;
import com.videogo.pre.http.bean.device.ChimeInfo;
import com.videogo.pre.model.device.DeviceConfigPrama;
import com.videogo.ui.BaseActivity;
import com.videogo.widget.TitleBar;

import org.parceler.Parcels;

public class ChimeTypeSelectActivity extends BaseActivity<ChimeTypeSelectContract.Presenter> implements ChimeTypeSelectContract.View {

    /**
     * Values stored in the from-activity extra to tell the entry modes apart; onCreate, onResume
     * and onViewClicked compare fromActivity with them.
     */
    private static int fromDeviceId = 1;
    private static int fromDeviceSetting = 2;
    private static int fromConfig = 3;
    @BindView(R2.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R2.id.top_tip_lly)
    LinearLayout mTopTipLly;
    @BindView(R2.id.top_tip)
    TextView mTopTip;
    @BindView(R2.id.chime_machine_ckb)
    CheckBox mChimeMachineCkb;
    @BindView(R2.id.chime_electronic_ckb)
    CheckBox mChimeElectronicCkb;
    @BindView(R2.id.chime_noinstall_ckb)
    CheckBox chimeNoinstallCkb;

    private boolean isFromDeviceSetting;

    private ChimeInfo chimeInfo;
    private String deviceId;
    private int selectedType;
    private int fromActivity;// fromDeviceId, fromDeviceSetting or fromConfig
    private DeviceConfigPrama deviceConfigPrama;

    public static void launchFromDeviceId(Context context, String deviceId) {
        Intent intent = new Intent(context, ChimeTypeSelectActivity.class);
        intent.putExtra("com.mcu.Godrej.EXTRA_DEVICE_ID", deviceId);
        intent.putExtra("com.mcu.GodrejEXTRA_FROM_ACTIVITY", fromDeviceId);
        context.startActivity(intent);
    }

    /**
     * Only this launcher sets the from-device-setting flag, which changes the title here and
     * changes the buttons and the post-save step on the next screens.
     */
    public static void launchFromDeviceSetting(Context context, String deviceId) {
        Intent intent = new Intent(context, ChimeTypeSelectActivity.class);
        intent.putExtra("com.mcu.Godrej.EXTRA_DEVICE_ID", deviceId);
        intent.putExtra("com.mcu.Godrej.EXTRA_IS_FROM_DEVICE_SETTING", true);
        intent.putExtra("com.mcu.GodrejEXTRA_FROM_ACTIVITY", fromDeviceSetting);
        context.startActivity(intent);

    }

    /**
     * Config mode carries a wrapped DeviceConfigPrama instead of a device id, since the device is
     * still being added.
     */
    public static void launchFromConfig(Context context, DeviceConfigPrama deviceConfigPrama) {
        Intent intent = new Intent(context, ChimeTypeSelectActivity.class);
        intent.putExtra("com.mcu.Godrej.EXTRA_DEVICECONFIGPRAMA", Parcels.wrap(deviceConfigPrama));
        intent.putExtra("com.mcu.GodrejEXTRA_FROM_ACTIVITY", fromConfig);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chime_type_select_activity);
        ButterKnife.bind(this);
        mTitleBar.addBackButton(new TitleBar.AddBackListener() {
            @Override
            public void onBack() {
                finish();
            }
        });

        deviceConfigPrama = Parcels.unwrap(getIntent().getParcelableExtra("com.mcu.Godrej.EXTRA_DEVICECONFIGPRAMA"));
        deviceId = getIntent().getStringExtra("com.mcu.Godrej.EXTRA_DEVICE_ID");
        isFromDeviceSetting = getIntent().getBooleanExtra("com.mcu.Godrej.EXTRA_IS_FROM_DEVICE_SETTING", false);
        mTitleBar.setTitle(isFromDeviceSetting ? R.string.chime_type : R.string.select_chime_type);
        // A missing value reads as 0, which matches none of the modes and so is handled like the
        // device-id modes: the generic tip is shown and chime info is loaded.
        fromActivity = getIntent().getIntExtra("com.mcu.GodrejEXTRA_FROM_ACTIVITY", 0);
        if (fromActivity == fromConfig) {
            mTopTip.setText(R.string.chime_type_select2);
        } else {
            mTopTip.setText(R.string.please_select_chime_type);
        }

        setPresenter(new ChimeTypeSelectPresenter(this, this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading runs on each resume, so returning from a later screen refreshes the checkboxes;
        // config mode has no device id and skips it.
        if (fromActivity != fromConfig) {
            getPresenter().getChimeInfo(deviceId);
        }
    }

    @OnClick({R2.id.chime_machine_ckb, R2.id.chime_machine, R2.id.chime_electronic_ckb,
            R2.id.chime_electronic, R2.id.chime_noinstall, R2.id.chime_noinstall_ckb})
    public void onViewClicked(View view) {
        int id = view.getId();
        // 1: mechanical chime, 2: electronic chime, 3: no chime
        int chimeType = 3;
        if (id == R.id.chime_machine_ckb || id == R.id.chime_machine) {
            chimeType = 1;
        } else if (id == R.id.chime_electronic_ckb || id == R.id.chime_electronic) {
            chimeType = 2;
        }
        // The selection is kept so a reload on resume can show it when the loaded type is still 0.
        selectedType = chimeType;
        // deviceConfigPrama is set only by launchFromConfig, so the type is recorded on it only in
        // config mode.
        if (deviceConfigPrama != null) {
            deviceConfigPrama.setChimeType(chimeType);
        }
        if (fromActivity == fromConfig) {
            ChimeInstallVideoGuidActivity.launch(ChimeTypeSelectActivity.this, deviceConfigPrama, chimeType);
        } else {
            // If chime info has not loaded yet, duration 0 is passed and the ring-time screen
            // later shows its 5-second default.
            ChimeNoInstallActivity.launch(this, deviceId, chimeType, chimeInfo == null ? 0 : chimeInfo.getDuration(), isFromDeviceSetting);
        }
    }

    @Override
    public final void onChimeInfoLoaded(ChimeInfo chimeInfo) {
        this.chimeInfo = chimeInfo;
        // For example, if the user chose electronic (2) and returns while the loaded type is still
        // 0, the type becomes 2 and the electronic box stays checked.
        if (selectedType != 0 && this.chimeInfo != null && this.chimeInfo.getType() == 0) {
            this.chimeInfo.setType(selectedType);
        }
        // All boxes are cleared first so that at most one is ticked; a type outside 1 to 3 leaves
        // none ticked.
        mChimeMachineCkb.setChecked(false);
        mChimeElectronicCkb.setChecked(false);
        chimeNoinstallCkb.setChecked(false);
        if (this.chimeInfo.getType() == 1) {
            mChimeMachineCkb.setChecked(true);
        } else if (this.chimeInfo.getType() == 2) {
            mChimeElectronicCkb.setChecked(true);
        } else if (this.chimeInfo.getType() == 3) {
            chimeNoinstallCkb.setChecked(true);
        }
    }

    @Override
    public final void onLoadFailed() {
        showToast(R.string.load_fail);
    }

    /**
     * Opens the chime introduction screen without changing the selection or the entry mode.
     */
    @OnClick({R2.id.chime_type_introduce})
    public void onIntroductionClicked() {
        ChimeIntroductionActivity.launch(this);
    }
}
