package com.news.screens.models.styles;

import android.graphics.Rect;

import java.io.Serializable;

/** How a text is drawn: its size in sp and the id of its colour in the app's colour styles. */
public class TextStyle implements Serializable {
    private Float fontSize;
    private String textColor;
    /** The area the text wraps around; set while laying out, never read from JSON. */
    private transient Rect exclusion;

    public TextStyle() {
    }

    public TextStyle(TextStyle other) {
        fontSize = other.fontSize;
        textColor = other.textColor;
        exclusion = other.exclusion;
    }

    public Float getFontSize() {
        return fontSize;
    }

    public String getTextColor() {
        return textColor;
    }

    public Rect getExclusion() {
        return exclusion;
    }

    public void setExclusion(Rect exclusion) {
        this.exclusion = exclusion;
    }
}
