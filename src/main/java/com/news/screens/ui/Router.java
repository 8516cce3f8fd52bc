/*
 * Interface for opening one screen of a theater, given the theater's screen ids, colour styles,
 * type, title and extras, answering a boolean.
 */
package com.news.screens.ui;

import android.content.Context;
import android.os.Bundle;

import com.news.screens.models.styles.ColorStyle;

import java.util.List;
import java.util.Map;

/** Opens a theater's screen. */
public interface Router {
    boolean goToScreen(Context context, List<String> screenIds, Map<String, ColorStyle> colorStyles,
                       String screenId, String theaterId, String theaterType, String title, Bundle extras);
}
