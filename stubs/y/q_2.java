// Stand-in for the camera library's CameraX instance (no member is called).
package y;

public class q_2 {
}
