package com.oblatix.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.oblatix.R;
import com.oblatix.devicemgt.W3WebActivity;
import com.videogo.eventbus.add.AddLineConnectModeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

import cloud.SignedIn;
import web.Cloud;

@RunWith(RobolectricTestRunner.class)
public class WlbSimSettingWebActivityTest {

    private int events;

    @Subscribe
    public void onEvent(AddLineConnectModeEvent event) {
        events++;
    }

    @Before
    public void setUp() throws Exception {
        SignedIn.signIn();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    private static Intent intent(String deviceId) {
        return new Intent().putExtra("com.mcu.Godrej.EXTRA_DEVICE_ID", deviceId)
                .putExtra("com.mcu.Godrej.EXTRA_URL", "http://sim.device.example/setup.html");
    }

    private static WebView webView(Activity page) {
        return (WebView) ((FrameLayout) page.findViewById(R.ViewIds.web_content)).getChildAt(0);
    }

    /** The page's load fails: its dialog shows and its button closes the page. */
    private static void failLoad(Activity page) {
        WebView webView = webView(page);
        shadowOf(webView).getWebViewClient().onReceivedError(webView, -2, "unreachable", "http://sim.device.example/setup.html");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(page.isFinishing());
    }

    @Test
    public void loadsThePageAndClosesOnceTheCloudHasTheDevice() throws Exception {
        final ActivityController<WlbSimSettingWebActivity> controller =
                Robolectric.buildActivity(WlbSimSettingWebActivity.class, intent("E10000001")).setup();
        assertEquals("http://sim.device.example/setup.html", shadowOf(webView(controller.get())).getLastLoadedUrl());
        Cloud.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return controller.get().isFinishing();
            }
        });
        assertTrue(controller.get().isFinishing());
        assertEquals(1, events);
        controller.destroy();
    }

    @Test
    public void aLoadErrorShowsTheDialogThatCloses() {
        ActivityController<WlbSimSettingWebActivity> controller =
                Robolectric.buildActivity(WlbSimSettingWebActivity.class, intent("E10000001")).setup();
        failLoad(controller.get());
        controller.destroy();

        W3WebActivity w3 = Robolectric.buildActivity(W3WebActivity.class, intent(null)).setup().get();
        assertEquals("http://sim.device.example/setup.html", shadowOf(webView(w3)).getLastLoadedUrl());
        failLoad(w3);
        assertEquals(View.INVISIBLE, webView(w3).getVisibility());
    }
}
