/*
 * The app theme from JSON: its toolbar styles, each for the screens it names or the default.
 */
package com.news.screens.models.base;

import com.news.screens.models.styles.BarStyle;

import java.io.Serializable;
import java.util.List;

public class Theme implements Serializable {
    private List<BarStyle> barStyles;

    public List<BarStyle> getBarStyles() {
        return barStyles;
    }
}
