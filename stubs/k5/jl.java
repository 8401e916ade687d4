// Stand-in for the ads SDK's flag reader holder: d.c.a(flag) reads a flag's value.
package k5;

public class jl {
    public static final jl d = new jl();
    public final a_2 c = new a_2();

    public static class a_2 {
        public <T> T a(qo<T> flag) {
            return flag.a;
        }
    }
}
