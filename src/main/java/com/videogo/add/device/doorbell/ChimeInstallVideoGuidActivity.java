/*
 * Shows installation guidance for the chime type chosen on the selection screen, picking the
 * title, layout block, tip text and picture from that type and from whether the device config
 * reports battery management. The chime type and configuration come in through launch and are read
 * back in onCreate under the same extra keys. Install continues to the Wi-Fi preparation step with
 * the unchanged configuration, and the detail link opens a PDF guide.
 */
package com.videogo.add.device.doorbell;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.videogo.add.ActivityUtil;
import com.videogo.add.R;
import com.videogo.add.R2;
import com.videogo.add.device.step.AutoWifiPrepareStepOneActivity;
import com.videogo.add.other.ShowPdfActivity;
import com.videogo.main.RootActivity;
import com.videogo.pre.model.device.DeviceConfigPrama;
import com.videogo.widget.TitleBar;

import org.parceler.Parcels;

public class ChimeInstallVideoGuidActivity extends RootActivity {
    @BindView(R2.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R2.id.btn_has_installed)
    TextView btn_has_installed;
    @BindView(R2.id.chime_machine_lly)
    LinearLayout mChimeMachineLly;
    @BindView(R2.id.chime_other_lly)
    LinearLayout mChimeOtherLly;
    @BindView(R2.id.image)
    ImageView image;
    @BindView(R2.id.tips)
    TextView tips;

    private DeviceConfigPrama deviceConfigPrama;
    private int chimeType;

    /**
     * The extra keys written here must match those read in onCreate exactly; the chime-type key
     * differs in form from the config key, so copying one pattern to the other would lose the
     * value.
     */
    public static void launch(Context context, DeviceConfigPrama deviceConfigPrama, int chimeType) {
        Intent intent = new Intent(context, ChimeInstallVideoGuidActivity.class);
        intent.putExtra("com.mcu.Godrej.EXTRA_DEVICECONFIGPRAMA", Parcels.wrap(deviceConfigPrama));
        intent.putExtra("com.mcu.GodrejEXTRA_CHIME_TYPE", chimeType);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chime_noinstall_video_guid_activity);
        ButterKnife.bind(this);

        deviceConfigPrama = Parcels.unwrap(getIntent().getParcelableExtra("com.mcu.Godrej.EXTRA_DEVICECONFIGPRAMA"));
        // A missing chime type reads as 0, which matches neither 1 nor 2 and so is shown as the
        // no-chime case throughout.
        chimeType = getIntent().getIntExtra("com.mcu.GodrejEXTRA_CHIME_TYPE", 0);
        mTitleBar.addBackButton(new TitleBar.AddBackListener() {
            @Override
            public void onBack() {
                finish();
            }
        });

        // 1: mechanical chime, 2: electronic chime, other: no chime
        if (chimeType == 1) {
            mTitleBar.setTitle(R.string.chime_machine_type);
        } else if (chimeType == 2) {
            mTitleBar.setTitle(R.string.chime_electronic_type);
        } else {
            mTitleBar.setTitle(R.string.chime_no_type);
        }

        btn_has_installed.setText(Html.fromHtml("<u>" + getString(R.string.chime_detaile_introduce) + "</u>"));
        // Both blocks are hidden first so that exactly one becomes visible below.
        mChimeMachineLly.setVisibility(View.GONE);
        mChimeOtherLly.setVisibility(View.GONE);
        // The mechanical block is shown only for a mechanical chime on a device whose
        // getSupportBatteryManage is not 1; every other combination uses the generic block with
        // its tip and image set below.
        if (chimeType == 1 && deviceConfigPrama.getDeviceConfigration().getSupportBatteryManage() != 1) {
            mChimeMachineLly.setVisibility(View.VISIBLE);
        } else {
            mChimeOtherLly.setVisibility(View.VISIBLE);
            // For example, chimeType 2 with getSupportBatteryManage 1 gives tip chime_02_tip4 and
            // image chime_05, while chimeType 2 without it gives chime_02_tip1 and chime_02.
            if (deviceConfigPrama.getDeviceConfigration().getSupportBatteryManage() == 1) {
                if (chimeType == 1) {
                    tips.setText(R.string.chime_02_tip4);
                    image.setImageResource(R.drawable.chime_04);
                } else if (chimeType == 2) {
                    tips.setText(R.string.chime_02_tip4);
                    image.setImageResource(R.drawable.chime_05);
                } else {
                    tips.setText(R.string.chime_03_tip1);
                    image.setImageResource(R.drawable.chime_06);
                }
            } else if (chimeType != 1) {
                if (chimeType == 2) {
                    tips.setText(R.string.chime_02_tip1);
                    image.setImageResource(R.drawable.chime_02);
                } else {
                    tips.setText(R.string.chime_03_tip1);
                    image.setImageResource(R.drawable.chime_03);
                }
            }
        }
    }

    @OnClick({R2.id.install_device, R2.id.btn_has_installed})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.install_device) {
            ActivityUtil.startActivity(this, AutoWifiPrepareStepOneActivity.class, deviceConfigPrama);
        } else if (id == R.id.btn_has_installed) {
            // Opens the setup guide PDF through ShowPdfActivity instead of continuing the add
            // flow.
            ShowPdfActivity.launch(this, "http://devpic.example/device/image/chime_setup/HSDB2_QSG_00-min.pdf");
        }
    }
}
