/* Stand-in for konfetti's party settings: direction and spread in degrees, speeds in dp per frame, looks, life in ms. */
package confetti;

import java.util.List;

import timing.TimingConfig;

public final class EmitterConfig {

    final int angle, spread;
    final float speed, maxSpeed, damping;
    final List shapes, colors, sizes;
    final long timeToLive;
    final boolean fadeOut;
    final Renderer renderer;
    final TimingConfig timing;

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
        this.renderer = renderer;
        this.timing = timing;
    }
}
