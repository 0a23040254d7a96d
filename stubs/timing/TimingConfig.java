/* Stand-in for konfetti's emitter timing: how long it emits and the seconds between two particles. */
package timing;

public final class TimingConfig {

    public long durationMillis;
    public float secondsPerFrame;
}
