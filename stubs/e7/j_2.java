// Stand-in for the in-app update library's module: the context its update manager works in.
package e7;

import android.content.Context;

public class j_2 {
    public final Context a;

    public j_2(Context context) {
        a = context;
    }
}
