/*
 * Writes each event only to the debug log under the tag Analytics, prefixed with the caller's
 * simple class name, such as QrScannerActivity: button_rate.
 */
package analytics;

import android.content.Context;
import android.util.Log;

/**
 * Screen and button events. The one analytics class for the analytics and db names.
 */
public class Analytics {

    public static void logEvent(Context context, String event) {
        Log.d("Analytics", context.getClass().getSimpleName() + ": " + event);
    }
}
