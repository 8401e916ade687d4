/*
 * Watches install-state updates from Google Play's in-app update flow and calls c() on the splash
 * screen's appUpdateManager for one status code; every other status is ignored.
 */
package app.ui.listeners;

import com.google.android.play.core.install.InstallState;
import com.welvimex.newqrscanner.Activities.SplashActivity;

import l7.a_2;

public final class InstallStateListener implements a_2 {
    public final SplashActivity activity;

    public InstallStateListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object obj) {
        // The incoming object is cast without a check, so callers must pass an InstallState.
        InstallState state = (InstallState) obj;
        // 11: the update has been downloaded
        if (state.installStatus() == 11) {
            this.activity.appUpdateManager.c();
        }
    }
}
