// Stand-in for the camera library's capture failure.
package androidx.camera.core.impl;

public class c_2 {
}
