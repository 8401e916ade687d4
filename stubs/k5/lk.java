// Stand-in for the ads SDK's wrapper of an AdListener.
package k5;

public class lk {
    public final f4.b_2 a;

    public lk(f4.b_2 listener) {
        this.a = listener;
    }
}
