/*
 * Base for the portrait and landscape cloud controls. The subclass passes the layout to inflate,
 * and the activity gets the bound time bar and zoom bar to wire up. A list adapter draws rows from
 * a private snapshot of the day's clips and marks the current clip. On each show call the activity
 * refreshes the shared buttons, and the snapshot is replaced only when the day's clips or the
 * current clip differ. Tapping a row asks the activity to play that clip from its start.
 */
package com.oblatix.playback.cloud;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.oblatix.R;
import com.oblatix.playback.PlaybackActivity;
import com.oblatix.playback.Recording;
import com.oblatix.playback.widget.HistoryTimeBar;

import java.util.ArrayList;
import java.util.List;

/**
 * What the portrait and landscape controls of cloud playback share: the day's clip list, the time
 * bar, zoom, capture, record and forward. Inflates its layout into the given container and binds it.
 */
public abstract class CommonViewHolder implements PlaybackActivity.StateView {

    RecyclerView mCloudListView;
    HistoryTimeBar mHistoryTimeBar;
    ViewGroup mCloudBarLayout;
    View mIndicatorView;
    ImageButton mForwardButton;
    ImageButton mZoomButton;
    SeekBar mZoomBar;
    ImageButton mCaptureButton;
    ImageButton mRecordButton;

    final PlaybackActivity mActivity;
    /**
     * A separate copy rather than the day's own list, so show can compare the two and can clear
     * this one without emptying the activity's data.
     */
    private final List<Recording> mRecordings = new ArrayList<Recording>();
    /**
     * The clip marked as selected when the rows were last bound.
     */
    private Recording mCurrent;

    CommonViewHolder(PlaybackActivity activity, ViewGroup container, int layout) {
        mActivity = activity;
        ButterKnife.bind(this, LayoutInflater.from(activity).inflate(layout, container, true));
        // Runs after binding, so the time bar and zoom bar that are passed are the inflated views.
        activity.wire(mHistoryTimeBar, mZoomBar);
        mCloudListView.setLayoutManager(new LinearLayoutManager(activity));
        mCloudListView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.playback_cloud_item, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                final Recording recording = mRecordings.get(position);
                TextView item = (TextView) holder.itemView;
                item.setText(mActivity.getString(R.string.playback_clip, mActivity.timeText(recording.startTime),
                        mActivity.timeText(recording.endTime)));
                // Selection is by reference to the clip the activity is playing, so only that one
                // row is highlighted.
                item.setSelected(recording == mCurrent);
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row captures its own clip, and playback starts at that clip's start
                        // time.
                        mActivity.play(recording, recording.startTime);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return mRecordings.size();
            }
        });
    }

    void onCommonClick(View v) {
        mActivity.onClick(v);
    }

    void onClick(View v) {
        mActivity.onClick(v);
    }

    @Override
    public void show(PlaybackActivity activity) {
        activity.showCommon(mHistoryTimeBar, mZoomBar, mZoomButton, mRecordButton);
        // A day that has not loaded yet counts as no clips, so the comparison below works without
        // a null check.
        List<Recording> day = activity.getDay() == null ? new ArrayList<Recording>() : activity.getDay().records;
        // Recording does not override equals, so List.equals matches the same clip objects in the
        // same order. For example, the same three clips with a new current clip still rebuild the
        // list so the highlight moves.
        if (!day.equals(mRecordings) || mCurrent != activity.getCurrent()) {
            mRecordings.clear();
            mRecordings.addAll(day);
            mCurrent = activity.getCurrent();
            // Rebinds every row, which also redraws the selected state.
            mCloudListView.getAdapter().notifyDataSetChanged();
        }
    }
}
