/*
 * Routes clicks for two screens through one class: the constructor used fixes kind, and onClick
 * casts target back to that screen. Kind 0 finishes an InAppActivity; any other kind opens
 * WebViewActivity with the generate screen's qrData under the extra "name".
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.welvimex.newqrscanner.Activities.GenerateQRActivity;
import com.welvimex.newqrscanner.Activities.InAppActivity;
import com.welvimex.newqrscanner.Activities.WebViewActivity;

/**
 * One click listener for several screens; kind is fixed by the constructor's target type.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListener(InAppActivity target) {
        kind = 0;
        this.target = target;
    }

    public ClickListener(GenerateQRActivity target) {
        kind = 1;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // kind is final and only the two constructors set it, so the default branch always holds a
        // GenerateQRActivity.
        switch (kind) {
            case 0:
                // The cross icon closes the purchase screen.
                ((InAppActivity) target).finish();
                break;
            default: {
                // Searches the code's text on the web.
                GenerateQRActivity activity = (GenerateQRActivity) target;
                Intent intent = new Intent(activity, WebViewActivity.class);
                // qrData is read at click time, so the value current at the tap is sent.
                intent.putExtra("name", activity.qrData);
                activity.startActivity(intent);
                break;
            }
        }
    }
}
