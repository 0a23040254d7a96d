package textfield;

import com.google.android.material.textfield.TextInputLayout;

/** What the end icon of a text input layout does. */
public abstract class EndIconHandler {

    public final TextInputLayout textInputLayout;

    /**
     * Each handler serves the one layout given here, which never changes.
     */
    protected EndIconHandler(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }
}
