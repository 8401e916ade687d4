/*
 * Passes the result its b method receives to a new TaskDispatcher built on the splash activity,
 * one dispatcher per result.
 */
package core;

import com.welvimex.newqrscanner.Activities.SplashActivity;

import app.core.TaskDispatcher;

/**
 * Hands the update check's result to TaskDispatcher's SplashActivity kind.
 */
public final class SplashSuccessListener implements n7.b_2 {
    public final SplashActivity activity;

    public SplashSuccessListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(Object result) {
        new TaskDispatcher(activity).b(result);
    }
}
