// Stand-in for the ads SDK's InterstitialAd: a() loads one, b() sets its full-screen callback, d() shows it.
package o4;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdHooks;

public class a_2 {
    public f4.i_2 callback;

    public static void a(Context context, String adUnitId, f4.e_2 request, b_2 loadCallback) {
        AdHooks.load("interstitial", () -> loadCallback.b((Object) new a_2()),
                () -> loadCallback.a(new f4.j_2(3, "No fill.")));
    }

    public void b(f4.i_2 callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        AdHooks.show("interstitial", activity, callback);
    }
}
