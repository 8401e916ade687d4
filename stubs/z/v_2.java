// Stand-in for the camera library's deferrable surface: a termination completer kept under its lock.
package z;

public class v_2 {
    public final Object a = new Object();
    public o0.b_2.a_2 d;
}
