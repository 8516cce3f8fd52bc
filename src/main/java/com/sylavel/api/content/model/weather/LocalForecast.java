package com.sylavel.api.content.model.weather;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Day forecasts for a location, today first, with the location they were made for.
 */
public class LocalForecast {
    @SerializedName("related_location")
    public RelatedLocation relatedLocation;
    public List<Forecast> forecasts;

    public static class RelatedLocation {
        public String name;
    }
}
