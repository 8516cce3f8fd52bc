package com.sylavel.handset.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.location.LocationRepository
import app.preference.PreferenceChange
import app.preference.PreferenceStore
import app.viewmodel.EditLocalUiState
import com.news.c3po.models.UserPreference
import com.sylavel.commonapi.model.location.Location
import com.sylavel.handset.ui.states.NotSaving
import com.sylavel.handset.ui.states.Successful
import converters.toUserPreference
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.IOException

/**
 * The Choose-local screen: the reader's current local area from the stored preferences, the
 * places the location service finds for the typed query, the newly picked place, and saving it.
 */
class EditMyLocalViewModel(private val locationRepository: LocationRepository) : ViewModel() {

    private val storedPreference: UserPreference
        get() = PreferenceStore.INSTANCE.preferenceFlow.value.toUserPreference()

    private val mutableUiState: MutableStateFlow<EditLocalUiState>
    val uiState: StateFlow<EditLocalUiState>

    private var searchJob: Job? = null

    init {
        val current = storedPreference.takeIf { it.suburb != null }?.let { Location(it.suburb, it.postcode) }
        mutableUiState = MutableStateFlow(EditLocalUiState(emptyList<Location>(), "", current, current, NotSaving))
        uiState = mutableUiState
    }

    /** A new query replaces the previous search; a blank one clears the list. */
    fun onSearchQueryChanged(query: String) {
        update { it.copy(it.locations, query, it.currentLocal, it.newlySelectedLocation, it.preferenceSaveState) }
        searchJob?.cancel()
        if (query.isBlank()) {
            update { it.copy(emptyList<Location>(), it.searchQuery, it.currentLocal, it.newlySelectedLocation, it.preferenceSaveState) }
            return
        }
        searchJob = viewModelScope.launch {
            val found = try {
                locationRepository.searchLocations(query.trim())
            } catch (e: IOException) {
                emptyList()
            } catch (e: HttpException) {
                emptyList()
            }
            update { it.copy(found, it.searchQuery, it.currentLocal, it.newlySelectedLocation, it.preferenceSaveState) }
        }
    }

    fun onLocationSelected(location: Location) {
        update { it.copy(it.locations, it.searchQuery, it.currentLocal, location, it.preferenceSaveState) }
    }

    /**
     * Stores the picked place as the reader's local area in the app's preference store; it becomes
     * the current one.
     */
    fun onSaveClick() {
        val selected = mutableUiState.value.newlySelectedLocation ?: return
        PreferenceStore.INSTANCE.setPreference(
            PreferenceChange(storedPreference.copy(suburb = selected.suburb, postcode = selected.postcode)))
        update { it.copy(it.locations, it.searchQuery, selected, it.newlySelectedLocation, Successful) }
    }

    private inline fun update(change: (EditLocalUiState) -> EditLocalUiState) {
        mutableUiState.value = change(mutableUiState.value)
    }
}
