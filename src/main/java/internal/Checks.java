package internal;

import java.util.Objects;

/**
 * Null and equality checks the screens use on views and values.
 */
public final class Checks {

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /**
     * The message names the expression, for example "view must not be null".
     */
    public static void checkExpressionValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /**
     * The message carries the name of the null parameter.
     */
    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /**
     * Returns value unchanged, so the check can wrap an expression inline.
     */
    public static <T> T requireNonNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /**
     * Two nulls are equal, and a null never equals a non-null value.
     */
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
