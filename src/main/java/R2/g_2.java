package R2;

/**
 * The one "done" value (like Kotlin's Unit): code marks that a step ran by setting a variable to c.
 */
public final class g_2 {

    public static final g_2 c = new g_2();

    private g_2() {
    }
}
