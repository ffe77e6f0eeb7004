package com.oblatix.localmgt.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.oblatix.R;
import com.oblatix.discovery.CommonWebActivity;
import com.oblatix.update.UpdateActivity;
import com.videogo.restful.bean.resp.RemoteVersion;
import com.videogo.update.CheckUpateCtrl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.Callable;

import cloud.CloudServer;
import cloud.SignedIn;
import web.Cloud;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    private CloudServer server;

    @Before
    public void setUp() throws Exception {
        SignedIn.signIn();
        CheckUpateCtrl.getInstance().setRemoteVersion(null);
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    private static AboutActivity open() {
        return Robolectric.buildActivity(AboutActivity.class).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Intent click(Activity activity, int id, Class<?> expected) {
        activity.findViewById(id).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void showsTheAppAndOpensTheUpdateTheCloudOffers() throws Exception {
        final AboutActivity about = open();
        assertEquals("V1.0.0", text(about, R.ViewIds.version_text));
        assertTrue(text(about, R.ViewIds.copy_right_tv).contains(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
        assertEquals("https://www.global.example/" + Locale.getDefault().getLanguage() + "/", text(about, R.ViewIds.about_page_web_tv));
        assertEquals(View.GONE, about.findViewById(R.ViewIds.service_intro_layout).getVisibility());
        assertEquals(View.GONE, about.findViewById(R.ViewIds.version_update_to).getVisibility());

        about.findViewById(R.ViewIds.version_check_layout).performClick();
        Cloud.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return shadowOf(about).peekNextStartedActivity() != null;
            }
        });
        Intent intent = shadowOf(about).getNextStartedActivity();
        assertEquals(UpdateActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1.1.0", ((RemoteVersion) intent.getSerializableExtra("client_version_info")).getLatestVersionName());
        assertFalse(intent.getBooleanExtra("update_force", true));
        assertEquals("com.vedeogo.action.VERSION_UPDATE_BROADCAST_ACTION",
                shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());

        AboutActivity again = open();
        assertEquals(View.VISIBLE, again.findViewById(R.ViewIds.version_update_to).getVisibility());
        assertEquals(about.getString(R.string.version_update_to) + "1.1.0", text(again, R.ViewIds.version_update_to));
    }

    @Test
    public void versionCheckResultsShowTheirMessages() {
        AboutActivity about = open();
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
        server.account().put("areaId", 312);
        AboutActivity about = open();
        assertEquals(View.VISIBLE, about.findViewById(R.ViewIds.service_intro_layout).getVisibility());
        assertEquals("https://m.global.example/app3.html",
                click(about, R.ViewIds.service_intro_layout, CommonWebActivity.class).getStringExtra("com.mcu.Godrej.EXTRA_URL"));
        assertEquals("https://m.global.example/" + Locale.getDefault().getLanguage() + "/legal/privacy-policy",
                click(about, R.ViewIds.privacy_policy_layout, CommonWebActivity.class).getStringExtra("com.mcu.Godrej.EXTRA_URL"));
        click(about, R.ViewIds.service_terms_layout, ServiceTermActivity.class);
        click(about, R.ViewIds.promotion_layout, PromotionActivity.class);
    }
}
