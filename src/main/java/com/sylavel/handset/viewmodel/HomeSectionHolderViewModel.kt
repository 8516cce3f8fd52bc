package com.sylavel.handset.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.sylavel.api.config.ConfigListener
import com.sylavel.api.config.ConfigManager
import com.sylavel.api.config.model.sitemap.SiteMap
import com.sylavel.commonapi.model.navigation.Menu
import com.sylavel.handset.ui.states.ErrorState
import com.sylavel.handset.ui.states.HomeScreenUiState
import com.sylavel.handset.ui.states.InitialLoadingState
import com.sylavel.handset.ui.states.NavigationDisplayState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The top-stories tabs: the home page first, then one tab per section of the config's site map
 * ("menu") that opens as a section page. Loading until the config is at hand; ErrorState when it
 * failed to load and none is kept, or it holds no such section.
 */
class HomeSectionHolderViewModel(application: Application) : AndroidViewModel(application), ConfigListener {

    private val configManager = ConfigManager.getInstance(application)
    private val state = MutableStateFlow<HomeScreenUiState>(InitialLoadingState)
    val uiState: StateFlow<HomeScreenUiState> = state

    init {
        configManager.get(SiteMap::class.java)?.let { onConfigLoaded(it) }
        configManager.register(SiteMap::class.java, this)
    }

    override fun onConfigLoaded(config: Any?) {
        val menus = (config as SiteMap).sections.orEmpty()
            .filter { it.sitemapContentType?.type == null || it.sitemapContentType.type == "section" }
            .map { Menu(it.title, it.slug) }
        state.value = if (menus.isEmpty()) ErrorState else NavigationDisplayState(listOf(defaultMenu()) + menus, null)
    }

    override fun onConfigError(e: Exception?) {
        val kept = configManager.get(SiteMap::class.java)
        if (kept != null) onConfigLoaded(kept) else state.value = ErrorState
    }

    override fun onCleared() {
        configManager.unregister(SiteMap::class.java, this)
    }

    companion object {
        /** The home page's tab, the only one when no navigation is known. */
        @JvmStatic
        fun defaultMenu(): Menu = Menu("Home", HOME_ROUTE)

        const val HOME_ROUTE = "home"
    }
}
