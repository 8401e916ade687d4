// Stand-in for the ads SDK's internal logger.
package r5;

import android.util.Log;

public class qb_2 {
    public static void m(String msg) {
        Log.i("Ads", msg);
    }

    public static void n(String msg, Throwable t) {
        Log.e("Ads", msg, t);
    }

    public static void q(String msg, Throwable t) {
        Log.w("Ads", msg, t);
    }

    public static void s(String msg, Throwable t) {
        Log.w("Ads", msg, t);
    }
}
