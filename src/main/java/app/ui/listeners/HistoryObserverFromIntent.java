/*
 * Serves HistoryActivity in two roles through one class. As a list observer it gives each list to
 * the adapter and then selects the created tab, whatever kind holds; as the s4.b_2.c_2 listener, f
 * inflates the small native ad layout, binds the ad with NativeAdBinder and places it in
 * adContainer.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.welvimex.newqrscanner.Activities.HistoryActivity;
import com.welvimex.newqrscanner.R;

import java.util.List;

import data.ScanEntity;
import ya.NativeAdBinder;

/**
 * Kind 0 observes the history list for a start with "fromHistory" and shows the created tab;
 * kind 1 is the native ad listener that fills the screen's ad container.
 */
public final class HistoryObserverFromIntent implements Observer<List<ScanEntity>>, s4.b_2.c_2 {
    public final HistoryActivity activity;
    public final int kind;

    public HistoryObserverFromIntent(HistoryActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(List<ScanEntity> entries) {
        activity.historyAdapter.setEntries(entries);
        activity.selectCreatedTab();
    }

    @Override
    public void f(s4.b_2 nativeAd) {
        // Inflated with a null parent, so the layout's root layout params are dropped and the
        // container's defaults apply.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.small_native_ad_view, null);
        NativeAdBinder.bind(nativeAd, adView);
        // Clearing first leaves exactly one ad view in the container when f runs more than once.
        activity.adContainer.removeAllViews();
        activity.adContainer.addView(adView);
    }
}
