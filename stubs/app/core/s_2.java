// Stand-in for the camera library's camera control on a plain camera device: it holds the camera's
// capture session, its precapture (metering) part and its torch, and counts session-config updates.
package app.core;

import android.hardware.camera2.TotalCaptureResult;

import androidx.lifecycle.MutableLiveData;

import java.util.List;
import java.util.concurrent.Executor;

public class s_2 implements y.h_2 {
    public final Executor c;
    public final n1_2 h;
    public int i;
    public final a_2 j = new a_2();
    public final CaptureSession m = new t1_2(new t1_2.a_2(), new d1_2());

    public s_2(Executor executor) {
        this.c = executor;
        this.h = new n1_2(this);
    }

    public void k() {
        i++;
    }

    public void s(List<androidx.camera.core.impl.k_2> captureConfigs) {
        m.issueCaptureRequests(captureConfigs);
    }

    @Override
    public o7.a_2<Void> g(boolean torch) {
        o0.b_2.a_2<Void> completer = new o0.b_2.a_2<>();
        j.a(completer, torch);
        return completer.b;
    }

    public interface c_2 {
        boolean a(TotalCaptureResult result);
    }

    // The torch: its state is 1 when on and 0 when off.
    public static final class a_2 {
        public final MutableLiveData<Integer> b = new MutableLiveData<>(0);

        public void a(o0.b_2.a_2 completer, boolean on) {
            // This always succeeds, whereas the camera library fails it when the camera has no
            // flash unit or is inactive.
            b.setValue(on ? 1 : 0);
            completer.a(null);
        }
    }
}
