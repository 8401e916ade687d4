// Stand-in for the camera library's extendable builder: a builder that exposes its mutable config.
package y;

public interface v_2<T> {
    androidx.camera.core.impl.r_2 a();
}
