// Stand-in for data transport's logging helper.
package y3;

import android.util.Log;

public final class a_2 {
    /**
     * Logs with no Log.isLoggable check, unlike the data transport Logging helper.
     */
    public static void a(String tag, String format, Object arg) {
        Log.d(tag, String.format(format, arg));
    }

    public static void c(String tag, String message, Throwable thrown) {
        Log.e(tag, message, thrown);
    }

    public static void e(String tag, String format, Object arg) {
        Log.i(tag, String.format(format, arg));
    }
}
