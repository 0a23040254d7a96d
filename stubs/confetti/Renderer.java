/* Stand-in for konfetti's renderer: draws one particle plainly, a circle, square or bar. */
package confetti;

import android.graphics.Canvas;
import android.graphics.Paint;

import shapes.Shape;

public final class Renderer {

    final Paint paint = new Paint();

    /**
     * Unrotated here, unlike konfetti, which spins each particle.
     */
    void draw(Canvas canvas, Shape shape, float x, float y, float size, int argb) {
        paint.setColor(argb);
        float half = size / 2, high = shape == Shape.LINE ? size / 8 : half;
        if (shape == Shape.CIRCLE) {
            canvas.drawCircle(x, y, half, paint);
        } else {
            canvas.drawRect(x - half, y - high, x + half, y + high, paint);
        }
    }
}
