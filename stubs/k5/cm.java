// Stand-in for the ads SDK's app-open ad manager: X(request) loads an app-open ad.
package k5;

import com.google.android.gms.ads.AdHooks;

public class cm {
    public yk orientation;
    public dg callback;

    public void Z1(yk orientation) {
        this.orientation = orientation;
    }

    public void V0(dg callback) {
        this.callback = callback;
    }

    public void X(qn request) {
        dg cb = callback;
        AdHooks.load("appOpen", () -> cb.a.b(new h4.a_2()), () -> cb.a.a(new f4.j_2(3, "No fill.")));
    }
}
