package listener;

import android.view.MotionEvent;
import android.view.View;

/** Gives a view the pressed look (smaller, dimmed) while touched; the click still runs. */
public final class TouchEffectListener implements View.OnTouchListener {

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        // MOVE is ignored, so the pressed look holds during a drag. UP and CANCEL restore full
        // size and opacity.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            float scale = action == MotionEvent.ACTION_DOWN ? 0.95f : 1f;
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setAlpha(action == MotionEvent.ACTION_DOWN ? 0.7f : 1f);
        }
        // Returning false leaves the event unconsumed, so the view's click still runs.
        return false;
    }
}
