// Stand-in for the ads SDK's initialization helper and status.
package k5;

import android.content.Context;

public class rv0 {
    public static rv0 t;

    public rv0(int version) {
    }

    public rv0(com.google.android.gms.internal.ads.k0_2 settings) {
    }

    public void m(Context context, Object options) {
    }
}
