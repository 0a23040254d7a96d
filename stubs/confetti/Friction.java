/* Stand-in for konfetti's air friction setting (the plain ParticleSystem slows particles by damping only). */
package confetti;

public final class Friction {

    public Friction(double value) {
    }
}
