package repository;

import android.content.Context;

import com.news.weather.model.WeatherToday;
import com.sylavel.api.content.model.weather.Forecast;
import com.sylavel.api.content.model.weather.Location;
import com.sylavel.api.content.model.weather.WeatherData;

import io.reactivex.Single;

import java.io.IOException;

import common.SharedService;

import retrofit2.Response;

/**
 * Today's weather for a location code, from the weather service (SharedService).
 */
public final class WeatherRepository {

    private final SharedService service;

    public WeatherRepository(Context context) {
        this.service = SharedService.create(context);
    }

    /**
     * Runs the request when subscribed: today's weather of the answer's first location.
     */
    public final Single<WeatherToday> fetchWeatherToday(String code) {
        return Single.fromCallable(() -> {
            Response<WeatherData> response = service.getLocation(code).execute();
            Location location = firstLocation(response.body());
            if (!response.isSuccessful() || location == null) {
                throw new IOException("No weather for location " + code + " (HTTP " + response.code() + ")");
            }
            return today(location);
        });
    }

    /** The answer's first location, or null when it holds none or no forecast. */
    public static Location firstLocation(WeatherData data) {
        if (data == null || data.countries == null || data.countries.isEmpty() || data.countries.get(0).locations == null
                || data.countries.get(0).locations.isEmpty()) {
            return null;
        }
        Location location = data.countries.get(0).locations.get(0);
        return location.localForecast == null || location.localForecast.forecasts == null
                || location.localForecast.forecasts.isEmpty() ? null : location;
    }

    /**
     * The current temperature is the first observed condition, rounded; low, high and condition
     * phrase come from today's forecast (the first one).
     */
    public static WeatherToday today(Location location) {
        Forecast today = location.localForecast.forecasts.get(0);
        int current = location.conditions != null && !location.conditions.isEmpty()
                ? (int) Math.round(location.conditions.get(0).temperature) : today.max;
        return new WeatherToday(today.iconPhrase, current, today.min, today.max);
    }
}
