/*
 * Stand-in for konfetti's particle shapes (the konfetti library is not used here).
 */
package shapes;

public enum Shape {
    CIRCLE,
    SQUARE,
    LINE
}
