// Stand-in for push messaging's wake-lock holder: completing a wakeful intent releases its hold.
package l8;

import android.content.Intent;

public final class k0_2 {
    public static final String a = "com.google.firebase.iid.WakeLockHolder.wakefulintent";

    public static void b(Intent intent) {
        intent.removeExtra(a);
    }
}
