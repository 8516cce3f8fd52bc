package com.news.screens.util;

import android.content.Context;

public final class Util {
    private Util() {
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
