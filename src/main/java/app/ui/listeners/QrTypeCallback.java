package app.ui.listeners;

import android.view.View;

import com.welvimex.newqrscanner.Activities.QrTypeActivity;

import f4.b_2;
import f4.j_2;

public class QrTypeCallback extends b_2 {
    public final QrTypeActivity activity;

    public QrTypeCallback(QrTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(j_2 error) {
        // On load failure the ad area is hidden and nothing is retried.
        this.activity.adLayout.setVisibility(View.GONE);
    }
}
