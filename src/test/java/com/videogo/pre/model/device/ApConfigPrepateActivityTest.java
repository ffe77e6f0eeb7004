/*
 * Checks the AP-mode preparation screen. It picks its texts from the guideItems of the config,
 * keyed by supportApMode, plays the guide sound through its media manager, sets the local add flow
 * in DeviceAddReport, passes the config on to Wi-Fi set-up, and closes when a success event
 * arrives. The media player is a Robolectric shadow, and setUp registers the sound URL so it can
 * play without any network. A registered EventBus listener shows that only the back key, and not
 * the title-bar back button, posts the back event.
 */
package com.videogo.pre.model.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.TextView;

import com.videogo.add.R;
import com.videogo.add.device.WificonfigMediaManager;
import com.videogo.add.device.apconfig.ApConfigPrepateActivity;
import com.videogo.add.device.wificonfig.AutoWifiNetConfigActivity;
import com.videogo.add.log.DeviceAddReport;
import com.videogo.eventbus.ApConfigBackEvent;
import com.videogo.eventbus.ApDeviceWifiConfigSuccessEvent;
import com.videogo.widget.TitleBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class ApConfigPrepateActivityTest {

    /**
     * Never fetched over the network: ShadowMediaPlayer serves it from the media info registered
     * in setUp.
     */
    private static final String SOUND = "http://127.0.0.1:1/guide/reset.mp3";

    /**
     * The tests expect T11 and T12 as the tip and button texts for mode 1, T15 and T16 for mode 2,
     * and S11 as the sound URL.
     */
    private static DeviceConfigInfo info(int apMode) {
        DeviceConfigInfo info = new DeviceConfigInfo();
        info.supportApMode = apMode;
        info.guideItems = new HashMap<String, String>();
        info.guideItems.put("T11", "T11 text");
        info.guideItems.put("T12", "T12 text");
        info.guideItems.put("T15", "T15 text");
        info.guideItems.put("T16", "T16 text");
        info.guideItems.put("S11", SOUND);
        return info;
    }

    private static ActivityController<ApConfigPrepateActivity> open(Intent intent) {
        return Robolectric.buildActivity(ApConfigPrepateActivity.class, intent).setup();
    }

    /**
     * info may be null, which the back-key test uses for a config without guide items.
     */
    private static Intent wrapped(DeviceConfigInfo info) {
        DeviceConfigPrama p = new DeviceConfigPrama("E10000009", "ABCDEF", "DOORBELL", null, true);
        p.setDeviceConfigration(info);
        return new Intent().putExtra("com.mcu.Godrej.EXTRA_DEVICECONFIGPRAMA", Parcels.wrap(p));
    }

    private static String text(ApConfigPrepateActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Reaches the private player through the fields mediaManager and mPlayer by reflection, so
     * renaming either field breaks these tests.
     */
    private static MediaPlayer player(ApConfigPrepateActivity a) throws Exception {
        Field manager = ApConfigPrepateActivity.class.getDeclaredField("mediaManager");
        manager.setAccessible(true);
        Field player = WificonfigMediaManager.class.getDeclaredField("mPlayer");
        player.setAccessible(true);
        return (MediaPlayer) player.get(manager.get(a));
    }

    @Before
    public void setUp() {
        // Duration 3000 ms with preparation delay 0; it must be registered before the activity
        // sets its data source, so it is done in setUp.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(SOUND), new ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    @Test
    public void apModeGuideShowsItsTextsPlaysItsSoundAndGoesOnToWifiConfig() throws Exception {
        ActivityController<ApConfigPrepateActivity> controller = open(wrapped(info(2)));
        ApConfigPrepateActivity a = controller.get();
        assertEquals(a.getString(R.string.ap_prepare_title), ((TitleBar) a.findViewById(R.id.title_bar)).getTitle().toString());
        assertEquals("T15 text", text(a, R.id.top_tip));
        assertEquals("T16 text", text(a, R.id.btn_next));
        // Mode 2 sets flow 6; mode 1 and the case without info both set flow 2.
        assertEquals(6, DeviceAddReport.getInstance().localAddFlow);

        // Drains the main looper so that the queued prepare and start of the sound have run.
        ShadowLooper.idleMainLooper();
        MediaPlayer playing = player(a);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(playing).getState());

        a.findViewById(R.id.btn_next).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(AutoWifiNetConfigActivity.class.getName(), next.getComponent().getClassName());
        DeviceConfigPrama sent = Parcels.unwrap(next.getParcelableExtra("com.mcu.Godrej.EXTRA_DEVICECONFIGPRAMA"));
        assertEquals("E10000009", sent.getDeviceId());
        assertEquals(2, sent.getSupportApMode());

        // Stopping the screen releases the player, which the shadow reports as END.
        controller.pause().stop();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());
        controller.start().resume();

        assertFalse(a.isFinishing());
        EventBus.getDefault().post(new ApDeviceWifiConfigSuccessEvent());
        // Lets the event be handled on the main thread before finishing is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(a.isFinishing());
    }

    @Test
    public void otherModesUseTheWifiKeysAndMissingInfoTheDefaults() {
        ApConfigPrepateActivity wifi = open(wrapped(info(1))).get();
        assertEquals("T11 text", text(wifi, R.id.top_tip));
        assertEquals("T12 text", text(wifi, R.id.btn_next));
        assertEquals(2, DeviceAddReport.getInstance().localAddFlow);

        // Built from plain extras, with no guide info: the built-in texts and picture, no sound.
        Intent plain = new DeviceConfigPrama("E10000008", "ABCDEF", "DOORBELL", null, false).toIntent(new Intent());
        ApConfigPrepateActivity bare = open(plain).get();
        assertEquals(bare.getString(R.string.ap_prepare_tip), text(bare, R.id.top_tip));
        assertEquals(bare.getString(R.string.ap_mode_ready), text(bare, R.id.btn_next));
        assertEquals(R.drawable.device_reset,
                shadowOf(((ImageView) bare.findViewById(R.id.image_bg)).getDrawable()).getCreatedFromResId());
        assertEquals(2, DeviceAddReport.getInstance().localAddFlow);
    }

    /**
     * Counts back events; EventBus needs the subscriber method to be public.
     */
    public static class BackListener {
        int backs;

        @Subscribe
        public void onBack(ApConfigBackEvent event) {
            backs++;
        }
    }

    @Test
    public void onlyTheBackKeyPostsTheBackEvent() {
        BackListener listener = new BackListener();
        EventBus.getDefault().register(listener);
        try {
            ApConfigPrepateActivity titleBack = open(wrapped(null)).get();
            ((android.view.ViewGroup) titleBack.findViewById(R.id.title_bar)).getChildAt(0).performClick();
            assertTrue(titleBack.isFinishing());
            assertEquals(0, listener.backs);

            ApConfigPrepateActivity keyBack = open(wrapped(null)).get();
            keyBack.onBackPressed();
            assertEquals(1, listener.backs);
            assertTrue(keyBack.isFinishing());
        } finally {
            // The default bus lives for the whole process, so the listener is removed even if an
            // assertion fails.
            EventBus.getDefault().unregister(listener);
        }
    }
}
