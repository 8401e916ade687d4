// Stand-in for the camera library's context helper.
package a0;

import android.content.Context;

public final class c_2 {
    public static Context a(Context context) {
        return context.getApplicationContext();
    }
}
