/*
 * Selection listener whose two callbacks are empty, so selecting or clearing an item has no
 * effect.
 */
package app.listener;

import android.view.View;
import android.widget.AdapterView;

public final class EmptySelectionListener implements AdapterView.OnItemSelectedListener {

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
