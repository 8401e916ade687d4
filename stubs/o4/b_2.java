// Stand-in for the ads SDK's InterstitialAdLoadCallback: a() failed, b() loaded.
package o4;

public abstract class b_2 {
    public void a(f4.j_2 error) {
    }

    public void b(Object ad) {
        b((a_2) ad);
    }

    public void b(a_2 ad) {
    }
}
