/*
 * Plays a doorbell stream into the view it is given and reports the result on screen. startPlay
 * swaps the play button and failure panel for the loading text, then starts live play and takes
 * one picture off the UI thread. Back on the UI thread it shows either that picture with the
 * video, or the failure panel. The decrypt button opens the code-entry screen for this serial
 * number; any other click handled here, such as retry, starts playing again.
 */
package com.oblatix.play.doorvideo.item;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblatix.R;
import com.oblatix.xrouter.XRouter;
import com.videogo.common.HikAsyncTask;
import com.videogo.widget.loading.RealPlayLoadingTextView;
import com.videogo.xrouter.navigator.DeviceNavigator;

import java.io.File;
import java.io.IOException;

import butterknife.ButterKnife;
import device.CameraStream;

/**
 * The doorbell's play window: starts its stream and shows its picture, or the failure with retry
 * and the way to enter the video-encryption code.
 */
public class DoorVideoItemViewHolder {

    ImageView surfaceCover;
    ImageView decrypt;
    ImageView play;
    RealPlayLoadingTextView loading;
    TextureView textureView;
    TextureView fecTextureView;
    LinearLayout failure;
    TextView retry;

    private final View mItemView;
    private final CameraStream mStream;
    private final String mDeviceSerial;

    public DoorVideoItemViewHolder(View itemView, CameraStream stream, String deviceSerial) {
        mItemView = itemView;
        mStream = stream;
        mDeviceSerial = deviceSerial;
        ButterKnife.bind(this, itemView);
    }

    public void onClick(View v) {
        if (v.getId() == R.id.decrypt) {
            XRouter.navigator(mItemView.getContext(), DeviceNavigator.class).toDeviceSmsDecryptActivity(mDeviceSerial);
        } else {
            startPlay();
        }
    }

    /** Plays the stream; its first picture covers the window. */
    public void startPlay() {
        play.setVisibility(View.GONE);
        failure.setVisibility(View.GONE);
        loading.setVisibility(View.VISIBLE);
        new HikAsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                // playLive and capture both block, so they run in the background task; an
                // IOException from capture stops the stream and counts as a failure.
                mStream.playLive();
                try {
                    File frame = mStream.capture();
                    // nothing to show once the call was hung up meanwhile
                    return frame == null ? null : BitmapFactory.decodeFile(frame.getPath());
                } catch (IOException e) {
                    mStream.stop();
                    return null;
                }
            }

            @Override
            protected void onPostExecute(Bitmap frame) {
                loading.setVisibility(View.GONE);
                // A null frame, whether from no picture, a failed decode or a failed capture,
                // shows the failure panel and hides the video; otherwise the reverse. The frame
                // becomes the cover, and a null frame clears it.
                failure.setVisibility(frame == null ? View.VISIBLE : View.GONE);
                textureView.setVisibility(frame == null ? View.GONE : View.VISIBLE);
                surfaceCover.setImageBitmap(frame);
            }
        }.execute();
    }
}
