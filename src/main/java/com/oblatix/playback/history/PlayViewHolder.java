/*
 * Buttons laid over the play window during playback from the device. The constructor inflates them
 * into the container and binds them, and clicks go straight to the activity. show marks sound as
 * selected while the stream is muted and panorama as selected while the activity holds a panorama;
 * the full-screen button keeps no state here.
 */
package com.oblatix.playback.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import butterknife.ButterKnife;

import com.oblatix.R;
import com.oblatix.playback.PlaybackActivity;

/**
 * The buttons over the play window of device-stored playback: sound, full screen, panorama.
 */
public class PlayViewHolder implements PlaybackActivity.StateView {

    ImageButton mSoundButton;
    ImageButton mFullscreenButton;
    ImageButton mPanoramaButton;

    private final PlaybackActivity mActivity;

    public PlayViewHolder(PlaybackActivity activity, ViewGroup container) {
        mActivity = activity;
        ButterKnife.bind(this, LayoutInflater.from(activity).inflate(R.layout.playback_history_play, container, true));
    }

    void onClick(View v) {
        mActivity.onClick(v);
    }

    @Override
    public void show(PlaybackActivity activity) {
        mSoundButton.setSelected(activity.getStream().isMute());
        mPanoramaButton.setSelected(activity.getPanorama() != null);
    }
}
