package com.oblatix.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.oblatix.R;
import com.oblatix.xrouter.XRouter;
import com.videogo.restful.VideoGoNetSDK;
import com.videogo.util.GlobalVariable;
import com.videogo.util.LocalInfo;
import com.videogo.widget.TitleBar;
import com.videogo.xrouter.navigator.WebNavigator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import cloud.CloudServer;
import cloud.SignedIn;
import web.Cloud;
import web.PostRecordingWebView;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PostRecordingWebView.class)
public class WebUtilsTest {

    private Activity caller;
    private CloudServer server;

    @Before
    public void setUp() throws Exception {
        SignedIn.signIn();
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    private CommonWebActivity openStarted() {
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(CommonWebActivity.class, intent).setup().get();
    }

    private static WebView webView(Activity page) {
        return (WebView) ((FrameLayout) page.findViewById(R.ViewIds.web_content)).getChildAt(0);
    }

    @Test
    public void opensTheCommonPageWhichGetsWithoutPostDataAndPostsWithIt() {
        WebUtils.openWebView(caller, "https://m.global.example/app3.html", "");
        CommonWebActivity page = openStarted();
        assertEquals("https://m.global.example/app3.html", shadowOf(webView(page)).getLastLoadedUrl());

        WebUtils.openSearchHistoryBill(caller);
        Intent intent = shadowOf(caller).peekNextStartedActivity();
        assertEquals(LocalInfo.getInstance().getServAddr() + "/cloud/subscribe/paymentInfo/query?sessionId=" + VideoGoNetSDK.c() + "&clientType=333",
                intent.getStringExtra("com.mcu.Godrej.EXTRA_URL"));
        intent.putExtra("com.mcu.Godrej.EXTRA_POST_DATA", "a=1");
        openStarted();
        assertEquals("a=1", PostRecordingWebView.data);
    }

    @Test
    public void readsTheExtrasOfWebNavigator() {
        XRouter.navigator(caller, WebNavigator.class).toWebViewActivity("https://m.global.example/help", "", false, "Help");
        CommonWebActivity page = openStarted();
        assertEquals("Help", ((TitleBar) page.findViewById(R.ViewIds.title_bar)).getTitle().toString());
        shadowOf(webView(page)).setCanGoBack(true);
        page.onBackPressed();
        assertTrue(page.isFinishing());

        XRouter.navigator(caller, WebNavigator.class).toWebViewActivity("https://m.global.example/help");
        page = openStarted();
        shadowOf(webView(page)).setCanGoBack(true);
        page.onBackPressed();
        assertFalse(page.isFinishing());
        assertEquals(1, shadowOf(webView(page)).getGoBackInvocations());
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
        WebUtils.openPolicyWebView(caller, listen);
        Cloud.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return caller.isFinishing();
            }
        });
        assertTrue(GlobalVariable.IS_OPEN_POLICY_WEBVIEW.get());
        CommonWebActivity page = openStarted();
        assertEquals(LocalInfo.getInstance().getServAddr() + "/front_static/front/important_notice.html?areaId=1",
                shadowOf(webView(page)).getLastLoadedUrl());
        assertEquals(View.GONE, page.findViewById(R.ViewIds.title_bar).getVisibility());
        assertEquals(0, listened.get());

        WebUtils.openPolicyWebView(caller, listen);
        Cloud.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return listened.get() == 1;
            }
        });
        assertEquals(1, listened.get());
    }
}
