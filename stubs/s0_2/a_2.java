// Stand-in for the camera library's capture-session state callback (no member is called).
package s0_2;

public interface a_2 {
}
