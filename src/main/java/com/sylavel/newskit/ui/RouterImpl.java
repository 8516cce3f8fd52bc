/*
 * Routes navigation requests to activities. For a screen, a `TheaterActivity` that is the context
 * is asked first to show it among its own pages; otherwise `IntentHelper` builds an intent.
 * Theaters always go through an intent. Both paths share `start`, which returns false instead of
 * launching when there is no usable intent.
 */
package com.sylavel.newskit.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.news.screens.models.styles.ColorStyle;
import com.news.screens.ui.Router;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.ui.theater.TheaterActivity;
import com.news.screens.util.Util;

import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Opens a screen in the theater activity that asks when it shows that theater, else in a new
 * activity of the theater's type.
 */
public class RouterImpl implements Router {
    protected final IntentHelper intentHelper;

    public RouterImpl(IntentHelper intentHelper) {
        this.intentHelper = intentHelper;
    }

    @Override
    public boolean goToScreen(Context context, List<String> screenIds, Map<String, ColorStyle> colorStyles,
                              String screenId, String theaterId, String theaterType, String title, Bundle extras) {
        // When the current theater reports it handled the screen and theater ids, no new activity
        // is started and the result is true.
        if (context instanceof TheaterActivity && ((TheaterActivity) context).handleScreenRoute(screenId, theaterId)) {
            return true;
        }
        // The theater type picks which activity the intent targets.
        return start(context, intentHelper.createScreenIntent(theaterType, screenIds, colorStyles, screenId,
                theaterId, title, extras));
    }

    public boolean goToTheater(Context context, String theaterId, Map<String, ColorStyle> colorStyles,
                               String theaterType, String title, Bundle extras) {
        return start(context, intentHelper.createTheaterIntent(theaterId, colorStyles, theaterType, title, extras));
    }

    private boolean start(Context context, Intent intent) {
        // A null intent, or one `Util.isIntentSafe` rejects, is logged and reported as false. This
        // avoids the exception `startActivity` throws when no activity matches.
        if (intent == null || !Util.isIntentSafe(intent, context)) {
            Timber.e("No activity available to handle this intent");
            return false;
        }
        context.startActivity(intent);
        return true;
    }
}
