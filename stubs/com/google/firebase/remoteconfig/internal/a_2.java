// Stand-in for remote config's fetch result holder; a_3 is one fetch response (status and fetched container).
package com.google.firebase.remoteconfig.internal;

public final class a_2 {
    public static final class a_3 {
        public final int a;
        public final c9.d_2 b;

        public a_3(int a, c9.d_2 b) {
            this.a = a;
            this.b = b;
        }
    }
}
