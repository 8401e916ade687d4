// Stand-in for the camera library's internal camera control; b_2 is its exception for a failed capture.
package z;

public interface k_2 {
    class b_2 extends Exception {
        public final androidx.camera.core.impl.c_2 a;

        public b_2(androidx.camera.core.impl.c_2 failure) {
            this.a = failure;
        }
    }
}
