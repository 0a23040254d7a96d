/* Stand-in for konfetti's particle system: sends its particles out from the middle of the view and draws them for their life. */
package confetti;

import android.graphics.Canvas;
import android.os.SystemClock;

import java.util.List;
import java.util.Random;

import shapes.Shape;
import shapes.Size;

public final class ParticleSystem {

    record Particle(double angle, float speed, float size, int color, Shape shape) {}

    final EmitterConfig config;
    final Particle[] particles;
    long start = -1;

    public ParticleSystem(EmitterConfig config, float density) {
        this.config = config;
        Random random = new Random();
        // All particles exist from the start; konfetti releases them over the emitter's time.
        particles = new Particle[Math.round(config.timing.durationMillis / 1000f / config.timing.secondsPerFrame)];
        for (int i = 0; i < particles.length; i++) {
            particles[i] = new Particle(Math.toRadians(config.angle - config.spread / 2.0 + random.nextDouble() * config.spread),
                    (config.speed + random.nextFloat() * (config.maxSpeed - config.speed)) * density,
                    ((Size) pick(config.sizes, random)).sizeInDp * density, (Integer) pick(config.colors, random), (Shape) pick(config.shapes, random));
        }
    }

    static Object pick(List list, Random random) {
        return list.get(random.nextInt(list.size()));
    }

    /** Draws the particles where they are now; false once their life is over. */
    public boolean draw(Canvas canvas, int width, int height) {
        long now = SystemClock.uptimeMillis();
        if (start < 0) {
            start = now;
        }
        float life = (now - start) / (float) config.timeToLive;
        if (life >= 1) {
            return false;
        }
        float travel = (1 - (float) Math.pow(config.damping, (now - start) * 0.06)) / (1 - config.damping);
        int alpha = config.fadeOut ? (int) (255 * (1 - life)) : 255;
        for (Particle p : particles) {
            config.renderer.draw(canvas, p.shape, width / 2f + (float) Math.cos(p.angle) * p.speed * travel,
                    height / 2f + (float) Math.sin(p.angle) * p.speed * travel, p.size, alpha << 24 | p.color);
        }
        return true;
    }
}
