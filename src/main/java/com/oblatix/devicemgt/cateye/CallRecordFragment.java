/*
 * Starts the cloud fetch while building its view and fills the list when the result comes back.
 * Each call becomes one text line, and a placeholder text shows when there is nothing to list.
 */
package com.oblatix.devicemgt.cateye;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.oblatix.R;
import com.oblatix.devicemgt.CloudTask;
import com.videogo.exception.VideoGoNetSDKException;
import com.videogo.restful.VideoGoNetSDK;
import com.videogo.restful.bean.resp.CallRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's bell calls, newest first, loaded from the cloud.
 */
public class CallRecordFragment extends Fragment {

    private ListView mList;
    private TextView mEmpty;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_call_record, container, false);
        mList = (ListView) view.findViewById(R.id.call_record_list);
        mEmpty = (TextView) view.findViewById(R.id.call_record_empty);
        final String deviceSerial = getArguments().getString("com.mcu.Godrej.EXTRA_DEVICE_ID");
        new CloudTask<List<CallRecord>>() {
            @Override
            protected List<CallRecord> call() throws VideoGoNetSDKException {
                return VideoGoNetSDK.getInstance().getCallRecords(deviceSerial);
            }

            @Override
            protected void done(List<CallRecord> records, int errorCode) {
                show(records, errorCode);
            }
        }.execute();
        return view;
    }

    private void show(List<CallRecord> records, int errorCode) {
        // The result can arrive after the fragment is detached; without an activity, the getString
        // calls and the adapter below have no context, so nothing is drawn.
        if (getActivity() == null) {
            return;
        }
        List<String> lines = new ArrayList<String>();
        // Walks from the last record to the first, e.g. 3 records give i = 2, 1, 0; a null list
        // starts at -1, so no lines are added.
        for (int i = records == null ? -1 : records.size() - 1; i >= 0; i--) {
            // An answered value of 1 reads as answered; any other value reads as missed.
            lines.add(records.get(i).getTime() + "  " + getString(records.get(i).getAnswered() == 1
                    ? R.string.call_answered : R.string.call_missed));
        }
        mList.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, lines));
        // The placeholder text tells a failed load, with its error code, apart from an empty one.
        mEmpty.setText(records == null ? getString(R.string.load_fail) + " (" + errorCode + ")" : getString(R.string.no_call_record));
        // It shows only when there are no lines, which covers both the failed and the empty case.
        mEmpty.setVisibility(lines.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
