package repository;

import android.content.Context;

import com.news.weather.R;
import com.news.weather.model.WeatherToday;
import com.sylavel.api.content.model.weather.Forecast;
import com.sylavel.api.content.model.weather.Location;
import com.sylavel.api.content.model.weather.WeatherData;

import io.reactivex.Single;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;
import weather.WeatherConditionIcons;

/**
 * Today's weather for a location code, from the weather service whose base URL the app gives as
 * R.string.weather_api_url.
 */
public final class WeatherRepository {

    interface WeatherService {
        @GET("locations/{code}")
        Call<WeatherData> getLocation(@Path("code") String code);
    }

    private final WeatherService service;

    public WeatherRepository(Context context) {
        String baseUrl = WeatherConditionIcons.INSTANCE.getStringResource(context, R.string.weather_api_url, "R.string.weather_api_url");
        this.service = new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).build().create(WeatherService.class);
    }

    /**
     * Runs the request when subscribed. The current temperature is the first observed condition,
     * rounded; low, high and condition phrase come from today's forecast (the first one).
     */
    public final Single<WeatherToday> fetchWeatherToday(String code) {
        return Single.fromCallable(() -> {
            Response<WeatherData> response = service.getLocation(code).execute();
            WeatherData data = response.body();
            if (!response.isSuccessful() || data == null || data.countries == null || data.countries.isEmpty()
                    || data.countries.get(0).locations == null || data.countries.get(0).locations.isEmpty()) {
                throw new IOException("No weather for location " + code + " (HTTP " + response.code() + ")");
            }
            Location location = data.countries.get(0).locations.get(0);
            Forecast today = location.localForecast.forecasts.get(0);
            int current = location.conditions != null && !location.conditions.isEmpty()
                    ? (int) Math.round(location.conditions.get(0).temperature) : today.max;
            return new WeatherToday(today.iconPhrase, current, today.min, today.max);
        });
    }
}
