// Stand-in for the camera library's processing capture session: a session processor in front of a
// capture session. A request issued before the session starts waits in l.
package app.core;

import android.hardware.camera2.CameraDevice;

import androidx.camera.core.impl.k_2;
import androidx.camera.core.impl.w_2;

import java.util.Collections;
import java.util.List;

public class t1_2 implements CaptureSession {
    public enum b_2 { UNINITIALIZED, SESSION_INITIALIZED, ON_CAPTURE_SESSION_STARTED, CLOSED }

    // The session processor: it is handed the request processor when the capture session starts.
    public static class a_2 {
        public p0_2 a;

        public void e(p0_2 requestProcessor) {
            this.a = requestProcessor;
        }
    }

    public final a_2 a;
    public final d1_2 e;
    public w_2 g;
    public p0_2 h;
    public w_2 i;
    public b_2 k = b_2.UNINITIALIZED;
    public k_2 l;

    public t1_2(a_2 processor, d1_2 captureSession) {
        this.a = processor;
        this.e = captureSession;
    }

    public void g(w_2 sessionConfig) {
        g = sessionConfig;
        if (k == b_2.ON_CAPTURE_SESSION_STARTED) {
            h.b(sessionConfig);
        }
    }

    public void d(List<k_2> captureConfigs) {
        if (k == b_2.ON_CAPTURE_SESSION_STARTED) {
            h.a(captureConfigs);
        } else {
            // Only the first config is kept, and each call replaces the last one, whereas the
            // camera library's processing session queues every pending request.
            l = captureConfigs.get(0);
        }
    }

    @Override
    public void setSessionConfig(w_2 sessionConfig) {
        g(sessionConfig);
    }

    @Override
    public w_2 getSessionConfig() {
        return g;
    }

    @Override
    public void issueCaptureRequests(List<k_2> captureConfigs) {
        d(captureConfigs);
    }

    @Override
    public void cancelIssuedCaptureRequests() {
        l = null;
    }

    @Override
    public o7.a_2<Void> open(w_2 sessionConfig, CameraDevice cameraDevice, d2_2 sessionConfigAdapter) {
        i = sessionConfig;
        k = b_2.SESSION_INITIALIZED;
        o0.b_2.a_2<Void> started = new o0.b_2.a_2<>();
        // Once the capture session is open, the session start (TaskDispatcher type 5) runs.
        c0.f_2.g(false, e.open(sessionConfig), new TaskDispatcher(this), started, Runnable::run);
        return started.b;
    }

    @Override
    public void close() {
        // Only the state changes here, whereas the camera library also ends the session
        // processor's work and closes the capture session.
        k = b_2.CLOSED;
    }

    @Override
    public o7.a_2<Void> release(boolean abortInFlightCaptures) {
        close();
        o7.a_2<Void> released = new o7.a_2<>();
        released.complete(null);
        return released;
    }

    @Override
    public List<k_2> getCaptureConfigs() {
        return l == null ? Collections.emptyList() : Collections.singletonList(l);
    }
}
