/*
 * Inflates the capture overlay into the given container and binds it, then the activity calls show
 * whenever its state changes: the picture is visible only while a capture file exists, and clicks
 * on it are passed to the activity's onClick.
 */
package com.oblatix.playback.capture;

import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.oblatix.R;
import com.oblatix.playback.PlaybackActivity;

/**
 * Shows the last captured picture over the play window; a tap opens it.
 */
public class ViewHolder implements PlaybackActivity.StateView {

    ImageView mCaptureImageView;

    private final PlaybackActivity mActivity;
    /**
     * The capture file last decoded into the image; it is compared by reference so repeated show
     * calls for the same file do not decode the bitmap again.
     */
    private Object mShown;

    public ViewHolder(PlaybackActivity activity, ViewGroup container) {
        mActivity = activity;
        ButterKnife.bind(this, LayoutInflater.from(activity).inflate(R.layout.playback_capture, container, true));
    }

    void onClick(View v) {
        mActivity.onClick(v);
    }

    @Override
    public void show(PlaybackActivity activity) {
        PlaybackActivity.visible(mCaptureImageView, activity.getCaptureFile() != null);
        // A new file object triggers one decode. A null file only hides the view and leaves mShown
        // as it was.
        if (activity.getCaptureFile() != null && activity.getCaptureFile() != mShown) {
            mShown = activity.getCaptureFile();
            mCaptureImageView.setImageBitmap(BitmapFactory.decodeFile(activity.getCaptureFile().getPath()));
        }
    }
}
