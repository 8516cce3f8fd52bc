package com.news.screens.models.styles;

import java.io.Serializable;

/** A named colour of the app JSON's styles ("#rrggbb" or "#aarrggbb"). */
public class ColorStyle implements Serializable {
    private String id;
    private String color;

    public String getId() {
        return id;
    }

    public String getColor() {
        return color;
    }
}
