/*
 * Robolectric tests of the time-roller help screen, which is opened with a device id and a cloud
 * flag. The cloud flag chooses between the cloud help message and the SD-card message, and only
 * one of the two is visible. The activity finishes for an unknown camera or when the close icon is
 * pressed. A signed-in account is set up before each test, and no channel extra is passed.
 */
package com.oblatix.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.oblatix.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cloud.SignedIn;

@RunWith(RobolectricTestRunner.class)
public class TimeRollerHelpActivityTest {

    @Before
    public void setUp() throws Exception {
        SignedIn.signIn();
    }

    private static TimeRollerHelpActivity open(String deviceId, boolean cloud) {
        Intent intent = new Intent().putExtra("com.mcu.Godrej.EXTRA_DEVICE_ID", deviceId)
                .putExtra("com.mcu.GodrejEXTRA_CLOUD_PLAYBACK", cloud);
        return Robolectric.buildActivity(TimeRollerHelpActivity.class, intent).setup().get();
    }

    @Test
    public void showsCloudHelpForAKnownCameraAndClosesOnTheIcon() {
        TimeRollerHelpActivity activity = open("E10000001", true);
        // With the cloud flag true, only the cloud help message is visible.
        assertEquals(View.VISIBLE, activity.cloudHelpMessage.getVisibility());
        assertEquals(View.GONE, activity.sdCardMessage.getVisibility());
        assertFalse(activity.isFinishing());
        // The close icon finishes the activity.
        activity.findViewById(R.id.close_iv).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void showsSdCardHelpWhenNotCloud() {
        TimeRollerHelpActivity activity = open("E10000002", false);
        assertEquals(View.GONE, activity.cloudHelpMessage.getVisibility());
        assertEquals(View.VISIBLE, activity.sdCardMessage.getVisibility());
        // With the cloud flag false, the SD-card message is shown with its string resource.
        assertEquals(activity.getString(R.string.sd_card_message), activity.sdCardMessage.getText().toString());
    }

    @Test
    public void leavesForAnUnknownCamera() {
        // The activity finishes at once when the id is not one of the account's cameras.
        assertTrue(open("E99999999", true).isFinishing());
    }
}
