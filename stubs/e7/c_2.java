// Stand-in for the in-app update library's AppUpdateOptions and its builder factory.
package e7;

public class c_2 {
    public final int a;
    public final int b;

    public c_2(int updateType, int flags) {
        a = updateType;
        b = flags;
    }

    public static v_2 c(int updateType) {
        return new v_2(updateType);
    }
}
