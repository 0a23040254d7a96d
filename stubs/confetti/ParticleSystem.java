/*
 * Stand-in for konfetti's particle system (the konfetti library is not used here): emits the
 * particles its EmitterConfig describes from the middle of the view, moves them on each draw and
 * hands each living one to the config's Renderer.
 */
package confetti;

import android.graphics.Canvas;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import shapes.Shape;
import shapes.Size;

public final class ParticleSystem {

    /** One piece of confetti, in view pixels. */
    public static final class Particle {
        public float x;
        public float y;
        public float vx;
        public float vy;
        public int color;
        public Shape shape;
        public float sizePx;
        public float age;
        public int alpha = 255;
    }

    public final EmitterConfig config;
    public final float density;
    public final List<Particle> particles = new ArrayList<>();
    private final Random random = new Random();
    private long startMillis = -1;
    private long lastMillis;
    private int emitted;

    public ParticleSystem(EmitterConfig config, float density) {
        this.config = config;
        this.density = density;
    }

    /** How many particles the emitter sends in all. */
    public int total() {
        float seconds = config.timing.durationMillis / 1000f;
        if (config.timing.secondsPerFrame <= 0) {
            return 1;
        }
        return Math.max(1, Math.round(seconds / config.timing.secondsPerFrame));
    }

    /** True once every particle has been sent and has lived out its time. */
    public boolean isDone() {
        return emitted >= total() && particles.isEmpty();
    }

    /** Moves the system on to now and draws its living particles on a view of this size. */
    public void draw(Canvas canvas, int width, int height) {
        long now = SystemClock.uptimeMillis();
        if (startMillis < 0) {
            startMillis = now;
            lastMillis = now;
        }
        float dt = (now - lastMillis) / 1000f;
        lastMillis = now;
        float elapsed = (now - startMillis - config.delay) / 1000f;
        int total = total();
        while (elapsed >= 0 && emitted < total && elapsed >= emitted * config.timing.secondsPerFrame) {
            particles.add(newParticle(width / 2f, height / 2f));
            emitted++;
        }
        float frames = dt * 60f;
        float keep = (float) Math.pow(config.damping, frames) * (float) Math.max(0.0, 1.0 - config.friction.value * dt);
        for (int i = particles.size() - 1; i >= 0; i--) {
            Particle particle = particles.get(i);
            particle.x += particle.vx * frames;
            particle.y += particle.vy * frames;
            particle.vx *= keep;
            particle.vy *= keep;
            particle.age += dt;
            float life = particle.age * 1000f / config.timeToLive;
            if (life >= 1f) {
                particles.remove(i);
                continue;
            }
            if (config.fadeOut) {
                particle.alpha = (int) (255 * (1f - life));
            }
            config.renderer.draw(canvas, particle);
        }
    }

    private Particle newParticle(float x, float y) {
        Particle particle = new Particle();
        particle.x = x;
        particle.y = y;
        double degrees = config.angle - config.spread / 2.0 + random.nextDouble() * config.spread;
        float speed = (config.speed + random.nextFloat() * (config.maxSpeed - config.speed)) * density;
        particle.vx = (float) (Math.cos(Math.toRadians(degrees)) * speed);
        particle.vy = (float) (Math.sin(Math.toRadians(degrees)) * speed);
        particle.color = (Integer) config.colors.get(random.nextInt(config.colors.size()));
        particle.shape = (Shape) config.shapes.get(random.nextInt(config.shapes.size()));
        particle.sizePx = ((Size) config.sizes.get(random.nextInt(config.sizes.size()))).sizeInDp * density;
        return particle;
    }
}
