package textfield;

import android.widget.AutoCompleteTextView;

import com.google.android.material.textfield.TextInputLayout;

/** End icon that opens and closes the field's dropdown list. */
public final class DropdownIconHandler extends EndIconHandler {

    public DropdownIconHandler(TextInputLayout textInputLayout) {
        super(textInputLayout);
    }

    /**
     * handler is not read. Each call toggles the list: an open list closes, and a closed one
     * opens.
     */
    public static void showDropdown(DropdownIconHandler handler, AutoCompleteTextView editText) {
        if (editText.isPopupShowing()) {
            editText.dismissDropDown();
        } else {
            // The field takes focus first, so it is focused while its list shows.
            editText.requestFocus();
            editText.showDropDown();
        }
    }
}
