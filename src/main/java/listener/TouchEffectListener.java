package listener;

import android.view.MotionEvent;
import android.view.View;

/**
 * Gives a view the pressed look while a finger is on it (slightly smaller and dimmed) and leaves
 * the touch to the view, so its click still runs.
 */
public final class TouchEffectListener implements View.OnTouchListener {

    public TouchEffectListener() {
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                view.setScaleX(0.95f);
                view.setScaleY(0.95f);
                view.setAlpha(0.7f);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.setScaleX(1f);
                view.setScaleY(1f);
                view.setAlpha(1f);
                break;
            default:
                break;
        }
        return false;
    }
}
