package future;

import resolvable.BaseFuture;

/**
 * A future completed from outside, by setting its value or failure once.
 */
public final class PendingFuture extends BaseFuture {
}
