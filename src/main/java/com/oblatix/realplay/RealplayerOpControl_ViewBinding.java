/*
 * Binds the views of the real-play operation layout into fields of a RealplayerOpControl and
 * attaches its click handlers, using Butter Knife helpers. The constructor resolves each id under
 * the given root and assigns the target's fields. It wraps six clickable views in debouncing
 * listeners that forward to one of three target methods: onClick for play, sound and share,
 * enLargeTipLayoutOnClick for the enlarge tip, and VerticalHorizontalScreenOnClick for narrow and
 * amplify. Those six views are also held here so unbind can detach their listeners after nulling
 * every bound field.
 */
package com.oblatix.realplay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblatix.R;
import com.videogo.widget.sdk.Gallery;

public class RealplayerOpControl_ViewBinding implements Unbinder {
  private RealplayerOpControl target;

  /**
   * Each of these six view fields holds a clickable view solely so unbind can clear its listener;
   * they mirror fields set on the target.
   */
  private View playBtnView;

  private View soundBtnView;

  private View enlargeTipView;

  private View shareBtnView;

  private View narrowBtnView;

  private View amplifyBtnView;

  @UiThread
  public RealplayerOpControl_ViewBinding(final RealplayerOpControl target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, and castView throws if the view is not a
    // TextView; the quoted strings name the field and handler in those errors.
    view = Utils.findRequiredView(source, R.id.play_btn, "field 'mPlayBtn' and method 'onClick'");
    target.mPlayBtn = Utils.castView(view, R.id.play_btn, "field 'mPlayBtn'", TextView.class);
    playBtnView = view;
    // Handlers call the constructor's target parameter, not this.target, which is why unbind must
    // detach them to release the control.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sound_btn, "field 'mSoundBtn' and method 'onClick'");
    target.mSoundBtn = Utils.castView(view, R.id.sound_btn, "field 'mSoundBtn'", TextView.class);
    soundBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mSoundBtnDivider = Utils.findRequiredView(source, R.id.sound_btn_divider, "field 'mSoundBtnDivider'");
    target.multiRealPlayPageGalleryLayout = Utils.findRequiredView(source, R.id.multi_realplay_pages_gallery_ly, "field 'multiRealPlayPageGalleryLayout'");
    // The enlarge tip is stored as a plain View with no cast, so any view type with this id is
    // accepted.
    view = Utils.findRequiredView(source, R.id.enlarge_tip_layout, "field 'mEnlargeLayout' and method 'enLargeTipLayoutOnClick'");
    target.mEnlargeLayout = view;
    enlargeTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.enLargeTipLayoutOnClick(v);
      }
    });
    target.mVericalOperatorLayout = Utils.findRequiredView(source, R.id.realplay_operate_bar, "field 'mVericalOperatorLayout'");
    target.mHistoryLayout = Utils.findRequiredView(source, R.id.history_layout, "field 'mHistoryLayout'");
    target.mRealPlayExpandLy = Utils.findRequiredView(source, R.id.multirealplay_expand_ly, "field 'mRealPlayExpandLy'");
    target.mPagesGallery = Utils.findRequiredViewAsType(source, R.id.multi_realplay_pages_gallery, "field 'mPagesGallery'", Gallery.class);
    target.mRealplayOpLayout = Utils.findRequiredView(source, R.id.realplay_operate_ly, "field 'mRealplayOpLayout'");
    target.mFullScreenHistoryLayout = Utils.findRequiredViewAsType(source, R.id.full_screen_history_layout, "field 'mFullScreenHistoryLayout'", LinearLayout.class);
    target.mTitleLayout = Utils.findRequiredView(source, R.id.title_layout, "field 'mTitleLayout'");
    target.mPlayControlLayout = Utils.findRequiredView(source, R.id.multi_play_control_layout, "field 'mPlayControlLayout'");
    target.simplifyOperationBar = Utils.findRequiredView(source, R.id.multi_simplify_operation_bar, "field 'simplifyOperationBar'");
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", RelativeLayout.class);
    target.multiPopupLayout = Utils.findRequiredView(source, R.id.multi_popup_control, "field 'multiPopupLayout'");
    // Share is likewise stored uncast and shares onClick with play and sound, so onClick must tell
    // the three apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.device_share, "field 'shareButton' and method 'onClick'");
    target.shareButton = view;
    shareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Narrow and amplify both forward to VerticalHorizontalScreenOnClick, so the clicked view
    // passed in is the only way that method can tell a narrow tap from an amplify tap.
    view = Utils.findRequiredView(source, R.id.narrow_btn, "field 'mNarrowBtn' and method 'VerticalHorizontalScreenOnClick'");
    target.mNarrowBtn = Utils.castView(view, R.id.narrow_btn, "field 'mNarrowBtn'", Button.class);
    narrowBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.VerticalHorizontalScreenOnClick(v);
      }
    });
    // Amplify is cast to TextView while narrow is a Button, so the two differ in type despite
    // sharing a handler.
    view = Utils.findRequiredView(source, R.id.amplify_btn, "field 'mAmplifyBtn' and method 'VerticalHorizontalScreenOnClick'");
    target.mAmplifyBtn = Utils.castView(view, R.id.amplify_btn, "field 'mAmplifyBtn'", TextView.class);
    amplifyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.VerticalHorizontalScreenOnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RealplayerOpControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target before the fields makes a repeated unbind fail at the check above
    // instead of running on a cleared control.
    this.target = null;

    target.mPlayBtn = null;
    target.mSoundBtn = null;
    target.mSoundBtnDivider = null;
    target.multiRealPlayPageGalleryLayout = null;
    target.mEnlargeLayout = null;
    target.mVericalOperatorLayout = null;
    target.mHistoryLayout = null;
    target.mRealPlayExpandLy = null;
    target.mPagesGallery = null;
    target.mRealplayOpLayout = null;
    target.mFullScreenHistoryLayout = null;
    target.mTitleLayout = null;
    target.mPlayControlLayout = null;
    target.simplifyOperationBar = null;
    target.mainLayout = null;
    target.multiPopupLayout = null;
    target.shareButton = null;
    target.mNarrowBtn = null;
    target.mAmplifyBtn = null;

    // Listeners are removed through the view copies held here, since the target's fields pointing
    // at the same views have just been nulled.
    playBtnView.setOnClickListener(null);
    playBtnView = null;
    soundBtnView.setOnClickListener(null);
    soundBtnView = null;
    enlargeTipView.setOnClickListener(null);
    enlargeTipView = null;
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
    narrowBtnView.setOnClickListener(null);
    narrowBtnView = null;
    amplifyBtnView.setOnClickListener(null);
    amplifyBtnView = null;
  }
}
