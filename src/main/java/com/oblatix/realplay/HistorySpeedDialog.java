/*
 * Dialog listing the fixed playback speeds. The constructor builds a label for each speed, checks
 * the row equal to the current speed and listens for taps. A tap sends the SPEEDS entry at that
 * row's position to the listener and closes the dialog. Cancel only closes it.
 */
package com.oblatix.realplay;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.oblatix.R;

import butterknife.ButterKnife;

/**
 * The list of playback speeds; a choice goes to the listener and closes the dialog.
 */
public class HistorySpeedDialog extends Dialog implements AdapterView.OnItemClickListener {

    /**
     * Row order follows this array, since a tapped position indexes it directly.
     */
    static final float[] SPEEDS = {0.5f, 1f, 2f, 4f};

    public interface OnSpeedSelectListener {
        void onSpeedSelect(float speed);
    }

    ListView historySpeedList;
    TextView mCancelTv;
    TextView mSpeedTitle;
    ViewGroup mSpeedLayout;
    View mTopCutLine;
    View mBottomCutLine;

    private final OnSpeedSelectListener mListener;

    public HistorySpeedDialog(Context context, float speed, OnSpeedSelectListener listener) {
        super(context);
        mListener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.history_speed_dialog);
        ButterKnife.bind(this, getWindow().getDecorView());
        String[] labels = new String[SPEEDS.length];
        for (int i = 0; i < SPEEDS.length; i++) {
            labels[i] = label(SPEEDS[i]);
        }
        historySpeedList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        historySpeedList.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_single_choice, labels));
        for (int i = 0; i < SPEEDS.length; i++) {
            // Exact float comparison: a current speed not in SPEEDS leaves no row checked.
            historySpeedList.setItemChecked(i, SPEEDS[i] == speed);
        }
        historySpeedList.setOnItemClickListener(this);
    }

    /** The speed as the buttons show it, e.g. "0.5x", "2x". */
    static String label(float speed) {
        // Whole numbers drop the fraction: 2f gives "2x", 0.5f gives "0.5x", 1f gives "1x".
        return (speed == (int) speed ? String.valueOf((int) speed) : String.valueOf(speed)) + "x";
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        mListener.onSpeedSelect(SPEEDS[position]);
        dismiss();
    }

    /**
     * Closes without calling the listener, so the speed stays as it was.
     */
    public void onClick(View v) {
        dismiss();
    }
}
