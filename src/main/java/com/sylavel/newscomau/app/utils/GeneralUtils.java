package com.sylavel.newscomau.app.utils;

import android.app.Activity;
import android.view.View;

/** Small helpers of the app's screens. */
public final class GeneralUtils {
    private GeneralUtils() {
    }

    /** Colours the status bar and draws its icons dark, for a light colour. */
    public static void setLightStatusBar(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
