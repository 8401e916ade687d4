/*
 * Fires the start button's own click handler after the splash wait, so timed and tapped starts run
 * the same code, unless the splash is already finishing or destroyed.
 */
package core;

import com.welvimex.newqrscanner.Activities.SplashActivity;

/**
 * Ends the splash wait: starts what the start button starts.
 */
public final class SplashTimeoutRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashTimeoutRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Nothing cancels this, so a splash that has closed meanwhile is left alone.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.startButton.callOnClick();
        }
    }
}
