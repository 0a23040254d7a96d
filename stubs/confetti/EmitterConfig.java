/*
 * Stand-in for konfetti's party settings (the konfetti library is not used here): where particles
 * fly, how fast, what they look like, how long they live, and the renderer that draws them.
 */
package confetti;

import java.util.List;

import timing.TimingConfig;

public final class EmitterConfig {

    /** Direction in degrees (0 is to the right) and the spread around it. */
    public final int angle;
    public final int spread;
    /** Lowest and highest start speed, in dp per frame (1/60 s). */
    public final float speed;
    public final float maxSpeed;
    /** Share of its speed a particle keeps from one frame to the next. */
    public final float damping;
    public final List shapes;
    /** Colours as 0xRRGGBB. */
    public final List colors;
    public final List sizes;
    /** How long one particle lives, in milliseconds. */
    public final long timeToLive;
    public final boolean fadeOut;
    public final Friction friction;
    /** Milliseconds before the first particle. */
    public final int delay;
    public final Renderer renderer;
    public final TimingConfig timing;

    public EmitterConfig(int angle, int spread, float speed, float maxSpeed, float damping, List shapes, List colors, List sizes,
            long timeToLive, boolean fadeOut, Friction friction, int delay, Renderer renderer, TimingConfig timing) {
        this.angle = angle;
        this.spread = spread;
        this.speed = speed;
        this.maxSpeed = maxSpeed;
        this.damping = damping;
        this.shapes = shapes;
        this.colors = colors;
        this.sizes = sizes;
        this.timeToLive = timeToLive;
        this.fadeOut = fadeOut;
        this.friction = friction;
        this.delay = delay;
        this.renderer = renderer;
        this.timing = timing;
    }
}
