/*
 * Tracks open activities through the Application lifecycle callbacks, adding each on creation and
 * removing it on destruction, so the two finish methods can close screens by exact class or by
 * class-name prefix. Only creation and destruction matter; the other callbacks do nothing.
 */
package com.videogo.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's open screens, oldest first; the Application registers it for the screens' lifecycle.
 */
public class ActivityStack implements Application.ActivityLifecycleCallbacks {

    private static final ActivityStack INSTANCE = new ActivityStack();

    private final List<Activity> mActivities = new ArrayList<Activity>();

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    /** Finishes the open screens of the class. */
    public void finishActivity(Class<?> cls) {
        // Loops over a copy so that a removal from the list during the loop cannot break the
        // iteration.
        for (Activity activity : new ArrayList<Activity>(mActivities)) {
            // Exact class match: finishing AutoWifiPrepareStepOneActivity leaves an open
            // AutoWifiNetConfigActivity alone, although it subclasses it.
            if (activity.getClass() == cls) {
                activity.finish();
            }
        }
    }

    /** Finishes the open screens whose class name starts with the prefix. */
    public void finishActivities(String classPrefix) {
        for (Activity activity : new ArrayList<Activity>(mActivities)) {
            // Prefix match on the full class name: "com.videogo.add." catches every screen in the
            // add packages, such as com.videogo.add.other.ShowPdfActivity.
            if (activity.getClass().getName().startsWith(classPrefix)) {
                activity.finish();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mActivities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mActivities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
