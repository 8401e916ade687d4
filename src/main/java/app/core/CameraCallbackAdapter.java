/*
 * Relays a camera callback's outcome to a stored completer, and does nothing when the completer is
 * null. a() passes it to n_2.a with a "Camera is closed" message, b() calls its a with null, and
 * c() gives its c the failure wrapped in z.k_2.b_2.
 */
package app.core;

public class CameraCallbackAdapter extends z.e_2 {
    public final o0.b_2.a_2 completer;

    public CameraCallbackAdapter(n1_2 owner, o0.b_2.a_2 completer) {
        super();
        this.completer = completer;
    }

    @Override
    public void a() {
        o0.b_2.a_2 pending = this.completer;
        if (pending != null) {
            n_2.a("Camera is closed", pending);
        }
    }

    @Override
    public void b(z.g_2 result) {
        o0.b_2.a_2 pending = this.completer;
        if (pending != null) {
            pending.a(null);
        }
    }

    @Override
    public void c(androidx.camera.core.impl.c_2 failure) {
        o0.b_2.a_2 pending = this.completer;
        if (pending != null) {
            pending.c(new z.k_2.b_2(failure));
        }
    }
}
