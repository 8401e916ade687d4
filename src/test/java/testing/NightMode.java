/*
 * Lets each test start from the default night mode with no screens left over from earlier tests.
 */
package testing;

import androidx.appcompat.app.AppCompatDelegate;

import java.lang.reflect.Field;
import java.util.Collection;

/**
 * Screens of earlier tests stay registered with AppCompat in this JVM; a night-mode change would
 * recreate them in the middle of a later test. Forget them, then go back to the default mode.
 */
public final class NightMode {
    public static void reset() throws Exception {
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        // The field is private, so reflection must open it, and this relies on AppCompat keeping
        // the name sActivityDelegates.
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
        // Because the set was cleared first, this mode change finds no delegates to recreate.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }
}
