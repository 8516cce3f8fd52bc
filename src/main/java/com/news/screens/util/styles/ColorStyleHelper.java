package com.news.screens.util.styles;

import android.graphics.Color;

import com.news.screens.models.styles.ColorStyle;

import java.util.Map;

import javax.inject.Inject;

/** Reads a colour given directly, or else by the id of one of the app's colour styles. */
public class ColorStyleHelper {

    @Inject
    public ColorStyleHelper() {
    }

    /** The colour, or null when neither is given or known. */
    public Integer obtainColor(String color, String colorId, Map<String, ColorStyle> colorStyles) {
        if (color != null) {
            return Color.parseColor(color);
        }
        ColorStyle style = colorId == null || colorStyles == null ? null : colorStyles.get(colorId);
        return style == null || style.getColor() == null ? null : Color.parseColor(style.getColor());
    }
}
