// Stand-in for push messaging's in-app service connection; a_2 is one bind request, b() finishes it.
package l8;

import android.content.Intent;

public final class m0_2 {
    public static final class a_2 {
        public final Intent a;
        public final b6.j_2<Void> c = new b6.j_2<>();

        public a_2(Intent a) {
            this.a = a;
        }

        public void b() {
            if (c.b(null)) {
                l0_2.s++;
            }
        }
    }
}
