// Stand-in for the camera library's capture callback: cancelled, completed, failed.
package z;

public abstract class e_2 {
    public void a() {
    }

    public void b(g_2 result) {
    }

    public void c(androidx.camera.core.impl.c_2 failure) {
    }
}
