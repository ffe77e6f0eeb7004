/*
 * Lists the devices that LanDevices.search() returns when the screen opens. Tapping a row starts
 * LandeviceActivateActivity for that device's serial number and waits for its result. Only a
 * RESULT_OK answer to that request searches the network again and redraws the list, so a cancelled
 * activation leaves the shown list as it was.
 */
package com.oblatix.localmgt.landevice;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.oblatix.R;
import com.videogo.device.LanDeviceInfo;
import com.videogo.main.RootActivity;
import com.videogo.widget.TitleBar;

import device.LanDevices;

/**
 * The devices found on the local network that wait for activation; a tap activates one.
 */
public class LandeviceListActivity extends RootActivity {

    private static final int REQUEST_ACTIVATE = 1;

    private LandeviceAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.landevice_list_activity);
        TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.landevice_list_title);
        titleBar.addDefaultBackButton();
        mAdapter = new LandeviceAdapter(this, LanDevices.getInstance().search());
        mAdapter.setOnItemClickListener(new LandeviceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(LanDeviceInfo lanDeviceInfo) {
                Intent intent = new Intent(LandeviceListActivity.this, LandeviceActivateActivity.class);
                // Only the serial number goes with the request, under the device-id key.
                intent.putExtra("com.mcu.Godrej.EXTRA_DEVICE_ID", lanDeviceInfo.getSzSerialNO());
                startActivityForResult(intent, REQUEST_ACTIVATE);
            }
        });
        ((ListView) findViewById(R.id.lan_device_list)).setAdapter(mAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ACTIVATE && resultCode == RESULT_OK) {
            // A fresh search replaces the adapter's data, and notifyDataSetChanged then redraws
            // the rows.
            mAdapter.setData(LanDevices.getInstance().search());
            mAdapter.notifyDataSetChanged();
        }
    }
}
