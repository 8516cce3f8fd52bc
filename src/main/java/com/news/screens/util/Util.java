package com.news.screens.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class Util {
    private Util() {
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Ends the pull-to-refresh animation; answers whether one was running. */
    public static boolean clearRefreshAnimation(SwipeRefreshLayout refreshLayout) {
        if (refreshLayout == null || !refreshLayout.isRefreshing()) {
            return false;
        }
        refreshLayout.setRefreshing(false);
        return true;
    }

    /** Ignores touches while another window covers the activity's. */
    public static void filterTouchesWhenObscured(Activity activity) {
        activity.getWindow().getDecorView().setFilterTouchesWhenObscured(true);
    }

    /** Whether an installed activity answers the intent. */
    public static boolean isIntentSafe(Intent intent, Context context) {
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }
}
