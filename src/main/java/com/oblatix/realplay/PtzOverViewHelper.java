/*
 * Loads the camera's panorama picture off the UI thread and turns the camera to the point tapped
 * on it. loadPanorama shows the loading layout and fetches or reuses the panorama file in the
 * background. It then shows either the picture or the failure layout, and onClick picks between
 * reusing and regenerating. onTouch maps a tap to an absolute pan and tilt across the image, moves
 * the camera by the difference from its current position, and has the fragment refresh the shown
 * position. The panorama file stays in mPanorama between loads, so a reload can skip asking the
 * camera.
 */
package com.oblatix.realplay;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblatix.R;
import com.oblatix.widget.realplay.HikImageView;
import com.oblatix.widget.realplay.VDHLayout;
import com.videogo.common.HikAsyncTask;
import com.videogo.util.Utils;

import java.io.File;
import java.io.IOException;

import butterknife.ButterKnife;
import device.CameraStream;

/**
 * The camera's panorama over its whole PTZ range: loads it from the camera (again on reload, or
 * made anew on regenerate), and turns the camera to the point tapped on it.
 */
public class PtzOverViewHelper implements View.OnTouchListener {

    HikImageView mProcessImage;
    ImageView mVdhlImage;
    View mDetectorVdhLayout;
    VDHLayout mVdhLayout;
    View mDetectorTipView1;
    View mDetectorTipView;
    TextView noDetectorTip;
    View mPtzLoadingLy;
    View mLoadFailureLy;
    View mLoadingTv;
    Button reloadBtn;
    Button reloadGenerateBtn;
    TextView detectorLinkageTip;
    ImageView detectorTipImage;
    TextView detectorLinkTip;
    TextView panoriamicTip;

    private final RealPlayPtzFragment mFragment;
    private final CameraStream mStream;
    /**
     * Last panorama file fetched from the camera; later loads that don't generate reuse it while
     * it still exists on disk.
     */
    private File mPanorama;

    PtzOverViewHelper(RealPlayPtzFragment fragment, View root, CameraStream stream) {
        mFragment = fragment;
        mStream = stream;
        ButterKnife.bind(this, root);
        mProcessImage.setOnTouchListener(this);
    }

    /** Shows the panorama the camera holds, or has the camera make it anew. */
    void loadPanorama(final boolean generate) {
        mPtzLoadingLy.setVisibility(View.VISIBLE);
        mLoadFailureLy.setVisibility(View.GONE);
        new HikAsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                try {
                    // Asks the camera only when regeneration was requested, nothing was fetched
                    // yet, or the cached file has gone; otherwise the earlier file is decoded
                    // again.
                    if (generate || mPanorama == null || !mPanorama.exists()) {
                        mPanorama = mStream.panorama();
                    }
                    return BitmapFactory.decodeFile(mPanorama.getPath());
                } catch (IOException e) {
                    // A failed fetch yields null, which onPostExecute shows as the failure layout;
                    // decodeFile also returns null for an unreadable file, with the same result.
                    return null;
                }
            }

            @Override
            protected void onPostExecute(Bitmap panorama) {
                mPtzLoadingLy.setVisibility(View.GONE);
                mLoadFailureLy.setVisibility(panorama == null ? View.VISIBLE : View.GONE);
                mProcessImage.setVisibility(panorama == null ? View.GONE : View.VISIBLE);
                mProcessImage.setImageBitmap(panorama);
            }
        }.execute();
    }

    public void onClick(View v) {
        // The regenerate button forces a new panorama; any other view, such as the plain reload
        // button, reuses the cached file when present.
        loadPanorama(v.getId() == R.id.reload_generate_btn);
    }

    /** A tap turns the camera so that the tapped point comes to the middle of its view. */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Every event is consumed, so the gesture keeps arriving until ACTION_UP, and only
        // ACTION_UP moves the camera. A view of zero size is skipped so the scaling never divides
        // by zero.
        if (event.getAction() != MotionEvent.ACTION_UP || v.getWidth() == 0 || v.getHeight() == 0) {
            return true;
        }
        int limit = CameraStream.PTZ_LIMIT;
        // Maps x across the width to -limit..limit: x = 0 gives -limit, x = width/2 gives 0, x =
        // width gives limit. Tilt below runs the other way, so the top edge gives limit and the
        // bottom edge -limit.
        int pan = Math.round(event.getX() * 2 * limit / v.getWidth()) - limit;
        int tilt = limit - Math.round(event.getY() * 2 * limit / v.getHeight());
        // move takes offsets, so the target becomes a step from the current position; a false
        // result shows the limit toast.
        if (!mStream.move(pan - mStream.getPan(), tilt - mStream.getTilt())) {
            Utils.showToast(v.getContext(), R.string.realplay_ptz_limit);
        }
        // Runs whether the move succeeded or not, so the label matches getPan and getTilt in both
        // cases.
        mFragment.showPosition();
        return true;
    }
}
