/*
 * Builds a context whose configuration uses the language code saved under "local" in "local_pref",
 * falling back to "en" when nothing is stored.
 */
package settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class LocaleUtils {

    /**
     * Returns a context configured with the language stored in the preferences.
     */
    public static final Context applyLocale(Context context) {
        SharedPreferences sharedPreference = context.getSharedPreferences("local_pref", 0);
        String string = sharedPreference.getString("local", "en");
        Intrinsics.checkNotNull(string);
        Locale mylocale = new Locale(string);

        // Changes the JVM-wide default locale as a side effect, so later locale-dependent calls
        // use it, not just the returned context.
        Locale.setDefault(mylocale);
        Configuration config = new Configuration();
        config.setLocale(mylocale);
        Context contextcontext = context.createConfigurationContext(config);
        return contextcontext;
    }
}
