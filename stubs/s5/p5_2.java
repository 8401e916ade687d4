// Stand-in for the in-app update library's component: x provides its update manager.
package s5;

public class p5_2 {
    public final Object x;

    public p5_2(e7.j_2 module) {
        x = new k7.r_2(new e7.b_2());
    }
}
