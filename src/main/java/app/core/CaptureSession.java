/*
 * Defines a camera capture session's contract: it holds a session config, issues or cancels
 * capture requests, opens on a device asynchronously, closes, and releases with an option to abort
 * in-flight captures.
 */
package app.core;

import android.hardware.camera2.CameraDevice;

import java.util.List;

public interface CaptureSession {
    void setSessionConfig(androidx.camera.core.impl.w_2 sessionConfig);

    androidx.camera.core.impl.w_2 getSessionConfig();

    void issueCaptureRequests(List<androidx.camera.core.impl.k_2> captureConfigs);

    void cancelIssuedCaptureRequests();

    o7.a_2<Void> open(
            androidx.camera.core.impl.w_2 sessionConfig,
            CameraDevice cameraDevice,
            d2_2 sessionConfigAdapter);

    void close();

    o7.a_2<Void> release(boolean abortInFlightCaptures);

    List<androidx.camera.core.impl.k_2> getCaptureConfigs();
}
