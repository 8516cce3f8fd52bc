package com.news.screens.models.styles;

import java.io.Serializable;

/** A named colour of the app JSON's styles ("#rrggbb" or "#aarrggbb"). */
public class ColorStyle implements Serializable {
    public String identifier;
    private String color;

    public String getColor() {
        return color;
    }
}
