/*
 * Tests for the app's web-page screens: CommonWebActivity opened through WebUtils and
 * WebNavigator, the policy notice flow, the questionnaire row of LocalMgtActivity, and the
 * SIM-setting and W3 pages. setUp signs in, creates a plain caller activity and registers this
 * test on EventBus, so onEvent counts AddLineConnectModeEvent posts. tearDown unregisters the test
 * and stops any CloudServer a test started. web.Cloud.next takes the next started intent of the
 * expected class, Cloud.open builds the activity from it, and the PostRecordingWebView shadow
 * keeps the last POSTed URL and data in static fields.
 */
package com.oblatix.discovery;

import static com.oblatix.devicemgt.Cloud.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static web.Cloud.webView;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.oblatix.R;
import com.oblatix.devicemgt.W3WebActivity;
import com.oblatix.localmgt.LocalMgtActivity;
import com.oblatix.xrouter.XRouter;
import com.videogo.eventbus.add.AddLineConnectModeEvent;
import com.videogo.restful.VideoGoNetSDK;
import com.videogo.util.GlobalVariable;
import com.videogo.util.LocalInfo;
import com.videogo.widget.TitleBar;
import com.videogo.xrouter.navigator.WebNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import cloud.CloudServer;
import cloud.SignedIn;
import web.Cloud;
import web.PostRecordingWebView;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PostRecordingWebView.class)
public class WebPagesTest {

    /**
     * The URL extra key read by the pages and by the asserts.
     */
    private static final String URL = "com.mcu.Godrej.EXTRA_URL";

    private Activity caller;
    private CloudServer server;
    /**
     * Counts AddLineConnectModeEvent posts during one test. The SIM page test expects exactly one.
     */
    private int events;

    @Subscribe
    public void onEvent(AddLineConnectModeEvent event) {
        events++;
    }

    @Before
    public void setUp() throws Exception {
        SignedIn.signIn();
        caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Without registering, onEvent gets nothing. tearDown unregisters so a later test's
        // instance is not the only receiver.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        // server is set only by tests that start one, so it can be null here.
        if (server != null) {
            server.stop();
        }
    }

    private CommonWebActivity openStarted() {
        // Expects the caller's next started activity to be a CommonWebActivity.
        return Cloud.open(CommonWebActivity.class, Cloud.next(caller, CommonWebActivity.class));
    }

    @Test
    public void commonPageGetsWithoutPostDataAndPostsWithIt() {
        // With empty post data the page loads the URL itself.
        WebUtils.openWebView(caller, "https://m.global.example/app3.html", "");
        assertEquals("https://m.global.example/app3.html", shadowOf(webView(openStarted())).getLastLoadedUrl());

        WebUtils.openSearchHistoryBill(caller);
        // peek leaves the intent queued, so openStarted below still consumes it. The test adds a
        // post-data extra to this intent and expects the page to POST "a=1".
        Intent intent = shadowOf(caller).peekNextStartedActivity();
        // The bill URL is built from the server address, the current session id and clientType
        // 333.
        assertEquals(LocalInfo.getInstance().getServAddr() + "/cloud/subscribe/paymentInfo/query?sessionId="
                + VideoGoNetSDK.getSessionId() + "&clientType=333", intent.getStringExtra(URL));
        intent.putExtra("com.mcu.Godrej.EXTRA_POST_DATA", "a=1");
        openStarted();
        assertEquals("a=1", PostRecordingWebView.data);
    }

    @Test
    public void commonPageReadsTheExtrasOfWebNavigator() {
        XRouter.navigator(caller, WebNavigator.class).toWebViewActivity("https://m.global.example/help", "", false, "Help");
        CommonWebActivity page = openStarted();
        assertEquals("Help", ((TitleBar) page.findViewById(R.id.title_bar)).getTitle().toString());
        // Even when the web view has history, a back press finishes this page.
        shadowOf(webView(page)).setCanGoBack(true);
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    @Test
    public void policyNoticeOpensOnceThenTheListenerRuns() throws Exception {
        server = Cloud.start(true, false);
        final AtomicInteger listened = new AtomicInteger();
        WebUtils.OpenPolicyWebViewListen listen = new WebUtils.OpenPolicyWebViewListen() {
            @Override
            public void onLoginSuccess() {
                listened.incrementAndGet();
            }
        };
        // The first call finishes the caller, sets IS_OPEN_POLICY_WEBVIEW, and opens the notice
        // with areaId=1 and its title bar hidden.
        WebUtils.openPolicyWebView(caller, listen);
        Cloud.waitForLeave(caller);
        assertTrue(caller.isFinishing());
        assertTrue(GlobalVariable.IS_OPEN_POLICY_WEBVIEW.get());
        CommonWebActivity page = openStarted();
        assertEquals(LocalInfo.getInstance().getServAddr() + "/front_static/front/important_notice.html?areaId=1",
                shadowOf(webView(page)).getLastLoadedUrl());
        assertEquals(View.GONE, page.findViewById(R.id.title_bar).getVisibility());

        // With the flag already set, the second call runs the listener, and it runs exactly once.
        WebUtils.openPolicyWebView(caller, listen);
        until(() -> listened.get() == 1);
        assertEquals(1, listened.get());
    }

    @Test
    public void questionRowOpensTheAccountsQuestionnaire() {
        LocalMgtActivity activity = Cloud.open(LocalMgtActivity.class, new Intent());
        activity.findViewById(R.id.question_layout).performClick();
        String url = Cloud.next(activity, CommonWebActivity.class).getStringExtra(URL);
        // The questionnaire URL must carry id=7, the signed-in user name and the default locale's
        // language code.
        assertTrue(url, url.startsWith("http://app.vendor.example/news/frontend/inquir/index?") && url.contains("id=7")
                && url.contains("user_name=demo") && url.contains("lang_code=" + Locale.getDefault().getLanguage()));
    }

    private static Intent simPage(String deviceId) {
        // The device id may be null, as it is for the W3 page.
        return new Intent().putExtra("com.mcu.Godrej.EXTRA_DEVICE_ID", deviceId).putExtra(URL, "http://sim.device.example/");
    }

    @Test
    public void simPageClosesOnceTheCloudHasTheDevice() throws Exception {
        final ActivityController<WlbSimSettingWebActivity> controller =
                Robolectric.buildActivity(WlbSimSettingWebActivity.class, simPage("E10000001")).setup();
        assertEquals("http://sim.device.example/", shadowOf(webView(controller.get())).getLastLoadedUrl());
        // The page closes once the cloud has the device, and exactly one AddLineConnectModeEvent
        // is posted on the way.
        until(() -> controller.get().isFinishing());
        assertTrue(controller.get().isFinishing());
        assertEquals(1, events);
        // Destroying the controller ends the activity before the next test.
        controller.destroy();
    }

    /** The page's load fails: its dialog shows and its button closes the page. */
    private static void failLoad(Activity page) throws Exception {
        // Fires a host-lookup error through the page's own WebViewClient, then presses the
        // dialog's button with Cloud.confirm.
        WebView webView = webView(page);
        shadowOf(webView).getWebViewClient().onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "unreachable", "http://sim.device.example/");
        Cloud.confirm();
        assertTrue(page.isFinishing());
    }

    @Test
    public void aLoadErrorShowsTheDialogThatCloses() throws Exception {
        ActivityController<WlbSimSettingWebActivity> controller =
                Robolectric.buildActivity(WlbSimSettingWebActivity.class, simPage("E10000001")).setup();
        failLoad(controller.get());
        controller.destroy();

        W3WebActivity w3 = Cloud.open(W3WebActivity.class, simPage(null));
        assertEquals("http://sim.device.example/", shadowOf(webView(w3)).getLastLoadedUrl());
        failLoad(w3);
        // After the error, the W3 page also makes its web view INVISIBLE.
        assertEquals(View.INVISIBLE, webView(w3).getVisibility());
    }
}
