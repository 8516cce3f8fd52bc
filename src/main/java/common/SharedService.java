package common;

import android.content.Context;

import com.news.weather.R;
import com.sylavel.api.content.model.weather.WeatherData;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;

import weather.WeatherConditionIcons;

/**
 * The weather service (R.string.weather_api_url) that the weather screens share: a location's
 * current conditions and its day forecasts, by the location's code.
 */
public interface SharedService {

    @GET("locations/{code}")
    Call<WeatherData> getLocation(@Path("code") String code);

    static SharedService create(Context context) {
        String baseUrl = WeatherConditionIcons.INSTANCE.getStringResource(context, R.string.weather_api_url, "R.string.weather_api_url");
        return new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).build().create(SharedService.class);
    }
}
