// Stand-in for the camera library's image proxy (a frame that must be closed).
package androidx.camera.core;

public interface n_2 {
    void close();
}
