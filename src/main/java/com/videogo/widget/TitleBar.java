/*
 * Builds a horizontal bar in code: a hidden back text, a title that takes the spare width, then
 * any views added later on its right. Each back-button method wraps its listener in a click
 * listener and passes it to setOnBackClickListener, which also makes the back text visible; the
 * latest call replaces any earlier listener.
 */
package com.videogo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblatix.R;

/**
 * The bar at the top of a screen: a back button (shown once one is added), the title, and views
 * added on the right.
 */
public class TitleBar extends LinearLayout {

    /** Receives the back button's clicks. */
    public interface AddBackListener {
        void onBack();
    }

    /** Receives the back button's clicks; override what is needed. */
    public static class SimpleTitleBarListener {
        public void onBackClick() {
        }
    }

    private final TextView mBack;
    private final TextView mTitle;
    private ImageView mRefresh;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        mBack = new TextView(context);
        mBack.setText(R.string.back);
        mBack.setPadding(24, 24, 24, 24);
        // Hidden until a back listener is set, so screens without one show only the title.
        mBack.setVisibility(GONE);
        addView(mBack);
        mTitle = new TextView(context);
        mTitle.setTextSize(18);
        // Width 0 with weight 1 lets the title fill the space between the back text and the right
        // views.
        addView(mTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setTitle(int resId) {
        mTitle.setText(resId);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public CharSequence getTitle() {
        return mTitle.getText();
    }

    /**
     * Every back-button method ends here, so the back text becomes visible only once it has a
     * listener.
     */
    public void setOnBackClickListener(View.OnClickListener listener) {
        mBack.setOnClickListener(listener);
        mBack.setVisibility(VISIBLE);
    }

    public void addBackButton(View.OnClickListener listener) {
        setOnBackClickListener(listener);
    }

    public void addBackButton(final AddBackListener listener) {
        setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onBack();
            }
        });
    }

    public void setBackListener(final SimpleTitleBarListener listener) {
        setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onBackClick();
            }
        });
    }

    /** A back button that finishes the screen. */
    public void addDefaultBackButton() {
        // Calls the hosting activity's onBackPressed; the view's context must be an Activity, or
        // the click throws ClassCastException.
        setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((android.app.Activity) getContext()).onBackPressed();
            }
        });
    }

    public void addRightView(View view) {
        // addView appends after the title, so right views appear in the order they are added.
        addView(view);
    }

    /** The refresh button on the right, added on the first call. */
    public ImageView getRefreshButton() {
        // Created once on first call; later calls return the same view, so it is never added
        // twice.
        if (mRefresh == null) {
            mRefresh = new ImageView(getContext());
            mRefresh.setImageResource(R.drawable.title_refresh);
            addRightView(mRefresh);
        }
        return mRefresh;
    }
}
