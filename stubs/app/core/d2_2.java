// Stand-in for the camera library's session config adapter (no member is called).
package app.core;

public class d2_2 {
}
