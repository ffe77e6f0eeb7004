/*
 * Fills PermanentlyDeleteAccountActivity's title bar, info text and delete button fields from its
 * layout, and unbind() sets them back to null. The one-argument constructor looks the views up
 * under the activity window's decor view, so the activity's content view must be set before
 * binding.
 */
package com.oblatix.localmgt.accountsecurity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblatix.R;
import com.videogo.widget.TitleBar;

/**
 * Binds the views of PermanentlyDeleteAccountActivity; its delete button gets its listener there.
 */
public class PermanentlyDeleteAccountActivity_ViewBinding implements Unbinder {
    private PermanentlyDeleteAccountActivity target;

    @UiThread
    public PermanentlyDeleteAccountActivity_ViewBinding(PermanentlyDeleteAccountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PermanentlyDeleteAccountActivity_ViewBinding(PermanentlyDeleteAccountActivity target, View source) {
        this.target = target;
        // Each lookup fails with an exception naming the field when the id is absent from the
        // source view.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.mInfoTV = Utils.findRequiredViewAsType(source, R.id.info_tv, "field 'mInfoTV'", TextView.class);
        target.mDeleteBtn = Utils.findRequiredViewAsType(source, R.id.delete_btn, "field 'mDeleteBtn'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PermanentlyDeleteAccountActivity target = this.target;
        // A second unbind() call throws instead of clearing twice; the target is nulled first so
        // that check holds from then on.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.titleBar = null;
        target.mInfoTV = null;
        target.mDeleteBtn = null;
    }
}
