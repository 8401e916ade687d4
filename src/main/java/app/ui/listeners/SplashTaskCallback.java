/*
 * Handles the splash ad load result. On failure a() restores the start button, hides the
 * animation, closes the dialog and goes straight to the next screen. On success b() stores the
 * loaded object as adHelper, registers SplashLifecycleCallback on it and calls d() with the
 * activity. Moving on is then left to that callback's a().
 */
package app.ui.listeners;

import android.view.View;

import com.welvimex.newqrscanner.Activities.SplashActivity;

import f4.j_2;
import o4.a_2;
import o4.b_2;

public class SplashTaskCallback extends b_2 {
    public final SplashActivity activity;

    public SplashTaskCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j_2 error) {
        this.activity.startButton.setVisibility(View.VISIBLE);
        this.activity.splashAnimation.setVisibility(View.GONE);
        this.activity.dialog.dismiss();
        this.activity.openNextScreen();
    }

    @Override
    public void b(Object obj) {
        // Stored on the activity first, so SplashLifecycleCallback.c() can later clear this same
        // field.
        this.activity.adHelper = (a_2) obj;
        this.activity.adHelper.b(new SplashLifecycleCallback(this.activity));
        this.activity.dialog.dismiss();
        this.activity.splashAnimation.setVisibility(View.GONE);
        this.activity.startButton.setVisibility(View.VISIBLE);
        this.activity.adHelper.d(this.activity);
    }
}
