// Stand-in for the camera library's session-processor surface.
package z;

public class u0_2 extends v_2 {
}
