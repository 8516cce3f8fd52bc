package com.news.screens.ui.misc;

import com.annimon.stream.Stream;
import com.news.screens.models.styles.BarStyle;

import java.util.List;

/** Finds the bar style of a screen among the app theme's bar styles. */
public class BarStyleManager {
    private final List<BarStyle> barStyles;

    public BarStyleManager(List<BarStyle> barStyles) {
        this.barStyles = barStyles;
    }

    /** The style naming the screen, else the default one (null when there is neither). */
    public BarStyle getBarStyle(String screenId) {
        return Stream.of(barStyles)
                .filter(style -> style.getScreenIds() != null && style.getScreenIds().contains(screenId))
                .findFirst()
                .orElse(getDefault());
    }

    public BarStyle getDefault() {
        return Stream.of(barStyles).filter(BarStyle::isDefault).findFirst().orElse(null);
    }
}
