// Stand-in for the camera library's request processor: it hands the session processor's requests and
// repeating config to the capture session.
package app.core;

import androidx.camera.core.impl.k_2;
import androidx.camera.core.impl.w_2;

import java.util.List;

public class p0_2 {
    public final d1_2 a;
    public final List<z.u0_2> b;

    public p0_2(d1_2 captureSession, List<z.u0_2> surfaces) {
        this.a = captureSession;
        this.b = surfaces;
    }

    public void a(List<k_2> captureConfigs) {
        a.d(captureConfigs);
    }

    public void b(w_2 sessionConfig) {
        a.l(sessionConfig);
    }
}
