/*
 * Binds the chime install guide screen for ButterKnife. It fills the title bar and 'has installed'
 * text fields of the activity and routes clicks on that text and on the install_device view to the
 * same onViewClicked(View), which gets the clicked view and must tell the two apart by it. unbind
 * nulls the fields, detaches both listeners and throws if called a second time.
 */
package com.videogo.add.device.doorbell;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.videogo.add.R;
import com.videogo.widget.TitleBar;

public class ChimeInstallGuidActivity_ViewBinding implements Unbinder {
  private ChimeInstallGuidActivity target;

  private View viewBtnHasInstalled;

  private View viewInstallDevice;

  @UiThread
  public ChimeInstallGuidActivity_ViewBinding(ChimeInstallGuidActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChimeInstallGuidActivity_ViewBinding(final ChimeInstallGuidActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.btn_has_installed, "field 'btn_has_installed' and method 'onViewClicked'");
    target.btn_has_installed = Utils.castView(view, R.id.btn_has_installed, "field 'btn_has_installed'", TextView.class);
    viewBtnHasInstalled = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for its click only, with no activity field; the view is still kept so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.install_device, "method 'onViewClicked'");
    viewInstallDevice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChimeInstallGuidActivity target = this.target;
    // A second unbind finds target null and throws here, before it would call setOnClickListener
    // on views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.btn_has_installed = null;

    viewBtnHasInstalled.setOnClickListener(null);
    viewBtnHasInstalled = null;
    viewInstallDevice.setOnClickListener(null);
    viewInstallDevice = null;
  }
}
