package textfield;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * End icon that shows or hides a password.
 */
public final class PasswordIconHandler extends EndIconHandler {

    public PasswordIconHandler(TextInputLayout textInputLayout) {
        super(textInputLayout);
    }

    /** True while the field masks its text. */
    public static boolean isPasswordHidden(PasswordIconHandler handler) {
        EditText editText = handler.textInputLayout.getEditText();
        return editText != null && editText.getTransformationMethod() instanceof PasswordTransformationMethod;
    }
}
