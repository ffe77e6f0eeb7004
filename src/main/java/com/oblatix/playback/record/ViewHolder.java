/*
 * Overlay for a clip being recorded: it shows the running time and picture while recording, and
 * keeps them with a watermark once the activity holds the written file. show runs on each update.
 * The holder remembers the last duration and the last picture it decoded, so the time freezes when
 * recording stops and a picture is decoded again only when it changes.
 */
package com.oblatix.playback.record;

import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.oblatix.R;
import com.oblatix.playback.PlaybackActivity;

/**
 * Shows the clip being recorded (its picture and running time) over the play window, then the
 * written clip with its length; a tap on it opens the clip.
 */
public class ViewHolder implements PlaybackActivity.StateView {

    TextView mRecordTime;
    ImageView mPictureView;
    ImageView mWatermarkView;

    private final PlaybackActivity mActivity;
    /**
     * Last picture object decoded into the view, compared by identity so the same object is never
     * decoded twice.
     */
    private Object mShown;
    /**
     * Recording length in ms, kept after recording stops so the written clip still shows its
     * length.
     */
    private long mDuration;

    public ViewHolder(PlaybackActivity activity, ViewGroup container) {
        mActivity = activity;
        ButterKnife.bind(this, LayoutInflater.from(activity).inflate(R.layout.playback_record, container, true));
    }

    void onClick(View v) {
        mActivity.onClick(v);
    }

    @Override
    public void show(PlaybackActivity activity) {
        boolean recording = activity.getStream().isRecording();
        boolean shown = recording || activity.getRecordFile() != null;
        PlaybackActivity.visible(mRecordTime, shown);
        PlaybackActivity.visible(mPictureView, shown);
        PlaybackActivity.visible(mWatermarkView, activity.getRecordFile() != null);
        if (recording) {
            mDuration = activity.getStream().getRecordDuration();
        }
        long seconds = mDuration / 1000;
        // For example, 125400 ms gives 125 s, shown as "02:05"; minutes above 99 print with more
        // digits.
        mRecordTime.setText(String.format("%02d:%02d", seconds / 60, seconds % 60));
        if (shown && activity.getRecordPicture() != mShown) {
            mShown = activity.getRecordPicture();
            mPictureView.setImageBitmap(BitmapFactory.decodeFile(activity.getRecordPicture().getPath()));
        }
    }
}
