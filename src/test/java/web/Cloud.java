/*
 * Helpers shared by the web and account tests. They start a local server from an altered copy of
 * the seed data and sign in against it. They wait until a toast, dialog, started screen or
 * verification code appears. They drive common steps: typing and confirming a code, opening an
 * activity, checking the next screen it started, and finding a page's web view. Waiting helpers
 * pass a condition to until and then read the value again.
 */
package web;

import static com.oblatix.devicemgt.Cloud.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.oblatix.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import cloud.CloudServer;
import cloud.SignedIn;

/** Helpers of the web and account tests. */
public final class Cloud {

    /**
     * The seed is copied to a temp file because CloudServer reads only from a path. The device
     * list can be emptied and cloudPlanInForce set first. Sign-in then runs against a new server
     * on a free port, and the returned server lets the test read sent codes and account state, or
     * stop it.
     */
    public static CloudServer start(boolean withDevices, boolean cloudPlan) throws Exception {
        JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get(SignedIn.SEED)), "UTF-8"));
        if (!withDevices) {
            data.put("devices", new JSONArray());
        }
        // With no devices and no plan, the server's account-deletion check passes. Devices give
        // 20000001 and a plan gives 20000002, with devices checked first.
        data.getJSONObject("webAccount").put("cloudPlanInForce", cloudPlan);
        File seed = File.createTempFile("seed", ".json");
        seed.deleteOnExit();
        Files.write(seed.toPath(), data.toString().getBytes("UTF-8"));
        CloudServer server = new CloudServer(seed.getPath());
        SignedIn.signIn("http://127.0.0.1:" + server.start(0));
        return server;
    }

    public static void waitForToast(final String text) throws Exception {
        until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        // Checking again after the wait makes a mismatch fail with both texts shown.
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /** Waits until the activity starts another or closes. */
    public static void waitForLeave(final Activity activity) throws Exception {
        until(() -> shadowOf(activity).peekNextStartedActivity() != null || activity.isFinishing());
    }

    /** The code the stand-in sent, once it has. */
    public static String sentCode(final CloudServer server) throws Exception {
        until(() -> server.sentCode() != null);
        return server.sentCode();
    }

    /** Types the code the stand-in sent into the verification screen and confirms. */
    public static void enterCode(CloudServer server, Activity verify) throws Exception {
        // The server clears its code once a check succeeds, so the code is read right after the
        // wait, before the confirm click can use it.
        sentCode(server);
        ((EditText) verify.findViewById(R.id.code_et)).setText(server.sentCode());
        verify.findViewById(R.id.next_btn).performClick();
        waitForLeave(verify);
    }

    public static <T extends Activity> T open(Class<T> page, Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // before the test touches them.
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    /** The screen the activity started, which must be the expected one. */
    public static Intent next(Activity activity, Class<?> expected) {
        // Unlike the peek in waitForLeave, getNextStartedActivity removes the intent it returns,
        // so each started screen is checked once.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The web view of a WebActivity page. */
    public static WebView webView(Activity page) {
        // The web view is expected as the first child of the web_content container.
        return (WebView) ((FrameLayout) page.findViewById(R.id.web_content)).getChildAt(0);
    }

    /** Presses the positive button of the alert dialog once it shows. */
    public static void confirm() throws Exception {
        until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the click posted to the main looper before the test goes on.
        ShadowLooper.idleMainLooper();
    }
}
