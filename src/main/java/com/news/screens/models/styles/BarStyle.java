package com.news.screens.models.styles;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The toolbar's look on the screens it names (or on any other screen when it is the default):
 * its colours, given directly or by the id of a colour style, and its logo.
 */
public class BarStyle implements Serializable {
    private List<String> screenIds;
    @SerializedName("default")
    private boolean isDefault;
    private String primaryColor;
    private String primaryColorID;
    private String primaryColorDark;
    private String primaryColorDarkID;
    private String accentColor;
    private String accentColorID;
    private String imageUrl;

    public List<String> getScreenIds() {
        return screenIds;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public String getPrimaryColor() {
        return primaryColor;
    }

    public String getPrimaryColorID() {
        return primaryColorID;
    }

    public String getPrimaryColorDark() {
        return primaryColorDark;
    }

    public String getPrimaryColorDarkID() {
        return primaryColorDarkID;
    }

    public String getAccentColor() {
        return accentColor;
    }

    public String getAccentColorID() {
        return accentColorID;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
