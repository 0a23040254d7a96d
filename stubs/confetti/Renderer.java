/*
 * Stand-in for konfetti's particle renderer (the konfetti library is not used here): draws one
 * particle plainly as a filled circle, square or short bar in its colour.
 */
package confetti;

import android.graphics.Canvas;
import android.graphics.Paint;

import shapes.Shape;

public final class Renderer {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Renderer() {
        paint.setStyle(Paint.Style.FILL);
    }

    public void draw(Canvas canvas, ParticleSystem.Particle particle) {
        paint.setColor(0xFF000000 | particle.color);
        paint.setAlpha(particle.alpha);
        float half = particle.sizePx / 2f;
        if (particle.shape == Shape.CIRCLE) {
            canvas.drawCircle(particle.x, particle.y, half, paint);
        } else if (particle.shape == Shape.LINE) {
            canvas.drawRect(particle.x - half, particle.y - half / 4f, particle.x + half, particle.y + half / 4f, paint);
        } else {
            canvas.drawRect(particle.x - half, particle.y - half, particle.x + half, particle.y + half, paint);
        }
    }
}
