/*
 * Stand-in for konfetti's particle size (the konfetti library is not used here): the edge or
 * diameter of one particle in dp.
 */
package shapes;

public final class Size {

    public final int sizeInDp;

    public Size(int sizeInDp) {
        this.sizeInDp = sizeInDp;
    }
}
