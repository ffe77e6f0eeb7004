/*
 * A custom frame view that inflates its layout into itself and binds the children. It renders the
 * activity's state on each show call: overlays for loading, failure and play, the panorama cover,
 * the zoom scale with its label, and a status line. Taps on the play icon go to a listener set by
 * the owner.
 */
package com.oblatix.playback.core;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.oblatix.R;
import com.oblatix.playback.PlaybackActivity;
import com.videogo.widget.loading.RealPlayLoadingTextView;

import device.CameraStream;

/**
 * The play window: the picture of the camera stream with its loading, failure and play overlays
 * and a line telling the stream's state.
 */
public class PlaybackView extends FrameLayout implements PlaybackActivity.StateView {

    TextureView mPlayView;
    ImageView mCoverImageView;
    TextView mScaleTextView;
    RealPlayLoadingTextView mLoadingTextView;
    TextView mFailureTextView;
    ImageButton mPlayIcon;
    TextView mDebugInfoView;

    private View.OnClickListener mOnPlayClickListener;

    public PlaybackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.playback_view, this, true);
        ButterKnife.bind(this, this);
    }

    public void setOnPlayClickListener(View.OnClickListener listener) {
        mOnPlayClickListener = listener;
    }

    /**
     * Ignored until setOnPlayClickListener has been called.
     */
    void onClick(View v) {
        if (mOnPlayClickListener != null) {
            mOnPlayClickListener.onClick(v);
        }
    }

    @Override
    public void show(PlaybackActivity activity) {
        CameraStream stream = activity.getStream();
        int state = stream.getState();
        // A day that has not loaded is not empty, so before loading neither the no-record text nor
        // the play icon appears.
        boolean empty = activity.getDay() != null && activity.getDay().records.isEmpty();
        mLoadingTextView.setVisibility(activity.isLoading() ? VISIBLE : GONE);
        // Shown for an error or an empty day. The error text takes precedence over the no-record
        // text.
        mFailureTextView.setVisibility(activity.getError() != null || empty ? VISIBLE : GONE);
        mFailureTextView.setText(activity.getError() != null ? activity.getError() : getContext().getString(R.string.playback_no_record));
        // The play icon needs a loaded day with clips and a stream not already PLAYING.
        mPlayIcon.setVisibility(state != CameraStream.PLAYING && activity.getDay() != null && !empty ? VISIBLE : GONE);
        mCoverImageView.setVisibility(activity.getPanorama() != null ? VISIBLE : GONE);
        if (activity.getPanorama() != null) {
            // The panorama file is decoded again on each call while one is set.
            mCoverImageView.setImageBitmap(BitmapFactory.decodeFile(activity.getPanorama().getPath()));
        }
        // Scales the stream picture itself, with the same factor on both axes.
        mPlayView.setScaleX(activity.getScale());
        mPlayView.setScaleY(activity.getScale());
        // The label shows only when zoomed past 1. At a scale of 1 it is hidden, but its text is
        // still set.
        mScaleTextView.setVisibility(activity.getScale() > 1f ? VISIBLE : GONE);
        mScaleTextView.setText(getContext().getString(R.string.playback_scale, activity.getScale()));
        // Indexed by the stream's state value, so the array needs an entry for every state
        // getState can return.
        String[] states = getResources().getStringArray(R.array.playback_states);
        // While stopped the position shows as "--:--:--" instead of a time. Otherwise the stream
        // position is formatted by the activity.
        mDebugInfoView.setText(getContext().getString(R.string.playback_state, states[state], activity.speedText(),
                state == CameraStream.STOPPED ? "--:--:--" : activity.timeText(stream.getPosition()),
                getContext().getString(stream.isMute() ? R.string.playback_muted : R.string.playback_sound_on)));
    }
}
