/*
 * Hosts the PTZ panel. On view creation it binds its views, hands the same root to a
 * PtzOverViewHelper that loads the cached panorama, and shows the current pan and tilt. Its
 * onClick recentres the camera on a background task, then re-enables the button and refreshes the
 * position label. The camera stream is fetched from the hosting MultiRealPlayActivity on each use,
 * and mUnbinder doubles as the mark that the view still exists.
 */
package com.oblatix.realplay;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblatix.R;
import com.videogo.common.HikAsyncTask;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import device.CameraStream;

/**
 * The PTZ panel of live view: the camera's panorama (a tap turns the camera there), its position
 * and the button that turns it back to the middle.
 */
public class RealPlayPtzFragment extends Fragment {

    LinearLayout mVDHLayout;
    View mSourceLine;
    RelativeLayout mSourceTranslatorLy;
    LinearLayout quicklyOpLy;
    TextView mResetTv;
    TextView mDetectorLinkTv;
    RelativeLayout mSourceDetectionly1;
    Button mSourceTranslatorBtn;
    ProgressBar mSourceTranslatorPb;

    private Unbinder mUnbinder;
    private PtzOverViewHelper mOverViewHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.realplay_ptz_fragment, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // The helper binds its own fields to the same root; false lets it reuse an existing
        // panorama file instead of making a new one.
        mOverViewHelper = new PtzOverViewHelper(this, view, getStream());
        mOverViewHelper.loadPanorama(false);
        showPosition();
        return view;
    }

    CameraStream getStream() {
        // Requires the host to be a MultiRealPlayActivity; any other activity makes this cast
        // throw.
        return ((MultiRealPlayActivity) getActivity()).getStream();
    }

    PtzOverViewHelper getOverViewHelper() {
        return mOverViewHelper;
    }

    void showPosition() {
        // Reads pan and tilt afresh from the stream, so it reflects moves made by taps on the
        // panorama as well as by the recentre button.
        mResetTv.setText(getString(R.string.realplay_ptz_position, getStream().getPan(), getStream().getTilt()));
    }

    /** Turns the camera back to the middle of its range. */
    public void onClick(View v) {
        final CameraStream stream = getStream();
        new HikAsyncTask<Void, Void, Boolean>() {
            @Override
            public void onPreExecute() {
                mSourceTranslatorBtn.setEnabled(false);
                mSourceTranslatorPb.setVisibility(View.VISIBLE);
            }

            @Override
            protected Boolean doInBackground(Void... params) {
                // Offsets equal to the negated position land on pan 0, tilt 0; for example, at pan
                // 30, tilt -10 the step is -30, +10.
                return stream.move(-stream.getPan(), -stream.getTilt());
            }

            @Override
            protected void onPostExecute(Boolean moved) {
                // Null once onDestroyView has run, so the bound views are not touched after the
                // panel is gone.
                if (mUnbinder == null) {
                    return;
                }
                mSourceTranslatorBtn.setEnabled(true);
                mSourceTranslatorPb.setVisibility(View.GONE);
                showPosition();
            }
        }.execute();
    }

    @Override
    public void onDestroyView() {
        mUnbinder.unbind();
        // Cleared after unbinding so that a late onPostExecute can tell the view was destroyed.
        mUnbinder = null;
        super.onDestroyView();
    }
}
