// Stand-in for the camera library's processing image reader: a close completer kept under its lock.
package androidx.camera.core;

public final class q_2 {
    public final Object a = new Object();
    public o0.b_2.a_2 k;
}
