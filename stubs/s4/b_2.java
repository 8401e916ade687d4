// Stand-in for the ads SDK's NativeAd (a plain ad's texts); c_2 is its loaded listener.
package s4;

import com.google.android.gms.ads.AdHooks;

public class b_2 {
    public String headline = AdHooks.HEADLINE;
    public String body = AdHooks.BODY;
    public String callToAction = AdHooks.CALL_TO_ACTION;
    public String advertiser = AdHooks.ADVERTISER;

    public interface c_2 {
        void f(b_2 ad);
    }
}
