package listener;

import android.view.View;
import android.view.animation.Animation;

/**
 * Starts the shine animation on its view again a moment after each pass ends, so the shine keeps
 * passing over the view.
 */
public final class ShineAnimationListener implements Animation.AnimationListener, Runnable {

    /** Pause between two passes of the shine, in milliseconds. */
    public static final long PAUSE_MILLIS = 1000;

    public final View view;
    public final Animation animation;

    public ShineAnimationListener(View view, Animation animation) {
        this.view = view;
        this.animation = animation;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.postDelayed(this, PAUSE_MILLIS);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void run() {
        view.startAnimation(animation);
    }
}
