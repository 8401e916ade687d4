/*
 * Completes Camera2CameraControl's pending completer when a capture result's request tag carries
 * that completer's hash under the key "Camera2CameraControl". It returns false whether or not
 * anything matched.
 */
package camera.camera2.control;

import android.hardware.camera2.TotalCaptureResult;

import app.core.s_2;

import z.x0_2;

public final class CaptureResultListener implements s_2.c_2 {
    public final Camera2CameraControl owner;

    public CaptureResultListener(Camera2CameraControl camera2CameraControl) {
        this.owner = camera2CameraControl;
    }

    @Override
    public final boolean a(TotalCaptureResult totalCaptureResult) {
        Camera2CameraControl camera2CameraControl = this.owner;
        Object tag;
        Integer tagHash;
        o0.b_2.a_2<Void> completer;
        // Take the pending completer once a result tagged with its hash arrives
        if (camera2CameraControl.captureCompleter != null
                && (tag = totalCaptureResult.getRequest().getTag()) instanceof x0_2
                && (tagHash = (Integer) ((x0_2) tag).a.get("Camera2CameraControl")) != null
                && tagHash.equals(camera2CameraControl.captureCompleter.hashCode())) {
            // Cleared before completion, so a second matching result finds no completer. For
            // example, a pending completer with hash 42 and a tag map holding
            // "Camera2CameraControl" -> 42 completes once and leaves captureCompleter null.
            completer = camera2CameraControl.captureCompleter;
            camera2CameraControl.captureCompleter = null;
        } else {
            completer = null;
        }
        if (completer != null) {
            // Completed with null, as the value of a Void result.
            completer.a(null);
        }
        return false;
    }
}
