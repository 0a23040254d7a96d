package net;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

/**
 * The app's one request queue, made at the first call and shared by every screen so that no
 * call starts worker threads of its own. When the system property "matka.server" is set (for
 * example http://127.0.0.1:8080), the scheme and host of every request URL are replaced by it;
 * unset, URLs go out as written.
 */
public final class RequestQueues {

    private static RequestQueue queue;

    public static synchronized RequestQueue newQueue(Context context) {
        if (queue == null) {
            // The queue keeps the application context, not the calling screen, so the shared queue
            // does not hold on to a screen.
            queue = Volley.newRequestQueue(context.getApplicationContext(), new HurlStack(RequestQueues::rewrite));
        }
        return queue;
    }

    public static String rewrite(String url) {
        String server = System.getProperty("matka.server");
        if (server == null || server.isEmpty()) {
            return url;
        }
        int start = url.indexOf("://");
        int path = start < 0 ? -1 : url.indexOf('/', start + 3);
        return server + (path < 0 ? "" : url.substring(path));
    }
}
