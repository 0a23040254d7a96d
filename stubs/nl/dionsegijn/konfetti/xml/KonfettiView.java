/* Stand-in for konfetti's KonfettiView: keeps the particle systems it is given and draws them until they are done. */
package nl.dionsegijn.konfetti.xml;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import confetti.ParticleSystem;

public class KonfettiView extends View {

    public final ArrayList<ParticleSystem> particleSystems = new ArrayList<>();

    public KonfettiView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        boolean running = false;
        // Finished systems stay listed here; konfetti removes them.
        for (ParticleSystem system : particleSystems) {
            running |= system.draw(canvas, getWidth(), getHeight());
        }
        if (running) {
            postInvalidateOnAnimation();
        }
    }
}
