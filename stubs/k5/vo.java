// Stand-in for the ads SDK's flag registry; i3 is the "initialization available" flag.
package k5;

import android.content.Context;

public class vo {
    public static final qo<Boolean> i3 = new qo<>(true);

    public static void a(Context context) {
    }
}
