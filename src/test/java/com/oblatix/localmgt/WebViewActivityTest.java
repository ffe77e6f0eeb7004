package com.oblatix.localmgt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.oblatix.R;
import com.videogo.restful.VideoGoNetSDK;
import com.videogo.util.LocalInfo;
import com.videogo.widget.TitleBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Locale;

import cloud.SignedIn;
import web.PostRecordingWebView;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PostRecordingWebView.class)
public class WebViewActivityTest {

    @Before
    public void setUp() throws Exception {
        SignedIn.signIn();
    }

    private static WebViewActivity open(String url, int type) {
        Intent intent = new Intent().putExtra("com.mcu.Godrej.EXTRA_WEBVIEW_TYPE", type);
        if (url != null) {
            intent.putExtra("url", url);
        }
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    private static WebView webView(WebViewActivity activity) {
        return (WebView) activity.findViewById(R.ViewIds.help_webview);
    }

    @Test
    public void getsThePageWithToolsAndTakesThePageTitle() {
        WebViewActivity activity = open(null, WebViewActivity.WEBVIEW_TYPE_NORMAL);
        WebView webView = webView(activity);
        assertEquals("https://m.global.example/" + Locale.getDefault().getLanguage() + "/video-square",
                shadowOf(webView).getLastLoadedUrl());
        shadowOf(webView).pushEntryToHistory("https://m.global.example/a");
        shadowOf(webView).pushEntryToHistory("https://m.global.example/b");
        activity.findViewById(R.ViewIds.refresh_btn).performClick();
        activity.findViewById(R.ViewIds.goback_btn).performClick();
        activity.findViewById(R.ViewIds.gohead_btn).performClick();
        assertEquals(1, shadowOf(webView).getReloadInvocations());
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertEquals(1, shadowOf(webView).getGoForwardInvocations());
        TitleBar titleBar = (TitleBar) activity.findViewById(R.ViewIds.title_bar);
        shadowOf(webView).getWebViewClient().onPageStarted(webView, "https://m.global.example/b", null);
        assertEquals(activity.getString(R.string.loading), titleBar.getTitle().toString());
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://m.global.example/b");
        assertEquals(webView.getTitle(), titleBar.getTitle().toString());
    }

    @Test
    public void postsTheAccountForPassportAndStorePages() {
        open("https://passport.global.example/page", WebViewActivity.WEBVIEW_TYPE_PASSPORT);
        assertEquals("https://passport.global.example/page", PostRecordingWebView.url);
        String account = "un=demo&ssid=" + VideoGoNetSDK.c() + "&clientType=333";
        assertEquals(account, PostRecordingWebView.data);

        Intent intent = new Intent().putExtra("com.mcu.Godrej.EXTRA_WEBVIEW_TYPE", WebViewActivity.WEBVIEW_TYPE_STORE)
                .putExtra("com.mcu.Godrej.EXTRA_URL", "/orders");
        Robolectric.buildActivity(WebViewActivity.class, intent).setup();
        assertEquals("https://mall.global.example/" + Locale.getDefault().getLanguage() + "/orders", PostRecordingWebView.url);
        assertEquals(account, PostRecordingWebView.data);
    }

    @Test
    public void titleOnlyPageHidesToolsAndWalksHistoryBack() {
        WebViewActivity activity = open("https://m.global.example/help", WebViewActivity.WEBVIEW_TYPE_TITLE_ONLY);
        assertEquals(View.GONE, activity.findViewById(R.ViewIds.about_tools_ryt).getVisibility());
        shadowOf(webView(activity)).setCanGoBack(true);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(1, shadowOf(webView(activity)).getGoBackInvocations());
    }

    @Test
    public void sslErrorAsksWhetherToGoOn() {
        WebViewActivity activity = open("https://m.global.example/help", WebViewActivity.WEBVIEW_TYPE_NORMAL);
        final boolean[] proceeded = new boolean[1];
        SslErrorHandler handler = new SslErrorHandler() {
            @Override
            public void proceed() {
                proceeded[0] = true;
            }
        };
        shadowOf(webView(activity)).getWebViewClient().onReceivedSslError(webView(activity), handler, null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(proceeded[0]);
    }
}
