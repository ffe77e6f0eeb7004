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
import com.videogo.common.HikAsyncTask;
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
        new LoadTask().execute(getArguments().getString("com.mcu.Godrej.EXTRA_DEVICE_ID"));
        return view;
    }

    class LoadTask extends HikAsyncTask<String, Void, List<CallRecord>> {
        private int mErrorCode;

        @Override
        protected List<CallRecord> doInBackground(String... params) {
            try {
                return VideoGoNetSDK.getInstance().getCallRecords(params[0]);
            } catch (VideoGoNetSDKException e) {
                mErrorCode = e.getErrorCode();
                return null;
            }
        }

        @Override
        protected void onPostExecute(List<CallRecord> records) {
            if (getActivity() == null) {
                return;
            }
            List<String> lines = new ArrayList<String>();
            for (int i = records == null ? -1 : records.size() - 1; i >= 0; i--) {
                lines.add(records.get(i).getTime() + "  " + getString(records.get(i).getAnswered() == 1
                        ? R.string.call_answered : R.string.call_missed));
            }
            mList.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, lines));
            mEmpty.setText(records == null ? getString(R.string.load_fail) + " (" + mErrorCode + ")" : getString(R.string.no_call_record));
            mEmpty.setVisibility(lines.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
