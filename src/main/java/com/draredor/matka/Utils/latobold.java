/*
 * A text view that loads the Oxygen-Bold.ttf asset and sets it as its typeface each time it is
 * built from XML.
 */
package com.draredor.matka.Utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class latobold extends AppCompatTextView {

    public latobold(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Typeface.createFromAsset throws a RuntimeException if this asset is missing, which makes
        // inflation fail.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "Oxygen-Bold.ttf");
        setTypeface(typeface);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Drawing only delegates, so the look comes from the typeface set above.
        super.onDraw(canvas);
    }
}
