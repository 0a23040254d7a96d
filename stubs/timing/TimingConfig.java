/*
 * Stand-in for konfetti's emitter timing (the konfetti library is not used here): how long a
 * particle system keeps emitting and how many seconds pass between two new particles.
 */
package timing;

public final class TimingConfig {

    /** How long new particles keep coming, in milliseconds. */
    public long durationMillis;
    /** Seconds between two emitted particles. */
    public float secondsPerFrame;

    public TimingConfig() {
    }
}
