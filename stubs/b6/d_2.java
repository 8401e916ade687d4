// Stand-in for the task library's OnFailureListener.
package b6;

public interface d_2 {
    void d(Exception exception);
}
