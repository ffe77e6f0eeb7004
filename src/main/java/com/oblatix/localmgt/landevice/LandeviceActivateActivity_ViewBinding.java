/*
 * Binds the password field and activate button of LandeviceActivateActivity from a view tree, and
 * sends button clicks to the activity's onClick through a debouncing listener. The one-argument
 * constructor uses the window's decor view as the source. unbind nulls both fields, detaches the
 * listener and can succeed only once.
 */
package com.oblatix.localmgt.landevice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblatix.R;

public class LandeviceActivateActivity_ViewBinding implements Unbinder {
  private LandeviceActivateActivity target;

  private View activateBtnView;

  @UiThread
  public LandeviceActivateActivity_ViewBinding(LandeviceActivateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LandeviceActivateActivity_ViewBinding(final LandeviceActivateActivity target,
      View source) {
    this.target = target;

    View view;
    target.mPasswordETV = Utils.findRequiredViewAsType(source, R.id.passwordETV, "field 'mPasswordETV'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activateBtn, "field 'mActivateBtn' and method 'onClick'");
    target.mActivateBtn = Utils.castView(view, R.id.activateBtn, "field 'mActivateBtn'", Button.class);
    // The button view is kept here so unbind can remove its click listener after the activity
    // field has been cleared.
    activateBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LandeviceActivateActivity target = this.target;
    // A second call throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPasswordETV = null;
    target.mActivateBtn = null;

    activateBtnView.setOnClickListener(null);
    activateBtnView = null;
  }
}
