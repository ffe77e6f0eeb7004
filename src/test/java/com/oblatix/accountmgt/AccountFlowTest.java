/*
 * Drives the account screens with Robolectric, handing the intent each screen started to the next
 * screen it opens. Tests cover changing the phone through two codes, wrong codes, confirming a
 * lone contact in a dialog, area codes, and account deletion with its refusals and failures. The
 * server field holds only a server a test started here. tearDown stops it, so the shared server
 * used through SignedIn.signIn() keeps running.
 */
package com.oblatix.accountmgt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static web.Cloud.next;
import static web.Cloud.open;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.oblatix.R;
import com.oblatix.localmgt.accountsecurity.PermanentlyDeleteAccountActivity;
import com.videogo.pre.http.bean.user.UserInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;


import cloud.CloudServer;
import cloud.SignedIn;
import web.Cloud;

@RunWith(RobolectricTestRunner.class)
public class AccountFlowTest {

    /**
     * Extra keys shared with the screens. INFO carries the contact shown or entered, BIZ a type
     * string such as USER_DELETE, and PURPOSE an int.
     */
    private static final String INFO = "com.mcu.GodrejEXTRA_PHONE_OR_EMAIL_INFO";
    private static final String BIZ = "com.mcu.GodrejEXTRA_GET_VERIFYCODE_BIZ_TYPE";
    private static final String PURPOSE = "com.mcu.GodrejEXTRA_GET_VERIFYCODE_PURPOSE";

    private CloudServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void changesThePhoneAfterCheckingTheOldContact() throws Exception {
        server = Cloud.start(true, false);
        AccountMgtActivity account = open(AccountMgtActivity.class, new Intent());
        // The masked phone keeps the first three and last two digits. 19876543210 later shows as
        // 198***10.
        assertEquals("555***00", ((TextView) account.findViewById(R.id.phone_tv)).getText().toString());
        account.findViewById(R.id.phone_layout).performClick();
        Intent intent = next(account, AccountModifyConfirmActivity.class);
        assertEquals(11, ((UserInfo) intent.getSerializableExtra("userInfo")).getFlag());

        AccountModifyConfirmActivity confirm = open(AccountModifyConfirmActivity.class, intent);
        assertEquals("555***00", confirm.mValueTV.getText().toString());
        confirm.mNextBtn.performClick();
        SelectVerifyCodeActivity select = open(SelectVerifyCodeActivity.class, next(confirm, SelectVerifyCodeActivity.class));
        select.mPhoneLayout.performClick();
        select.mNextBtn.performClick();
        // Choosing the phone on the select screen leads to verifying the old phone with purpose
        // 25.
        intent = next(select, VerifyCodeActivity.class);
        assertEquals("UPDATE_VALIDATE_OLD_PHONE", intent.getStringExtra(BIZ));
        assertEquals(25, intent.getIntExtra(PURPOSE, 0));

        VerifyCodeActivity verify = open(VerifyCodeActivity.class, intent);
        Cloud.enterCode(server, verify);
        InputPhoneEmailActivity input = open(InputPhoneEmailActivity.class, next(verify, InputPhoneEmailActivity.class));
        input.mInfoEt.setText("9876543210");
        input.mNextBtn.performClick();
        intent = next(input, VerifyCodeActivity.class);
        assertEquals("UPDATE_VALIDATE_NEW_PHONE", intent.getStringExtra(BIZ));

        verify = open(VerifyCodeActivity.class, intent);
        Cloud.enterCode(server, verify);
        intent = next(verify, AccountMgtActivity.class);
        // Exactly CLEAR_TOP is set, so the account screen comes back with the flow's screens above
        // it dropped.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags());
        // The saved phone is the typed 9876543210 with a 1 in front. The same prefixing turns +44
        // and 7700900123 into 447700900123 below.
        assertEquals("19876543210", server.account().getString("phone"));
        account = open(AccountMgtActivity.class, intent);
        assertEquals("198***10", ((TextView) account.findViewById(R.id.phone_tv)).getText().toString());
    }

    @Test
    public void refusesAnEmptyOrWrongCode() throws Exception {
        server = Cloud.start(true, false);
        VerifyCodeActivity verify = open(VerifyCodeActivity.class, new Intent()
                .putExtra(INFO, "d***@example.com").putExtra(BIZ, "UPDATE_VALIDATE_OLD_EMAIL"));
        // With the field empty the toast is there straight after the click, without waiting for
        // any background work.
        verify.findViewById(R.id.next_btn).performClick();
        assertEquals(verify.getString(R.string.verify_code_empty), ShadowToast.getTextOfLatestToast());
        ((EditText) verify.findViewById(R.id.code_et)).setText("000000".equals(Cloud.sentCode(server)) ? "111111" : "000000");
        verify.findViewById(R.id.next_btn).performClick();
        Cloud.waitForToast(verify.getString(R.string.verify_code_error));
    }

    @Test
    public void oneKnownContactIsConfirmedInADialogAndMissingExtrasClose() throws Exception {
        // The masked email is set by reflection on the private confusedEmail field, with flag 17.
        UserInfo emailOnly = new UserInfo();
        ReflectionHelpers.setField(emailOnly, "confusedEmail", "d***@example.com");
        emailOnly.setFlag(17);
        AccountModifyConfirmActivity confirm = open(AccountModifyConfirmActivity.class, new Intent().putExtra("userInfo", emailOnly));
        confirm.mNextBtn.performClick();
        // With one known contact, next shows a dialog first, and accepting it leads straight to
        // verifying the old email.
        Cloud.confirm();
        Intent intent = next(confirm, VerifyCodeActivity.class);
        assertEquals("d***@example.com", intent.getStringExtra(INFO));
        assertEquals("UPDATE_VALIDATE_OLD_EMAIL", intent.getStringExtra(BIZ));
        assertEquals(26, intent.getIntExtra(PURPOSE, 0));

        // Without userInfo, or for the input screen given only purpose 27, the screen finishes as
        // soon as it opens.
        assertTrue(open(AccountModifyConfirmActivity.class, new Intent()).isFinishing());
        assertTrue(open(InputPhoneEmailActivity.class, new Intent().putExtra(PURPOSE, 27)).isFinishing());
    }

    @Test
    public void areaCodeComesFromThePickedAreaAndBackGoesToTheAccount() {
        InputPhoneEmailActivity input = open(InputPhoneEmailActivity.class, new Intent().putExtra(PURPOSE, 25));
        // Next stays disabled until a number has been typed.
        assertFalse(input.mNextBtn.isEnabled());
        input.mAreaCodeTv.performClick();
        ShadowActivity.IntentForResult request = shadowOf(input).getNextStartedActivityForResult();
        AreaSelectActivity areas = open(AreaSelectActivity.class, request.intent);
        shadowOf(areas.getListView()).performItemClick(1);
        // Robolectric does not pass results between separately built activities, so the area
        // screen's result is fed back by hand. Item 1 is expected to be +44.
        input.onActivityResult(request.requestCode, shadowOf(areas).getResultCode(), shadowOf(areas).getResultIntent());
        assertEquals("+44", input.mAreaCodeTv.getText().toString());
        input.mInfoEt.setText("7700900123");
        input.mNextBtn.performClick();
        assertEquals("447700900123", next(input, VerifyCodeActivity.class).getStringExtra(INFO));

        // Back from the input screen opens the account screen with only CLEAR_TOP, rather than the
        // previous step.
        input.onBackPressed();
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next(input, AccountMgtActivity.class).getFlags());
    }

    /**
     * Which answer the delete press gets depends on the server the app is pointed at when it runs.
     */
    private static PermanentlyDeleteAccountActivity openAndDelete() {
        PermanentlyDeleteAccountActivity activity = open(PermanentlyDeleteAccountActivity.class, new Intent());
        activity.findViewById(R.id.delete_btn).performClick();
        return activity;
    }

    @Test
    public void deletesTheAccountAfterTheCodeSentToItsEmail() throws Exception {
        server = Cloud.start(false, false);
        // A screen closed while its check is on the way shows no answer.
        ActivityController<PermanentlyDeleteAccountActivity> closed = Robolectric.buildActivity(PermanentlyDeleteAccountActivity.class).setup();
        closed.get().findViewById(R.id.delete_btn).performClick();
        closed.pause().stop().destroy();
        // The sleep lets the background check answer, and idleMainLooper runs what it posted. A
        // null dialog therefore means the destroyed screen dropped the answer, not that the answer
        // was still on its way.
        Thread.sleep(1000);
        ShadowLooper.idleMainLooper();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        PermanentlyDeleteAccountActivity activity = openAndDelete();
        // After the dialog is accepted, the code is sent to the account's email, with the expected
        // values 29, USER_DELETE and 27.
        Cloud.confirm();
        Intent intent = next(activity, VerifyCodeActivity.class);
        assertEquals("demo@example.com", intent.getStringExtra(INFO));
        assertEquals(29, intent.getIntExtra("com.mcu.GodrejEXTRA_VERIFYCODE_SEND_TO", 0));
        assertEquals("USER_DELETE", intent.getStringExtra(BIZ));
        assertEquals(27, intent.getIntExtra(PURPOSE, 0));

        VerifyCodeActivity verify = open(VerifyCodeActivity.class, intent);
        Cloud.enterCode(server, verify);
        // A correct code finishes the verify screen and marks the account deleted on the server.
        assertTrue(verify.isFinishing());
        assertTrue(server.account().getBoolean("deleted"));
    }

    @Test
    public void deletingIsRefusedWhileDevicesOrAPlanRemainAndOtherFailuresShowTheirCode() throws Exception {
        // SignedIn.signIn() reuses the seed-backed server it starts once for the whole run, and
        // with that data deletion is refused with the first cannot-delete text.
        SignedIn.signIn();
        PermanentlyDeleteAccountActivity activity = openAndDelete();
        Cloud.waitForToast(activity.getString(R.string.cannot_delete_20000001));

        server = Cloud.start(false, true);
        openAndDelete();
        Cloud.waitForToast(activity.getString(R.string.cannot_delete_20000002));

        // Once stopped, the delete attempt fails with the generic text and code 100000. Clearing
        // the field keeps tearDown from stopping it a second time.
        server.stop();
        server = null;
        openAndDelete();
        Cloud.waitForToast(activity.getString(R.string.operational_fail) + " (100000)");
    }
}
