// Stand-in for the ads SDK's MobileAds settings manager (one per process).
package com.google.android.gms.internal.ads;

import android.content.Context;

import k5.rv0;
import k5.zw;

/**
 * Here l3 and T0 ignore their arguments, and a_2.b() only sets e.
 */
public class k0_2 {
    private static final k0_2 instance = new k0_2();
    public final Object b = new Object();
    public boolean d;
    public boolean e;
    public a_2 c;
    public Object f = new Object();
    public rv0 g;

    public static k0_2 a() {
        return instance;
    }

    public void c(Context context) {
        if (c == null) {
            c = new a_2();
        }
    }

    public String b() {
        return "22.6.0";
    }

    public class a_2 {
        public void l3(zw adapters) {
        }

        public void b() {
            e = true;
        }

        public void T0(String appId, i5.b_2<?> wrapper) {
        }
    }
}
