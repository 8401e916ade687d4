/*
 * Hides the ad card of the GenerateQRActivity it was built with when its c method receives a j_2;
 * adCard must be set before then.
 */
package app.ui.listeners;

import android.view.View;

import com.welvimex.newqrscanner.Activities.GenerateQRActivity;

import f4.b_2;
import f4.j_2;

public class AdFailedListener extends b_2 {
    public final GenerateQRActivity activity;

    public AdFailedListener(GenerateQRActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(j_2 error) {
        // On load failure the ad card is hidden.
        this.activity.adCard.setVisibility(View.GONE);
    }
}
