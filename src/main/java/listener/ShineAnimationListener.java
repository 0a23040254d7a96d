package listener;

import android.view.View;
import android.view.animation.Animation;

/** Starts the shine on its view again a second after each pass. */
public final class ShineAnimationListener implements Animation.AnimationListener, Runnable {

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
        // Re-posting itself with a 1000 ms delay gives a one-second gap between passes.
        view.postDelayed(this, 1000);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void run() {
        // The loop continues only while this listener stays set on the animation.
        view.startAnimation(animation);
    }
}
