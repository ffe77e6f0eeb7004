/*
 * Shows a preparation screen before a device's network configuration. It reads the configuration
 * parameters from the launching intent and fills the tip, picture and button from the device's
 * configuration, passing local strings and a drawable as defaults. It plays an audio prompt while
 * the screen is visible. The Next button forwards the same parameters to the automatic Wi-Fi
 * configuration screen. The activity stays on the default EventBus from onCreate to onDestroy, so
 * an ApDeviceWifiConfigSuccessEvent closes it, and a system back press posts ApConfigBackEvent for
 * other listeners.
 */
package com.videogo.add.device.apconfig;

import android.media.AudioManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblatix.xrouter.XRouter;
import com.videogo.add.R;
import com.videogo.add.R2;
import com.videogo.add.device.WificonfigMediaManager;
import com.videogo.add.log.DeviceAddReport;
import com.videogo.eventbus.ApConfigBackEvent;
import com.videogo.eventbus.ApDeviceWifiConfigSuccessEvent;
import com.videogo.pre.model.device.DeviceConfigInfo;
import com.videogo.pre.model.device.DeviceConfigPrama;
import com.videogo.ui.BaseActivity;
import com.videogo.widget.TitleBar;
import com.videogo.xrouter.navigator.AddDeviceNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class ApConfigPrepateActivity extends BaseActivity {

    private static final String CLASS_NAME = "com.videogo.add.device.apconfig.ApConfigPrepateActivity";

    @BindView(R2.id.top_tip)
    TextView topTip;

    @BindView(R2.id.image_bg)
    ImageView imageBg;

    @BindView(R2.id.btn_next)
    Button btnNext;

    int state = 0;

    private String verifyCode;

    private String deviceId;


    private WificonfigMediaManager mediaManager = null;

    private DeviceConfigInfo deviceConfigInfo;

    private DeviceConfigPrama deviceConfigPrama;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ap_config_prepare);
        ButterKnife.bind(this);
        // The parameters arrive wrapped with Parceler under this extra key; when the extra is
        // absent or unwraps to null, DeviceConfigPrama is rebuilt from the intent itself, so
        // deviceConfigPrama is non-null from here on.
        deviceConfigPrama = Parcels.unwrap(getIntent().getParcelableExtra("com.mcu.Godrej.EXTRA_DEVICECONFIGPRAMA"));
        if(deviceConfigPrama==null) {
            deviceConfigPrama = new DeviceConfigPrama(getIntent());
        }
        deviceConfigInfo = deviceConfigPrama.getDeviceConfigration();
        verifyCode = deviceConfigPrama.getVerifycode();
        deviceId =deviceConfigPrama.getDeviceId();
        TitleBar mTitleBar = findViewById(R.id.title_bar);
        mTitleBar.setTitle(R.string.ap_prepare_title);
        mTitleBar.setBackListener(new TitleBar.SimpleTitleBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });

        // Reads the same extra again; when it unwraps, deviceConfigInfo is taken from it,
        // otherwise the value set above from the fallback object is kept.
        Parcelable configParcel = getIntent().getParcelableExtra("com.mcu.Godrej.EXTRA_DEVICECONFIGPRAMA");
        DeviceConfigPrama extraPrama = Parcels.unwrap(configParcel);
        if (extraPrama != null) {
            this.deviceConfigInfo = extraPrama.getDeviceConfigration();
        }

        // Support mode 2 selects the T15 and T16 text keys, while any other mode or a null
        // configuration selects T11 and T12; the picture key P3 and its drawable are the same in
        // both branches, so only the texts differ.
        if(this.deviceConfigInfo!=null && deviceConfigInfo.getSupportApMode()==2) {
            DeviceConfigInfo.dealTextView(deviceConfigInfo, topTip, "T15", getString(R.string.ap_prepare_tip));
            DeviceConfigInfo.dealPicView(deviceConfigInfo, imageBg, "P3", R.drawable.device_reset, this);
            DeviceConfigInfo.dealTextView(deviceConfigInfo, btnNext, "T16", getString(R.string.ap_mode_ready));
        }else {
            DeviceConfigInfo.dealTextView(deviceConfigInfo, topTip, "T11", getString(R.string.ap_prepare_tip));
            DeviceConfigInfo.dealPicView(deviceConfigInfo, imageBg, "P3", R.drawable.device_reset, this);
            DeviceConfigInfo.dealTextView(deviceConfigInfo, btnNext, "T12", getString(R.string.ap_mode_ready));
        }


        // The check avoids a second registration, which EventBus rejects with an exception.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Hardware volume keys then adjust the music stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        DeviceAddReport.getInstance().reset();
        // The flow value is read from deviceConfigPrama rather than deviceConfigInfo: 6 when it
        // reports support mode 2, otherwise 2.
        DeviceAddReport.getInstance().localAddFlow = deviceConfigPrama.getSupportApMode()==2 ? 6 : 2;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();


        // A new player is created on each start and stopped in onStop, so the S11 prompt is played
        // again each time the screen becomes visible; with no configuration nothing plays.
        if(deviceConfigInfo!=null) {
            mediaManager = new WificonfigMediaManager();
            mediaManager.play(deviceConfigInfo.getPicUrl("S11"));
        }
    }

    @OnClick(R2.id.btn_next)
    public void onViewClicked() {
        // The parameters are wrapped with Parceler again so the next screen receives the same
        // parameters this one was given.
        XRouter.navigator(this, AddDeviceNavigator.class).toAutoWifiNetConfigActivity(Parcels.wrap(deviceConfigPrama));
    }

    /**
     * Delivered on the main thread, so finish() runs on the UI thread once configuration succeeds
     * on a later screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ApDeviceWifiConfigSuccessEvent event) {
        finish();
    }

    @Override
    public void onStop() {
        if(mediaManager!=null) {
            mediaManager.stop();
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Only the system back press posts ApConfigBackEvent; the title bar's back button calls
        // finish() directly and posts nothing.
        EventBus.getDefault().post(new ApConfigBackEvent());
        super.onBackPressed();
    }
}
