package cloud;

import android.content.Context;

import com.videogo.restful.VideoGoNetSDK;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Points the app's server setting at the cloud stand-in (one started here once, or a given one)
 * and signs in as the seeded account.
 */
public final class SignedIn {

    public static final String SEED = "stubs/cloud/seed.json";

    private static int port;

    public static void signIn() throws Exception {
        if (port == 0) {
            port = new CloudServer(SEED).start(0);
        }
        signIn("http://127.0.0.1:" + port);
    }

    /** Signs in as the seeded account at the given server address. */
    public static void signIn(String address) throws Exception {
        pointAt(address);
        JSONObject account = new JSONObject(new String(Files.readAllBytes(Paths.get(SEED)), "UTF-8")).getJSONObject("account");
        VideoGoNetSDK.getInstance().login(account.getString("username"), account.getString("password"));
    }

    public static void pointAt(String address) {
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putString("server_address", address).commit();
    }
}
