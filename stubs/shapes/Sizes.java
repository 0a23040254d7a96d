/* Stand-in for konfetti's preset particle sizes. */
package shapes;

public final class Sizes {

    public static final Size SMALL = new Size(6);
    public static final Size LARGE = new Size(10);
}
