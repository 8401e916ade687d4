// Stand-in for the ads SDK's AppOpenAd: a() sets its full-screen callback, b() shows it; a_3 is its load callback.
package h4;

import android.app.Activity;

import com.google.android.gms.ads.AdHooks;

public class a_2 {
    public f4.i_2 callback;

    public void a(f4.i_2 callback) {
        this.callback = callback;
    }

    public void b(Activity activity) {
        AdHooks.show("appOpen", activity, callback);
    }

    public abstract static class a_3 {
        public abstract void a(f4.j_2 error);

        public abstract void b(Object ad);
    }
}
