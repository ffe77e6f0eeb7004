/*
 * Looks up the settings screen's views by resource id under a given root view and stores each one
 * in a field of the DeviceSettingActivity it is bound to. For clickable views it also attaches a
 * listener that forwards the click to one of that activity's handler methods. Construction does
 * all of this in one pass. unbind later reverses it by nulling the activity's view fields and
 * detaching every listener this object attached. The private View fields keep only the clickable
 * views, because unbind still needs them to remove listeners after the activity's references are
 * cleared. A missing id, or a view of the wrong class, makes construction throw instead of leaving
 * a field null.
 */
package com.oblatix.devicemgt.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblatix.R;
import com.videogo.widget.GroupLayout;

/**
 * Implements Unbinder so the owner can release every binding with one unbind call. Each instance
 * can be unbound only once, because unbind works only while target is still set.
 */
public class DeviceSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and non-null until unbind. unbind treats null here as the sign that the
   * bindings were already cleared.
   */
  private DeviceSettingActivity target;

  /**
   * Kept so unbind can remove the click listener from the detection row. Each private View field
   * below does the same for its own clickable view.
   */
  private View detectionLayout;

  private View bellCallButton;

  private View doorbellChimeLayout;

  private View socketLogLayout;

  private View socketLightLayout;

  private View timeSchedulePlanLayout;

  private View socketRecoverButton;

  private View batteryLayout;

  private View autoSleepButton;

  private View whistleLayout;

  private View aboutDeviceLayout;

  private View deleteDeviceButton;

  private View pictureFlipLayout;

  private View facemarkButton;

  private View noBodyRemindLayout;

  private View carrierNetWorkLayout;

  private View doorbellPowerModeLayout;

  private View doorbellPowerModeRetry;

  private View deviceLogLayout;

  /**
   * Binds against the activity window's decor view, so every id is searched across the whole
   * window. The content view must already be inflated, or the first required lookup throws.
   */
  @UiThread
  public DeviceSettingActivity_ViewBinding(DeviceSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes the root to search as a parameter, so a caller can bind against any view tree. Every
   * lookup below is required, so each id must exist somewhere under source.
   */
  @UiThread
  public DeviceSettingActivity_ViewBinding(final DeviceSettingActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. It holds the raw lookup result long enough to cast it into
    // the activity field, copy it into a private field and attach the listener.
    View view;
    // The description string appears only in the exception message when the id is not found. It
    // names both the field and the click method that depend on this view.
    view = Utils.findRequiredView(source, R.id.detection_layout, "field 'mHumanDetectionLayout' and method 'OnClickDetection'");
    // castView checks the view against ViewGroup and throws with the field description if the
    // layout uses an incompatible class. A layout change therefore fails at bind time rather than
    // at first use.
    target.mHumanDetectionLayout = Utils.castView(view, R.id.detection_layout, "field 'mHumanDetectionLayout'", ViewGroup.class);
    detectionLayout = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has run again
    // after an accepted click. Its flag is shared by all such listeners, so two quick taps on
    // different rows in the same pass trigger only the first handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickDetection();
      }
    });
    // Display-only view: it is looked up and cast in one call, with no listener and no private
    // copy, so unbind only nulls the activity field.
    target.mDetectionTv = Utils.findRequiredViewAsType(source, R.id.detection_text, "field 'mDetectionTv'", TextView.class);
    target.mReciveDoorBellLayout = Utils.findRequiredViewAsType(source, R.id.bell_call_layout, "field 'mReciveDoorBellLayout'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.bell_call_button, "field 'mBellCallBtn' and method 'OnClickBellCall'");
    target.mBellCallBtn = Utils.castView(view, R.id.bell_call_button, "field 'mBellCallBtn'", Button.class);
    bellCallButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickBellCall();
      }
    });
    target.videoModeProgress = Utils.findRequiredViewAsType(source, R.id.video_mode_progress, "field 'videoModeProgress'", ProgressBar.class);
    target.mVideoModeRetry = Utils.findRequiredViewAsType(source, R.id.video_mode_retry, "field 'mVideoModeRetry'", TextView.class);
    target.mOfflineCameraNotifyLly = Utils.findRequiredViewAsType(source, R.id.offline_camera_notify_lly, "field 'mOfflineCameraNotifyLly'", LinearLayout.class);
    target.mOfflineDeviceNotifyButton = Utils.findRequiredViewAsType(source, R.id.offline_device_notify_button, "field 'mOfflineDeviceNotifyButton'", Button.class);
    target.mLanConfigLly = Utils.findRequiredViewAsType(source, R.id.lan_config_lly, "field 'mLanConfigLly'", LinearLayout.class);
    target.mBindCameraLayout = Utils.findRequiredViewAsType(source, R.id.bindcamera_layout, "field 'mBindCameraLayout'", ViewGroup.class);
    target.mBindCameraName = Utils.findRequiredViewAsType(source, R.id.bindcamera_name, "field 'mBindCameraName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.doorbell_chime_Lly, "field 'mDoorbellChimeLly' and method 'OnClickDoorBellChime'");
    target.mDoorbellChimeLly = Utils.castView(view, R.id.doorbell_chime_Lly, "field 'mDoorbellChimeLly'", LinearLayout.class);
    doorbellChimeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickDoorBellChime();
      }
    });
    target.mDoorbellChimeState = Utils.findRequiredViewAsType(source, R.id.doorbell_chime_state, "field 'mDoorbellChimeState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.socket_log_layout, "field 'mSocketLogLayout' and method 'OnClickSocketLog'");
    // Assigned without a cast, so the activity field only needs to accept a plain View. The same
    // holds for the socket light and time schedule rows just below.
    target.mSocketLogLayout = view;
    socketLogLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickSocketLog();
      }
    });
    view = Utils.findRequiredView(source, R.id.socket_light_layout, "field 'mSocketLightLayout' and method 'OnClickSocketLight'");
    target.mSocketLightLayout = view;
    socketLightLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickSocketLight();
      }
    });
    // The field name mTImeSchedulePlanLayout and the handler onClickTimeSchedulePlan must match
    // members of the activity by exact spelling. Renaming either on the activity breaks
    // compilation of this class, not the layout.
    view = Utils.findRequiredView(source, R.id.time_schedule_plan_layout, "field 'mTImeSchedulePlanLayout' and method 'onClickTimeSchedulePlan'");
    target.mTImeSchedulePlanLayout = view;
    timeSchedulePlanLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTimeSchedulePlan();
      }
    });
    target.mSocketLightState = Utils.findRequiredViewAsType(source, R.id.socket_light_state, "field 'mSocketLightState'", TextView.class);
    // Fetched without a type check, like the doorbell progress and arrow views further down, so
    // any View subclass in the layout is accepted. It gets no listener, so unbind only nulls it.
    target.mSocketRecoverLayout = Utils.findRequiredView(source, R.id.socket_recover_layout, "field 'mSocketRecoverLayout'");
    view = Utils.findRequiredView(source, R.id.socket_recover_btn, "field 'mSocketRecoverBtn' and method 'onSocketRecoverBtnClicked'");
    target.mSocketRecoverBtn = Utils.castView(view, R.id.socket_recover_btn, "field 'mSocketRecoverBtn'", Button.class);
    socketRecoverButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSocketRecoverBtnClicked();
      }
    });
    target.mRouteStatusLightLayout = Utils.findRequiredViewAsType(source, R.id.route_status_light_layout, "field 'mRouteStatusLightLayout'", ViewGroup.class);
    target.mRouteStatusLightButton = Utils.findRequiredViewAsType(source, R.id.route_status_light_button, "field 'mRouteStatusLightButton'", Button.class);
    // Clicks on the battery row go to onViewClicked. This line is the only link between the row
    // and that method, so renaming either side requires a change here.
    view = Utils.findRequiredView(source, R.id.battery_lly, "field 'mBatteryLly' and method 'onViewClicked'");
    target.mBatteryLly = Utils.castView(view, R.id.battery_lly, "field 'mBatteryLly'", LinearLayout.class);
    batteryLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mBatteryState = Utils.findRequiredViewAsType(source, R.id.battery_state, "field 'mBatteryState'", TextView.class);
    target.mAutoSleepLly = Utils.findRequiredViewAsType(source, R.id.auto_sleep_lly, "field 'mAutoSleepLly'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.auto_sleep_btn, "field 'mAutoSleepBtn' and method 'onAutoSleepBtnClicked'");
    target.mAutoSleepBtn = Utils.castView(view, R.id.auto_sleep_btn, "field 'mAutoSleepBtn'", Button.class);
    autoSleepButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAutoSleepBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.whistle_layout, "field 'mWhistleLayout' and method 'onWhistleClicked'");
    target.mWhistleLayout = Utils.castView(view, R.id.whistle_layout, "field 'mWhistleLayout'", LinearLayout.class);
    whistleLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWhistleClicked();
      }
    });
    target.mWhistleProgressBar = Utils.findRequiredViewAsType(source, R.id.whistle_progress, "field 'mWhistleProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.about_device_ll, "field 'mAboutDeviceLl' and method 'onClickAboutDevice'");
    target.mAboutDeviceLl = Utils.castView(view, R.id.about_device_ll, "field 'mAboutDeviceLl'", LinearLayout.class);
    aboutDeviceLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAboutDevice();
      }
    });
    // The delete button passes through the same shared debounce, so two taps within one
    // main-thread pass call onDeleteDevice only once.
    view = Utils.findRequiredView(source, R.id.delete_device_bt, "field 'mDeleteDevice' and method 'onDeleteDevice'");
    target.mDeleteDevice = Utils.castView(view, R.id.delete_device_bt, "field 'mDeleteDevice'", Button.class);
    deleteDeviceButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeleteDevice();
      }
    });
    target.mPictureFilpGroupLl = Utils.findRequiredViewAsType(source, R.id.picture_filp_group, "field 'mPictureFilpGroupLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.picture_filp_ll, "field 'mPictureFlipLl' and method 'onPictureFlip'");
    target.mPictureFlipLl = Utils.castView(view, R.id.picture_filp_ll, "field 'mPictureFlipLl'", LinearLayout.class);
    pictureFlipLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPictureFlip();
      }
    });
    target.facemarkParentLayout = Utils.findRequiredViewAsType(source, R.id.facemark_parent_layout, "field 'facemarkParentLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.facemark_button, "field 'facemarkBt' and method 'onFacemarkEnable'");
    target.facemarkBt = Utils.castView(view, R.id.facemark_button, "field 'facemarkBt'", Button.class);
    facemarkButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFacemarkEnable();
      }
    });
    target.mFaceMarkTv = Utils.findRequiredViewAsType(source, R.id.detail_face_mark_text, "field 'mFaceMarkTv'", TextView.class);
    // The cast target is GroupLayout from the com.videogo.widget package. Binding fails if the
    // layout declares another class for this id.
    target.broadbandSharingGroup = Utils.findRequiredViewAsType(source, R.id.broadband_sharing_group, "field 'broadbandSharingGroup'", GroupLayout.class);
    target.broadbandSharingLayout = Utils.findRequiredViewAsType(source, R.id.broadband_sharing, "field 'broadbandSharingLayout'", LinearLayout.class);
    target.broadbandSharingDetailLayout = Utils.findRequiredViewAsType(source, R.id.broadband_sharing_detail, "field 'broadbandSharingDetailLayout'", LinearLayout.class);
    target.broadbandSharingIntroduction = Utils.findRequiredViewAsType(source, R.id.broadband_sharing_introduction, "field 'broadbandSharingIntroduction'", TextView.class);
    target.broadbandSharingSwitch = Utils.findRequiredViewAsType(source, R.id.broadband_sharing_switch, "field 'broadbandSharingSwitch'", Button.class);
    view = Utils.findRequiredView(source, R.id.no_body_remind_layout, "field 'mNoBodyRemindLayout' and method 'onNoBodyRemindClick'");
    target.mNoBodyRemindLayout = Utils.castView(view, R.id.no_body_remind_layout, "field 'mNoBodyRemindLayout'", LinearLayout.class);
    noBodyRemindLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNoBodyRemindClick();
      }
    });
    target.mNoBodyRemindStateTv = Utils.findRequiredViewAsType(source, R.id.no_body_remind_state, "field 'mNoBodyRemindStateTv'", TextView.class);
    target.mWhistleRetryImg = Utils.findRequiredViewAsType(source, R.id.whistle_retry, "field 'mWhistleRetryImg'", ImageView.class);
    target.mWhistleTV = Utils.findRequiredViewAsType(source, R.id.whistle_text, "field 'mWhistleTV'", TextView.class);
    target.mCurrentNetWorkLayout = Utils.findRequiredViewAsType(source, R.id.current_network_layout, "field 'mCurrentNetWorkLayout'", LinearLayout.class);
    // The carrier network row forwards to onCarrierNetWordClicked, spelled exactly as it must
    // appear on the activity.
    view = Utils.findRequiredView(source, R.id.carrier_network_layout, "field 'mCarrierNetWorkLayout' and method 'onCarrierNetWordClicked'");
    target.mCarrierNetWorkLayout = Utils.castView(view, R.id.carrier_network_layout, "field 'mCarrierNetWorkLayout'", LinearLayout.class);
    carrierNetWorkLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCarrierNetWordClicked();
      }
    });
    target.mCurrentNetWorkStateTv = Utils.findRequiredViewAsType(source, R.id.current_network_state, "field 'mCurrentNetWorkStateTv'", TextView.class);
    target.mCarrierNetWorkStateTv = Utils.findRequiredViewAsType(source, R.id.carrier_network_state, "field 'mCarrierNetWorkStateTv'", TextView.class);
    target.mCurrentNetWorkImg = Utils.findRequiredViewAsType(source, R.id.current_network_state_singnal, "field 'mCurrentNetWorkImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.doorbell_power_mode_Lly, "field 'mDoorbellPowerModeLly' and method 'OnClickDoorbellPowerMode'");
    target.mDoorbellPowerModeLly = Utils.castView(view, R.id.doorbell_power_mode_Lly, "field 'mDoorbellPowerModeLly'", LinearLayout.class);
    doorbellPowerModeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickDoorbellPowerMode();
      }
    });
    target.doorbellPowerModeState = Utils.findRequiredViewAsType(source, R.id.doorbell_power_mode_state, "field 'doorbellPowerModeState'", TextView.class);
    target.doorbellProgress = Utils.findRequiredView(source, R.id.doorbell_power_mode_progress, "field 'doorbellProgress'");
    // The retry view is stored on the activity without a cast and also kept privately. That lets
    // unbind remove its listener after the activity field has been nulled. Its clicks go to
    // onClickPowerModeChimeRetry.
    view = Utils.findRequiredView(source, R.id.doorbell_power_mode_retry, "field 'doorbellPowerModeRetry' and method 'onClickPowerModeChimeRetry'");
    target.doorbellPowerModeRetry = view;
    doorbellPowerModeRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPowerModeChimeRetry();
      }
    });
    target.doorbellPowerModeArrow = Utils.findRequiredView(source, R.id.doorbell_power_mode_arrow, "field 'doorbellPowerModeArrow'");
    view = Utils.findRequiredView(source, R.id.device_log_layout, "field 'mDeviceLogLayout' and method 'OnClickDeviceLogLayout'");
    target.mDeviceLogLayout = Utils.castView(view, R.id.device_log_layout, "field 'mDeviceLogLayout'", ViewGroup.class);
    deviceLogLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickDeviceLogLayout();
      }
    });
    // This is the last lookup. Every lookup above throws on failure, so a constructor that returns
    // has filled every field it assigns on target with a non-null view.
    target.mDeviceLanguageNext = Utils.findRequiredViewAsType(source, R.id.deviceLanguage_next, "field 'mDeviceLanguageNext'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first, so the activity's fields can still be cleared after this.target is
    // nulled.
    DeviceSettingActivity target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so a repeated call is rejected even if a later step in this
    // method throws.
    this.target = null;

    // Nulling the activity's view fields lets the view tree be collected while the activity object
    // lives on. Any activity code that reads these fields after unbind sees null.
    target.mHumanDetectionLayout = null;
    target.mDetectionTv = null;
    target.mReciveDoorBellLayout = null;
    target.mBellCallBtn = null;
    target.videoModeProgress = null;
    target.mVideoModeRetry = null;
    target.mOfflineCameraNotifyLly = null;
    target.mOfflineDeviceNotifyButton = null;
    target.mLanConfigLly = null;
    target.mBindCameraLayout = null;
    target.mBindCameraName = null;
    target.mDoorbellChimeLly = null;
    target.mDoorbellChimeState = null;
    target.mSocketLogLayout = null;
    target.mSocketLightLayout = null;
    target.mTImeSchedulePlanLayout = null;
    target.mSocketLightState = null;
    target.mSocketRecoverLayout = null;
    target.mSocketRecoverBtn = null;
    target.mRouteStatusLightLayout = null;
    target.mRouteStatusLightButton = null;
    target.mBatteryLly = null;
    target.mBatteryState = null;
    target.mAutoSleepLly = null;
    target.mAutoSleepBtn = null;
    target.mWhistleLayout = null;
    target.mWhistleProgressBar = null;
    target.mAboutDeviceLl = null;
    target.mDeleteDevice = null;
    target.mPictureFilpGroupLl = null;
    target.mPictureFlipLl = null;
    target.facemarkParentLayout = null;
    target.facemarkBt = null;
    target.mFaceMarkTv = null;
    target.broadbandSharingGroup = null;
    target.broadbandSharingLayout = null;
    target.broadbandSharingDetailLayout = null;
    target.broadbandSharingIntroduction = null;
    target.broadbandSharingSwitch = null;
    target.mNoBodyRemindLayout = null;
    target.mNoBodyRemindStateTv = null;
    target.mWhistleRetryImg = null;
    target.mWhistleTV = null;
    target.mCurrentNetWorkLayout = null;
    target.mCarrierNetWorkLayout = null;
    target.mCurrentNetWorkStateTv = null;
    target.mCarrierNetWorkStateTv = null;
    target.mCurrentNetWorkImg = null;
    target.mDoorbellPowerModeLly = null;
    target.doorbellPowerModeState = null;
    target.doorbellProgress = null;
    target.doorbellPowerModeRetry = null;
    target.doorbellPowerModeArrow = null;
    target.mDeviceLogLayout = null;
    target.mDeviceLanguageNext = null;

    // Removing the listener drops the anonymous class's reference to target, which would otherwise
    // keep the activity reachable from views that outlive the binding. The private field is then
    // nulled so this object stops holding the view.
    detectionLayout.setOnClickListener(null);
    detectionLayout = null;
    bellCallButton.setOnClickListener(null);
    bellCallButton = null;
    doorbellChimeLayout.setOnClickListener(null);
    doorbellChimeLayout = null;
    socketLogLayout.setOnClickListener(null);
    socketLogLayout = null;
    socketLightLayout.setOnClickListener(null);
    socketLightLayout = null;
    timeSchedulePlanLayout.setOnClickListener(null);
    timeSchedulePlanLayout = null;
    socketRecoverButton.setOnClickListener(null);
    socketRecoverButton = null;
    batteryLayout.setOnClickListener(null);
    batteryLayout = null;
    autoSleepButton.setOnClickListener(null);
    autoSleepButton = null;
    whistleLayout.setOnClickListener(null);
    whistleLayout = null;
    aboutDeviceLayout.setOnClickListener(null);
    aboutDeviceLayout = null;
    deleteDeviceButton.setOnClickListener(null);
    deleteDeviceButton = null;
    pictureFlipLayout.setOnClickListener(null);
    pictureFlipLayout = null;
    facemarkButton.setOnClickListener(null);
    facemarkButton = null;
    noBodyRemindLayout.setOnClickListener(null);
    noBodyRemindLayout = null;
    carrierNetWorkLayout.setOnClickListener(null);
    carrierNetWorkLayout = null;
    doorbellPowerModeLayout.setOnClickListener(null);
    doorbellPowerModeLayout = null;
    doorbellPowerModeRetry.setOnClickListener(null);
    doorbellPowerModeRetry = null;
    // This last pair follows the same order as binding: the listener is detached first, then the
    // stored reference is dropped.
    deviceLogLayout.setOnClickListener(null);
    deviceLogLayout = null;
  }
}
