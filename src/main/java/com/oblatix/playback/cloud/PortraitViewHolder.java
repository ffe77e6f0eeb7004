/*
 * Portrait cloud controls built on the shared base. A date picked in the calendar is reported to
 * the activity, which implements its listener. Each show call runs the shared refresh, then either
 * shows the clip content or a load panel holding a spinner or a retry message.
 */
package com.oblatix.playback.cloud;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.oblatix.R;
import com.oblatix.playback.PlaybackActivity;
import com.oblatix.widget.CalendarView;

import device.CameraStream;

/**
 * The portrait controls of cloud playback: the day, play, speed, help and the day's clip list.
 */
public class PortraitViewHolder extends CommonViewHolder {

    CalendarView mTimeTextView;
    ImageButton mPlayButton;
    TextView mSpeedTextView;
    ViewGroup mContentLayout;
    ViewGroup mLoadLayout;
    View mLoading;
    TextView mRetry;
    TextView mHelpButton;

    public PortraitViewHolder(PlaybackActivity activity, ViewGroup container) {
        super(activity, container, R.layout.playback_cloud_portrait);
        // Set after the base constructor has bound mTimeTextView.
        mTimeTextView.setOnDateChangeListener(activity);
    }

    @Override
    public void show(PlaybackActivity activity) {
        super.show(activity);
        mPlayButton.setSelected(activity.getStream().getState() == CameraStream.PLAYING);
        mSpeedTextView.setText(activity.speedText());
        // False both before any day has loaded and for a loaded day with no clips, and in both
        // cases the load panel is shown.
        boolean hasClips = activity.getDay() != null && !activity.isEmptyDay();
        PlaybackActivity.visible(mContentLayout, hasClips);
        PlaybackActivity.visible(mLoadLayout, !hasClips);
        PlaybackActivity.visible(mLoading, activity.isLoading());
        // Spinner and retry text take turns: while loading only the spinner shows, and otherwise
        // only the text shows.
        PlaybackActivity.visible(mRetry, !activity.isLoading());
        // An error message from the activity wins; otherwise the text says there is no cloud
        // record.
        mRetry.setText(activity.getError() != null ? activity.getError() : activity.getString(R.string.playback_no_cloud_record));
    }
}
