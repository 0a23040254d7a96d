package form;

import android.widget.EditText;

import java.util.Map;

public final class FormUtils {

    /**
     * Text made only of whitespace counts as empty.
     */
    public static boolean isEmpty(EditText field) {
        return field.getText().toString().trim().isEmpty();
    }

    /**
     * Stores the untrimmed text, unlike the check in isEmpty.
     */
    public static void putText(EditText field, Map map, String key) {
        map.put(key, field.getText().toString());
    }
}
