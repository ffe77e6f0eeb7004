/*
 * Screen base that stores one presenter of any type; getPresenter returns null until setPresenter
 * is called.
 */
package com.videogo.ui;

import com.videogo.main.RootActivity;

/**
 * A screen with a presenter.
 */
public class BaseActivity<P> extends RootActivity {

    private P mPresenter;

    public void setPresenter(P presenter) {
        mPresenter = presenter;
    }

    public P getPresenter() {
        return mPresenter;
    }
}
