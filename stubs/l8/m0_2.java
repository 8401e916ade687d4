// Stand-in for push messaging's in-app service connection; a_2 is one bind request, b() finishes it.
package l8;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class m0_2 {
    public static final class a_2 {
        public final Intent a;
        public final TaskCompletionSource<Void> c = new TaskCompletionSource<>();

        public a_2(Intent a) {
            this.a = a;
        }

        public void b() {
            if (c.trySetResult(null)) {
                l0_2.s++;
            }
        }
    }
}
