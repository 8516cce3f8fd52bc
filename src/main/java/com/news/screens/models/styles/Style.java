/*
 * The app's named styles from JSON: colour styles listed with their identifiers, and text styles
 * keyed by the name that a Text's style field refers to.
 */
package com.news.screens.models.styles;

import java.io.Serializable;
import java.util.List;

/** The app's named styles. */
public class Style implements Serializable {
    private List<ColorStyle> colorStyles;
    private java.util.Map<String, FrameTextStyle> textStyles;

    public List<ColorStyle> getColorStyles() {
        return colorStyles;
    }

    public java.util.Map<String, FrameTextStyle> getTextStyles() {
        return textStyles;
    }
}
