package com.sylavel.handset.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.sylavel.api.config.model.Section
import com.sylavel.handset.ui.states.NotSaving
import com.sylavel.handset.ui.states.PreferenceSaveState
import com.sylavel.handset.ui.states.Successful
import com.sylavel.handset.utils.AppPreferences
import com.sylavel.handset.utils.MyNewsUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The Edit My News screen: the sections the reader may follow, which they follow, and saving. */
data class EditMyNewsUiState(
    val sections: List<Section>,
    val followed: List<String>,
    val hasChanges: Boolean,
    val preferenceSaveState: PreferenceSaveState
)

/**
 * The sections of the site map that are not locked (each followed by its subsections), the
 * reader's My News sections as followed at the start, and the saving of the new choice as the
 * reader's My News topics.
 */
class EditMyNewsViewModel(application: Application) : AndroidViewModel(application) {

    private val initialFollowed: List<String> =
        MyNewsUtils.getMyNewsSections(application)?.map { it.slug } ?: emptyList()

    private val mutableUiState = MutableStateFlow(EditMyNewsUiState(
        flatten(MyNewsUtils.getUnlockedSitemapSections(application) ?: emptyList()), initialFollowed, false, NotSaving))
    val uiState: StateFlow<EditMyNewsUiState> = mutableUiState

    /** Follows or unfollows the section; newly followed sections go last. */
    fun onFollowChange(section: Section, follow: Boolean) {
        val state = mutableUiState.value
        val followed = state.followed.filter { it != section.slug } + if (follow) listOf(section.slug) else emptyList()
        mutableUiState.value = state.copy(followed = followed, hasChanges = followed != initialFollowed)
    }

    /** Stores the followed sections, in the order followed, as the reader's My News topics. */
    fun onSaveClick() {
        val state = mutableUiState.value
        val bySlug = state.sections.associateBy { it.slug }
        AppPreferences.saveMynewsTopics(getApplication(), state.followed.mapNotNull { bySlug[it] })
        mutableUiState.value = state.copy(preferenceSaveState = Successful)
    }

    private fun flatten(sections: List<Section>): List<Section> =
        sections.flatMap { listOf(it) + flatten(it.subSections ?: emptyList()) }
}
