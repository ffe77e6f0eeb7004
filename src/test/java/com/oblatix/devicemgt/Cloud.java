package com.oblatix.devicemgt;

import static org.junit.Assert.assertTrue;

import org.robolectric.shadows.ShadowLooper;

import cloud.CloudServer;
import cloud.SignedIn;

/** A fresh cloud stand-in for tests that change its state, and waiting for background work. */
public final class Cloud {

    private static CloudServer server;

    /** Starts a stand-in from the seed (stopping the last one) and signs in to it. */
    public static void fresh() throws Exception {
        fresh(SignedIn.SEED);
    }

    /** The same from another data file. */
    public static void fresh(String dataFile) throws Exception {
        if (server != null) {
            server.stop();
        }
        server = new CloudServer(dataFile);
        SignedIn.signIn("http://127.0.0.1:" + server.start(0));
    }

    public interface Check {
        boolean holds() throws Exception;
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    public static void until(Check condition) throws Exception {
        for (int i = 0; i < 1000 && !condition.holds(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
        assertTrue("waited 10 s", condition.holds());
    }
}
