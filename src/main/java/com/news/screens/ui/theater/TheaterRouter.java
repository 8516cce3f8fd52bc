package com.news.screens.ui.theater;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.news.screens.models.styles.ColorStyle;
import com.news.screens.ui.Router;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Opens a screen in the theater activity that asks, or in a new one of its kind for another theater. */
public class TheaterRouter implements Router {

    @Override
    public boolean goToScreen(Context context, List<String> screenIds, Map<String, ColorStyle> colorStyles,
                              String screenId, String theaterId, String theaterType, String title, Bundle extras) {
        if (context instanceof TheaterActivity && ((TheaterActivity) context).handleScreenRoute(screenId, theaterId)) {
            return true;
        }
        if (!(context instanceof Activity)) {
            return false;
        }
        Intent intent = new Intent(context, context.getClass())
                .putExtra(TheaterActivity.THEATER_ID, theaterId)
                .putStringArrayListExtra(TheaterActivity.SCREEN_IDS, new ArrayList<>(screenIds))
                .putExtra(TheaterActivity.TARGET_SCREEN_ID, screenId)
                .putExtra(TheaterActivity.TITLE, title)
                .putExtra(TheaterActivity.COLOR_STYLES, new HashMap<>(colorStyles));
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
        return true;
    }
}
