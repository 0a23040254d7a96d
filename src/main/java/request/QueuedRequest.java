package request;

import java.util.ArrayList;
import java.util.List;

/**
 * A request in the queue: responseDelivered is set under lock once its response is posted, and
 * markers records the steps it went through.
 */
public class QueuedRequest {

    public final Object lock = new Object();
    public boolean responseDelivered;
    public final List<String> markers = new ArrayList<>();

    public void addMarker(String tag) {
        markers.add(tag);
    }
}
