/*
 * Binds the chime type selection screen for ButterKnife. Three check boxes (machine, electronic,
 * none installed) and the three rows with matching ids all send their clicks to one
 * onViewClicked(View), so the activity tells the six apart only by the view passed in; the
 * introduction link goes to onIntroductionClicked. The constructor stores the title bar, top tip
 * layout and text and the three check boxes in the activity. unbind nulls those six fields and
 * detaches all seven listeners, throwing if the binding was already cleared.
 */
package com.videogo.add.device.doorbell;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.videogo.add.R;
import com.videogo.widget.TitleBar;

public class ChimeTypeSelectActivity_ViewBinding implements Unbinder {
  private ChimeTypeSelectActivity target;

  private View viewChimeMachineCkb;

  private View viewChimeElectronicCkb;

  private View viewChimeNoinstallCkb;

  private View viewChimeMachine;

  private View viewChimeElectronic;

  private View viewChimeNoinstall;

  private View viewChimeTypeIntroduce;

  @UiThread
  public ChimeTypeSelectActivity_ViewBinding(ChimeTypeSelectActivity target) {
    // Binding from the decor view needs the content view already set; if any of the ten required
    // ids is missing, the constructor throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChimeTypeSelectActivity_ViewBinding(final ChimeTypeSelectActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mTopTipLly = Utils.findRequiredViewAsType(source, R.id.top_tip_lly, "field 'mTopTipLly'", LinearLayout.class);
    target.mTopTip = Utils.findRequiredViewAsType(source, R.id.top_tip, "field 'mTopTip'", TextView.class);
    // Each check box gets a click listener, not a checked-change listener, so onViewClicked runs
    // on every tap whatever state the box ends in.
    view = Utils.findRequiredView(source, R.id.chime_machine_ckb, "field 'mChimeMachineCkb' and method 'onViewClicked'");
    target.mChimeMachineCkb = Utils.castView(view, R.id.chime_machine_ckb, "field 'mChimeMachineCkb'", CheckBox.class);
    viewChimeMachineCkb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chime_electronic_ckb, "field 'mChimeElectronicCkb' and method 'onViewClicked'");
    target.mChimeElectronicCkb = Utils.castView(view, R.id.chime_electronic_ckb, "field 'mChimeElectronicCkb'", CheckBox.class);
    viewChimeElectronicCkb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This field is named without the m prefix the other two boxes use, and the activity must
    // declare it under exactly this name.
    view = Utils.findRequiredView(source, R.id.chime_noinstall_ckb, "field 'chimeNoinstallCkb' and method 'onViewClicked'");
    target.chimeNoinstallCkb = Utils.castView(view, R.id.chime_noinstall_ckb, "field 'chimeNoinstallCkb'", CheckBox.class);
    viewChimeNoinstallCkb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rows have no activity fields; a tap on a row and a tap on its check box reach the same
    // handler with different views, for example chime_machine versus chime_machine_ckb.
    view = Utils.findRequiredView(source, R.id.chime_machine, "method 'onViewClicked'");
    viewChimeMachine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chime_electronic, "method 'onViewClicked'");
    viewChimeElectronic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chime_noinstall, "method 'onViewClicked'");
    viewChimeNoinstall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The introduction link calls a separate handler that takes no argument.
    view = Utils.findRequiredView(source, R.id.chime_type_introduce, "method 'onIntroductionClicked'");
    viewChimeTypeIntroduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIntroductionClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChimeTypeSelectActivity target = this.target;
    // Throws on a second unbind, before it would call setOnClickListener on views already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTopTipLly = null;
    target.mTopTip = null;
    target.mChimeMachineCkb = null;
    target.mChimeElectronicCkb = null;
    target.chimeNoinstallCkb = null;

    // All seven click sources are detached, including the four without activity fields, since each
    // listener captured the activity.
    viewChimeMachineCkb.setOnClickListener(null);
    viewChimeMachineCkb = null;
    viewChimeElectronicCkb.setOnClickListener(null);
    viewChimeElectronicCkb = null;
    viewChimeNoinstallCkb.setOnClickListener(null);
    viewChimeNoinstallCkb = null;
    viewChimeMachine.setOnClickListener(null);
    viewChimeMachine = null;
    viewChimeElectronic.setOnClickListener(null);
    viewChimeElectronic = null;
    viewChimeNoinstall.setOnClickListener(null);
    viewChimeNoinstall = null;
    viewChimeTypeIntroduce.setOnClickListener(null);
    viewChimeTypeIntroduce = null;
  }
}
