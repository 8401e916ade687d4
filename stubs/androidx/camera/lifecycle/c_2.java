// Stand-in for the camera library's process camera provider: one shared instance.
package androidx.camera.lifecycle;

import android.content.Context;

public final class c_2 {
    public static final c_2 g = new c_2();
    public y.q_2 e;
    public Context f_4;
}
