// Stand-in for the camera library's image analysis use case; a_2 is its analyzer.
package androidx.camera.core;

public final class i_2 {
    public interface a_2 {
        void h(n_2 image);
    }
}
