/*
 * A popup that lets the user pick the fisheye correction mode and the mounting place, held as two
 * ints. The constructor inflates the layout, binds its buttons and marks the current choice. Each
 * known click updates one of the two values, re-marks the buttons and reports both values to the
 * listener. It then closes the popup unless a mounting button was tapped.
 */
package com.oblatix.widget.realplay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.oblatix.R;

import butterknife.ButterKnife;

/**
 * The fisheye choices: the correction mode (a choice closes the popup) and where the camera is
 * mounted.
 */
public class FecPlayPopupWindow extends PopupWindow {

    /**
     * Mode values run 0 to 3 and place values 0 to 1; they are passed into the constructor and out
     * to OnFecChangeListener.
     */
    public static final int MODE_FISHEYE = 0;
    public static final int MODE_PANORAMA_180 = 1;
    public static final int MODE_PANORAMA_360 = 2;
    public static final int MODE_PTZ_4 = 3;
    public static final int PLACE_CEILING = 0;
    public static final int PLACE_WALL = 1;

    public interface OnFecChangeListener {
        void onFecChange(int mode, int place);
    }

    ViewGroup mPanorama180Btn;
    ViewGroup mPanorama360Btn;
    ViewGroup mFisheyeBtn;
    ViewGroup mPtz4Btn;
    ViewGroup mCeilingBtn;
    ImageView mCeilingImageView;
    TextView mCeilingTextView;
    ViewGroup mWellBtn;
    ImageView mWellImageView;
    TextView mWellTextView;
    ViewGroup mFecPlayPopupLayout;
    ViewGroup mFecPlaceLayout;

    private final OnFecChangeListener mListener;
    private int mMode;
    private int mPlace;

    public FecPlayPopupWindow(Context context, int mode, int place, OnFecChangeListener listener) {
        // A focusable popup sized to its content; the layout is inflated without a parent because
        // the popup window provides its own.
        super(LayoutInflater.from(context).inflate(R.layout.fec_play_popup, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ButterKnife.bind(this, getContentView());
        mListener = listener;
        mMode = mode;
        mPlace = place;
        select();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fisheye_btn:
                mMode = MODE_FISHEYE;
                break;
            case R.id.panorama_180_btn:
                mMode = MODE_PANORAMA_180;
                break;
            case R.id.panorama_360_btn:
                mMode = MODE_PANORAMA_360;
                break;
            case R.id.ptz_4_btn:
                mMode = MODE_PTZ_4;
                break;
            case R.id.ceiling_btn:
                mPlace = PLACE_CEILING;
                break;
            case R.id.well_btn:
                mPlace = PLACE_WALL;
                break;
            default:
                // Unknown ids leave both values alone and skip the listener and the dismissal.
                return;
        }
        select();
        // Called even when the tapped choice equals the current one, and always with both values.
        mListener.onFecChange(mMode, mPlace);
        // Mounting buttons keep the popup open so a mode can still be picked afterwards; a mode
        // choice closes it.
        if (v != mCeilingBtn && v != mWellBtn) {
            dismiss();
        }
    }

    private void select() {
        // For values in range, exactly one mode button and one place button end up selected; an
        // out-of-range value selects none in its group.
        mFisheyeBtn.setSelected(mMode == MODE_FISHEYE);
        mPanorama180Btn.setSelected(mMode == MODE_PANORAMA_180);
        mPanorama360Btn.setSelected(mMode == MODE_PANORAMA_360);
        mPtz4Btn.setSelected(mMode == MODE_PTZ_4);
        mCeilingBtn.setSelected(mPlace == PLACE_CEILING);
        mWellBtn.setSelected(mPlace == PLACE_WALL);
    }
}
