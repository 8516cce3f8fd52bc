package com.news.weather.model;

/**
 * A place the weather is shown for: its name, state, postcode and the code the weather service
 * looks it up by.
 */
public final class WeatherLocation {
    private final String name;
    private final String state;
    private final String postcode;
    private final String code;

    public WeatherLocation(String name, String state, String postcode, String code) {
        this.name = name;
        this.state = state;
        this.postcode = postcode;
        this.code = code;
    }

    public final String getName() {
        return name;
    }

    public final String getState() {
        return state;
    }

    public final String getPostcode() {
        return postcode;
    }

    public final String getCode() {
        return code;
    }
}
