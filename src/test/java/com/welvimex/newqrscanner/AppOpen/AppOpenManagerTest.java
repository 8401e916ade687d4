/*
 * Tests `AppOpenManager` through the process lifecycle. `setUp` finds the manager that the app
 * registered as an activity lifecycle callback and removes managers left by earlier tests from the
 * JVM-wide process lifecycle. The test then fakes going to the foreground with ON_STOP followed by
 * ON_START. The ad hooks record each app-open show and the activity it covered, so the test can
 * count shows per activity while loads succeed, fail and recover, and can confirm that no ad
 * covers the splash screen.
 */
package com.welvimex.newqrscanner.AppOpen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdHooks;
import com.welvimex.newqrscanner.Activities.SplashActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {
    private LifecycleRegistry process;
    private AppOpenManager manager;

    @Before
    public void setUp() {
        AdHooks.reset();
        // The showing flag is static and survives between tests, so it is cleared here. If it were
        // left set, it could hold back every show in this test.
        AppOpenManager.isShowing = false;
        Application app = RuntimeEnvironment.getApplication();
        List<Object> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        // If more than one manager is registered, the last one found is kept.
        for (Object c : callbacks) {
            if (c instanceof AppOpenManager) {
                manager = (AppOpenManager) c;
            }
        }
        assertNotNull("MyApp starts an AppOpenManager for a free user", manager);
        // The process lifecycle is one object for the whole JVM: drop managers of earlier tests' apps.
        process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // Stale managers are collected first and removed afterwards, so the observer map is not
        // changed while it is being iterated.
        List<Object> stale = new ArrayList<>();
        for (Map.Entry<Object, Object> e : (Iterable<Map.Entry<Object, Object>>) ReflectionHelpers.getField(process, "mObserverMap")) {
            if (e.getKey() instanceof AppOpenManager && e.getKey() != manager) {
                stale.add(e.getKey());
            }
        }
        for (Object o : stale) {
            process.removeObserver((AppOpenManager) o);
        }
    }

    private int shownOver(Activity activity) {
        int n = 0;
        // `AdHooks.shown` and `AdHooks.shownOver` are read as parallel lists with the same index.
        // Only entries named "appOpen" that covered this exact activity are counted.
        for (int i = 0; i < AdHooks.shown.size(); i++) {
            if (AdHooks.shownOver.get(i) == activity && AdHooks.shown.get(i).equals("appOpen")) {
                n++;
            }
        }
        return n;
    }

    private void foreground() {
        // Stopping before starting makes every call a new move to the foreground. Idling the main
        // looper then delivers the show and the reload that follows the dismissal.
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void appOpenAdOncePerForegroundButNotOverSplash() {
        try {
            // ON_CREATE first, so the later ON_STOP and ON_START calls are legal moves from the
            // created state.
            process.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
            // Creating an activity preloaded one app-open ad.
            assertEquals(1, AdHooks.count("appOpen"));
            assertNotNull(manager.appOpenAd);

            foreground();
            assertEquals(1, shownOver(screen.get()));
            // Dismissed: the ad is dropped and the next one is loaded for the next foreground.
            assertEquals(2, AdHooks.count("appOpen"));
            assertNotNull(manager.appOpenAd);
            assertTrue(!AppOpenManager.isShowing);

            foreground();
            assertEquals(2, shownOver(screen.get()));

            // A load that fails leaves nothing to show on the next start; that start asks again.
            AdHooks.failLoads = true;
            // Trace of the failing loads. The first foreground shows the ad loaded earlier (3),
            // and the reload after it fails. The second finds nothing to show and its own load
            // also fails, so the count stays at 3. After `failLoads` is cleared, the first
            // foreground only loads and the second shows (4).
            foreground();
            foreground();
            assertEquals(3, shownOver(screen.get()));
            AdHooks.failLoads = false;
            foreground();
            foreground();
            assertEquals(4, shownOver(screen.get()));

            screen.pause().stop();
            ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
            foreground();
            assertEquals(0, shownOver(splash.get()));
            assertEquals(4, Collections.frequency(AdHooks.shown, "appOpen"));
            splash.pause().stop().destroy();
            screen.destroy();
        } finally {
            // Leaves the shared process lifecycle stopped even if an assertion fails, so later
            // tests start from a known state.
            process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }
}
