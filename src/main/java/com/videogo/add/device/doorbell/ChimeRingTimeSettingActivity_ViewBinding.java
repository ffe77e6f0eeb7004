/*
 * Binds the chime ring time screen for ButterKnife. The constructor stores the title bar, seek
 * bar, next button and ring tip in the activity and routes next-button clicks to the no-argument
 * onViewClicked. unbind clears the four fields and the listener, and throws once the target is
 * already gone.
 */
package com.videogo.add.device.doorbell;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.videogo.add.R;
import com.videogo.widget.SimpleSeekBarView;
import com.videogo.widget.TitleBar;

public class ChimeRingTimeSettingActivity_ViewBinding implements Unbinder {
  private ChimeRingTimeSettingActivity target;

  private View viewBtnNext;

  @UiThread
  public ChimeRingTimeSettingActivity_ViewBinding(ChimeRingTimeSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChimeRingTimeSettingActivity_ViewBinding(final ChimeRingTimeSettingActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    // The seek bar is the app's own widget type; a view with this id of another type makes the
    // typed lookup throw.
    target.mSeekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'mSeekbar'", SimpleSeekBarView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    viewBtnNext = view;
    // The debouncing listener drops a repeat tap that arrives before it re-enables, so
    // onViewClicked is not called twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mRingTip = Utils.findRequiredViewAsType(source, R.id.ring_tip, "field 'mRingTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChimeRingTimeSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mSeekbar = null;
    target.btnNext = null;
    target.mRingTip = null;

    // viewBtnNext is the same view as btnNext, kept here because the activity's field was just
    // nulled.
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
