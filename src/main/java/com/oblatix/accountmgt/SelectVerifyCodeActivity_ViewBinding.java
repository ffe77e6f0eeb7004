/*
 * Finds the title bar, tip texts, email and phone rows with their selection images and texts, and
 * the Next button of SelectVerifyCodeActivity, storing each in its field. The phone row and the
 * Next button also get debounced click listeners that forward to the activity's onClick. Those two
 * views are kept so unbind can remove their listeners; unbind clears every field and throws if
 * called twice.
 */
package com.oblatix.accountmgt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblatix.R;
import com.videogo.widget.TitleBar;

/**
 * Binds the views of SelectVerifyCodeActivity and wires the phone row and the Next button to its
 * onClick (the email row gets its listener there).
 */
public class SelectVerifyCodeActivity_ViewBinding implements Unbinder {
    private SelectVerifyCodeActivity target;
    /**
     * Kept only so unbind can detach the listener set on it; the activity's own field for the row
     * is cleared separately.
     */
    private View phoneLayoutView;
    private View nextBtnView;

    @UiThread
    public SelectVerifyCodeActivity_ViewBinding(SelectVerifyCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectVerifyCodeActivity_ViewBinding(final SelectVerifyCodeActivity target, View source) {
        this.target = target;
        target.mTiTleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTiTleBar'", TitleBar.class);
        target.mTipTV = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'mTipTV'", TextView.class);
        target.mTip2TV = Utils.findRequiredViewAsType(source, R.id.tip2_tv, "field 'mTip2TV'", TextView.class);
        target.mEmailLayout = Utils.findRequiredViewAsType(source, R.id.email_layout, "field 'mEmailLayout'", ViewGroup.class);
        target.mEmailSelectImg = Utils.findRequiredViewAsType(source, R.id.email_select_img, "field 'mEmailSelectImg'", ImageView.class);
        target.mEmailTV = Utils.findRequiredViewAsType(source, R.id.email_tv, "field 'mEmailTV'", TextView.class);
        target.mPhoneSelectImg = Utils.findRequiredViewAsType(source, R.id.phone_select_img, "field 'mPhoneSelectImg'", ImageView.class);
        target.mPhoneTV = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'mPhoneTV'", TextView.class);
        // The untyped lookup comes first because the same view is both the field and the click
        // source; castView then checks its type for the field.
        View view = Utils.findRequiredView(source, R.id.phone_layout, "field 'mPhoneLayout' and method 'onClick'");
        target.mPhoneLayout = Utils.castView(view, R.id.phone_layout, "field 'mPhoneLayout'", ViewGroup.class);
        phoneLayoutView = view;
        // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
        // handled, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // As with the phone row, the clicked view is passed through to the same activity onClick.
        view = Utils.findRequiredView(source, R.id.next_btn, "field 'mNextBtn' and method 'onClick'");
        target.mNextBtn = Utils.castView(view, R.id.next_btn, "field 'mNextBtn'", Button.class);
        nextBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectVerifyCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTiTleBar = null;
        target.mTipTV = null;
        target.mTip2TV = null;
        target.mEmailLayout = null;
        target.mEmailSelectImg = null;
        target.mEmailTV = null;
        target.mPhoneLayout = null;
        target.mPhoneSelectImg = null;
        target.mPhoneTV = null;
        target.mNextBtn = null;
        // Removing the listeners stops a late click from calling onClick on an activity whose
        // fields have just been nulled.
        phoneLayoutView.setOnClickListener(null);
        phoneLayoutView = null;
        nextBtnView.setOnClickListener(null);
        nextBtnView = null;
    }
}
