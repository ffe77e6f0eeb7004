/*
 * Full-screen controls for playback from the device, built on the shared controls with the
 * landscape layout. show first lets the base class set the time bar, zoom and record state. It
 * then copies the date text, play state, mute, panorama and speed text from the activity into the
 * views.
 */
package com.oblatix.playback.history;

import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.oblatix.R;
import com.oblatix.playback.PlaybackActivity;

import device.CameraStream;

/**
 * The full-screen controls of device-stored playback.
 */
public class LandscapeViewHolder extends CommonViewHolder {

    TextView mTimeTextView;
    ImageButton mPlayButton;
    ImageButton mSoundButton;
    ImageButton mPanoramaButton;
    ImageButton mDownloadButton;
    TextView mSpeedTextView;
    ImageButton mBackButton;
    ViewGroup mPlayBackCloudLandLeftLayout;
    ViewGroup mPlayBackCloudLandRightLayout;
    ViewGroup mHistoryTimebarLayout;

    public LandscapeViewHolder(PlaybackActivity activity, ViewGroup container) {
        super(activity, container, R.layout.playback_history_landscape);
    }

    @Override
    public void show(PlaybackActivity activity) {
        super.show(activity);
        mTimeTextView.setText(activity.dateTimeText());
        // Selected only in the PLAYING state; any other stream state leaves the button unselected.
        mPlayButton.setSelected(activity.getStream().getState() == CameraStream.PLAYING);
        // Selected means muted, not sound on.
        mSoundButton.setSelected(activity.getStream().isMute());
        mPanoramaButton.setSelected(activity.getPanorama() != null);
        mSpeedTextView.setText(activity.speedText());
    }
}
