// Stand-in for butterknife's view-lookup helpers (butterknife.internal.Utils).
package x2;

import android.view.View;

import butterknife.internal.Utils;

public final class c_2 {
    public static View b(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T a(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }
}
