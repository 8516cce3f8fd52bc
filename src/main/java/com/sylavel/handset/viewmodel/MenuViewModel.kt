package com.sylavel.handset.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.composables.MenuContentKt
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sylavel.api.config.ConfigListener
import com.sylavel.api.config.ConfigManager
import com.sylavel.api.config.model.Section
import com.sylavel.api.config.model.sitemap.MenuSections
import com.sylavel.api.config.model.sitemap.SiteMap
import com.sylavel.handset.utils.EntitlementStore
import ft.ReadyState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import models.MenuData

/**
 * The explore menu's three lists from the remote config: the grid's tiles, the site map's
 * sections (with the recipes' "Trending" entry) and the footer rows. Empty until the config is at
 * hand. The roadblock shows for every reader not entitled. A premium click waiting on the roadblock
 * is held here until it returns.
 */
class MenuViewModel(
    application: Application,
    private val savedStateHandle: SavedStateHandle
) : AndroidViewModel(application) {

    private val configManager = ConfigManager.getInstance(application)

    private val menuState = MutableStateFlow<List<Section>>(emptyList())
    private val secondaryMenuState = MutableStateFlow<List<Section>>(emptyList())
    private val tertiaryMenuState = MutableStateFlow<List<Section>>(emptyList())

    val menu: StateFlow<List<Section>> = menuState
    val secondaryMenu: StateFlow<List<Section>> = secondaryMenuState
    val tertiaryMenu: StateFlow<List<Section>> = tertiaryMenuState

    val isRoadblockVisible: StateFlow<Boolean> = EntitlementStore.instance.entitlementFlow
        .map { it !is ReadyState }
        .stateIn(viewModelScope, SharingStarted.Eagerly,
            EntitlementStore.instance.entitlementFlow.value !is ReadyState)

    var pendingMenuData: MenuData? = null
    var pendingNavIndex: Int? = null

    private val siteMapListener = object : ConfigListener {
        override fun onConfigLoaded(config: Any?) {
            // The menu marks the sections it shows, so it works on a copy, not the config's own.
            val sections = copyOf((config as SiteMap).sections.orEmpty())
            secondaryMenuState.value = MenuContentKt.addTrendingSection(sections)
        }

        override fun onConfigError(e: Exception?) {
            configManager.get(SiteMap::class.java)?.let { onConfigLoaded(it) }
        }
    }

    private val menuListener = object : ConfigListener {
        override fun onConfigLoaded(config: Any?) {
            val sections = config as MenuSections
            menuState.value = sections.explore.orEmpty()
            tertiaryMenuState.value = sections.footer.orEmpty()
        }

        override fun onConfigError(e: Exception?) {
            configManager.get(MenuSections::class.java)?.let { onConfigLoaded(it) }
        }
    }

    init {
        configManager.get(SiteMap::class.java)?.let { siteMapListener.onConfigLoaded(it) }
        configManager.get(MenuSections::class.java)?.let { menuListener.onConfigLoaded(it) }
        configManager.register(SiteMap::class.java, siteMapListener)
        configManager.register(MenuSections::class.java, menuListener)
    }

    /** Keeps the section last opened from the menu in the saved state. */
    fun saveSelectedSection(section: Section) {
        savedStateHandle.set(SELECTED_SECTION, section)
    }

    override fun onCleared() {
        configManager.unregister(SiteMap::class.java, siteMapListener)
        configManager.unregister(MenuSections::class.java, menuListener)
    }

    private fun copyOf(sections: List<Section>): MutableList<Section> {
        val gson = Gson()
        return gson.fromJson(gson.toJson(sections), object : TypeToken<MutableList<Section>>() {}.type)
    }

    companion object {
        const val SELECTED_SECTION = "selected_section"
    }
}
