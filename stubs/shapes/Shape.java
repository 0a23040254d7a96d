/* Stand-in for konfetti's particle shapes. */
package shapes;

public enum Shape { CIRCLE, SQUARE, LINE }
