/*
 * Binds views from a layout into fields of a RealPlayPtzFragment and wires its one click handler,
 * using Butter Knife helpers. The constructor looks up each view under the given root by id and
 * assigns it to the target's field. It also routes clicks on the source translator button to the
 * target's onClick. unbind later nulls those same fields and detaches the listener, and may run
 * only once.
 */
package com.oblatix.realplay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblatix.R;

public class RealPlayPtzFragment_ViewBinding implements Unbinder {
  private RealPlayPtzFragment target;

  /**
   * Kept only so unbind can remove the click listener; the typed field on the target is nulled
   * separately.
   */
  private View sourceTranslatorBtnView;

  @UiThread
  public RealPlayPtzFragment_ViewBinding(final RealPlayPtzFragment target, View source) {
    this.target = target;

    target.mVDHLayout = Utils.findRequiredViewAsType(source, R.id.quickly_vdhl_ly, "field 'mVDHLayout'", LinearLayout.class);
    target.mSourceLine = Utils.findRequiredView(source, R.id.source_line, "field 'mSourceLine'");
    target.mSourceTranslatorLy = Utils.findRequiredViewAsType(source, R.id.source_translator_ly, "field 'mSourceTranslatorLy'", RelativeLayout.class);
    target.quicklyOpLy = Utils.findRequiredViewAsType(source, R.id.quickly_op_ly, "field 'quicklyOpLy'", LinearLayout.class);
    target.mResetTv = Utils.findRequiredViewAsType(source, R.id.reset_tv, "field 'mResetTv'", TextView.class);
    target.mDetectorLinkTv = Utils.findRequiredViewAsType(source, R.id.detector_linkage_tv, "field 'mDetectorLinkTv'", TextView.class);
    target.mSourceDetectionly1 = Utils.findRequiredViewAsType(source, R.id.source_detection_ly_1, "field 'mSourceDetectionly1'", RelativeLayout.class);
    View view;
    // findRequiredView throws if the id is absent under source, and the quoted text names the
    // field and handler in that error, so a layout lacking this button fails binding here.
    view = Utils.findRequiredView(source, R.id.source_translator_btn, "field 'mSourceTranslatorBtn' and method 'onClick'");
    target.mSourceTranslatorBtn = Utils.castView(view, R.id.source_translator_btn, "field 'mSourceTranslatorBtn'", Button.class);
    sourceTranslatorBtnView = view;
    // The debouncing wrapper lets rapid repeat taps reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mSourceTranslatorPb = Utils.findRequiredViewAsType(source, R.id.source_translator_progress, "field 'mSourceTranslatorPb'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealPlayPtzFragment target = this.target;
    // Clearing target before the fields means a second call throws here instead of running again
    // on a cleared fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVDHLayout = null;
    target.mSourceLine = null;
    target.mSourceTranslatorLy = null;
    target.quicklyOpLy = null;
    target.mResetTv = null;
    target.mDetectorLinkTv = null;
    target.mSourceDetectionly1 = null;
    target.mSourceTranslatorBtn = null;
    target.mSourceTranslatorPb = null;

    // Removing the listener drops the anonymous class's reference to the fragment, so the button
    // no longer keeps it reachable.
    sourceTranslatorBtnView.setOnClickListener(null);
    sourceTranslatorBtnView = null;
  }
}
