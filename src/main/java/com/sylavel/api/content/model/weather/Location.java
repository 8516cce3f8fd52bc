package com.sylavel.api.content.model.weather;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One location's current conditions and its local forecast.
 */
public class Location {
    public String code;
    public String name;
    public List<Condition> conditions;
    @SerializedName("local_forecasts")
    public LocalForecast localForecast;

    /** Conditions observed now. */
    public static class Condition {
        public double temperature;
    }
}
