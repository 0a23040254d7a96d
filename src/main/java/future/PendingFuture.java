package future;

import resolvable.BaseFuture;

/** A future completed from outside. */
public final class PendingFuture extends BaseFuture {
}
