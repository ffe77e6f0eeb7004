/*
 * Binds the speed dialog's list, title, layout, cancel label and two divider lines, and sends taps
 * on the cancel label to the dialog's onClick method. unbind nulls those six fields, removes the
 * cancel listener, and throws if it is called twice.
 */
package com.oblatix.realplay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblatix.R;

public class HistorySpeedDialog_ViewBinding implements Unbinder {
  private HistorySpeedDialog target;

  private View cancelClickView;

  @UiThread
  public HistorySpeedDialog_ViewBinding(HistorySpeedDialog target) {
    // This constructor searches from the window's decor view, so the dialog's content must already
    // be set, or the required lookups throw IllegalStateException naming the missing field.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistorySpeedDialog_ViewBinding(HistorySpeedDialog target, View source) {
    this.target = target;

    target.historySpeedList = Utils.findRequiredViewAsType(source,
        R.id.history_speed_list, "field 'historySpeedList'", ListView.class);

    View view;
    view = Utils.findRequiredView(source,
        R.id.history_speed_cancel, "field 'mCancelTv' and method 'onClick'");

    target.mCancelTv = Utils.castView(view,
        R.id.history_speed_cancel, "field 'mCancelTv'",
        TextView.class);
    this.cancelClickView = view;
    // The cancel tap is debounced, so a second tap before the main thread re-enables clicks is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onClick(p1);
      }
    });

    target.mSpeedTitle = Utils.findRequiredViewAsType(source,
        R.id.speed_title, "field 'mSpeedTitle'", TextView.class);

    // mSpeedLayout is only checked to be a ViewGroup, so any layout class at this ID is accepted.
    target.mSpeedLayout = Utils.findRequiredViewAsType(source,
        R.id.speed_layout, "field 'mSpeedLayout'", ViewGroup.class);

    // The two divider lines are stored as plain Views with no type check and no listener.
    target.mTopCutLine = Utils.findRequiredView(source,
        R.id.top_cut_line, "field 'mTopCutLine'");

    target.mBottomCutLine = Utils.findRequiredView(source,
        R.id.bottom_cut_line, "field 'mBottomCutLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HistorySpeedDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historySpeedList = null;
    target.mCancelTv = null;
    target.mSpeedTitle = null;
    target.mSpeedLayout = null;
    target.mTopCutLine = null;
    target.mBottomCutLine = null;

    // The listener is removed through cancelClickView, because mCancelTv was nulled just above.
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
  }
}
