package com.oblatix.localmgt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.oblatix.R;
import com.oblatix.discovery.CommonWebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

import cloud.SignedIn;

@RunWith(RobolectricTestRunner.class)
public class LocalMgtActivityTest {

    @Before
    public void setUp() throws Exception {
        SignedIn.signIn();
    }

    @Test
    public void questionRowOpensTheAccountsQuestionnaire() {
        LocalMgtActivity activity = Robolectric.buildActivity(LocalMgtActivity.class).setup().get();
        activity.findViewById(R.ViewIds.question_layout).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), intent.getComponent().getClassName());
        String url = intent.getStringExtra("com.mcu.Godrej.EXTRA_URL");
        assertTrue(url, url.startsWith("http://app.vendor.example/news/frontend/inquir/index?"));
        assertTrue(url, url.contains("id=7") && url.contains("user_name=demo")
                && url.contains("lang_code=" + Locale.getDefault().getLanguage()));
    }
}
