/*
 * Extends the common history binding with the portrait screen's views: help, a calendar-style time
 * label, play and speed controls, loading and retry views, a cloud prompt, an error panel, a disk
 * tip panel with a close icon, and the timebar layout. Clickable ones forward to the holder's
 * onClick. The superclass constructor runs first and binds the shared controls; this constructor
 * then adds its own views and rebinds the forward button. Unbind clears the portrait fields and
 * listeners before handing the shared ones to the superclass unbind.
 */
package com.oblatix.playback.history;

import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblatix.R;
import com.oblatix.widget.CalendarView;

public class PortraitViewHolder_ViewBinding extends CommonViewHolder_ViewBinding {
  /**
   * Typed as the portrait holder so its fields can be set directly; the superclass keeps its own
   * reference to the same object.
   */
  private PortraitViewHolder target;

  private View helpButtonView;

  private View timeTextView;

  private View playButtonView;

  private View speedTextView;

  private View openCloudTextView;

  private View diskNumTipLayoutView;

  private View closeDiskNumBadTipView;

  private View forwardButtonView;

  private View errorCloseButtonView;

  @UiThread
  public PortraitViewHolder_ViewBinding(final PortraitViewHolder target, View source) {
    super(target, source);
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.help_button, "field 'mHelpButton' and method 'onClick'");
    // The help control is stored as a plain View, so no cast is made and a view of any type with
    // this id is accepted.
    target.mHelpButton = view;
    helpButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_text, "field 'mTimeTextView' and method 'onClick'");
    // Unlike in landscape, this id must be a CalendarView here; a plain TextView at time_text
    // would make castView throw.
    target.mTimeTextView = Utils.castView(view, R.id.time_text, "field 'mTimeTextView'", CalendarView.class);
    timeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_button, "field 'mPlayButton' and method 'onClick'");
    target.mPlayButton = Utils.castView(view, R.id.play_button, "field 'mPlayButton'", ImageButton.class);
    playButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.speed_text, "field 'mSpeedTextView' and method 'onClick'");
    target.mSpeedTextView = Utils.castView(view, R.id.speed_text, "field 'mSpeedTextView'", TextView.class);
    speedTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The loading, retry and error views are bound for display only and get no listener here, so
    // they are not tracked for unbind.
    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.load_layout, "field 'mLoadLayout'", ViewGroup.class);
    target.mLoading = Utils.findRequiredView(source, R.id.loading, "field 'mLoading'");
    target.mRetry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'mRetry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.open_cloud_text, "field 'mOpenCloudText' and method 'onClick'");
    target.mOpenCloudText = Utils.castView(view, R.id.open_cloud_text, "field 'mOpenCloudText'", TextView.class);
    openCloudTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'mErrorLayout'", ViewGroup.class);
    target.mErrorView = Utils.findRequiredViewAsType(source, R.id.error, "field 'mErrorView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.disknum_tip_layout, "field 'mDiskNumTipLayout' and method 'onClick'");
    target.mDiskNumTipLayout = Utils.castView(view, R.id.disknum_tip_layout, "field 'mDiskNumTipLayout'", ViewGroup.class);
    diskNumTipLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_disknum_bad_tip, "field 'mCloseDiskNumBadTip' and method 'onClick'");
    target.mCloseDiskNumBadTip = Utils.castView(view, R.id.close_disknum_bad_tip, "field 'mCloseDiskNumBadTip'", ImageView.class);
    closeDiskNumBadTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mHistoryTimebarLayout = Utils.findRequiredViewAsType(source, R.id.history_timebar_layout, "field 'mHistoryTimebarLayout'", ViewGroup.class);
    // The superclass already bound this button with an onCommonClick listener. A view holds one
    // click listener, so this replaces it and portrait forward clicks reach onClick instead; no
    // field is assigned because the common binding already set mForwardButton.
    view = Utils.findRequiredView(source, R.id.forward_button, "method 'onClick'");
    forwardButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The error close button only needs a click route, so it is looked up without being stored on
    // the holder.
    view = Utils.findRequiredView(source, R.id.error_close_button, "method 'onClick'");
    errorCloseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PortraitViewHolder target = this.target;
    // Guards against a second unbind; the superclass performs the same check for its own target
    // when it is called at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHelpButton = null;
    target.mTimeTextView = null;
    target.mPlayButton = null;
    target.mSpeedTextView = null;
    target.mLoadLayout = null;
    target.mLoading = null;
    target.mRetry = null;
    target.mOpenCloudText = null;
    target.mErrorLayout = null;
    target.mErrorView = null;
    target.mDiskNumTipLayout = null;
    target.mCloseDiskNumBadTip = null;
    target.mHistoryTimebarLayout = null;

    helpButtonView.setOnClickListener(null);
    helpButtonView = null;
    timeTextView.setOnClickListener(null);
    timeTextView = null;
    playButtonView.setOnClickListener(null);
    playButtonView = null;
    speedTextView.setOnClickListener(null);
    speedTextView = null;
    openCloudTextView.setOnClickListener(null);
    openCloudTextView = null;
    diskNumTipLayoutView.setOnClickListener(null);
    diskNumTipLayoutView = null;
    closeDiskNumBadTipView.setOnClickListener(null);
    closeDiskNumBadTipView = null;
    // Both bindings looked up forward_button in the same source, so this clears the only listener
    // that view has; the superclass unbind then sets null again, which has no further effect.
    forwardButtonView.setOnClickListener(null);
    forwardButtonView = null;
    errorCloseButtonView.setOnClickListener(null);
    errorCloseButtonView = null;

    // Runs last so the shared time bar, zoom bar and buttons are released after the portrait
    // views.
    super.unbind();
  }
}
