package com.sylavel.handset.weather

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.news.weather.model.WeatherLocation
import com.sylavel.adelaideadvertiser.R
import com.sylavel.handset.BaseActivity
import common.SharedService
import kotlinx.coroutines.launch
import repository.WeatherRepository
import weather.WeatherLocationService
import weather.WeatherLocationStore

/**
 * The change-location screen: the reader searches for a place, and picking one that the weather
 * service has weather for stores it as the weather's location and closes the screen. A search that
 * finds no place, or a place without weather, shows the screen's message instead.
 */
class ChangeLocationActivity : BaseActivity() {

    /** The weather service, the stored location and the place search (ChangeLocationMembersInjector). */
    lateinit var x: SharedService
    lateinit var y: WeatherLocationStore
    lateinit var z: WeatherLocationService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_location)
        findViewById<View>(R.id.change_location_search).setOnClickListener {
            search(findViewById<EditText>(R.id.change_location_query).text.toString().trim())
        }
    }

    /** Lists the places that match, each a line to tap. */
    private fun search(query: String) {
        if (query.isEmpty()) return
        lifecycleScope.launch {
            val places = runCatching { z.search(query) }.getOrDefault(emptyList())
            val list = findViewById<LinearLayout>(R.id.change_location_results)
            list.removeAllViews()
            showMessage(if (places.isEmpty()) getString(R.string.weather_location_not_found, query) else null)
            places.forEach { place ->
                list.addView(TextView(this@ChangeLocationActivity).apply {
                    text = getString(R.string.weather_place, place.name, place.state, place.postcode)
                    setPadding(0, 24, 0, 24)
                    setOnClickListener { choose(place) }
                })
            }
        }
    }

    private fun choose(place: WeatherLocation) {
        lifecycleScope.launch {
            val weather = runCatching { WeatherRepository.firstLocation(weatherOf(x, place.code)) }.getOrNull()
            if (weather == null) {
                showMessage(getString(R.string.weather_unavailable, place.name))
            } else {
                y.saveLocation(place)
                finish()
            }
        }
    }

    private fun showMessage(message: String?) {
        findViewById<TextView>(R.id.change_location_message).apply {
            text = message
            visibility = if (message == null) View.GONE else View.VISIBLE
        }
    }
}
