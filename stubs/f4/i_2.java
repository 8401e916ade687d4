// Stand-in for the ads SDK's FullScreenContentCallback: a() dismissed, c() shown.
package f4;

public abstract class i_2 {
    public void a() {
    }

    public void c() {
    }
}
