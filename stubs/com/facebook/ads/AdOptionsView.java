// Stand-in for Audience Network's AdOptionsView (the "ad choices" mark of a native ad).
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class AdOptionsView extends TextView {
    public AdOptionsView(Context context, NativeAd ad, NativeAdLayout layout) {
        super(context);
        // Plain text here, not an icon.
        setText("AdChoices");
    }
}
