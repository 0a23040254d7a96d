/* Stand-in for konfetti's particle size, in dp. */
package shapes;

public final class Size {

    public final int sizeInDp;

    /**
     * Omits konfetti's mass.
     */
    public Size(int sizeInDp) {
        this.sizeInDp = sizeInDp;
    }
}
