/*
 * Splash-screen ad callbacks: a() moves on through openNextScreen, and c() sets the activity's
 * adHelper field to null.
 */
package app.ui.listeners;

import com.welvimex.newqrscanner.Activities.SplashActivity;

import f4.i_2;

public class SplashLifecycleCallback extends i_2 {
    public final SplashActivity activity;

    public SplashLifecycleCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        this.activity.openNextScreen();
    }

    @Override
    public void c() {
        this.activity.adHelper = null;
    }
}
