package textfield;

import android.text.method.PasswordTransformationMethod;

import com.google.android.material.textfield.TextInputLayout;

/** End icon that shows or hides a password. */
public final class PasswordIconHandler extends EndIconHandler {

    public PasswordIconHandler(TextInputLayout textInputLayout) {
        super(textInputLayout);
    }

    public static boolean isPasswordHidden(PasswordIconHandler handler) {
        // The layout must have an edit text; if getEditText returns null, this throws.
        return handler.textInputLayout.getEditText().getTransformationMethod() instanceof PasswordTransformationMethod;
    }
}
