package com.news.weather.model;

/**
 * Today's weather at one location: the current temperature, today's low and high, and the
 * condition phrase (such as "Mostly sunny") that picks the icon.
 */
public final class WeatherToday implements java.io.Serializable {
    private final String weatherStatus;
    private final int currentTemperature;
    private final int minTemperature;
    private final int maxTemperature;

    public WeatherToday(String weatherStatus, int currentTemperature, int minTemperature, int maxTemperature) {
        this.weatherStatus = weatherStatus;
        this.currentTemperature = currentTemperature;
        this.minTemperature = minTemperature;
        this.maxTemperature = maxTemperature;
    }

    public final String getWeatherStatus() {
        return weatherStatus;
    }

    public final int getCurrentTemperature() {
        return currentTemperature;
    }

    public final int getMinTemperature() {
        return minTemperature;
    }

    public final int getMaxTemperature() {
        return maxTemperature;
    }
}
