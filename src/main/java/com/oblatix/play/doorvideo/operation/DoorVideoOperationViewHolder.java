/*
 * Shows an incoming call for the named device and turns clicks into calls on DoorVideoActivity.
 * mRinging starts true, so the screen opens showing the ringing text. Every click clears it before
 * acting, which means isRinging is false after the first button press of any kind.
 */
package com.oblatix.play.doorvideo.operation;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblatix.R;
import com.oblatix.play.doorvideo.DoorVideoActivity;

import butterknife.ButterKnife;

/**
 * The call's state and its buttons: answer, hang up and silence the ring.
 */
public class DoorVideoOperationViewHolder {

    TextView status;
    TextView desc;
    TextView deviceName;
    FrameLayout answerLayout;
    ImageView silent;
    ImageView answer;
    ImageView answerMask;
    ImageView hangUp;
    TextView answerDesc;
    TextView hangUpDesc;

    private final DoorVideoActivity mActivity;
    private boolean mRinging = true;

    public DoorVideoOperationViewHolder(View root, DoorVideoActivity activity, String name) {
        mActivity = activity;
        ButterKnife.bind(this, root);
        deviceName.setText(name);
        showRing();
    }

    public boolean isRinging() {
        return mRinging;
    }

    public void onClick(View v) {
        // This is cleared before the switch, so silencing shows the silent text and selects the
        // silence button through showRing.
        mRinging = false;
        switch (v.getId()) {
            case R.id.silent:
                showRing();
                break;
            case R.id.answer:
                status.setText(R.string.door_video_in_call);
                desc.setText("");
                // Answering hides the answer and silence controls, leaving only hang up, then has
                // the activity start playing.
                answerLayout.setVisibility(View.GONE);
                silent.setVisibility(View.GONE);
                mActivity.answer();
                break;
            case R.id.hang_up:
                mActivity.hangUp();
                break;
            default:
                break;
        }
    }

    private void showRing() {
        status.setText(R.string.door_video_incoming);
        desc.setText(mRinging ? R.string.door_video_ringing : R.string.door_video_ring_silent);
        silent.setSelected(!mRinging);
    }
}
