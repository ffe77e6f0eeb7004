package com.videogo.util;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * App-wide flags.
 */
public class GlobalVariable {

    /** Set once the important-notice page has been opened. */
    public static final AtomicBoolean IS_OPEN_POLICY_WEBVIEW = new AtomicBoolean(false);
}
