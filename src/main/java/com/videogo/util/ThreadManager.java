/*
 * One shared cached thread pool for background work; it makes threads as tasks arrive and reuses
 * idle ones, with no cap on their count.
 */
package com.videogo.util;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The app's background threads.
 */
public class ThreadManager {

    private static final ThreadManager INSTANCE = new ThreadManager();

    private final Executor mExecutor = Executors.newCachedThreadPool();

    public static ThreadManager getInstance() {
        return INSTANCE;
    }

    /** The executor of background work. */
    public Executor getExecutor() {
        return mExecutor;
    }
}
