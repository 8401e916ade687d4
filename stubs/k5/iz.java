// Stand-in for the ads SDK's wrapper of a native-ad-loaded listener.
package k5;

public class iz {
    public final s4.b_2.c_2 a;

    public iz(s4.b_2.c_2 listener) {
        this.a = listener;
    }
}
