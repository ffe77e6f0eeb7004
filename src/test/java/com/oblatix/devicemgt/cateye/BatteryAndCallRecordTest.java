/*
 * Robolectric tests for a device's battery screen and its call-record screen, both backed by the
 * Cloud test helper. Each test seeds the cloud, opens the screen from the intent the app itself
 * builds, then polls with Cloud.until until the asynchronous load has filled the views before
 * asserting. doorbellWithPowerStatus edits a copy of the seed so that the first device reports a
 * chosen power status, and the power-status test repeats that for each case.
 */
package com.oblatix.devicemgt.cateye;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.oblatix.R;
import com.oblatix.devicemgt.Cloud;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import cloud.SignedIn;

@RunWith(RobolectricTestRunner.class)
public class BatteryAndCallRecordTest {

    /**
     * Launches from a plain host activity and builds the screen from the intent launch started, so
     * the extras are exactly the ones the app passes.
     */
    private static CateBatteryManagerActivity battery(String deviceId) throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        CateBatteryManagerActivity.launch(from, deviceId);
        final CateBatteryManagerActivity activity = Robolectric.buildActivity(CateBatteryManagerActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        // The battery text stays empty until the status arrives, so callers can assert as soon as
        // this returns.
        Cloud.until(() -> activity.mBatteryTv.getText().length() > 0);
        return activity;
    }

    /** A stand-in whose first device is a mains doorbell reporting the given power status. */
    private static void doorbellWithPowerStatus(int powerStatus) throws Exception {
        // The shared seed is only read here. Only devices[0] is changed, and every other device
        // keeps its seeded data.
        JSONObject seed = new JSONObject(new String(Files.readAllBytes(Paths.get(SignedIn.SEED)), "UTF-8"));
        JSONObject device = seed.getJSONArray("devices").getJSONObject(0);
        // powerRemaining is set to 40, which is why the charging case below expects the charging
        // text formatted with 40.
        device.put("deviceType", "DOORBELL").put("status", new JSONObject().put("powerStatus", powerStatus)
                .put("powerRemaining", 40).put("powerType", 0));
        // The edited seed is written to a temporary file deleted at JVM exit, and Cloud.fresh is
        // given that path, so the seed file on disk stays as it was.
        File file = File.createTempFile("seed", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), seed.toString().getBytes("UTF-8"));
        Cloud.fresh(file.getPath());
    }

    /**
     * The id must name a TextView, or the cast throws ClassCastException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void batteryDoorbellShowsItsRemainingLevelAndChargingSteps() throws Exception {
        // Starts from the unedited seed, where E10000001 shows 80 remaining, the doorbell's fourth
        // charging step and the charging drawable.
        Cloud.fresh();
        CateBatteryManagerActivity activity = battery("E10000001");
        assertEquals(activity.getString(R.string.camera_battery_remain, 80), activity.mBatteryTv.getText().toString());
        assertEquals(activity.getString(R.string.string_doolbell_battrey_charging_step_4), text(activity, R.id.battrey_tip_text_4));
        assertEquals(R.drawable.battery_charging, shadowOf(activity.mBatteryImg.getDrawable()).getCreatedFromResId());

        // A camera with no status yet opens and shows the level once the status comes.
        activity = battery("E10000002");
        // E10000002 is expected to show the remaining-level text formatted with 0.
        assertEquals(activity.getString(R.string.camera_battery_remain, 0), activity.mBatteryTv.getText().toString());
    }

    @Test
    public void powerStatusesOfAMainsDevice() throws Exception {
        // Each row is {powerStatus, expected title, expected first tip}. For example, status 4
        // expects the how_to_solve_it title and change_battery_tip2.
        int[][] cases = {{1, R.string.string_battrey_charging_step, R.string.charging_tip1},
                {2, R.string.string_battrey_charging_step, R.string.charging_tip1},
                {3, R.string.how_to_solve_it, R.string.change_battery_tip1},
                {4, R.string.how_to_solve_it, R.string.change_battery_tip2}};
        // Indexed by powerStatus, so slots 0 and 1 are never read: status 1 uses the formatted
        // charging text instead. Status 2 maps to charge_full, 3 to no_battery and 4 to
        // battery_fault.
        int[] texts = {0, 0, R.string.charge_full, R.string.no_battery, R.string.battery_fault};
        for (int[] c : cases) {
            // The cloud is reseeded for every case, so each opened screen sees only that case's
            // status.
            doorbellWithPowerStatus(c[0]);
            CateBatteryManagerActivity activity = battery("E10000001");
            String expected = c[0] == 1 ? activity.getString(R.string.charging_current_battery, 40) : activity.getString(texts[c[0]]);
            assertEquals(expected, activity.mBatteryTv.getText().toString());
            assertEquals(activity.getString(c[1]), activity.mBatteryTvTitle.getText().toString());
            assertEquals(activity.getString(c[2]), activity.mBatteryTvTip1.getText().toString());
        }
    }

    @Test
    public void callRecordsNewestFirstOrNone() throws Exception {
        Cloud.fresh();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = DetectionAndBellCallRecordActivity.createIntent(from, false, "E10000001", 1, null);
        final Activity activity = Robolectric.buildActivity(DetectionAndBellCallRecordActivity.class, intent).setup().get();
        // The list and its adapter exist only after the records load, so both are checked before
        // the list is read.
        Cloud.until(() -> activity.findViewById(R.id.call_record_list) != null
                && ((ListView) activity.findViewById(R.id.call_record_list)).getAdapter() != null);
        ListView list = (ListView) activity.findViewById(R.id.call_record_list);
        // The seeded device has two records. Item 0 must be the newest: a time, two spaces, then
        // the missed-call label.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("2026-12-17 07:45  " + activity.getString(R.string.call_missed), list.getAdapter().getItem(0));

        intent = DetectionAndBellCallRecordActivity.createIntent(from, false, "E10000002", 1, null);
        final Activity empty = Robolectric.buildActivity(DetectionAndBellCallRecordActivity.class, intent).setup().get();
        // For a device with no records, the empty-state view becomes visible instead of the list.
        Cloud.until(() -> empty.findViewById(R.id.call_record_empty) != null
                && empty.findViewById(R.id.call_record_empty).getVisibility() == View.VISIBLE);
        assertEquals(empty.getString(R.string.no_call_record), text(empty, R.id.call_record_empty));
    }
}
