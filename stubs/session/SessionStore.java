/* Stand-in for a Firebase-style app registry (the outside service the launch screen starts): started sessions by name. */
package session;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class SessionStore {

    public static final Object lock = new Object();
    public static final Map<String, Context> sessions = new HashMap<>();

    public static void start(Context context) {
        synchronized (lock) {
            sessions.putIfAbsent("[DEFAULT]", context.getApplicationContext());
        }
    }
}
