package callback;

/**
 * What the transfer result dialog's button (DialogClickListener 3) acts on: the transfer screen
 * it closes.
 */
public final class TransferCoinCallback {

    public final Object owner;

    public TransferCoinCallback(Object owner) {
        this.owner = owner;
    }
}
