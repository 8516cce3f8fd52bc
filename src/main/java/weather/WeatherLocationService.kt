package weather

import com.news.weather.model.WeatherLocation
import com.sylavel.commonapi.service.LocationAPI

/**
 * The weather screens' place search: the places whose suburb or postcode starts with what the
 * reader typed, from the location service, as weather locations (the weather service knows a place
 * by its postcode).
 */
class WeatherLocationService(private val locationApi: LocationAPI) {

    suspend fun search(query: String): List<WeatherLocation> =
        locationApi.searchLocations(query).map { WeatherLocation(it.suburb, it.state, it.postcode, it.postcode) }
}
