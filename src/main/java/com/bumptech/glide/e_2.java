package com.bumptech.glide;

import android.content.Context;

/** Link helper: r gives the link the server sent at launch ("links" in "matka"). */
public final class e_2 {

    public static String r(Context context) {
        return context.getSharedPreferences("matka", 0).getString("links", "");
    }
}
