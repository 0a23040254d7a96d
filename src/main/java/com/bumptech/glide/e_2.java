package com.bumptech.glide;

import android.content.Context;

/**
 * Link helper: r gives the link the server sent at launch, kept under "links" in the "matka"
 * preferences.
 */
public final class e_2 {

    public static String r(Context context) {
        return context.getSharedPreferences("matka", Context.MODE_PRIVATE).getString("links", "");
    }
}
