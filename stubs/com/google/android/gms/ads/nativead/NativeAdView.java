// Stand-in for the ads SDK's NativeAdView: the frame a native ad's views live in.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public s4.b_2 nativeAd;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(s4.b_2 nativeAd) {
        // Only stores the ad; registers no views.
        this.nativeAd = nativeAd;
    }
}
