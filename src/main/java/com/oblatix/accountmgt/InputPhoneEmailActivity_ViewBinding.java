/*
 * Binds InputPhoneEmailActivity's annotated fields to views in its layout by id, and routes clicks
 * on the next button and the area code text to the activity's handlers. The one-argument
 * constructor searches the window's decor view. The two-argument one does the lookups, which fail
 * through ButterKnife's Utils when a required view is missing or has the wrong type. unbind()
 * nulls the fields and detaches both listeners, and a second call throws.
 */
package com.oblatix.accountmgt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblatix.R;
import com.videogo.widget.TitleBar;

public class InputPhoneEmailActivity_ViewBinding implements Unbinder {
    private InputPhoneEmailActivity target;
    /**
     * Kept so unbind() can remove the listener this view holds.
     */
    private View nextBtnView;
    private View areaCodeTvView;

    @UiThread
    public InputPhoneEmailActivity_ViewBinding(InputPhoneEmailActivity inputPhoneEmailActivity) {
        this(inputPhoneEmailActivity, inputPhoneEmailActivity.getWindow().getDecorView());
    }

    @UiThread
    public InputPhoneEmailActivity_ViewBinding(final InputPhoneEmailActivity inputPhoneEmailActivity, View source) {
        this.target = inputPhoneEmailActivity;
        inputPhoneEmailActivity.mTitlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitlebar'", TitleBar.class);
        inputPhoneEmailActivity.mInfoTipTV = Utils.findRequiredViewAsType(source, R.id.info_tip_tv, "field 'mInfoTipTV'", TextView.class);
        inputPhoneEmailActivity.mInfoEt = Utils.findRequiredViewAsType(source, R.id.info_et, "field 'mInfoEt'", EditText.class);
        View nextBtn = Utils.findRequiredView(source, R.id.next_btn, "field 'mNextBtn' and method 'onNextBtnClick'");
        inputPhoneEmailActivity.mNextBtn = Utils.castView(nextBtn, R.id.next_btn, "field 'mNextBtn'", Button.class);
        this.nextBtnView = nextBtn;
        // ButterKnife's debouncing listener ignores rapid repeat clicks, so a double tap starts
        // VerifyCodeActivity only once.
        nextBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                inputPhoneEmailActivity.onNextBtnClick(p0);
            }
        });
        View areaCodeTv = Utils.findRequiredView(source, R.id.area_code_text, "field 'mAreaCodeTv' and method 'onAreaCodeTvClick'");
        inputPhoneEmailActivity.mAreaCodeTv = Utils.castView(areaCodeTv, R.id.area_code_text, "field 'mAreaCodeTv'", TextView.class);
        this.areaCodeTvView = areaCodeTv;
        areaCodeTv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                inputPhoneEmailActivity.onAreaCodeTvClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InputPhoneEmailActivity inputPhoneEmailActivity = this.target;
        // A null target means the bindings were already cleared.
        if (inputPhoneEmailActivity != null) {
            // Cleared first so a repeated call reaches the exception below.
            this.target = null;
            inputPhoneEmailActivity.mTitlebar = null;
            inputPhoneEmailActivity.mInfoTipTV = null;
            inputPhoneEmailActivity.mInfoEt = null;
            inputPhoneEmailActivity.mNextBtn = null;
            inputPhoneEmailActivity.mAreaCodeTv = null;
            // Both listeners capture the activity, so removing them drops the views' references to
            // it.
            this.nextBtnView.setOnClickListener(null);
            this.nextBtnView = null;
            this.areaCodeTvView.setOnClickListener(null);
            this.areaCodeTvView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
