package resolvable;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** Base of the futures: value holds the outcome (a value or a Failure), set once. */
public abstract class BaseFuture {

    public static final AtomicHelper atomicHelper = new AtomicHelper();

    /**
     * volatile, so a thread reading value sees an outcome set on another thread.
     */
    public volatile Object value;

    /** Wakes every thread waiting on the future. */
    public static void complete(BaseFuture future) {
        // notifyAll needs the future's monitor, so waiters must wait on the future itself.
        synchronized (future) {
            future.notifyAll();
        }
    }

    /** Compare-and-set of a future's value. */
    public static final class AtomicHelper {

        private static final AtomicReferenceFieldUpdater<BaseFuture, Object> VALUE =
                AtomicReferenceFieldUpdater.newUpdater(BaseFuture.class, Object.class, "value");

        /**
         * True only if value was still the expect reference at the moment of the swap.
         */
        public boolean casValue(BaseFuture future, Object expect, Object update) {
            return VALUE.compareAndSet(future, expect, update);
        }
    }
}
