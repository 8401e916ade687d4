// Stand-in for the camera library's task that applies Camera2CameraControl's cleared options.
package app.core;

import camera.camera2.control.Camera2CameraControl;

public final class r_2 extends q_2 {
    public r_2(Camera2CameraControl control, o0.b_2.a_2 completer) {
        super(control, completer);
    }
}
