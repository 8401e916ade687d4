// Stand-in for Audience Network's NativeAd: loadAd() delivers a plain ad to its listener.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdHooks;

import java.util.List;

public class NativeAd implements Ad {
    public final String placementId;
    public NativeAdListener listener;
    public List<View> clickableViews;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        NativeAdListener l = listener;
        // The answer comes from AdHooks, not a server, and is posted to the main thread;
        // onLoggingImpression and onMediaDownloaded are never called.
        AdHooks.load("fbNative", () -> l.onAdLoaded(this), () -> l.onError(this, new AdError("No fill")));
    }

    public String getAdvertiserName() {
        return AdHooks.HEADLINE;
    }

    public String getAdBodyText() {
        return AdHooks.BODY;
    }

    public String getAdSocialContext() {
        return AdHooks.ADVERTISER;
    }

    public boolean hasCallToAction() {
        // Always true, whatever the ad.
        return true;
    }

    public String getAdCallToAction() {
        return AdHooks.CALL_TO_ACTION;
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public void registerViewForInteraction(View adView, MediaView media, AdIconView icon, List<View> clickable) {
        clickableViews = clickable;
        for (View v : clickable) {
            v.setOnClickListener(view -> listener.onAdClicked(this));
        }
    }

    public void unregisterView() {
        if (clickableViews != null) {
            for (View v : clickableViews) {
                v.setOnClickListener(null);
            }
            clickableViews = null;
        }
    }
}
