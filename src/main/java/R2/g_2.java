package R2;

/** The one "done" value (like Kotlin's Unit). */
public final class g_2 {

    public static final g_2 c = new g_2();
}
