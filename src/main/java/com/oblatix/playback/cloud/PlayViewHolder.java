/*
 * Inflates the overlay into the given container and binds it, and forwards clicks to the activity.
 * On each show call it sets the expiry prompt's visibility, the mute and panorama selection, the
 * collect label and the portrait "more" panel from the activity's state.
 */
package com.oblatix.playback.cloud;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.oblatix.R;
import com.oblatix.playback.PlaybackActivity;

/**
 * The buttons over the play window of cloud playback, the clip's delete, download and save under
 * "more", and the prompt that the cloud service has run out.
 */
public class PlayViewHolder implements PlaybackActivity.StateView {

    ViewGroup mCloudExpireLayout;
    TextView mCloudExpirePrompt;
    ImageButton mCloseButton;
    ImageButton mSoundButton;
    TextView mDeleteButton;
    ImageButton mPanoramaButton;
    TextView mDownloadButton;
    ImageButton mShareButton;
    TextView mCollectButton;
    ImageButton mFullscreenButton;
    ViewGroup mPortraitMoreLayout;
    ImageButton mPortaitMoreButton;
    ViewGroup mFactionLayout;

    private final PlaybackActivity mActivity;

    public PlayViewHolder(PlaybackActivity activity, ViewGroup container) {
        mActivity = activity;
        ButterKnife.bind(this, LayoutInflater.from(activity).inflate(R.layout.playback_cloud_play, container, true));
    }

    void onClick(View v) {
        mActivity.onClick(v);
    }

    @Override
    public void show(PlaybackActivity activity) {
        // The prompt appears only when a day has loaded, that day's cloud service is flagged as
        // expired, and the user has not closed the prompt.
        PlaybackActivity.visible(mCloudExpireLayout, activity.getDay() != null && activity.getDay().cloudExpired
                && !activity.isExpireClosed());
        mSoundButton.setSelected(activity.getStream().isMute());
        mPanoramaButton.setSelected(activity.getPanorama() != null);
        // This is a text button, so the collected state is shown by switching its label rather
        // than by selection. A missing current clip shows the collect label.
        mCollectButton.setText(activity.getCurrent() != null && activity.getCurrent().collected
                ? R.string.playback_collected : R.string.playback_collect);
        mPortaitMoreButton.setSelected(activity.isMoreShown());
        // The button's selection and the panel's visibility come from one flag, so they stay in
        // step.
        PlaybackActivity.visible(mPortraitMoreLayout, activity.isMoreShown());
    }
}
