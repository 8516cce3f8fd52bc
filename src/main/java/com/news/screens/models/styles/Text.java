/*
 * Text model from JSON: a string with either its own style or the name of a shared text style,
 * plus an inset and styles for parts of the string.
 */
package com.news.screens.models.styles;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A text of a frame with its style, or the name of a frame text style to take it from. */
public class Text implements Serializable {
    private String text;
    private String style;
    private TextStyle textStyle;
    private Padding textInset;
    private List<InlineTextStyle> inlineTextStyles;

    public Text() {
    }

    /**
     * Copies the style and the inline style list, so a copy's style can change, for example its
     * exclusion set during layout, without touching the original; the inset and the list's
     * elements stay shared.
     */
    public Text(Text other) {
        text = other.text;
        style = other.style;
        textStyle = other.textStyle == null ? null : new TextStyle(other.textStyle);
        textInset = other.textInset;
        inlineTextStyles = other.inlineTextStyles == null ? null : new ArrayList<>(other.inlineTextStyles);
    }

    public String getText() {
        return text;
    }

    public String getStyle() {
        return style;
    }

    public TextStyle getTextStyle() {
        return textStyle;
    }

    public void setTextStyle(TextStyle textStyle) {
        this.textStyle = textStyle;
    }

    public Padding getTextInset() {
        return textInset;
    }

    public List<InlineTextStyle> getInlineTextStyles() {
        return inlineTextStyles;
    }
}
