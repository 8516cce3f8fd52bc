/*
 * Looks up the activity class registered for a theater type and builds an intent carrying the
 * theater id, title, colour styles and any extras. createScreenIntent builds on
 * createTheaterIntent and, when an intent comes back, adds the list of screen ids and the screen
 * to open. A null from the theater step passes straight through.
 */
package com.news.screens.ui.misc.intent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.news.screens.models.styles.ColorStyle;
import com.news.screens.ui.theater.TheaterActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Builds the intents that open a theater's screens, in the activity registered for the theater's type. */
public class IntentHelper {
    protected final Context context;
    /**
     * Keyed by theater type; a type missing from this map means no intent can be built for it.
     */
    private final Map<String, Class<? extends Activity>> theaterActivities;

    public IntentHelper(Context context, Map<String, Class<? extends Activity>> theaterActivities) {
        this.context = context;
        this.theaterActivities = theaterActivities;
    }

    /** Null when no activity is registered for the type. */
    @Nullable
    public Intent createScreenIntent(String type, List<String> screenIds, Map<String, ColorStyle> colorStyles,
                                     String screenId, String theaterId, @Nullable String title, @Nullable Bundle extras) {
        Intent intent = createTheaterIntent(theaterId, colorStyles, type, title, extras);
        if (intent != null) {
            // The ids are copied into an ArrayList because putStringArrayListExtra takes only that
            // type; a null screenIds list fails at this copy.
            intent.putStringArrayListExtra(TheaterActivity.SCREEN_IDS, new ArrayList<>(screenIds))
                    .putExtra(TheaterActivity.TARGET_SCREEN_ID, screenId);
        }
        return intent;
    }

    /** The theater's own screen ids are shown; null when no activity is registered for the type. */
    @Nullable
    public Intent createTheaterIntent(String theaterId, Map<String, ColorStyle> colorStyles, String type,
                                      @Nullable String title, @Nullable Bundle extras) {
        // A null type is treated like an unregistered one, so both answer null before any intent
        // is built.
        Class<? extends Activity> activity = type == null ? null : theaterActivities.get(type);
        if (activity == null) {
            return null;
        }
        // The colour styles are copied into a HashMap so the extra is a serializable map, and a
        // null map becomes an empty one.
        Intent intent = new Intent(context, activity)
                .putExtra(TheaterActivity.THEATER_ID, theaterId)
                .putExtra(TheaterActivity.TITLE, title)
                .putExtra(TheaterActivity.COLOR_STYLES,
                        new HashMap<>(colorStyles == null ? Collections.emptyMap() : colorStyles));
        if (extras != null) {
            // Extras are merged last, so a key in them with the same name as one set above
            // replaces that value.
            intent.putExtras(extras);
        }
        return intent;
    }
}
