/*
 * Binds the title bar of LandevicePrepareActivity from a view tree and sends taps on the next
 * button to onViewClicked through a debouncing listener. The button has no field on the activity,
 * so this binding keeps its only reference. unbind nulls the title bar, detaches the listener and
 * throws if it is called twice.
 */
package com.oblatix.localmgt.landevice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblatix.R;
import com.videogo.widget.TitleBar;

public class LandevicePrepareActivity_ViewBinding implements Unbinder {
  private LandevicePrepareActivity target;

  private View btnNextView;

  @UiThread
  public LandevicePrepareActivity_ViewBinding(LandevicePrepareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LandevicePrepareActivity_ViewBinding(final LandevicePrepareActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // The button is bound for its click method only, so its view is stored in btnNextView where
    // unbind can reach it.
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'onViewClicked'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LandevicePrepareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
