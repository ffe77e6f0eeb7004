/*
 * Shows how many clips have been downloaded on one screen, and hides the whole layout while that
 * count is zero. PlaybackActivity calls show to redraw it from its own count, and clicks go back
 * to the activity. Inflating with attachToRoot true adds the layout to the container and returns
 * the container, so ButterKnife binds against the whole container.
 */
package com.oblatix.playback.download;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.oblatix.R;
import com.oblatix.playback.PlaybackActivity;

/**
 * Counts the clips downloaded on this screen; a tap lists them.
 */
public class ViewHolder implements PlaybackActivity.StateView {

    ViewGroup mDownloadLayout;
    ImageView mDownloadIconView;
    TextView mDownloadCountView;

    private final PlaybackActivity mActivity;

    public ViewHolder(PlaybackActivity activity, ViewGroup container) {
        mActivity = activity;
        ButterKnife.bind(this, LayoutInflater.from(activity).inflate(R.layout.playback_download, container, true));
    }

    void onClick(View v) {
        mActivity.onClick(v);
    }

    @Override
    public void show(PlaybackActivity activity) {
        // With a count of 0 the layout is hidden, but the count text below is still set.
        PlaybackActivity.visible(mDownloadLayout, activity.getDownloadCount() > 0);
        mDownloadCountView.setText(String.valueOf(activity.getDownloadCount()));
    }
}
