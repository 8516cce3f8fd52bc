package app.location

import com.sylavel.commonapi.model.location.Location
import com.sylavel.commonapi.service.LocationAPI
import com.sylavel.commonapi.service.LocationInfoAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import location.LocationResult

/** The location service: the places a query finds, and the areas (with local sections) of a suburb. */
class LocationRepository(private val locationApi: LocationAPI, private val locationInfoApi: LocationInfoAPI) {

    suspend fun searchLocations(query: String): List<Location> = locationApi.searchLocations(query)

    /** One emission: the suburb's areas, or the failure that stopped the look-up. */
    fun getLocationFlow(suburb: String): Flow<LocationResult<Any>> = flow {
        val emission: LocationResult<Any> = try {
            LocationResult.Success(locationInfoApi.getLocationInfo(suburb))
        } catch (e: Exception) {
            LocationResult.Error(e)
        }
        emit(emission)
    }.flowOn(Dispatchers.IO)
}
