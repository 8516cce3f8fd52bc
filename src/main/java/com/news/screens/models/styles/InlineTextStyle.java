package com.news.screens.models.styles;

import java.io.Serializable;

/** A style applied to a part of a text. */
public class InlineTextStyle implements Serializable {
    private TextStyle textStyle;

    public TextStyle getTextStyle() {
        return textStyle;
    }
}
