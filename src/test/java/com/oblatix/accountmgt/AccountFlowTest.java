package com.oblatix.accountmgt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.oblatix.R;
import com.videogo.pre.http.bean.user.UserInfo;
import com.videogo.restful.bean.resp.AreaItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.Callable;

import cloud.CloudServer;
import web.Cloud;

@RunWith(RobolectricTestRunner.class)
public class AccountFlowTest {

    private CloudServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    static <T extends Activity> T open(Class<T> page, Intent intent) {
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static void waitForCode(final CloudServer server) throws Exception {
        Cloud.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return server.sentCode() != null;
            }
        });
    }

    /** Types the code the stand-in sent, confirms, and waits for the next screen or the close. */
    static void enterCode(CloudServer server, final VerifyCodeActivity activity) throws Exception {
        waitForCode(server);
        ((EditText) activity.findViewById(R.ViewIds.code_et)).setText(server.sentCode());
        activity.findViewById(R.ViewIds.next_btn).performClick();
        Cloud.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return shadowOf(activity).peekNextStartedActivity() != null || activity.isFinishing();
            }
        });
    }

    static void waitForToast(final String text) throws Exception {
        Cloud.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void changesThePhoneAfterCheckingTheOldContact() throws Exception {
        server = Cloud.start(true, false);
        AccountMgtActivity account = open(AccountMgtActivity.class, new Intent());
        assertEquals("555***00", ((TextView) account.findViewById(R.ViewIds.phone_tv)).getText().toString());
        account.findViewById(R.ViewIds.phone_layout).performClick();
        Intent intent = next(account, AccountModifyConfirmActivity.class);
        assertEquals(11, ((UserInfo) intent.getSerializableExtra("userInfo")).getFlag());

        AccountModifyConfirmActivity confirm = open(AccountModifyConfirmActivity.class, intent);
        assertEquals("555***00", confirm.mValueTV.getText().toString());
        confirm.mNextBtn.performClick();
        SelectVerifyCodeActivity select = open(SelectVerifyCodeActivity.class, next(confirm, SelectVerifyCodeActivity.class));
        select.mPhoneLayout.performClick();
        select.mNextBtn.performClick();
        intent = next(select, VerifyCodeActivity.class);
        assertEquals("UPDATE_VALIDATE_OLD_PHONE", intent.getStringExtra("com.mcu.GodrejEXTRA_GET_VERIFYCODE_BIZ_TYPE"));
        assertEquals(25, intent.getIntExtra("com.mcu.GodrejEXTRA_GET_VERIFYCODE_PURPOSE", 0));

        VerifyCodeActivity verifyOld = open(VerifyCodeActivity.class, intent);
        enterCode(server, verifyOld);
        InputPhoneEmailActivity input = open(InputPhoneEmailActivity.class, next(verifyOld, InputPhoneEmailActivity.class));
        input.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("areaItem", new AreaItem("India", "91")));
        assertEquals("+91", input.mAreaCodeTv.getText().toString());
        input.mInfoEt.setText("9876543210");
        input.mNextBtn.performClick();
        intent = next(input, VerifyCodeActivity.class);
        assertEquals("UPDATE_VALIDATE_NEW_PHONE", intent.getStringExtra("com.mcu.GodrejEXTRA_GET_VERIFYCODE_BIZ_TYPE"));

        VerifyCodeActivity verifyNew = open(VerifyCodeActivity.class, intent);
        enterCode(server, verifyNew);
        intent = next(verifyNew, AccountMgtActivity.class);
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags());
        assertEquals("919876543210", server.account().getString("phone"));
        account = open(AccountMgtActivity.class, intent);
        assertEquals("919***10", ((TextView) account.findViewById(R.ViewIds.phone_tv)).getText().toString());
    }

    @Test
    public void refusesAnEmptyOrWrongCodeAndANewContactBeforeTheOld() throws Exception {
        server = Cloud.start(true, false);
        Intent intent = new Intent().putExtra("com.mcu.GodrejEXTRA_PHONE_OR_EMAIL_INFO", "d***@example.com")
                .putExtra("com.mcu.GodrejEXTRA_GET_VERIFYCODE_BIZ_TYPE", "UPDATE_VALIDATE_OLD_EMAIL");
        VerifyCodeActivity verify = open(VerifyCodeActivity.class, intent);
        verify.findViewById(R.ViewIds.next_btn).performClick();
        assertEquals(verify.getString(R.string.verify_code_empty), ShadowToast.getTextOfLatestToast());
        waitForCode(server);
        ((EditText) verify.findViewById(R.ViewIds.code_et)).setText(server.sentCode().equals("000000") ? "111111" : "000000");
        verify.findViewById(R.ViewIds.next_btn).performClick();
        waitForToast(verify.getString(R.string.verify_code_error));

        // no old contact checked yet: the cloud sends no code for a new one
        open(VerifyCodeActivity.class, new Intent()
                .putExtra("com.mcu.GodrejEXTRA_PHONE_OR_EMAIL_INFO", "new@example.com")
                .putExtra("com.mcu.GodrejEXTRA_GET_VERIFYCODE_BIZ_TYPE", "UPDATE_VALIDATE_NEW_EMAIL"));
        waitForToast(verify.getString(R.string.verify_code_send_fail) + " (" + CloudServer.CONTACT_REFUSED + ")");
    }

    @Test
    public void oneKnownContactIsConfirmedInADialogAndMissingExtrasClose() throws Exception {
        UserInfo emailOnly = new UserInfo();
        ReflectionHelpers.setField(emailOnly, "confusedEmail", "d***@example.com");
        emailOnly.setFlag(17);
        AccountModifyConfirmActivity confirm = open(AccountModifyConfirmActivity.class, new Intent().putExtra("userInfo", emailOnly));
        confirm.mNextBtn.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent intent = next(confirm, VerifyCodeActivity.class);
        assertEquals("d***@example.com", intent.getStringExtra("com.mcu.GodrejEXTRA_PHONE_OR_EMAIL_INFO"));
        assertEquals("UPDATE_VALIDATE_OLD_EMAIL", intent.getStringExtra("com.mcu.GodrejEXTRA_GET_VERIFYCODE_BIZ_TYPE"));
        assertEquals(26, intent.getIntExtra("com.mcu.GodrejEXTRA_GET_VERIFYCODE_PURPOSE", 0));

        assertTrue(open(AccountModifyConfirmActivity.class, new Intent()).isFinishing());
        assertTrue(open(InputPhoneEmailActivity.class, new Intent().putExtra("com.mcu.GodrejEXTRA_GET_VERIFYCODE_PURPOSE", 27)).isFinishing());
    }

    @Test
    public void areaCodeComesFromThePickedAreaAndBackGoesToTheAccount() {
        InputPhoneEmailActivity input = open(InputPhoneEmailActivity.class,
                new Intent().putExtra("com.mcu.GodrejEXTRA_GET_VERIFYCODE_PURPOSE", 25));
        assertEquals(false, input.mNextBtn.isEnabled());
        input.mAreaCodeTv.performClick();
        ShadowActivity.IntentForResult request = shadowOf(input).getNextStartedActivityForResult();
        assertEquals(AreaSelectActivity.class.getName(), request.intent.getComponent().getClassName());
        AreaSelectActivity areas = open(AreaSelectActivity.class, request.intent);
        shadowOf(areas.getListView()).performItemClick(1);
        input.onActivityResult(request.requestCode, shadowOf(areas).getResultCode(), shadowOf(areas).getResultIntent());
        assertEquals("+44", input.mAreaCodeTv.getText().toString());

        input.onBackPressed();
        Intent intent = next(input, AccountMgtActivity.class);
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags());
    }
}
