package com.bumptech.glide;

import android.content.Context;

/** Link helper: getSavedLink gives the link the server sent at launch ("links" in "matka"). */
public final class LinkUtils {

    public static String getSavedLink(Context context) {
        // Gives an empty string, never null, when no link is stored.
        return context.getSharedPreferences("matka", Context.MODE_PRIVATE).getString("links", "");
    }
}
