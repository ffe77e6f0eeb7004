/*
 * Uses Butterknife's helpers to find three views in a CalendarView's layout, store two image views
 * and one text view on the target's fields, and send clicks from three views to the target's
 * single onClick handler. The constructor runs on the UI thread and fails at once if any required
 * id is missing from source. unbind can succeed only once, because it nulls the target reference
 * before clearing anything. Views that carry click listeners are also kept in this class's own
 * fields, so unbind can detach those listeners.
 */
package com.oblatix.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblatix.R;

public class CalendarView_ViewBinding implements Unbinder {
  private CalendarView target;

  private View mPlayBackTimeLeftView;

  private View mPlayBackTimeRightView;

  private View mTimeTextClickView;

  @UiThread
  public CalendarView_ViewBinding(CalendarView target) {
    // With one argument the target itself is the tree that is searched, so every id below must be
    // inside CalendarView's own hierarchy.
    this(target, target);
  }

  @UiThread
  public CalendarView_ViewBinding(final CalendarView target, View source) {
    this.target = target;

    View view;
    // The quoted description only appears in the exception message that findRequiredView throws
    // when the id is absent.
    view = Utils.findRequiredView(source, R.id.playback_time_left_iv, "field 'mPlayBackTimeLeftIv' and method 'onClick'");
    target.mPlayBackTimeLeftIv = Utils.castView(view, R.id.playback_time_left_iv, "field 'mPlayBackTimeLeftIv'", ImageView.class);
    mPlayBackTimeLeftView = view;
    // Butterknife's debouncing listener drops repeated clicks that arrive before it re-enables, so
    // a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.playback_time_right_iv, "field 'mPlayBackTimeRightIv' and method 'onClick'");
    target.mPlayBackTimeRightIv = Utils.castView(view, R.id.playback_time_right_iv, "field 'mPlayBackTimeRightIv'", ImageView.class);
    mPlayBackTimeRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // time_text_tv is bound only as a field, while the separate time_text id only gets a listener,
    // so that view is held solely by mTimeTextClickView.
    target.mTimeTextView = Utils.findRequiredViewAsType(source, R.id.time_text_tv, "field 'mTimeTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.time_text, "method 'onClick'");
    mTimeTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    CalendarView target = this.target;
    // A null target means unbind already ran, so a second call throws instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlayBackTimeLeftIv = null;
    target.mPlayBackTimeRightIv = null;
    target.mTimeTextView = null;

    // Removing each listener stops the anonymous class, which captures target, from keeping the
    // CalendarView reachable through the view.
    mPlayBackTimeLeftView.setOnClickListener(null);
    mPlayBackTimeLeftView = null;
    mPlayBackTimeRightView.setOnClickListener(null);
    mPlayBackTimeRightView = null;
    mTimeTextClickView.setOnClickListener(null);
    mTimeTextClickView = null;
  }
}
