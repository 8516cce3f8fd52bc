package com.sylavel.api.content.model.weather;

import com.google.gson.annotations.SerializedName;

/**
 * One day's forecast: its name, low and high, and the icon file and phrase for its conditions.
 */
public class Forecast {
    @SerializedName("day_name")
    public String dayName;
    public int min;
    public int max;
    @SerializedName("icon_filename")
    public String iconFilename;
    @SerializedName("icon_phrase")
    public String iconPhrase;
}
