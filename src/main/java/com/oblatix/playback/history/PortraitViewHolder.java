/*
 * Portrait controls for playback from the device, on top of the shared controls. The date view
 * reports day changes straight to the activity. show derives each part's visibility from the
 * activity's state: the loading layout follows isLoading, the error layout appears whenever there
 * is error text, and the retry view is always hidden.
 */
package com.oblatix.playback.history;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblatix.R;
import com.oblatix.playback.PlaybackActivity;
import com.oblatix.widget.CalendarView;

import device.CameraStream;

/**
 * The portrait controls of device-stored playback: the day, play, speed, help and the storage tips.
 */
public class PortraitViewHolder extends CommonViewHolder {

    View mHelpButton;
    CalendarView mTimeTextView;
    ImageButton mPlayButton;
    TextView mSpeedTextView;
    ViewGroup mLoadLayout;
    View mLoading;
    TextView mRetry;
    TextView mOpenCloudText;
    ViewGroup mErrorLayout;
    TextView mErrorView;
    ViewGroup mDiskNumTipLayout;
    ImageView mCloseDiskNumBadTip;
    ViewGroup mHistoryTimebarLayout;

    public PortraitViewHolder(PlaybackActivity activity, ViewGroup container) {
        super(activity, container, R.layout.playback_history_portrait);
        // The activity, not this holder, receives the picked day, so day changes never pass
        // through show.
        mTimeTextView.setOnDateChangeListener(activity);
    }

    @Override
    public void show(PlaybackActivity activity) {
        super.show(activity);
        mPlayButton.setSelected(activity.getStream().getState() == CameraStream.PLAYING);
        mSpeedTextView.setText(activity.speedText());
        PlaybackActivity.visible(mLoadLayout, activity.isLoading());
        PlaybackActivity.visible(mRetry, false);
        PlaybackActivity.visible(mErrorLayout, activity.getError() != null);
        mErrorView.setText(activity.getError());
        // The tip needs a day with no recordings and a tip the user has not closed. The time bar
        // on the next line needs a chosen day that has recordings, so at most one of the two
        // shows.
        PlaybackActivity.visible(mDiskNumTipLayout, activity.isEmptyDay() && !activity.isTipClosed());
        PlaybackActivity.visible(mHistoryTimebarLayout, activity.getDay() != null && !activity.isEmptyDay());
    }
}
