/*
 * Tests for the About page and the in-app browser WebViewActivity. setUp signs in and clears
 * CheckUpateCtrl's remote version, and tearDown stops any server a test started. The About tests
 * cover the static labels, the version check that leads to UpdateActivity, the result messages of
 * callback, and the rows shown when the account has an areaId. The browser tests cover the URL
 * loaded for each type, the toolbar buttons, the title tracking, the POST data for passport and
 * store pages, and the back and SSL handling of the title-only type.
 */
package com.oblatix.localmgt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.TextView;

import com.oblatix.R;
import com.oblatix.discovery.CommonWebActivity;
import com.oblatix.localmgt.about.AboutActivity;
import com.oblatix.localmgt.about.PromotionActivity;
import com.oblatix.localmgt.about.ServiceTermActivity;
import com.oblatix.update.UpdateActivity;
import com.videogo.restful.VideoGoNetSDK;
import com.videogo.restful.bean.resp.RemoteVersion;
import com.videogo.update.CheckUpateCtrl;
import com.videogo.widget.TitleBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Locale;

import cloud.CloudServer;
import cloud.SignedIn;
import web.Cloud;
import web.PostRecordingWebView;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PostRecordingWebView.class)
public class LocalMgtPagesTest {

    /**
     * The default locale's language code, which several expected URLs embed.
     */
    private static final String LANG = Locale.getDefault().getLanguage();

    private CloudServer server;

    @Before
    public void setUp() throws Exception {
        SignedIn.signIn();
        // A remote version kept from an earlier test would otherwise show the update-to label from
        // the start.
        CheckUpateCtrl.getInstance().setRemoteVersion(null);
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    private static AboutActivity open() {
        return Cloud.open(AboutActivity.class, new Intent());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Clicks the row and returns the intent it started, which Cloud.next checks against the
     * expected class.
     */
    private static Intent click(Activity activity, int id, Class<?> expected) {
        activity.findViewById(id).performClick();
        return Cloud.next(activity, expected);
    }

    @Test
    public void showsTheAppAndOpensTheUpdateTheCloudOffers() throws Exception {
        AboutActivity about = open();
        assertEquals("V1.0.0", text(about, R.id.version_text));
        assertTrue(text(about, R.id.copy_right_tv).contains(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
        assertEquals("https://www.global.example/" + LANG + "/", text(about, R.id.about_page_web_tv));
        // Without an account areaId the service row is hidden, and with no known update the
        // update-to label is hidden too.
        assertEquals(View.GONE, about.findViewById(R.id.service_intro_layout).getVisibility());
        assertEquals(View.GONE, about.findViewById(R.id.version_update_to).getVisibility());

        // The check finds version 1.1.0, leaves About, starts UpdateActivity without forcing, and
        // sends the update broadcast.
        about.findViewById(R.id.version_check_layout).performClick();
        Cloud.waitForLeave(about);
        Intent intent = Cloud.next(about, UpdateActivity.class);
        assertEquals("1.1.0", ((RemoteVersion) intent.getSerializableExtra("client_version_info")).getLatestVersionName());
        assertFalse(intent.getBooleanExtra("update_force", true));
        assertEquals("com.vedeogo.action.VERSION_UPDATE_BROADCAST_ACTION",
                shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());

        // CheckUpateCtrl keeps the found version, so a fresh About page shows "update to" followed
        // by 1.1.0.
        AboutActivity again = open();
        assertEquals(View.VISIBLE, again.findViewById(R.id.version_update_to).getVisibility());
        assertEquals(about.getString(R.string.version_update_to) + "1.1.0", text(again, R.id.version_update_to));
    }

    @Test
    public void versionCheckResultsShowTheirMessages() {
        AboutActivity about = open();
        // Result code 0 shows the no-update dialog, 100 shows the offline toast and 1000 shows the
        // check-failed toast.
        about.callback(0, null, false);
        assertEquals(about.getString(R.string.about_page_version_no_update),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        about.callback(100, null, false);
        assertEquals(about.getString(R.string.offline_warn_text), ShadowToast.getTextOfLatestToast());
        about.callback(1000, null, false);
        assertEquals(about.getString(R.string.version_check_fail), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rowsOpenTheirPages() throws Exception {
        server = Cloud.start(true, false);
        // With areaId 312 on the account, the service intro row becomes visible and clickable.
        server.account().put("areaId", 312);
        AboutActivity about = open();
        assertEquals(View.VISIBLE, about.findViewById(R.id.service_intro_layout).getVisibility());
        assertEquals("https://m.global.example/app3.html",
                click(about, R.id.service_intro_layout, CommonWebActivity.class).getStringExtra("com.mcu.Godrej.EXTRA_URL"));
        assertEquals("https://m.global.example/" + LANG + "/legal/privacy-policy",
                click(about, R.id.privacy_policy_layout, CommonWebActivity.class).getStringExtra("com.mcu.Godrej.EXTRA_URL"));
        click(about, R.id.service_terms_layout, ServiceTermActivity.class);
        click(about, R.id.promotion_layout, PromotionActivity.class);
    }

    /**
     * Passes the URL under the plain "url" key, while the store test below uses the EXTRA_URL key.
     */
    private static WebViewActivity open(String url, int type) {
        return Cloud.open(WebViewActivity.class, new Intent().putExtra("url", url).putExtra("com.mcu.Godrej.EXTRA_WEBVIEW_TYPE", type));
    }

    @Test
    public void browserGetsThePageWithToolsAndTakesThePageTitle() {
        // A null URL with the normal type loads the video-square page for the device language.
        WebViewActivity activity = open(null, WebViewActivity.WEBVIEW_TYPE_NORMAL);
        WebView webView = (WebView) activity.findViewById(R.id.help_webview);
        assertEquals("https://m.global.example/" + LANG + "/video-square", shadowOf(webView).getLastLoadedUrl());
        // Two history entries give the back and forward buttons somewhere to go. Each button must
        // reach the web view exactly once.
        shadowOf(webView).pushEntryToHistory("https://m.global.example/a");
        shadowOf(webView).pushEntryToHistory("https://m.global.example/b");
        activity.findViewById(R.id.refresh_btn).performClick();
        activity.findViewById(R.id.goback_btn).performClick();
        activity.findViewById(R.id.gohead_btn).performClick();
        assertEquals(1, shadowOf(webView).getReloadInvocations());
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertEquals(1, shadowOf(webView).getGoForwardInvocations());
        TitleBar titleBar = (TitleBar) activity.findViewById(R.id.title_bar);
        // The title reads "loading" while a page loads and switches to the page's own title when
        // it finishes.
        shadowOf(webView).getWebViewClient().onPageStarted(webView, "https://m.global.example/b", null);
        assertEquals(activity.getString(R.string.loading), titleBar.getTitle().toString());
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://m.global.example/b");
        assertEquals(webView.getTitle(), titleBar.getTitle().toString());
    }

    @Test
    public void browserPostsTheAccountForPassportAndStorePages() {
        open("https://passport.global.example/", WebViewActivity.WEBVIEW_TYPE_PASSPORT);
        assertEquals("https://passport.global.example/", PostRecordingWebView.url);
        // The passport and store types both POST the user name, session id and clientType 333 as
        // form data.
        String account = "un=demo&ssid=" + VideoGoNetSDK.getSessionId() + "&clientType=333";
        assertEquals(account, PostRecordingWebView.data);

        // The store type takes a relative path and prefixes it with the store base and the
        // language code.
        Cloud.open(WebViewActivity.class, new Intent().putExtra("com.mcu.Godrej.EXTRA_URL", "/orders")
                .putExtra("com.mcu.Godrej.EXTRA_WEBVIEW_TYPE", WebViewActivity.WEBVIEW_TYPE_STORE));
        assertEquals("https://mall.global.example/" + LANG + "/orders", PostRecordingWebView.url);
        assertEquals(account, PostRecordingWebView.data);
    }

    @Test
    public void browserWithTitleOnlyWalksHistoryBackAndRefusesAnUntrustedCertificate() throws Exception {
        WebViewActivity activity = open("https://m.global.example/help", WebViewActivity.WEBVIEW_TYPE_TITLE_ONLY);
        WebView webView = (WebView) activity.findViewById(R.id.help_webview);
        // The title-only type hides the tools row.
        assertEquals(View.GONE, activity.findViewById(R.id.about_tools_ryt).getVisibility());
        // With history available, back goes back in the web view instead of finishing.
        shadowOf(webView).setCanGoBack(true);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(1, shadowOf(webView).getGoBackInvocations());

        // Slot 0 records proceed and slot 1 records cancel.
        final boolean[] proceededCancelled = new boolean[2];
        shadowOf(webView).getWebViewClient().onReceivedSslError(webView, new SslErrorHandler() {
            @Override
            public void proceed() {
                proceededCancelled[0] = true;
            }

            @Override
            public void cancel() {
                proceededCancelled[1] = true;
            }
        }, null);
        // Confirming the dialog must cancel the SSL error and never proceed.
        Cloud.confirm();
        assertFalse(proceededCancelled[0]);
        assertTrue(proceededCancelled[1]);
    }
}
