// Stand-in for the ads SDK's banner AdView: a(request) loads a plain banner that shows the ad's headline.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    public String adUnitId;
    public f4.f_2 adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(f4.f_2 adSize) {
        this.adSize = adSize;
    }

    public void a(f4.e_2 request) {
        AdHooks.load("banner", () -> {
            TextView text = new TextView(getContext());
            text.setText(AdHooks.HEADLINE);
            removeAllViews();
            addView(text);
        }, () -> {
        });
    }
}
