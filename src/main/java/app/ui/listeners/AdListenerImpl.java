/*
 * Hides HistoryActivity's adContainer when its c method receives a j_2; the activity passed in
 * must have adContainer set before c runs.
 */
package app.ui.listeners;

import android.view.View;

import com.welvimex.newqrscanner.Activities.HistoryActivity;

import f4.b_2;
import f4.j_2;

public class AdListenerImpl extends b_2 {
    public final HistoryActivity activity;

    public AdListenerImpl(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(j_2 error) {
        // On load failure the history ad area is hidden.
        this.activity.adContainer.setVisibility(View.GONE);
    }
}
