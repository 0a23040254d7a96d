package textfield;

import com.google.android.material.textfield.TextInputLayout;

/** End icon that clears the text. */
public final class ClearTextIconHandler extends EndIconHandler {

    /**
     * All of its state is the layout held by EndIconHandler.
     */
    public ClearTextIconHandler(TextInputLayout textInputLayout) {
        super(textInputLayout);
    }
}
