// Stand-in for the ads SDK's native ad loader; a new one has no listeners, so its ads reach no one.
package k5;

import com.google.android.gms.ads.AdHooks;

public class xn {
    public iz nativeListener;
    public lk adListener;

    public void X(qn request) {
        iz loaded = nativeListener;
        lk failed = adListener;
        AdHooks.load("native", () -> {
            if (loaded != null) {
                loaded.a.f(new s4.b_2());
            }
        }, () -> {
            if (failed != null) {
                failed.a.c(new f4.j_2(3, "No fill."));
            }
        });
    }
}
