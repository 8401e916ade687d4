package app.ui.listeners;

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
        // On load failure, cardAdmobNative goes GONE (8) and cardFbNative becomes VISIBLE (0).
        this.activity.cardAdmobNative.setVisibility(8);
        this.activity.cardFbNative.setVisibility(0);
        // Errors from the fallback load are swallowed so this callback never throws.
        try {
            this.activity.loadFbNativeAd();
        } catch (Exception ignored) {
        }
    }
}
