/*
 * Runs the panel of recordings stored on the device inside live view. show fetches the last day's
 * list in the background, builds one row per recording and plays the last row. play moves the
 * stream to playback and remembers where it began, and download uses that start. onClick
 * dispatches every panel button by id and then calls refresh, which copies the stream's state onto
 * both the portrait and the full-screen buttons. The last saved file and the download count
 * persist between refreshes.
 */
package com.oblatix.realplay;

import android.content.Intent;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblatix.R;
import com.oblatix.playback.Recording;
import com.oblatix.widget.HistoryView;
import com.oblatix.widget.TimeShaftView;
import com.oblatix.widget.realplay.FecPlayPopupWindow;
import com.oblatix.xrouter.XRouter;
import com.videogo.common.HikAsyncTask;
import com.videogo.exception.VideoGoNetSDKException;
import com.videogo.remoteplayback.RemoteFileTimeBar;
import com.videogo.restful.VideoGoNetSDK;
import com.videogo.util.FileProvider7;
import com.videogo.widget.TimeBarHorizontalScrollView;
import com.videogo.xrouter.navigator.DeviceNavigator;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import butterknife.ButterKnife;
import device.CameraStream;

/**
 * The panel of the recordings on the device inside live view, with its portrait and full-screen
 * controls: list and time tabs, pause, sound, speed, fisheye, capture, record, download, delete.
 */
public class HistoryManager implements HistorySpeedDialog.OnSpeedSelectListener, FecPlayPopupWindow.OnFecChangeListener {

    /** The panel lists the recordings of this long (ms) before it opens. */
    static final long PLAYBACK_BEFORE = 24 * 60 * 60 * 1000L;

    HistoryView historyIncludeView;
    LinearLayout historyListTab;
    LinearLayout historyTimeTab;
    ImageView expandedIv;
    View shareButton;
    LinearLayout expandedLayout;
    TextView previewDeviceView;
    TextView titleTv;
    TextView historyTitleTv;
    Button settingBtn;
    View historyTabLayout;
    View titleLayout;
    ImageButton pauseBtn;
    ImageButton fullPauseBtn;
    ImageButton deleteBtn;
    ImageButton mFullDeleteBtn;
    ImageButton soundBtn;
    ImageButton fullSoundBtn;
    ViewStub timePhotoStub;
    ImageButton remoteFecBtn;
    ImageButton fullRemoteFecBtn;
    TextView fileSizeTv;
    TextView fullFileSizeTv;
    ImageButton recordBtn;
    View downloadBtn;
    View fullDownloadBtn;
    RelativeLayout downLayout;
    View controlArea;
    RelativeLayout remoteListPage;
    TextView downloadingNumber;
    ImageView downloading;
    TimeShaftView mTimeShaftView;
    TimeShaftView mFullTimeShaftView;
    TimeBarHorizontalScrollView fullTimeBarHorizontalScrollView;
    RemoteFileTimeBar fullRemoteFileTimeBar;
    ImageButton captureBtn;
    ImageButton videoBtn;
    View timeExceptionLayout;
    ImageView exceptionImage;
    TextView failReasonTv;
    TextView mHistorySpeedBtn;
    TextView mFullHistorySpeedBtn;

    private final MultiRealPlayActivity mActivity;
    /**
     * Whether the panel is open; the activity's back key uses it to return to live view.
     */
    private boolean mShown;
    /** The last picture or clip this panel saved, shown with its size until deleted. */
    private File mLastFile;
    /**
     * Start (ms) of the recording last played, used as the start of the next download.
     */
    private long mPlaybackFrom;
    /**
     * Clip from the latest successful download, opened by a tap on the download layout.
     */
    private File mLastDownload;
    /**
     * Number of successful downloads; refresh shows the download layout once it is above zero.
     */
    private int mDownloads;

    HistoryManager(MultiRealPlayActivity activity, View root) {
        mActivity = activity;
        // Binding must come first, because every following line uses a bound view.
        ButterKnife.bind(this, root);
        View.OnClickListener speed = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens on the stream's current speed so that row is checked; the choice comes
                // back through onSpeedSelect.
                new HistorySpeedDialog(mActivity, mActivity.getStream().getSpeed(), HistoryManager.this).show();
            }
        };
        mHistorySpeedBtn.setOnClickListener(speed);
        mFullHistorySpeedBtn.setOnClickListener(speed);
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HistoryManager.this.onClick(v);
            }
        };
        captureBtn.setOnClickListener(click);
        videoBtn.setOnClickListener(click);
        String name = activity.getmDeviceInfoEx().getName();
        // Falls back to the serial when the device has no name.
        titleTv.setText(name != null ? name : activity.getDeviceSerial());
        selectTab(true);
    }

    boolean isShown() {
        return mShown;
    }

    /**
     * Opens the panel: lists the recordings on the device of the last day, as the cloud gives them,
     * and plays the latest; a tap on one plays it.
     */
    void show() {
        // The panel is marked shown before the fetch, so the titles switch and the controls
        // refresh while the list is still loading.
        setShown(true);
        // Read once, so the request covers exactly PLAYBACK_BEFORE ms ending now, which is 24
        // hours.
        final long now = System.currentTimeMillis();
        new HikAsyncTask<Void, Void, Recording.Day>() {
            @Override
            protected Recording.Day doInBackground(Void... params) {
                try {
                    return VideoGoNetSDK.getInstance().getRecordings(mActivity.getDeviceSerial(), mActivity.getChannelNo(),
                            false, now - PLAYBACK_BEFORE, now);
                } catch (VideoGoNetSDKException e) {
                    // A failed request gives null, which onPostExecute shows as the exception text
                    // rather than as an empty day.
                    return null;
                }
            }

            @Override
            protected void onPostExecute(Recording.Day day) {
                // Rows are cleared on every open so they never pile up across opens.
                historyIncludeView.removeAllViews();
                for (final Recording recording : day == null ? new ArrayList<Recording>() : day.records) {
                    TextView row = new TextView(mActivity);
                    // Month-day hour:minute of the recording's start.
                    row.setText(DateFormat.format("MM-dd HH:mm", recording.startTime));
                    row.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each row holds its own recording, so a tap plays from that
                            // recording's start.
                            play(recording.startTime);
                        }
                    });
                    historyIncludeView.addView(row);
                }
                // none is true both for a failed request and for an empty day; the reason text on
                // the next lines tells the two apart.
                boolean none = historyIncludeView.getChildCount() == 0;
                timeExceptionLayout.setVisibility(none ? View.VISIBLE : View.GONE);
                failReasonTv.setText(day == null ? R.string.realplay_exception : R.string.realplay_no_recordings);
                if (!none) {
                    // Clicking the last row plays it at once, so opening the panel starts playback
                    // without a tap.
                    historyIncludeView.getChildAt(historyIncludeView.getChildCount() - 1).performClick();
                }
            }
        }.execute();
    }

    private void play(long from) {
        // Stored before playback starts so a later download begins here.
        mPlaybackFrom = from;
        mActivity.getStream().playBack(from);
        refresh();
    }

    /** Closes the panel: the camera plays live again. */
    void backToLive() {
        // The stream goes live before the panel hides, so the refresh in setShown already sees
        // live state.
        mActivity.getStream().playLive();
        setShown(false);
    }

    private void setShown(boolean shown) {
        mShown = shown;
        titleTv.setVisibility(shown ? View.GONE : View.VISIBLE);
        historyTitleTv.setVisibility(shown ? View.VISIBLE : View.GONE);
        // The op control rebuilds its layout for the new mode before both controls refresh.
        mActivity.getOpControl().updateLayout();
        mActivity.getOpControl().refresh();
        refresh();
    }

    public void onClick(View v) {
        CameraStream stream = mActivity.getStream();
        // Portrait and full-screen ids share a case; every branch falls through to the refresh at
        // the end, so both button sets follow the stream.
        switch (v.getId()) {
            case R.id.history_list_tab:
                selectTab(true);
                break;
            case R.id.history_time_tab:
                selectTab(false);
                break;
            case R.id.preview_device_text:
                backToLive();
                break;
            case R.id.device_settings:
                XRouter.navigator(mActivity, DeviceNavigator.class)
                        .toDeviceSettingActivity(mActivity.getDeviceSerial(), mActivity.getChannelNo());
                break;
            case R.id.remote_playback_pause_btn:
            case R.id.full_remote_playback_pause_btn:
                // Any state other than PLAYING resumes.
                if (stream.getState() == CameraStream.PLAYING) {
                    stream.pause();
                } else {
                    stream.resume();
                }
                break;
            case R.id.remote_playback_delete_btn:
            case R.id.full_remote_playback_delete_btn:
                // If the delete fails, mLastFile stays set and its name and size keep showing.
                if (mLastFile != null && mLastFile.delete()) {
                    mLastFile = null;
                }
                break;
            case R.id.remote_playback_sound_btn:
            case R.id.full_remote_playback_sound_btn:
                stream.setMute(!stream.isMute());
                break;
            case R.id.remote_playback_fec_btn:
            case R.id.full_remote_playback_fec_btn:
                new FecPlayPopupWindow(mActivity, mActivity.getStream().getFecMode(), mActivity.getStream().getFecPlace(), this).showAsDropDown(v);
                break;
            case R.id.simplify_time_video_iv:
            case R.id.full_remote_playback_video_recording_btn:
                if (stream.isRecording()) {
                    // stopRecord's result goes through saved, where null shows the not-playing
                    // toast.
                    saved(stream.stopRecord());
                } else {
                    try {
                        // false means nothing is playing; an IOException means the file could not
                        // be written.
                        if (!stream.startRecord()) {
                            mActivity.showToast(R.string.realplay_not_playing);
                        }
                    } catch (IOException e) {
                        mActivity.showToast(R.string.realplay_save_failed);
                    }
                }
                break;
            case R.id.simplify_time_screenshot_iv:
            case R.id.full_remote_playback_capture_btn:
                try {
                    saved(stream.capture());
                } catch (IOException e) {
                    mActivity.showToast(R.string.realplay_save_failed);
                }
                break;
            case R.id.vertical_remote_playback_download_btn:
            case R.id.full_remote_playback_download_btn:
                download(stream);
                break;
            case R.id.history_down_layout:
                // Does nothing until a download has succeeded; the viewer opens the clip as MP4
                // video.
                if (mLastDownload != null) {
                    Intent view = new Intent(Intent.ACTION_VIEW);
                    FileProvider7.setFileDataAndType(view, "video/mp4", mLastDownload);
                    mActivity.startActivity(view);
                }
                break;
            default:
                break;
        }
        refresh();
    }

    /** The device writes the recordings played since the panel opened as a clip. */
    private void download(CameraStream stream) {
        try {
            // The span runs from the start of the recording played to the stream's current
            // position; the count rises only when no exception is thrown.
            mLastDownload = stream.download(mPlaybackFrom, stream.getPosition());
            mDownloads++;
        } catch (IOException e) {
            mActivity.showToast(R.string.realplay_save_failed);
        }
    }

    private void saved(File file) {
        // Null means nothing was saved because nothing plays; the previous file is kept.
        if (file == null) {
            mActivity.showToast(R.string.realplay_not_playing);
        } else {
            mLastFile = file;
        }
    }

    private void selectTab(boolean list) {
        historyListTab.setSelected(list);
        historyTimeTab.setSelected(!list);
        historyIncludeView.setVisibility(list ? View.VISIBLE : View.GONE);
        // The time shaft is toggled only when the view is bound.
        if (mTimeShaftView != null) {
            mTimeShaftView.setVisibility(list ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onSpeedSelect(float speed) {
        // Speed applies only to playback; in live view the choice is refused with a toast.
        if (mActivity.getStream().isLive()) {
            mActivity.showToast(R.string.realplay_not_playing);
        } else {
            mActivity.getStream().setSpeed(speed);
        }
        refresh();
    }

    @Override
    public void onFecChange(int mode, int place) {
        mActivity.getStream().setFec(mode, place);
        refresh();
    }

    void refresh() {
        CameraStream stream = mActivity.getStream();
        boolean paused = stream.getState() != CameraStream.PLAYING;
        pauseBtn.setSelected(paused);
        fullPauseBtn.setSelected(paused);
        pauseBtn.setContentDescription(mActivity.getString(paused ? R.string.realplay_resume : R.string.realplay_pause));
        // The full-screen descriptions copy the portrait ones, so both always match.
        fullPauseBtn.setContentDescription(pauseBtn.getContentDescription());
        soundBtn.setSelected(stream.isMute());
        fullSoundBtn.setSelected(stream.isMute());
        soundBtn.setContentDescription(mActivity.getString(stream.isMute() ? R.string.realplay_sound_off : R.string.realplay_sound_on));
        fullSoundBtn.setContentDescription(soundBtn.getContentDescription());
        recordBtn.setSelected(stream.isRecording());
        videoBtn.setSelected(stream.isRecording());
        String speed = HistorySpeedDialog.label(stream.getSpeed());
        mHistorySpeedBtn.setText(speed);
        mFullHistorySpeedBtn.setText(speed);
        // Mode and place index string arrays; for example, mode 0 and place 1 give the first mode
        // name, ", " and the second place name.
        String fec = mActivity.getResources().getStringArray(R.array.realplay_fec_modes)[stream.getFecMode()] + ", "
                + mActivity.getResources().getStringArray(R.array.realplay_fec_places)[stream.getFecPlace()];
        remoteFecBtn.setContentDescription(fec);
        fullRemoteFecBtn.setContentDescription(fec);
        // Empty when no file is kept; the length is read on each refresh.
        String size = mLastFile == null ? "" : mActivity.getString(R.string.realplay_file_size, mLastFile.getName(), mLastFile.length());
        fileSizeTv.setText(size);
        fullFileSizeTv.setText(size);
        downLayout.setVisibility(mDownloads > 0 ? View.VISIBLE : View.GONE);
        downloadingNumber.setText(String.valueOf(mDownloads));
    }
}
