/*
 * Treats a field as empty when its text is blank after trimming, e.g. three spaces.
 */
package ui;

import android.widget.TextView;

public class InputValidator {
    public static boolean isEmpty(TextView field) {
        return field.getText().toString().trim().isEmpty();
    }
}
