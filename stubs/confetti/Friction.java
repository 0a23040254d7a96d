/*
 * Stand-in for konfetti's air friction setting (the konfetti library is not used here): the share
 * of its speed a particle loses each second on top of the per-frame damping.
 */
package confetti;

public final class Friction {

    public final double value;

    public Friction(double value) {
        this.value = value;
    }
}
