/*
 * Stand-in for konfetti's KonfettiView (the konfetti library is not used here): a transparent view
 * that keeps the particle systems put in its particleSystems list and draws them, asking for the
 * next frame while any of them still has particles to show.
 */
package nl.dionsegijn.konfetti.xml;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import confetti.ParticleSystem;

public class KonfettiView extends View {

    public final ArrayList<ParticleSystem> particleSystems = new ArrayList<>();

    public KonfettiView(Context context) {
        super(context);
    }

    public KonfettiView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        boolean running = false;
        for (ParticleSystem system : particleSystems) {
            if (!system.isDone()) {
                system.draw(canvas, getWidth(), getHeight());
                running = true;
            }
        }
        if (running) {
            postInvalidateOnAnimation();
        }
    }
}
