package com.sylavel.handset.weather;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.news.weather.model.WeatherToday;
import com.sylavel.adelaideadvertiser.R;

/**
 * Today's weather, as the home feed's weather block hands it over under KEY_WEATHER_TODAY: the
 * condition and the current, low and high temperatures.
 */
public class WeatherActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeatherToday today = (WeatherToday) getIntent().getSerializableExtra("KEY_WEATHER_TODAY");
        TextView view = new TextView(this);
        if (today != null) {
            view.setText(today.getWeatherStatus() + "\n"
                    + getString(R.string.weather_degree_format_f, String.valueOf(today.getCurrentTemperature())) + "\n"
                    + getString(R.string.weather_degree_format_f, String.valueOf(today.getMinTemperature())) + " / "
                    + getString(R.string.weather_degree_format_f, String.valueOf(today.getMaxTemperature())));
        }
        setContentView(view);
    }
}
