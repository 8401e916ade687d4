/*
 * Swaps the scanner screen's flash icon whenever the observed value changes: zero shows the off
 * icon and any other integer shows the on icon.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.welvimex.newqrscanner.Activities.QrScannerActivity;
import com.welvimex.newqrscanner.R;

public class FlashIconObserver implements Observer {
    public final QrScannerActivity activity;

    public FlashIconObserver(QrScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object obj) {
        // The emitted object is cast straight to Integer, so a null or non-Integer value throws
        // here instead of leaving the icon as it was.
        if (((Integer) obj).intValue() == 0) {
            this.activity.flashIcon.setImageResource(R.drawable.ic_flash_off);
        } else {
            this.activity.flashIcon.setImageResource(R.drawable.ic_flash_on);
        }
    }
}
