/*
 * Ad load callback for the scan result screen that ignores both the activity and any error passed
 * to c().
 */
package app.ui.listeners;

import com.welvimex.newqrscanner.Activities.ScanResultActivity;

import f4.b_2;
import f4.j_2;

public class ScanResultCallback extends b_2 {
    public ScanResultCallback(ScanResultActivity activity) {
    }

    @Override
    public void c(j_2 error) {
    }
}
