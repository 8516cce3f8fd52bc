package com.sylavel.newscomau.app.utils;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

public final class NAUiUtils {
    private NAUiUtils() {
    }

    /** A gradient from the colour {@code colorCode} at the bottom to transparent at the top. */
    public static GradientDrawable getGradientDrawable(String colorCode) {
        int color = TextUtils.isEmpty(colorCode) ? Color.TRANSPARENT : Color.parseColor(colorCode);
        return new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{color, Color.TRANSPARENT});
    }
}
