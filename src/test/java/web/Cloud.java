package web;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.Callable;

import cloud.CloudServer;
import cloud.SignedIn;

/**
 * A cloud stand-in of a test's own (for calls that change the account), signed in; and a wait for
 * background work.
 */
public final class Cloud {

    public static CloudServer start(boolean withDevices, boolean cloudPlan) throws Exception {
        JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get(SignedIn.SEED)), "UTF-8"));
        if (!withDevices) {
            data.put("devices", new JSONArray());
        }
        data.getJSONObject("webAccount").put("cloudPlanInForce", cloudPlan);
        File seed = File.createTempFile("seed", ".json");
        seed.deleteOnExit();
        Files.write(seed.toPath(), data.toString().getBytes("UTF-8"));
        CloudServer server = new CloudServer(seed.getPath());
        SignedIn.signIn("http://127.0.0.1:" + server.start(0));
        return server;
    }

    /** Runs the main looper until the condition holds (at most ~10 s). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200 && !condition.call(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
    }
}
