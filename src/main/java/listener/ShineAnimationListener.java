package listener;

import android.view.View;
import android.view.animation.Animation;

/**
 * Starts the shine animation on its view again each time it ends, so the shine keeps passing.
 */
public final class ShineAnimationListener implements Animation.AnimationListener {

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
        view.startAnimation(this.animation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
