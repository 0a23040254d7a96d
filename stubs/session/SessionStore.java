/*
 * Stand-in for a Firebase-style app registry (the outside service the launch screen starts): a
 * map of started sessions by name, guarded by one lock. start(Context) registers the default
 * session for the application once.
 */
package session;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class SessionStore {

    public static final String DEFAULT_NAME = "[DEFAULT]";
    public static final Object lock = new Object();
    public static final Map<String, SessionStore> sessions = new HashMap<>();

    public final String name;
    public final Context context;

    private SessionStore(String name, Context context) {
        this.name = name;
        this.context = context;
    }

    public static SessionStore start(Context context) {
        synchronized (lock) {
            SessionStore store = sessions.get(DEFAULT_NAME);
            if (store == null) {
                store = new SessionStore(DEFAULT_NAME, context.getApplicationContext());
                sessions.put(DEFAULT_NAME, store);
            }
            return store;
        }
    }
}
