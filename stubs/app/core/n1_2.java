// Stand-in for the camera library's focus-metering control: active flag and capture template for precapture.
package app.core;

import android.hardware.camera2.CameraDevice;

public class n1_2 {
    public final s_2 a;
    public boolean c;
    public final int d = CameraDevice.TEMPLATE_PREVIEW;

    public n1_2(s_2 control) {
        this.a = control;
    }
}
