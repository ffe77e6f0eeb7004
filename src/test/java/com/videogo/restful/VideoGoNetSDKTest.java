/*
 * Checks VideoGoNetSDK against a local server. After sign-in, the account and its two devices
 * load. A refused call surfaces the server's result code in VideoGoNetSDKException, and a port
 * with nothing listening gives NETWORK_ERROR.
 */
package com.videogo.restful;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.videogo.accountmgt.AccountMgtCtrl;
import com.videogo.exception.VideoGoNetSDKException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cloud.CloudServer;
import cloud.SignedIn;

@RunWith(RobolectricTestRunner.class)
public class VideoGoNetSDKTest {

    @Test
    public void signedInAccountIsLoadedFromTheCloud() throws Exception {
        SignedIn.signIn();
        assertEquals("demo@example.com", AccountMgtCtrl.getInstance().getUserInfo().getEmail());
        assertEquals(2, VideoGoNetSDK.getInstance().getDeviceList().size());
    }

    @Test
    public void refusedCallsCarryTheServerCode() throws Exception {
        SignedIn.signIn();
        try {
            VideoGoNetSDK.getInstance().login("demo", "wrong");
            fail();
        } catch (VideoGoNetSDKException e) {
            assertEquals(CloudServer.LOGIN_FAILED, e.getErrorCode());
        }
        // A server that never issued this session refuses it.
        SignedIn.pointAt("http://127.0.0.1:" + new CloudServer(SignedIn.SEED).start(0));
        try {
            VideoGoNetSDK.getInstance().getUserInfo();
            fail();
        } catch (VideoGoNetSDKException e) {
            assertEquals(CloudServer.SESSION_INVALID, e.getErrorCode());
        }
    }

    @Test
    public void unreachableServerIsANetworkError() throws Exception {
        // Nothing is expected to listen on loopback port 1, so the connection fails before any
        // result code exists.
        SignedIn.pointAt("http://127.0.0.1:1");
        try {
            VideoGoNetSDK.getInstance().getDeviceList();
            fail();
        } catch (VideoGoNetSDKException e) {
            assertEquals(VideoGoNetSDKException.NETWORK_ERROR, e.getErrorCode());
        }
    }
}
