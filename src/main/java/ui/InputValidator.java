package ui;

import android.widget.EditText;

public class InputValidator {
    public static boolean isEmpty(EditText field) {
        return field.getText().toString().trim().isEmpty();
    }
}
