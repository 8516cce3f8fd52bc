package com.sylavel.handset.weather

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.news.weather.model.WeatherToday
import com.sylavel.adelaideadvertiser.R
import com.sylavel.api.content.model.weather.Location
import com.sylavel.api.content.model.weather.WeatherData
import com.sylavel.handset.BaseActivity
import common.SharedService
import kotlinx.coroutines.launch
import repository.WeatherRepository
import retrofit2.Call
import retrofit2.await
import weather.WeatherConditionIcons
import weather.WeatherLocationStore

/**
 * The weather screen: the stored location's current conditions and its day forecasts from the
 * weather service. It opens on today's weather as the home feed's weather block hands it over
 * (KEY_WEATHER_TODAY) and shows the service's answer for the stored location on each resume, so
 * a place chosen on the change-location screen shows on return. A place the service has no weather
 * for shows the screen's message.
 */
class WeatherActivity : BaseActivity() {

    /** The weather service and the stored location (WeatherMembersInjector). */
    lateinit var t: SharedService
    lateinit var u: WeatherLocationStore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_weather)
        (intent.getSerializableExtra("KEY_WEATHER_TODAY") as? WeatherToday)?.let(::showToday)
        findViewById<View>(R.id.weather_change_location).setOnClickListener {
            startActivity(Intent(this, ChangeLocationActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        val place = u.location
        findViewById<TextView>(R.id.weather_location).text = getString(R.string.weather_location_label, place.name, place.state)
        lifecycleScope.launch {
            val location = runCatching { WeatherRepository.firstLocation(weatherOf(t, place.code)) }.getOrNull()
            if (location == null) showMessage(getString(R.string.weather_unavailable, place.name)) else show(location)
        }
    }

    private fun showToday(today: WeatherToday) {
        findViewById<TextView>(R.id.weather_current).text =
            getString(R.string.weather_degree_format_f, today.currentTemperature.toString())
        findViewById<TextView>(R.id.weather_condition).text =
            getString(R.string.weather_today, today.weatherStatus, today.minTemperature, today.maxTemperature)
        findViewById<ImageView>(R.id.weather_icon)
            .setImageResource(WeatherConditionIcons.getConditionIcon(today.weatherStatus, R.drawable.ic_weather_sunny))
    }

    /** Today's weather, then a line for each following day. */
    private fun show(location: Location) {
        showMessage(null)
        showToday(WeatherRepository.today(location))
        val days = findViewById<LinearLayout>(R.id.weather_forecast)
        days.removeAllViews()
        location.localForecast.forecasts.drop(1).forEach { day ->
            days.addView(TextView(this).apply {
                text = getString(R.string.weather_forecast_day, day.dayName, day.iconPhrase, day.min, day.max)
            })
        }
    }

    /** The message in place of the weather, or the weather again when there is none. */
    private fun showMessage(message: String?) {
        findViewById<TextView>(R.id.weather_message).apply {
            text = message
            visibility = if (message == null) View.GONE else View.VISIBLE
        }
        val weather = if (message == null) View.VISIBLE else View.GONE
        listOf(R.id.weather_current, R.id.weather_condition, R.id.weather_icon, R.id.weather_forecast)
            .forEach { findViewById<View>(it).visibility = weather }
    }
}

/** The weather service's answer for a location code. */
internal suspend fun weatherOf(service: SharedService, code: String?): WeatherData {
    val call: Call<WeatherData> = service.getLocation(code)
    return call.await()
}
