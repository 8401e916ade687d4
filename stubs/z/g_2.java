// Stand-in for the camera library's capture result.
package z;

public class g_2 {
}
