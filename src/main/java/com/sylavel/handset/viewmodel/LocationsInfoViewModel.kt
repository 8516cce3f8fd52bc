/*
 * Holds location lookups for a suburb and picks the user's section from them. fetchLocations
 * collects the repository flow through a collector, which writes results into the live data and
 * sets the current suburb on success. findUserSection matches the stored preference's postcode and
 * suburb, ignoring case.
 */
package com.sylavel.handset.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sylavel.commonapi.model.location.LocationDetail
import com.sylavel.commonapi.model.location.LocationSection
import com.sylavel.handset.utils.SectionMapping
import converters.toUserPreference
import location.LocationResult
import kotlinx.coroutines.launch
import app.location.LocationRepository
import app.preference.PreferenceStore

class LocationsInfoViewModel(private val locationRepo: LocationRepository) : ViewModel() {

    internal val mutableLocations = MutableLiveData<LocationResult<Any>>()
    val locations: MutableLiveData<LocationResult<Any>> = mutableLocations

    internal var currentSuburb: String? = null

    fun fetchLocations(suburb: String) {
        viewModelScope.launch {
            locationRepo.getLocationFlow(suburb = suburb).collect(LocationsCollector(this@LocationsInfoViewModel, suburb))
        }
    }

    fun findUserSection(locationInfo: List<LocationDetail>): LocationSection? {
        val userPreference = PreferenceStore.INSTANCE.preferenceFlow.value.toUserPreference()
        val locationDetails = locationInfo.find {
            it.postcode.equals(userPreference.postcode, ignoreCase = true)
                    && it.suburb.equals(userPreference.suburb, ignoreCase = true)
        }

        // Domains are tried in the mapping's key order, so the first mapped domain that has a
        // section wins, not the first section in the list. If no location matches, the result is
        // null.
        SectionMapping.getSectionDomains().keys.forEach { domain ->
            locationDetails?.sections?.find { it.domain == domain }?.let {
                return it
            }
        }
        return null
    }

    fun isSuburbChanged(suburb: String): Boolean {
        // While currentSuburb is still null, every suburb counts as changed.
        return currentSuburb != suburb
    }
}
