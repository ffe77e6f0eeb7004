/*
 * Adds the full-screen controls to the shared cloud ones. Each show call first runs the shared
 * refresh of clips, time bar and zoom. It then mirrors the activity's state onto the date-time
 * label, the play, mute, panorama and collect selections, and the speed text. The "more" button
 * and its panel follow the same flag.
 */
package com.oblatix.playback.cloud;

import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.oblatix.R;
import com.oblatix.playback.PlaybackActivity;

import device.CameraStream;

/**
 * The full-screen controls of cloud playback, with the clip's delete, save and share under "more".
 */
public class LandscapeViewHolder extends CommonViewHolder {

    TextView mTimeTextView;
    ImageButton mPlayButton;
    ImageButton mSoundButton;
    ImageButton mDeleteButton;
    ImageButton mPanoramaButton;
    ImageButton mDownloadButton;
    ImageButton mCollectButton;
    TextView mSpeedTextView;
    ImageButton mShareButtom;
    ImageButton mLandScapeMoreBtn;
    ViewGroup mLandScapeMoreLayout;
    ViewGroup mLandScapeMoreAnimatorLayout;
    ViewGroup mPlayBackCloudLandLeftLayout;
    ViewGroup mPlayBackCloudLandRightLayout;
    ImageButton mBackButton;

    public LandscapeViewHolder(PlaybackActivity activity, ViewGroup container) {
        super(activity, container, R.layout.playback_cloud_landscape);
    }

    @Override
    public void show(PlaybackActivity activity) {
        super.show(activity);
        mTimeTextView.setText(activity.dateTimeText());
        // Selected only in the PLAYING state, so paused, stopped and loading all show the
        // unselected icon.
        mPlayButton.setSelected(activity.getStream().getState() == CameraStream.PLAYING);
        mSoundButton.setSelected(activity.getStream().isMute());
        mPanoramaButton.setSelected(activity.getPanorama() != null);
        // With no current clip the button is unselected, and the null check avoids reading
        // collected from nothing.
        mCollectButton.setSelected(activity.getCurrent() != null && activity.getCurrent().collected);
        mSpeedTextView.setText(activity.speedText());
        mLandScapeMoreBtn.setSelected(activity.isMoreShown());
        PlaybackActivity.visible(mLandScapeMoreLayout, activity.isMoreShown());
    }
}
