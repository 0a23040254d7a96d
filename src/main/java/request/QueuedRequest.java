package request;

import java.util.ArrayList;
import java.util.List;

/** A queued request: whether its response was delivered, and the steps it went through. */
public class QueuedRequest {

    /**
     * Callers synchronize on lock themselves; this class never takes it.
     */
    public final Object lock = new Object();
    public boolean responseDelivered;
    public final List<String> markers = new ArrayList<>();

    /**
     * Markers are kept in call order, duplicates included.
     */
    public void addMarker(String tag) {
        markers.add(tag);
    }
}
