/*
 * Looks up the playback screen's views by resource ID, stores forty-two of them on the
 * HistoryManager, and sends taps on seventeen views to the manager's single onClick method. The
 * manager has to tell those clicks apart by the view passed in. Each required lookup throws
 * IllegalStateException naming the field when its ID is missing or the view has the wrong class,
 * so the layout must hold every ID except the two time shaft views. Those two are optional and may
 * stay null. unbind nulls the manager's fields, then detaches each listener through the view kept
 * here, and may run only once.
 */
package com.oblatix.realplay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblatix.R;
import com.oblatix.widget.HistoryView;
import com.oblatix.widget.TimeShaftView;
import com.videogo.remoteplayback.RemoteFileTimeBar;
import com.videogo.widget.TimeBarHorizontalScrollView;

public class HistoryManager_ViewBinding implements Unbinder {
  /**
   * The constructor sets this and unbind nulls it before anything else, so a second unbind call
   * finds null and throws.
   */
  private HistoryManager target;

  /**
   * The seventeen ClickView fields hold the exact views that received listeners. They are separate
   * from the manager's fields, so unbind can still reach every view after those fields are nulled.
   */
  private View historyListTabClickView;

  private View historyTimeTabClickView;

  private View previewDeviceTextClickView;

  private View settingBtnClickView;

  private View pauseBtnClickView;

  private View fullPauseBtnClickView;

  private View deleteBtnClickView;

  private View fullDeleteBtnClickView;

  private View soundBtnClickView;

  private View fullSoundBtnClickView;

  private View remoteFecBtnClickView;

  private View fullRemoteFecBtnClickView;

  private View recordBtnClickView;

  private View downloadBtnClickView;

  private View fullDownloadBtnClickView;

  private View downLayoutClickView;

  private View fullCaptureBtnClickView;

  @UiThread
  public HistoryManager_ViewBinding(HistoryManager target, View source) {
    // The anonymous listeners below capture the constructor parameter, not this field, so they
    // keep calling the manager until unbind removes them.
    this.target = target;

    // findRequiredViewAsType both finds and casts the view, so a view at this ID that is not a
    // HistoryView throws instead of being stored.
    target.historyIncludeView = Utils.findRequiredViewAsType(source,
        R.id.history_include, "field 'historyIncludeView'", HistoryView.class);

    // view is reused for each clickable lookup: it holds the raw view for castView, is saved in
    // the matching ClickView field, and then gets its listener.
    View view;
    // The description names both the field and the method, so a missing ID produces an error that
    // points at every binding that depends on it.
    view = Utils.findRequiredView(source,
        R.id.history_list_tab, "field 'historyListTab' and method 'onClick'");

    target.historyListTab = Utils.castView(view,
        R.id.history_list_tab, "field 'historyListTab'",
        LinearLayout.class);
    this.historyListTabClickView = view;
    // Clicks are debounced: a second tap that comes before the main thread re-enables clicks is
    // dropped, across all such listeners, not only this one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onClick(p1);
      }
    });

    view = Utils.findRequiredView(source,
        R.id.history_time_tab, "field 'historyTimeTab' and method 'onClick'");

    target.historyTimeTab = Utils.castView(view,
        R.id.history_time_tab, "field 'historyTimeTab'",
        LinearLayout.class);
    this.historyTimeTabClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onClick(p1);
      }
    });

    target.expandedIv = Utils.findRequiredViewAsType(source,
        R.id.expanded_iv, "field 'expandedIv'", ImageView.class);

    // shareButton is stored as a plain View with no type check, and this binding gives it no click
    // listener.
    target.shareButton = Utils.findRequiredView(source,
        R.id.device_share, "field 'shareButton'");

    target.expandedLayout = Utils.findRequiredViewAsType(source,
        R.id.expanded_layout, "field 'expandedLayout'", LinearLayout.class);

    // The preview_device_text ID fills the field previewDeviceView, so renaming either side needs
    // the other checked.
    view = Utils.findRequiredView(source,
        R.id.preview_device_text, "field 'previewDeviceView' and method 'onClick'");

    target.previewDeviceView = Utils.castView(view,
        R.id.preview_device_text, "field 'previewDeviceView'",
        TextView.class);
    this.previewDeviceTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onClick(p1);
      }
    });

    target.titleTv = Utils.findRequiredViewAsType(source,
        R.id.title_text, "field 'titleTv'", TextView.class);

    target.historyTitleTv = Utils.findRequiredViewAsType(source,
        R.id.history_title_text, "field 'historyTitleTv'", TextView.class);

    view = Utils.findRequiredView(source,
        R.id.device_settings, "field 'settingBtn' and method 'onClick'");

    target.settingBtn = Utils.castView(view,
        R.id.device_settings, "field 'settingBtn'",
        Button.class);
    this.settingBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onClick(p1);
      }
    });

    target.historyTabLayout = Utils.findRequiredView(source,
        R.id.history_tab_layout, "field 'historyTabLayout'");

    target.titleLayout = Utils.findRequiredView(source,
        R.id.title_layout, "field 'titleLayout'");

    // The pause, delete, sound and fec controls each come as a normal button and a full_ button
    // with its own ID. Both route to the same onClick, so the handler gets two distinct views for
    // one action.
    view = Utils.findRequiredView(source,
        R.id.remote_playback_pause_btn, "field 'pauseBtn' and method 'onClick'");

    target.pauseBtn = Utils.castView(view,
        R.id.remote_playback_pause_btn, "field 'pauseBtn'",
        ImageButton.class);
    this.pauseBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onClick(p1);
      }
    });

    view = Utils.findRequiredView(source,
        R.id.full_remote_playback_pause_btn, "field 'fullPauseBtn' and method 'onClick'");

    target.fullPauseBtn = Utils.castView(view,
        R.id.full_remote_playback_pause_btn, "field 'fullPauseBtn'",
        ImageButton.class);
    this.fullPauseBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onClick(p1);
      }
    });

    view = Utils.findRequiredView(source,
        R.id.remote_playback_delete_btn, "field 'deleteBtn' and method 'onClick'");

    target.deleteBtn = Utils.castView(view,
        R.id.remote_playback_delete_btn, "field 'deleteBtn'",
        ImageButton.class);
    this.deleteBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onClick(p1);
      }
    });

    // The full delete button fills mFullDeleteBtn, while the other buttons here use names without
    // the m prefix.
    view = Utils.findRequiredView(source,
        R.id.full_remote_playback_delete_btn, "field 'mFullDeleteBtn' and method 'onClick'");

    target.mFullDeleteBtn = Utils.castView(view,
        R.id.full_remote_playback_delete_btn, "field 'mFullDeleteBtn'",
        ImageButton.class);
    this.fullDeleteBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onClick(p1);
      }
    });

    view = Utils.findRequiredView(source,
        R.id.remote_playback_sound_btn, "field 'soundBtn' and method 'onClick'");

    target.soundBtn = Utils.castView(view,
        R.id.remote_playback_sound_btn, "field 'soundBtn'",
        ImageButton.class);
    this.soundBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onClick(p1);
      }
    });

    view = Utils.findRequiredView(source,
        R.id.full_remote_playback_sound_btn, "field 'fullSoundBtn' and method 'onClick'");

    target.fullSoundBtn = Utils.castView(view,
        R.id.full_remote_playback_sound_btn, "field 'fullSoundBtn'",
        ImageButton.class);
    this.fullSoundBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onClick(p1);
      }
    });

    // The stub itself is stored, so after it inflates this field still refers to the stub, not the
    // inflated layout.
    target.timePhotoStub = Utils.findRequiredViewAsType(source,
        R.id.time_photo_stub, "field 'timePhotoStub'", ViewStub.class);

    view = Utils.findRequiredView(source,
        R.id.remote_playback_fec_btn, "field 'remoteFecBtn' and method 'onClick'");

    target.remoteFecBtn = Utils.castView(view,
        R.id.remote_playback_fec_btn, "field 'remoteFecBtn'",
        ImageButton.class);
    this.remoteFecBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onClick(p1);
      }
    });

    view = Utils.findRequiredView(source,
        R.id.full_remote_playback_fec_btn, "field 'fullRemoteFecBtn' and method 'onClick'");

    target.fullRemoteFecBtn = Utils.castView(view,
        R.id.full_remote_playback_fec_btn, "field 'fullRemoteFecBtn'",
        ImageButton.class);
    this.fullRemoteFecBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onClick(p1);
      }
    });

    target.fileSizeTv = Utils.findRequiredViewAsType(source,
        R.id.file_size_text, "field 'fileSizeTv'", TextView.class);

    target.fullFileSizeTv = Utils.findRequiredViewAsType(source,
        R.id.full_file_size_text, "field 'fullFileSizeTv'", TextView.class);

    // The full_ recording button ID fills recordBtn, and no normal variant of it is bound here.
    view = Utils.findRequiredView(source,
        R.id.full_remote_playback_video_recording_btn, "field 'recordBtn' and method 'onClick'");

    target.recordBtn = Utils.castView(view,
        R.id.full_remote_playback_video_recording_btn, "field 'recordBtn'",
        ImageButton.class);
    this.recordBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onClick(p1);
      }
    });

    // downloadBtn receives the raw view with no castView, so any view class at this ID is
    // accepted. The full download button below is handled the same way.
    view = Utils.findRequiredView(source,
        R.id.vertical_remote_playback_download_btn, "field 'downloadBtn' and method 'onClick'");

    target.downloadBtn = view;
    this.downloadBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onClick(p1);
      }
    });

    view = Utils.findRequiredView(source,
        R.id.full_remote_playback_download_btn, "field 'fullDownloadBtn' and method 'onClick'");

    target.fullDownloadBtn = view;
    this.fullDownloadBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onClick(p1);
      }
    });

    view = Utils.findRequiredView(source,
        R.id.history_down_layout, "field 'downLayout' and method 'onClick'");

    target.downLayout = Utils.castView(view,
        R.id.history_down_layout, "field 'downLayout'",
        RelativeLayout.class);
    this.downLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onClick(p1);
      }
    });

    // controlArea is stored as a plain View with no type check.
    target.controlArea = Utils.findRequiredView(source,
        R.id.multi_play_control_layout, "field 'controlArea'");

    target.remoteListPage = Utils.findRequiredViewAsType(source,
        R.id.main_layout, "field 'remoteListPage'", RelativeLayout.class);

    target.downloadingNumber = Utils.findRequiredViewAsType(source,
        R.id.downloading_number, "field 'downloadingNumber'", TextView.class);

    target.downloading = Utils.findRequiredViewAsType(source,
        R.id.downloading, "field 'downloading'", ImageView.class);

    // findOptionalViewAsType leaves the field null when the ID is absent, so code that uses either
    // time shaft view must handle null.
    target.mTimeShaftView = Utils.findOptionalViewAsType(source,
        R.id.time_shaft_view, "field 'mTimeShaftView'", TimeShaftView.class);

    target.mFullTimeShaftView = Utils.findOptionalViewAsType(source,
        R.id.full_time_shaft_view, "field 'mFullTimeShaftView'", TimeShaftView.class);

    target.fullTimeBarHorizontalScrollView = Utils.findRequiredViewAsType(source,
        R.id.full_remoteplayback_timebar, "field 'fullTimeBarHorizontalScrollView'", TimeBarHorizontalScrollView.class);

    target.fullRemoteFileTimeBar = Utils.findRequiredViewAsType(source,
        R.id.full_remoteplayback_file_time_bar, "field 'fullRemoteFileTimeBar'", RemoteFileTimeBar.class);

    // captureBtn and videoBtn are bound without listeners, so this binding does not route their
    // clicks to onClick.
    target.captureBtn = Utils.findRequiredViewAsType(source,
        R.id.simplify_time_screenshot_iv, "field 'captureBtn'", ImageButton.class);

    target.videoBtn = Utils.findRequiredViewAsType(source,
        R.id.simplify_time_video_iv, "field 'videoBtn'", ImageButton.class);

    target.timeExceptionLayout = Utils.findRequiredView(source,
        R.id.time_exception_layout, "field 'timeExceptionLayout'");

    target.exceptionImage = Utils.findRequiredViewAsType(source,
        R.id.exception_btn, "field 'exceptionImage'", ImageView.class);

    target.failReasonTv = Utils.findRequiredViewAsType(source,
        R.id.reason_tv, "field 'failReasonTv'", TextView.class);

    target.mHistorySpeedBtn = Utils.findRequiredViewAsType(source,
        R.id.history_speed_btn, "field 'mHistorySpeedBtn'", TextView.class);

    target.mFullHistorySpeedBtn = Utils.findRequiredViewAsType(source,
        R.id.full_remote_playback_speed_btn, "field 'mFullHistorySpeedBtn'", TextView.class);

    // The full-screen capture button is looked up only to attach a listener. No manager field
    // holds it, so fullCaptureBtnClickView is its only reference here.
    view = Utils.findRequiredView(source,
        R.id.full_remote_playback_capture_btn, "method 'onClick'");

    this.fullCaptureBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onClick(p1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local before this field is cleared, so the nulling steps below
    // still reach the manager.
    HistoryManager target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are released, so a later unbind throws rather than
    // nulling fields a second time.
    this.target = null;

    // Nulling all forty-two fields drops the manager's references to the layout's views, including
    // the two optional ones that may already be null.
    target.historyIncludeView = null;
    target.historyListTab = null;
    target.historyTimeTab = null;
    target.expandedIv = null;
    target.shareButton = null;
    target.expandedLayout = null;
    target.previewDeviceView = null;
    target.titleTv = null;
    target.historyTitleTv = null;
    target.settingBtn = null;
    target.historyTabLayout = null;
    target.titleLayout = null;
    target.pauseBtn = null;
    target.fullPauseBtn = null;
    target.deleteBtn = null;
    target.mFullDeleteBtn = null;
    target.soundBtn = null;
    target.fullSoundBtn = null;
    target.timePhotoStub = null;
    target.remoteFecBtn = null;
    target.fullRemoteFecBtn = null;
    target.fileSizeTv = null;
    target.fullFileSizeTv = null;
    target.recordBtn = null;
    target.downloadBtn = null;
    target.fullDownloadBtn = null;
    target.downLayout = null;
    target.controlArea = null;
    target.remoteListPage = null;
    target.downloadingNumber = null;
    target.downloading = null;
    target.mTimeShaftView = null;
    target.mFullTimeShaftView = null;
    target.fullTimeBarHorizontalScrollView = null;
    target.fullRemoteFileTimeBar = null;
    target.captureBtn = null;
    target.videoBtn = null;
    target.timeExceptionLayout = null;
    target.exceptionImage = null;
    target.failReasonTv = null;
    target.mHistorySpeedBtn = null;
    target.mFullHistorySpeedBtn = null;

    // Every ClickView field is non-null here, because the constructor sets each one or throws.
    // That is why no null checks are needed before the listeners are removed.
    historyListTabClickView.setOnClickListener(null);
    historyListTabClickView = null;
    historyTimeTabClickView.setOnClickListener(null);
    historyTimeTabClickView = null;
    previewDeviceTextClickView.setOnClickListener(null);
    previewDeviceTextClickView = null;
    settingBtnClickView.setOnClickListener(null);
    settingBtnClickView = null;
    pauseBtnClickView.setOnClickListener(null);
    pauseBtnClickView = null;
    fullPauseBtnClickView.setOnClickListener(null);
    fullPauseBtnClickView = null;
    deleteBtnClickView.setOnClickListener(null);
    deleteBtnClickView = null;
    fullDeleteBtnClickView.setOnClickListener(null);
    fullDeleteBtnClickView = null;
    soundBtnClickView.setOnClickListener(null);
    soundBtnClickView = null;
    fullSoundBtnClickView.setOnClickListener(null);
    fullSoundBtnClickView = null;
    remoteFecBtnClickView.setOnClickListener(null);
    remoteFecBtnClickView = null;
    fullRemoteFecBtnClickView.setOnClickListener(null);
    fullRemoteFecBtnClickView = null;
    recordBtnClickView.setOnClickListener(null);
    recordBtnClickView = null;
    downloadBtnClickView.setOnClickListener(null);
    downloadBtnClickView = null;
    fullDownloadBtnClickView.setOnClickListener(null);
    fullDownloadBtnClickView = null;
    downLayoutClickView.setOnClickListener(null);
    downLayoutClickView = null;
    // This is the only place the full-screen capture listener is removed, because the manager
    // keeps no field for that view.
    fullCaptureBtnClickView.setOnClickListener(null);
    fullCaptureBtnClickView = null;
  }
}
