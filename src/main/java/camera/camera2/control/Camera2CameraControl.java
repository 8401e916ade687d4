/*
 * Holds the capture request options for one camera session and at most one pending completer.
 * getCaptureOptions copies the options under lock and tags them with the completer's hash.
 * updateCaptureRequest installs a new completer and, while active, schedules a session update on
 * the session's executor c. CaptureResultListener completes and clears the completer once a result
 * carrying the matching tag arrives.
 */
package camera.camera2.control;

import androidx.camera.core.impl.m_2;

import java.util.concurrent.Executor;

import app.core.j_2;
import app.core.n_2;
import app.core.s_2;

public final class Camera2CameraControl {
    /**
     * Replaced by updateCaptureRequest and set back to null by CaptureResultListener after
     * completion.
     */
    public o0.b_2.a_2<Void> captureCompleter;

    public r.b_2.a_2 mutableOptions;

    public final s_2 camera2Session;
    public final Executor executor;
    public boolean isActive;
    /**
     * Stays true when an update arrives while isActive is false, because no session update ran.
     */
    public boolean isUpdatePending;
    public final Object lock;
    public final s_2.c_2 captureListener;

    public Camera2CameraControl(s_2 camera2Session, Executor executor) {
        this.isActive = false;
        this.isUpdatePending = false;
        this.lock = new Object();
        this.mutableOptions = new r.b_2.a_2();
        this.captureListener = new CaptureResultListener(this);
        this.camera2Session = camera2Session;
        this.executor = executor;
    }

    public r.b_2 getCaptureOptions() {
        synchronized (this.lock) {
            o0.b_2.a_2<Void> completer = this.captureCompleter;
            if (completer != null) {
                // Tag the request so the capture listener can match it to this completer
                this.mutableOptions.a.C(r.b_2.B, m_2.c_2.OPTIONAL, Integer.valueOf(completer.hashCode()));
            }
            return this.mutableOptions.c();
        }
    }

    public final void updateCaptureRequest(o0.b_2.a_2<Void> completer) {
        this.isUpdatePending = true;
        o0.b_2.a_2<Void> previous = this.captureCompleter;
        if (previous == null) {
            previous = null;
        }
        this.captureCompleter = completer;
        // When inactive, the new completer is stored but nothing is scheduled.
        if (this.isActive) {
            s_2 session = this.camera2Session;
            session.c.execute(new j_2(session, 1));
            this.isUpdatePending = false;
        }
        // The replaced completer is handed to n_2.a with a message. Its hash no longer equals
        // captureCompleter's, so the listener will never complete it.
        if (previous != null) {
            n_2.a("Camera2CameraControl was updated with new options.", previous);
        }
    }
}
