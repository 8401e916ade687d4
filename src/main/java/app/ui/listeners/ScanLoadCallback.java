/*
 * Reacts to an ad load error on the scanner screen by hiding cardAdmobNative, showing cardFbNative
 * and starting loadFbNativeAd.
 */
package app.ui.listeners;

import android.view.View;

import com.welvimex.newqrscanner.Activities.QrScannerActivity;

import f4.b_2;
import f4.j_2;

public class ScanLoadCallback extends b_2 {
    public final QrScannerActivity activity;

    public ScanLoadCallback(QrScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(j_2 error) {
        // On load failure, cardAdmobNative goes GONE and cardFbNative becomes VISIBLE.
        this.activity.cardAdmobNative.setVisibility(View.GONE);
        this.activity.cardFbNative.setVisibility(View.VISIBLE);
        // Any exception from loadFbNativeAd is swallowed, so cardFbNative stays visible even if
        // that load never starts.
        try {
            this.activity.loadFbNativeAd();
        } catch (Exception ignored) {
        }
    }
}
