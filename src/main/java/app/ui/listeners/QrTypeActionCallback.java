/*
 * Handles the interstitial callbacks for the QR type screen. When a() runs, pendingAction picks
 * the next step: 1 finishes the activity, while 2 and 4 to 7 open the data screen for a fixed type
 * name. Every call then loads a fresh interstitial. c() clears the activity's stored ad.
 */
package app.ui.listeners;

import com.welvimex.newqrscanner.Activities.QrTypeActivity;

import f4.i_2;

public class QrTypeActionCallback extends i_2 {
    public final QrTypeActivity activity;

    public QrTypeActionCallback(QrTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        QrTypeActivity qr = this.activity;
        // The checks are separate ifs, but each compares against a different value, so at most one
        // runs. Values such as 0 or 3 skip straight to the ad reload.
        if (qr.pendingAction == 1) {
            qr.finish();
        }

        if (qr.pendingAction == 2) {
            qr.openQrDataScreen("whatsapp");
        }

        if (qr.pendingAction == 4) {
            qr.openQrDataScreen("paypal");
        }

        if (qr.pendingAction == 5) {
            qr.openQrDataScreen("mobile");
        }

        if (qr.pendingAction == 6) {
            qr.openQrDataScreen("youtube");
        }

        if (qr.pendingAction == 7) {
            qr.openQrDataScreen("soundCloud");
        }

        // This runs even after finish() for action 1.
        qr.loadInterstitialAd();
    }

    @Override
    public void c() {
        this.activity.interstitialAd = null;
    }
}
