package com.oblatix.playback.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;

import butterknife.ButterKnife;

import com.oblatix.playback.PlaybackActivity;
import com.oblatix.playback.widget.HistoryTimeBar;

/**
 * What the portrait and landscape controls of device-stored playback share: the time bar, zoom,
 * capture, record and forward. Inflates its layout into the given container and binds it.
 */
public abstract class CommonViewHolder implements PlaybackActivity.StateView {

    HistoryTimeBar mTimeBar;
    View mIndicatorView;
    ImageButton mZoomButton;
    SeekBar mZoomBar;
    ImageButton mCaptureButton;
    ImageButton mRecordButton;
    ImageButton mForwardButton;

    final PlaybackActivity mActivity;

    CommonViewHolder(PlaybackActivity activity, ViewGroup container, int layout) {
        mActivity = activity;
        ButterKnife.bind(this, LayoutInflater.from(activity).inflate(layout, container, true));
        activity.wire(mTimeBar, mZoomBar);
    }

    void onCommonClick(View v) {
        mActivity.onClick(v);
    }

    void onClick(View v) {
        mActivity.onClick(v);
    }

    @Override
    public void show(PlaybackActivity activity) {
        activity.showCommon(mTimeBar, mZoomBar, mZoomButton, mRecordButton);
    }
}
