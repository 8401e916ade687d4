/*
 * The two-argument bind fills the headline, body and call-to-action views, then hands the ad to
 * the view. The four-argument bind does the same and then replaces the frame's content with
 * shownView.
 */
package ya;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.welvimex.newqrscanner.R;

/**
 * Fills a native ad view from a loaded native ad and shows it in an ad frame.
 */
public class NativeAdBinder {

    public static void bind(s4.b_2 nativeAd, NativeAdView adView) {
        ((TextView) adView.findViewById(R.id.ad_headline)).setText(nativeAd.headline);
        ((TextView) adView.findViewById(R.id.ad_body)).setText(nativeAd.body);
        ((TextView) adView.findViewById(R.id.ad_call_to_action)).setText(nativeAd.callToAction);
        adView.setNativeAd(nativeAd);
    }

    public static void bind(s4.b_2 nativeAd, NativeAdView adView, FrameLayout frame, NativeAdView shownView) {
        bind(nativeAd, adView);
        // Old ads are removed first so the frame holds only the new one.
        frame.removeAllViews();
        // shownView need not be adView; the frame shows whichever view is passed.
        frame.addView(shownView);
    }
}
