package callback;

/** The transfer screen that the result dialog's button (DialogClickListener 3) closes. */
public final class TransferCoinCallback {

    /**
     * Held as an Object and never changed after construction.
     */
    public final Object owner;

    public TransferCoinCallback(Object owner) {
        this.owner = owner;
    }
}
