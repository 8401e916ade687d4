/*
 * One click handler shared by several scanner-screen buttons, with the branch fixed by the action
 * code given at construction. Action 0 toggles the torch and icon, 1 sets firstTIme in the scanner
 * preferences and dismisses batteryDialog, and any other value passes the activity to
 * actionHandler.c().
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.welvimex.newqrscanner.Activities.QrScannerActivity;
import com.welvimex.newqrscanner.R;

import analytics.Analytics;
import settings.ScannerPrefs;

public final class ScannerActionClickListener implements View.OnClickListener {
    /**
     * Fixed per instance, so each button gets its own listener carrying its own code.
     */
    public final int action;
    public final QrScannerActivity activity;

    public ScannerActionClickListener(QrScannerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch(this.action) {
            case 0: {
                QrScannerActivity activity = this.activity;
                // Logged on every flash tap, before the state changes.
                Analytics.logEvent(activity, "flash_button");
                ImageView flashIcon;
                int iconRes;
                // isFlashOn lives on the activity and is flipped here together with the scanner
                // view's torch, so the icon always matches the new value.
                if (activity.isFlashOn) {
                    activity.isFlashOn = false;
                    DecoratedBarcodeView scannerView = activity.scannerView;
                    scannerView.setTorchOff();
                    flashIcon = activity.flashIcon;
                    iconRes = R.drawable.ic_flash_off;
                } else {
                    activity.isFlashOn = true;
                    activity.scannerView.setTorchOn();
                    flashIcon = activity.flashIcon;
                    iconRes = R.drawable.ic_flash_on;
                }
                flashIcon.setImageResource(iconRes);
                return;
            }
            case 1: {
                ScannerPrefs prefs = this.activity.prefs;
                // Written through the editor held by prefs and committed asynchronously by
                // apply().
                prefs.editor.putBoolean("firstTIme", true);
                prefs.editor.apply();
                this.activity.batteryDialog.dismiss();
                return;
            }
            default:
                // Reached for every action other than 0 and 1.
                this.activity.actionHandler.c(this.activity);
        }
    }
}
