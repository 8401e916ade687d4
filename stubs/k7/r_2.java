// Stand-in for the in-app update library's provider of one instance.
package k7;

public class r_2 {
    public final Object a;

    public r_2(Object instance) {
        a = instance;
    }

    public Object zza_2() {
        return a;
    }
}
