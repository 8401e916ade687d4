/*
 * Keeps AppOpenManager's static isShowing flag in step with the shown ad: c sets it, while a
 * clears the held ad and the flag and then calls loadAd for the next one.
 */
package callbacks;

import com.welvimex.newqrscanner.AppOpen.AppOpenManager;

import f4.i_2;

/**
 * Full-screen callback of a shown app-open ad: marks it showing, and when it is dismissed drops it
 * and loads the next one.
 */
public class AppOpenAdCallback extends i_2 {
    public final AppOpenManager manager;

    public AppOpenAdCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void a() {
        manager.appOpenAd = null;
        AppOpenManager.isShowing = false;
        manager.loadAd();
    }

    @Override
    public void c() {
        AppOpenManager.isShowing = true;
    }
}
