package com.oblatix.localmgt.accountsecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import com.oblatix.R;
import com.oblatix.accountmgt.VerifyCodeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import cloud.CloudServer;
import cloud.SignedIn;
import web.Cloud;

@RunWith(RobolectricTestRunner.class)
public class PermanentlyDeleteAccountActivityTest {

    private CloudServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    private static PermanentlyDeleteAccountActivity openAndDelete() {
        PermanentlyDeleteAccountActivity activity = Robolectric.buildActivity(PermanentlyDeleteAccountActivity.class).setup().get();
        activity.mDeleteBtn.performClick();
        return activity;
    }

    private static void waitForToast(final String text) throws Exception {
        Cloud.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deletesTheAccountAfterTheCodeSentToItsEmail() throws Exception {
        server = Cloud.start(false, false);
        PermanentlyDeleteAccountActivity activity = openAndDelete();
        Cloud.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ShadowAlertDialog.getLatestAlertDialog() != null;
            }
        });
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VerifyCodeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("demo@example.com", intent.getStringExtra("com.mcu.GodrejEXTRA_PHONE_OR_EMAIL_INFO"));
        assertEquals(29, intent.getIntExtra("com.mcu.GodrejEXTRA_VERIFYCODE_SEND_TO", 0));
        assertEquals("USER_DELETE", intent.getStringExtra("com.mcu.GodrejEXTRA_GET_VERIFYCODE_BIZ_TYPE"));
        assertEquals(27, intent.getIntExtra("com.mcu.GodrejEXTRA_GET_VERIFYCODE_PURPOSE", 0));

        final VerifyCodeActivity verify = Robolectric.buildActivity(VerifyCodeActivity.class, intent).setup().get();
        Cloud.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return server.sentCode() != null;
            }
        });
        ((android.widget.EditText) verify.findViewById(R.ViewIds.code_et)).setText(server.sentCode());
        verify.findViewById(R.ViewIds.next_btn).performClick();
        Cloud.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return verify.isFinishing();
            }
        });
        assertTrue(verify.isFinishing());
        assertTrue(server.account().getBoolean("deleted"));
    }

    @Test
    public void refusesWhileDevicesOrAPlanRemainAndShowsOtherFailuresWithTheirCode() throws Exception {
        SignedIn.signIn();
        PermanentlyDeleteAccountActivity activity = openAndDelete();
        waitForToast(activity.getString(R.string.cannot_delete_20000001));

        server = Cloud.start(false, true);
        openAndDelete();
        waitForToast(activity.getString(R.string.cannot_delete_20000002));

        server.stop();
        openAndDelete();
        waitForToast(activity.getString(R.string.operational_fail) + " (100000)");
        server = null;
    }
}
