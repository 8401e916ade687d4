// Stand-in for the ads SDK's wrapper of an app-open load callback.
package k5;

public class dg {
    public final h4.a_2.a_3 a;
    public final String adUnitId;

    public dg(h4.a_2.a_3 callback, String adUnitId) {
        this.a = callback;
        this.adUnitId = adUnitId;
    }
}
