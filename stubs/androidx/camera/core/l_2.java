// Stand-in for the camera library's image capture use case; g_2.b_2 is one of its callbacks.
package androidx.camera.core;

public final class l_2 {
    public interface g_2 {
        interface b_2 {
        }
    }
}
