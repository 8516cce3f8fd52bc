package com.sylavel.api.content.model.weather;

import java.util.List;

/**
 * A weather service answer: countries, each with the locations asked for.
 */
public class WeatherData {
    public List<Country> countries;

    public static class Country {
        public String code;
        public List<Location> locations;
    }
}
