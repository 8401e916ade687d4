/*
 * Handles a tap on the flash control using the camera info object and torch control passed in.
 * When cameraInfo.a().g() is true, it asks torchControl.g() for the opposite of the state read
 * from the e() holder, where zero means off. Otherwise it shows a short toast.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import com.welvimex.newqrscanner.Activities.QrScannerActivity;

import y.f_2;
import y.h_2;

public final class FlashToggleClickListener implements View.OnClickListener {
    public final QrScannerActivity activity;
    public final f_2 cameraInfo;
    public final h_2 torchControl;

    public FlashToggleClickListener(QrScannerActivity activity, f_2 cameraInfo, h_2 torchControl) {
        this.activity = activity;
        this.cameraInfo = cameraInfo;
        this.torchControl = torchControl;
    }

    @Override
    public final void onClick(View view) {
        // Read fresh on every tap, so the decision follows whatever cameraInfo reports at click
        // time.
        boolean hasFlash = this.cameraInfo.a().g();
        if (hasFlash) {
            // Turn the torch on when it is currently off, and off otherwise
            this.torchControl.g(((Integer) this.cameraInfo.a().e().getValue()).intValue() == 0);
        } else {
            Toast.makeText(this.activity, "Do not have flash", Toast.LENGTH_SHORT).show();
        }
    }
}
