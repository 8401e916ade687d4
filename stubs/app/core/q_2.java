// Stand-in for the camera library's task that applies Camera2CameraControl's options with a completer.
package app.core;

import camera.camera2.control.Camera2CameraControl;

public class q_2 implements Runnable {
    public final Camera2CameraControl a;
    public final o0.b_2.a_2 b;

    public q_2(Camera2CameraControl control, o0.b_2.a_2 completer) {
        this.a = control;
        this.b = completer;
    }

    @Override
    public void run() {
        a.updateCaptureRequest(b);
    }
}
