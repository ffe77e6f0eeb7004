/*
 * Looks up the overview panel's images, loading and failure layouts, tip texts and two reload
 * buttons by resource ID, and stores each one on the PtzOverViewHelper. Only the two reload
 * buttons get listeners, and both send taps to the helper's single onClick, which must tell them
 * apart by the view it receives. Every lookup is required, so a missing ID or a wrong view class
 * throws IllegalStateException naming the field. unbind nulls all sixteen fields, then detaches
 * both listeners through the views kept here, and may run only once.
 */
package com.oblatix.realplay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblatix.R;
import com.oblatix.widget.realplay.HikImageView;
import com.oblatix.widget.realplay.VDHLayout;

public class PtzOverViewHelper_ViewBinding implements Unbinder {
  /**
   * A null target means unbind has already run, so unbind checks this field to reject a second
   * call.
   */
  private PtzOverViewHelper target;

  private View reloadBtnClickView;

  private View reloadGenerateBtnClickView;

  @UiThread
  public PtzOverViewHelper_ViewBinding(PtzOverViewHelper target, View source) {
    this.target = target;

    // The view at process_image must be a HikImageView, and vdhl_layout must be a VDHLayout. Any
    // other class throws IllegalStateException during the cast.
    target.mProcessImage = Utils.findRequiredViewAsType(source,
        R.id.process_image, "field 'mProcessImage'", HikImageView.class);

    target.mVdhlImage = Utils.findRequiredViewAsType(source,
        R.id.vdhl_image, "field 'mVdhlImage'", ImageView.class);

    // mDetectorVdhLayout, both detector tip views and the loading and failure views are stored as
    // plain Views with no type check.
    target.mDetectorVdhLayout = Utils.findRequiredView(source,
        R.id.detector_vdhl_layout, "field 'mDetectorVdhLayout'");

    target.mVdhLayout = Utils.findRequiredViewAsType(source,
        R.id.vdhl_layout, "field 'mVdhLayout'", VDHLayout.class);

    target.mDetectorTipView1 = Utils.findRequiredView(source,
        R.id.detector_tip_1, "field 'mDetectorTipView1'");

    target.mDetectorTipView = Utils.findRequiredView(source,
        R.id.detector_tip_2, "field 'mDetectorTipView'");

    target.noDetectorTip = Utils.findRequiredViewAsType(source,
        R.id.no_detector_tip, "field 'noDetectorTip'", TextView.class);

    target.mPtzLoadingLy = Utils.findRequiredView(source,
        R.id.ptz_loading_ly, "field 'mPtzLoadingLy'");

    target.mLoadFailureLy = Utils.findRequiredView(source,
        R.id.loading_failure_ly, "field 'mLoadFailureLy'");

    target.mLoadingTv = Utils.findRequiredView(source,
        R.id.loading_tv, "field 'mLoadingTv'");

    // view holds each reload button between the lookup, the cast, saving its ClickView field and
    // attaching the listener.
    View view;
    view = Utils.findRequiredView(source,
        R.id.reload_btn, "field 'reloadBtn' and method 'onClick'");

    target.reloadBtn = Utils.castView(view,
        R.id.reload_btn, "field 'reloadBtn'",
        Button.class);
    this.reloadBtnClickView = view;
    // The listener captures the constructor parameter, so it keeps calling the helper until unbind
    // removes it. Taps are debounced across all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onClick(p1);
      }
    });

    view = Utils.findRequiredView(source,
        R.id.reload_generate_btn, "field 'reloadGenerateBtn' and method 'onClick'");

    target.reloadGenerateBtn = Utils.castView(view,
        R.id.reload_generate_btn, "field 'reloadGenerateBtn'",
        Button.class);
    this.reloadGenerateBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onClick(p1);
      }
    });

    // The four remaining tip views are bound without listeners, so their clicks do not reach
    // onClick through this binding.
    target.detectorLinkageTip = Utils.findRequiredViewAsType(source,
        R.id.detector_linkage_tip, "field 'detectorLinkageTip'", TextView.class);

    target.detectorTipImage = Utils.findRequiredViewAsType(source,
        R.id.detector_tip_image, "field 'detectorTipImage'", ImageView.class);

    target.detectorLinkTip = Utils.findRequiredViewAsType(source,
        R.id.detector_link_tip, "field 'detectorLinkTip'", TextView.class);

    target.panoriamicTip = Utils.findRequiredViewAsType(source,
        R.id.panoriamic_tip, "field 'panoriamicTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PtzOverViewHelper target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call throws rather than nulling them
    // again.
    this.target = null;

    target.mProcessImage = null;
    target.mVdhlImage = null;
    target.mDetectorVdhLayout = null;
    target.mVdhLayout = null;
    target.mDetectorTipView1 = null;
    target.mDetectorTipView = null;
    target.noDetectorTip = null;
    target.mPtzLoadingLy = null;
    target.mLoadFailureLy = null;
    target.mLoadingTv = null;
    target.reloadBtn = null;
    target.reloadGenerateBtn = null;
    target.detectorLinkageTip = null;
    target.detectorTipImage = null;
    target.detectorLinkTip = null;
    target.panoriamicTip = null;

    // Both reload listeners are removed through this binding's own fields, because the helper's
    // button fields were nulled above. Neither field can be null here, since the constructor sets
    // it or throws.
    reloadBtnClickView.setOnClickListener(null);
    reloadBtnClickView = null;
    reloadGenerateBtnClickView.setOnClickListener(null);
    reloadGenerateBtnClickView = null;
  }
}
