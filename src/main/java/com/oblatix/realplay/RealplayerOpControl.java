/*
 * Drives the live-view buttons for one MultiRealPlayActivity and keeps its layout in step with two
 * flags: whether full screen is on and whether the activity's history panel is shown. Each click
 * acts on the activity's CameraStream and then calls refresh, so the play and sound labels follow
 * the stream's state right after the call. setFullScreen stores the flag, requests the matching
 * orientation and re-runs updateLayout; updateLayout is also the method to call when the history
 * panel opens or closes. The constructor also asks for the device's cloud state, handing this
 * object to a listener.
 */
package com.oblatix.realplay;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblatix.R;
import com.videogo.devicemgt.storage.CloudStateHelper;
import com.videogo.widget.sdk.Gallery;

import butterknife.ButterKnife;
import device.CameraStream;

/**
 * The live-view controls: play/stop, sound, share, full screen and the way into the recordings.
 */
public class RealplayerOpControl {

    TextView mPlayBtn;
    TextView mSoundBtn;
    View mSoundBtnDivider;
    View multiRealPlayPageGalleryLayout;
    View mEnlargeLayout;
    View mVericalOperatorLayout;
    View mHistoryLayout;
    View mRealPlayExpandLy;
    Gallery mPagesGallery;
    View mRealplayOpLayout;
    LinearLayout mFullScreenHistoryLayout;
    View mTitleLayout;
    View mPlayControlLayout;
    View simplifyOperationBar;
    RelativeLayout mainLayout;
    View multiPopupLayout;
    View shareButton;
    Button mNarrowBtn;
    TextView mAmplifyBtn;

    /** The screen that plays the camera. */
    MultiRealPlayActivity mRealPlayerControl;
    /** The offer of cloud storage. */
    View mCloudAdView;
    /** The way into the recordings on the device. */
    View mRemotePlaybackLayout;

    /**
     * Set only by setFullScreen; updateLayout reads it to pick between the portrait and
     * full-screen sets of views.
     */
    private boolean mFullScreen;

    RealplayerOpControl(final MultiRealPlayActivity activity, View root) {
        mRealPlayerControl = activity;
        ButterKnife.bind(this, root);
        mCloudAdView = root.findViewById(R.id.cloud_ad);
        mRemotePlaybackLayout = root.findViewById(R.id.remote_playback);
        // Opening the recordings goes through the activity's history manager, which updateLayout
        // later reads through isShown.
        mRemotePlaybackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.getHistoryManager().show();
            }
        });
        CloudStateHelper.requestCloudState(activity.getDeviceSerial(), activity.getChannelNo(),
                new RealplayerOpCloudStateListener(this));
        // Sets the labels from the stream's state at construction, before any click.
        refresh();
    }

    public void onClick(View v) {
        CameraStream stream = mRealPlayerControl.getStream();
        switch (v.getId()) {
            case R.id.play_btn:
                // Only the STOPPED state starts live play; any other state is treated as playing
                // and stops the stream.
                if (stream.getState() == CameraStream.STOPPED) {
                    stream.playLive();
                } else {
                    stream.stop();
                }
                break;
            case R.id.sound_btn:
                stream.setMute(!stream.isMute());
                break;
            case R.id.device_share:
                // A plain-text send whose body is the share string filled with the device serial;
                // the chooser lets the user pick the app.
                Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT,
                        mRealPlayerControl.getString(R.string.realplay_share_text, mRealPlayerControl.getDeviceSerial()));
                mRealPlayerControl.startActivity(Intent.createChooser(share, null));
                break;
            default:
                break;
        }
        // Runs for every id, including the default case, so the labels are redone even when
        // nothing changed.
        refresh();
    }

    public void enLargeTipLayoutOnClick(View v) {
        mEnlargeLayout.setVisibility(View.GONE);
    }

    public void VerticalHorizontalScreenOnClick(View v) {
        // The amplify button enters full screen; any other view, such as the narrow button,
        // returns to portrait.
        setFullScreen(v.getId() == R.id.amplify_btn);
    }

    boolean isFullScreen() {
        return mFullScreen;
    }

    void setFullScreen(boolean fullScreen) {
        mFullScreen = fullScreen;
        mRealPlayerControl.setRequestedOrientation(fullScreen ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        updateLayout();
    }

    /** Shows the parts that belong to live view or the recordings, in portrait or full screen. */
    void updateLayout() {
        // For example, full screen with history shown hides the title, the play controls, the
        // vertical and op layouts and the portrait history layout, and shows the simplified bar
        // and the full-screen history layout.
        boolean history = mRealPlayerControl.getHistoryManager().isShown();
        mTitleLayout.setVisibility(mFullScreen ? View.GONE : View.VISIBLE);
        mPlayControlLayout.setVisibility(history ? View.GONE : View.VISIBLE);
        mVericalOperatorLayout.setVisibility(mFullScreen ? View.GONE : View.VISIBLE);
        mRealplayOpLayout.setVisibility(mFullScreen ? View.GONE : View.VISIBLE);
        simplifyOperationBar.setVisibility(mFullScreen ? View.VISIBLE : View.GONE);
        mHistoryLayout.setVisibility(history && !mFullScreen ? View.VISIBLE : View.GONE);
        mFullScreenHistoryLayout.setVisibility(history && mFullScreen ? View.VISIBLE : View.GONE);
    }

    void refresh() {
        CameraStream stream = mRealPlayerControl.getStream();
        mPlayBtn.setText(stream.getState() == CameraStream.STOPPED ? R.string.realplay_play : R.string.realplay_stop);
        mSoundBtn.setText(stream.isMute() ? R.string.realplay_sound_off : R.string.realplay_sound_on);
    }
}
