// Stand-in for the camera library's capture session on the plain camera device: it opens at once and
// records, in order, the capture requests and repeating session configs it is asked to issue.
package app.core;

import androidx.camera.core.impl.k_2;
import androidx.camera.core.impl.w_2;

import java.util.ArrayList;
import java.util.List;

public class d1_2 {
    public enum c_2 { INITIALIZED, OPENED }

    public final Object a = new Object();
    public final List<Object> b = new ArrayList<>();
    public w_2 g;
    public c_2 l = c_2.INITIALIZED;
    public o0.b_2.a_2 n;

    public o7.a_2<Void> open(w_2 sessionConfig) {
        synchronized (a) {
            g = sessionConfig;
            l = c_2.OPENED;
        }
        // This completes at once with no camera device, whereas the camera library's session
        // completes only after the device has configured it.
        o7.a_2<Void> opened = new o7.a_2<>();
        opened.complete(null);
        return opened;
    }

    public void d(List<k_2> captureConfigs) {
        // Requests are only recorded here and never reach a camera.
        b.addAll(captureConfigs);
    }

    public void l(w_2 sessionConfig) {
        b.add(sessionConfig);
    }
}
