/*
 * Checks the name typed in the rename dialog and, when it is not empty, closes the dialog and
 * saves the shown QR bitmap under the trimmed name through saveBitmapToFile.
 */
package app.ui.listeners;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;

import com.welvimex.newqrscanner.Activities.GenerateQRActivity;

import ui.InputValidator;

public class RenameClickListener implements View.OnClickListener {
    public final GenerateQRActivity activity;
    public final EditText etName;

    public RenameClickListener(GenerateQRActivity activity, EditText etName) {
        this.activity = activity;
        this.etName = etName;
    }

    @Override
    public void onClick(View v) {
        if (InputValidator.isEmpty(etName)) {
            etName.setError("Enter name");
            // Returning here keeps the dialog open so the name can be corrected.
            return;
        }
        activity.renameDialog.dismiss();
        // qrImage must hold a BitmapDrawable, or the cast throws.
        activity.saveBitmapToFile(((BitmapDrawable) activity.qrImage.getDrawable()).getBitmap(),
                etName.getText().toString().trim());
    }
}
