package com.news.screens.models.styles;

import java.io.Serializable;

/** A style applied to the characters {@code start} to {@code end} of a text. */
public class InlineTextStyle implements Serializable {
    private int start;
    private int end;
    private TextStyle textStyle;

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public TextStyle getTextStyle() {
        return textStyle;
    }
}
