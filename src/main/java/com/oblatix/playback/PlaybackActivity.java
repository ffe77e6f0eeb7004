/*
 * Plays one camera channel's recordings of one day. The cloud flag picks where the clip list comes
 * from and which play, portrait and landscape holders draw it; the capture, record and download
 * holders and the PlaybackView are added in both modes. All screen state lives in this activity's
 * fields: clicks and background results change them, then refresh() calls show() on every holder,
 * which reads them back through the getters. The stream is stopped whenever a day is reloaded and
 * when the activity is destroyed, and a one-second tick keeps redrawing while it plays or records.
 */
package com.oblatix.playback;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblatix.R;
import com.oblatix.playback.core.PlaybackView;
import com.oblatix.playback.widget.HistoryTimeBar;
import com.oblatix.widget.CalendarView;
import com.oblatix.xrouter.XRouter;
import com.videogo.camera.CameraManager;
import com.videogo.common.HikAsyncTask;
import com.videogo.exception.VideoGoNetSDKException;
import com.videogo.main.RootActivity;
import com.videogo.restful.VideoGoNetSDK;
import com.videogo.util.FileProvider7;
import com.videogo.util.LogUtil;
import com.videogo.widget.TitleBar;
import com.videogo.xrouter.navigator.DeviceNavigator;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import device.CameraStream;

/**
 * Plays one camera's recordings of a day, stored on the device (the history holders) or in the
 * cloud (the cloud holders, with the cloud flag), with capture, record and download.
 */
public class PlaybackActivity extends RootActivity implements View.OnClickListener, CalendarView.OnDateChangeListener {

    public static final String EXTRA_DEVICE_ID = "com.mcu.Godrej.EXTRA_DEVICE_ID";
    public static final String EXTRA_CHANNEL_NO = "com.mcu.Godrej.EXTRA_CHANNEL_NO";
    /** The flag key as TimeRollerHelpActivity reads it. */
    public static final String EXTRA_CLOUD_PLAYBACK = "com.mcu.GodrejEXTRA_CLOUD_PLAYBACK";

    /** The play speeds the speed button steps through. */
    static final int[] SPEEDS = {1, 2, 4, 8};
    /** How far (ms) the forward button skips. */
    static final long FORWARD_STEP = 30000;

    /** A holder that shows the screen's state. */
    public interface StateView {
        /**
         * Called by refresh() for every holder, in the order onCreate added them.
         */
        void show(PlaybackActivity activity);
    }

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.playback_view)
    PlaybackView mPlaybackView;
    @BindView(R.id.playback_portrait_back_button)
    ImageButton mPlaybackBtn;
    @BindView(R.id.play_layout)
    ViewGroup mPlayLayout;
    @BindView(R.id.control_layout)
    ViewGroup mControlLayout;
    @BindView(R.id.landscape_layout)
    ViewGroup mLandscapeLayout;

    private String mDeviceId;
    private int mChannelNo;
    private boolean mCloud;
    private CameraStream mStream;
    /**
     * Filled once in onCreate; refresh() draws each of them.
     */
    private final List<StateView> mStateViews = new ArrayList<StateView>();

    /**
     * The day shown; it starts as the current date and time, and only getDayStart() trims it to
     * midnight.
     */
    private Calendar mDate = Calendar.getInstance();
    private boolean mLoading;
    /**
     * Null before the first load, while loading, or after a failed load; a loaded day with no
     * clips is non-null with an empty list.
     */
    private Recording.Day mDay;
    private String mError;
    private Recording mCurrent;
    private int mSpeedIndex;
    private boolean mLandscape;
    private boolean mZoomShown;
    /**
     * Picture scale from the zoom bar; 1 at progress 0.
     */
    private float mScale = 1f;
    private boolean mMoreShown;
    private File mPanorama;
    private boolean mTipClosed;
    private boolean mExpireClosed;
    private File mCaptureFile;
    private File mRecordPicture;
    private File mRecordFile;
    private final List<File> mDownloads = new ArrayList<File>();

    /**
     * Bound to the main looper, so mTick and the refresh it makes run on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            refresh();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.playback_activity);
        ButterKnife.bind(this);
        mDeviceId = getIntent().getStringExtra(EXTRA_DEVICE_ID);
        mChannelNo = getIntent().getIntExtra(EXTRA_CHANNEL_NO, 1);
        mCloud = getIntent().getBooleanExtra(EXTRA_CLOUD_PLAYBACK, false);
        // An unknown camera ends the screen before the stream and holders exist, so mStream stays
        // null and onDestroy has to check it.
        if (CameraManager.getInstance().getCameraInfoEx(mDeviceId, mChannelNo) == null) {
            showToast(R.string.playback_camera_unknown);
            finish();
            return;
        }
        mTitleBar.setTitle(mCloud ? R.string.playback_title_cloud : R.string.playback_title_device);
        File dir = getExternalFilesDir(null);
        // Falls back to internal storage when external storage is not available, so the stream
        // always has a directory.
        mStream = new CameraStream(mDeviceId, mChannelNo, new File(dir == null ? getFilesDir() : dir, "playback"));
        if (mCloud) {
            mStateViews.add(new com.oblatix.playback.cloud.PlayViewHolder(this, mPlayLayout));
            mStateViews.add(new com.oblatix.playback.cloud.PortraitViewHolder(this, mControlLayout));
            mStateViews.add(new com.oblatix.playback.cloud.LandscapeViewHolder(this, mLandscapeLayout));
        } else {
            mStateViews.add(new com.oblatix.playback.history.PlayViewHolder(this, mPlayLayout));
            mStateViews.add(new com.oblatix.playback.history.PortraitViewHolder(this, mControlLayout));
            mStateViews.add(new com.oblatix.playback.history.LandscapeViewHolder(this, mLandscapeLayout));
        }
        // These holders and the PlaybackView come after the cloud or device ones and are shown in
        // both modes.
        mStateViews.add(new com.oblatix.playback.capture.ViewHolder(this, mPlayLayout));
        mStateViews.add(new com.oblatix.playback.record.ViewHolder(this, mPlayLayout));
        mStateViews.add(new com.oblatix.playback.download.ViewHolder(this, mPlayLayout));
        mStateViews.add(mPlaybackView);
        mPlaybackView.setOnPlayClickListener(this);
        // Loads the current day right away; the refresh() inside it shows the loading state before
        // the result arrives.
        loadDay(mDate);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping the pending tick keeps refresh() from running on a destroyed screen.
        mHandler.removeCallbacks(mTick);
        if (mStream != null) {
            mStream.stop();
        }
    }

    @Override
    public void onBackPressed() {
        // In landscape the back key only returns to portrait; a second press leaves.
        if (mLandscape) {
            setLandscape(false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDateChange(Calendar date) {
        loadDay(date);
    }

    /** Loads the camera's clips of the day from the cloud and plays the first. */
    void loadDay(final Calendar date) {
        // A copy, so later changes to the caller's Calendar cannot alter the day shown or the
        // stale-result check below.
        mDate = (Calendar) date.clone();
        // A running recording is finished first, so its file is kept as mRecordFile before the
        // stream stops.
        if (mStream.isRecording()) {
            mRecordFile = mStream.stopRecord();
        }
        mStream.stop();
        // State is reset and drawn before the request, so the holders show loading instead of the
        // old day.
        mLoading = true;
        mDay = null;
        mCurrent = null;
        mError = null;
        refresh();
        final long from = getDayStart();
        new HikAsyncTask<Void, Void, Object>() {
            @Override
            protected Object doInBackground(Void... params) {
                try {
                    // mCloud asks for cloud or device clips, and the window is a fixed 86,400,000
                    // ms from midnight of the day. Errors come back as the result value, so
                    // onPostExecute can tell them apart with instanceof.
                    return VideoGoNetSDK.getInstance().getRecordings(mDeviceId, mChannelNo, mCloud,
                            from, from + 24L * 3600 * 1000);
                } catch (VideoGoNetSDKException e) {
                    return e;
                }
            }

            @Override
            protected void onPostExecute(Object result) {
                // Drops the result if the screen is closing or a later loadDay has moved mDate to
                // another day; for example, picking Monday and then Tuesday quickly ignores
                // Monday's late answer.
                if (isFinishing() || !date.equals(mDate)) {
                    return;
                }
                mLoading = false;
                if (result instanceof Recording.Day) {
                    mDay = (Recording.Day) result;
                    // Only a non-empty day starts playback, at the first clip's start; an empty
                    // day leaves mCurrent null.
                    if (!mDay.records.isEmpty()) {
                        play(mDay.records.get(0), mDay.records.get(0).startTime);
                    }
                } else {
                    showError((VideoGoNetSDKException) result);
                }
                refresh();
            }
        }.execute();
    }

    private void showError(VideoGoNetSDKException e) {
        LogUtil.debugLog("PlaybackActivity", e.toString());
        // A network failure and any other failure get separate messages; both are given the error
        // code as a format argument.
        mError = getString(e.getErrorCode() == VideoGoNetSDKException.NETWORK_ERROR
                ? R.string.playback_network_error : R.string.playback_load_failed, e.getErrorCode());
    }

    /** Plays the clip from the given time. */
    public void play(Recording recording, long time) {
        // mCurrent is set before playBack, so refresh() and the delete, share and download actions
        // see the new clip.
        mCurrent = recording;
        mStream.playBack(time);
        refresh();
    }

    /** Plays the clip that holds the time (or the next one after it). */
    public void seek(long time) {
        // Takes the first clip in list order whose end is after the time, so the list is taken to
        // be in time order. With clips 10:00 to 10:05 and 10:20 to 10:30, seeking 10:10 skips the
        // first clip and plays the second from 10:20, while seeking 10:02 plays the first from
        // 10:02. A time after every clip's end, or no loaded day, does nothing.
        for (int i = 0; mDay != null && i < mDay.records.size(); i++) {
            Recording recording = mDay.records.get(i);
            if (time < recording.endTime) {
                play(recording, Math.max(time, recording.startTime));
                return;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.playback_portrait_back_button:
                onBackPressed();
                break;
            case R.id.play_icon:
            case R.id.play_button:
                togglePlay();
                break;
            case R.id.sound_button:
                mStream.setMute(!mStream.isMute());
                break;
            case R.id.capture_button:
                capture();
                break;
            case R.id.record_button:
                toggleRecord();
                break;
            case R.id.forward_button:
                // Forward needs a position: from 10:02:00 it seeks to 10:02:30, which may land in
                // a later clip or in nothing at all.
                if (mStream.getState() != CameraStream.STOPPED) {
                    seek(mStream.getPosition() + FORWARD_STEP);
                }
                break;
            case R.id.zoom_button:
                mZoomShown = !mZoomShown;
                break;
            case R.id.speed_text:
                // Cycles the index 0, 1, 2, 3 and back to 0, so the press after 8x returns to 1x.
                mSpeedIndex = (mSpeedIndex + 1) % SPEEDS.length;
                mStream.setSpeed(SPEEDS[mSpeedIndex]);
                break;
            case R.id.fullscreen_button:
                setLandscape(true);
                break;
            case R.id.back_button:
                setLandscape(false);
                break;
            case R.id.panorama_button:
                panorama();
                break;
            case R.id.portrait_more_button:
            case R.id.landscape_more_button:
                mMoreShown = !mMoreShown;
                break;
            case R.id.time_text:
                ((CalendarView) v).onClick(v);
                break;
            case R.id.help_button:
            case R.id.cloud_expire_layout:
                startActivity(new Intent(this, TimeRollerHelpActivity.class).putExtra(EXTRA_DEVICE_ID, mDeviceId)
                        .putExtra(EXTRA_CHANNEL_NO, mChannelNo).putExtra(EXTRA_CLOUD_PLAYBACK, mCloud));
                break;
            case R.id.open_cloud_text:
                // Reopens this screen for the same camera in cloud mode and closes the device-mode
                // screen.
                startActivity(new Intent(this, PlaybackActivity.class).putExtra(EXTRA_DEVICE_ID, mDeviceId)
                        .putExtra(EXTRA_CHANNEL_NO, mChannelNo).putExtra(EXTRA_CLOUD_PLAYBACK, true));
                finish();
                break;
            case R.id.disknum_tip_layout:
                XRouter.navigator(this, DeviceNavigator.class).toDeviceStorageActivity(mDeviceId, false);
                break;
            case R.id.close_disknum_bad_tip:
                mTipClosed = true;
                break;
            case R.id.close_button:
                mExpireClosed = true;
                break;
            case R.id.error_close_button:
                mError = null;
                break;
            case R.id.download_button:
                download();
                break;
            case R.id.download_layout:
                showDownloads();
                break;
            case R.id.delete_button:
            case R.id.collect_button:
                if (mCurrent != null) {
                    // One method serves both buttons; the flag tells it to delete rather than flip
                    // the saved mark.
                    changeRecording(v.getId() == R.id.delete_button, mCurrent);
                }
                break;
            case R.id.share_button:
                if (mCurrent != null) {
                    startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                            .putExtra(Intent.EXTRA_TEXT, getString(R.string.playback_share_text, mDeviceId,
                                    timeText(mCurrent.startTime), timeText(mCurrent.endTime))), null));
                }
                break;
            case R.id.capture:
                view(mCaptureFile, "image/png");
                break;
            case R.id.picture:
            case R.id.watermark:
                view(mRecordFile, "video/mp4");
                break;
            default:
                break;
        }
        // Every click, handled or not, redraws all holders, so the branches above only change
        // fields.
        refresh();
    }

    private void togglePlay() {
        int state = mStream.getState();
        // Playing pauses and paused resumes; otherwise it restarts the current clip from its
        // start, or plays the day's first clip, or says there is nothing to play.
        if (state == CameraStream.PLAYING) {
            mStream.pause();
        } else if (state == CameraStream.PAUSED) {
            mStream.resume();
        } else if (mCurrent != null) {
            play(mCurrent, mCurrent.startTime);
        } else if (mDay != null && !mDay.records.isEmpty()) {
            play(mDay.records.get(0), mDay.records.get(0).startTime);
        } else {
            showToast(R.string.playback_no_record);
        }
    }

    private void panorama() {
        try {
            // Toggles: a shown panorama is cleared, otherwise a new one is taken from the stream.
            mPanorama = mPanorama == null ? mStream.panorama() : null;
        } catch (IOException e) {
            showToast(R.string.playback_file_failed);
        }
    }

    private void capture() {
        try {
            File file = mStream.capture();
            // A null file means the stream gave no picture, which is reported as not playing.
            if (file == null) {
                showToast(R.string.playback_not_playing);
            } else {
                mCaptureFile = file;
            }
        } catch (IOException e) {
            showToast(R.string.playback_file_failed);
        }
    }

    private void toggleRecord() {
        try {
            if (mStream.isRecording()) {
                mRecordFile = mStream.stopRecord();
                return;
            }
            // A picture is taken first and kept for the record holder. mRecordFile is cleared so
            // there is no recording to view until this recording stops.
            File picture = mStream.capture();
            // startRecord is not tried when the picture fails, and both failures give the same
            // message.
            if (picture == null || !mStream.startRecord()) {
                showToast(R.string.playback_not_playing);
                return;
            }
            mRecordPicture = picture;
            mRecordFile = null;
        } catch (IOException e) {
            showToast(R.string.playback_file_failed);
        }
    }

    private void download() {
        if (mCurrent == null) {
            showToast(R.string.playback_no_record);
            return;
        }
        try {
            // Downloads the clip from its start to its end; each success adds one file, and the
            // dialog lists the files by name.
            mDownloads.add(mStream.download(mCurrent.startTime, mCurrent.endTime));
        } catch (IOException e) {
            showToast(R.string.playback_file_failed);
        }
    }

    private void showDownloads() {
        String[] names = new String[mDownloads.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = mDownloads.get(i).getName();
        }
        // The items have no click listener, so the list only shows names; with no downloads it
        // shows an empty list.
        new AlertDialog.Builder(this).setTitle(R.string.playback_downloads).setItems(names, null).show();
    }

    /** Deletes the clip on the cloud, or marks it saved (or not). */
    private void changeRecording(final boolean delete, final Recording recording) {
        new HikAsyncTask<Void, Void, VideoGoNetSDKException>() {
            @Override
            protected VideoGoNetSDKException doInBackground(Void... params) {
                try {
                    if (delete) {
                        VideoGoNetSDK.getInstance().deleteRecording(mDeviceId, recording.id);
                    } else {
                        VideoGoNetSDK.getInstance().collectRecording(mDeviceId, recording.id, !recording.collected);
                    }
                    return null;
                } catch (VideoGoNetSDKException e) {
                    return e;
                }
            }

            @Override
            protected void onPostExecute(VideoGoNetSDKException e) {
                // Local state changes only after the network call succeeds: the saved mark is
                // flipped, or the clip is removed from the day. Deleting the clip being played
                // also stops the stream and clears mCurrent, while deleting another clip keeps
                // playback going.
                if (e != null) {
                    showToast(R.string.playback_change_failed, e.getErrorCode());
                } else if (!delete) {
                    recording.collected = !recording.collected;
                } else if (mDay != null && mDay.records.remove(recording) && recording == mCurrent) {
                    mStream.stop();
                    mCurrent = null;
                }
                refresh();
            }
        }.execute();
    }

    private void view(File file, String type) {
        if (file != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            FileProvider7.setFileDataAndType(intent, type, file);
            startActivity(intent);
        }
    }

    void setLandscape(boolean landscape) {
        mLandscape = landscape;
        // Forces the orientation rather than following the sensor; the portrait views and the
        // landscape layout are always shown as opposites.
        setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        int portrait = landscape ? View.GONE : View.VISIBLE;
        mTitleBar.setVisibility(portrait);
        mPlaybackBtn.setVisibility(portrait);
        mPlayLayout.setVisibility(portrait);
        mControlLayout.setVisibility(portrait);
        mLandscapeLayout.setVisibility(landscape ? View.VISIBLE : View.GONE);
        View playArea = (View) mPlaybackView.getParent();
        // Landscape lets the play area fill the screen; portrait restores the fixed height from
        // the dimension resource.
        playArea.getLayoutParams().height = landscape ? ViewGroup.LayoutParams.MATCH_PARENT
                : getResources().getDimensionPixelSize(R.dimen.playback_play_height);
        playArea.requestLayout();
        refresh();
    }

    /** Shows the state on every holder; ticks each second while something runs. */
    public void refresh() {
        for (StateView view : mStateViews) {
            view.show(this);
        }
        // Removing first keeps at most one tick pending, however often refresh() runs. Each tick
        // calls refresh() again, so ticking goes on until the stream is neither playing nor
        // recording.
        mHandler.removeCallbacks(mTick);
        if (mStream.getState() == CameraStream.PLAYING || mStream.isRecording()) {
            mHandler.postDelayed(mTick, 1000);
        }
    }

    public String timeText(long time) {
        // Formats in the device's time zone and locale, giving hour, minute and second only.
        return new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(time);
    }

    public String speedText() {
        // With index 2 this is the speed string filled with 4.
        return getString(R.string.playback_speed, SPEEDS[mSpeedIndex]);
    }

    public CameraStream getStream() {
        return mStream;
    }

    /** The start (ms) of the day shown. */
    public long getDayStart() {
        // Midnight of the shown day in the default time zone, taken from a copy so mDate keeps its
        // time of day.
        Calendar day = (Calendar) mDate.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis();
    }

    /** Plays from the time the bar is let go at; the zoom bar scales the picture. */
    public void wire(HistoryTimeBar timeBar, SeekBar zoomBar) {
        timeBar.setOnSeekListener(new HistoryTimeBar.OnSeekListener() {
            @Override
            public void onSeek(long time) {
                seek(time);
            }
        });
        // This range matches setZoom's mapping; for example, progress 15 gives a scale of 2.5.
        zoomBar.setMax(30);
        zoomBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                setZoom(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /** Shows the time bar's clips, the zoom bar and the record state. */
    public void showCommon(HistoryTimeBar timeBar, SeekBar zoomBar, ImageButton zoomButton, ImageButton recordButton) {
        timeBar.setRecordings(getDayStart(), mDay == null ? null : mDay.records,
                mStream.getState() == CameraStream.STOPPED ? -1 : mStream.getPosition());
        visible(zoomBar, mZoomShown);
        zoomButton.setSelected(mZoomShown);
        recordButton.setSelected(mStream.isRecording());
    }

    public static void visible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The date and the time shown, as the landscape bar tells it. */
    public String dateTimeText() {
        // The day as year-month-day, plus a space and the HH:mm:ss position unless the stream is
        // stopped.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(mDate.getTime())
                + (mStream.getState() == CameraStream.STOPPED ? "" : " " + timeText(mStream.getPosition()));
    }

    public boolean isEmptyDay() {
        // False while mDay is null, so loading or a failed load is not shown as an empty day.
        return mDay != null && mDay.records.isEmpty();
    }

    public boolean isLoading() {
        return mLoading;
    }

    public Recording.Day getDay() {
        return mDay;
    }

    public String getError() {
        return mError;
    }

    public Recording getCurrent() {
        return mCurrent;
    }

    public boolean isZoomShown() {
        return mZoomShown;
    }

    public float getScale() {
        return mScale;
    }

    /** The zoom bar's 0..30 gives a scale of 1..4. */
    public void setZoom(int progress) {
        // Progress is divided as a float, so each step adds 0.1; progress 7 gives 1.7.
        mScale = 1f + progress / 10f;
        refresh();
    }

    public boolean isMoreShown() {
        return mMoreShown;
    }

    public File getPanorama() {
        return mPanorama;
    }

    public boolean isTipClosed() {
        return mTipClosed;
    }

    public boolean isExpireClosed() {
        return mExpireClosed;
    }

    public File getCaptureFile() {
        return mCaptureFile;
    }

    public File getRecordPicture() {
        return mRecordPicture;
    }

    public File getRecordFile() {
        return mRecordFile;
    }

    public int getDownloadCount() {
        // Counts the files added by download() during this activity's life.
        return mDownloads.size();
    }
}
