// Stand-in for the in-app update library's AppUpdateOptions builder.
package e7;

public class v_2 {
    public final int d;
    public boolean b;
    public int c;

    public v_2(int updateType) {
        d = updateType;
    }

    public c_2 a() {
        return new c_2(d, c);
    }
}
