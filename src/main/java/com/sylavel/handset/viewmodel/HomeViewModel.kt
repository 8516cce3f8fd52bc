package com.sylavel.handset.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.sylavel.api.config.ConfigListener
import com.sylavel.api.config.ConfigManager
import com.sylavel.handset.config.AppConfig
import com.sylavel.handset.utils.NetworkUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The Top Stories screen's own state. refresh() asks for the config (the section tabs and their
 * pages follow it through their own listeners); the games badge is wanted while the config offers
 * the video hub's sections.
 */
class HomeViewModel(application: Application) : AndroidViewModel(application), ConfigListener {

    private val configManager = ConfigManager.getInstance(application)
    private val gamesBadge = MutableStateFlow(false)

    init {
        configManager.register(AppConfig::class.java, this)
    }

    fun refresh() {
        configManager.initialize(getApplication(), false, NetworkUtils.getVersionName(getApplication()))
    }

    fun gamesBadgeFlow(): Flow<Boolean> = gamesBadge

    override fun onConfigLoaded(config: Any?) {
        gamesBadge.value = !(config as AppConfig).hubCarouselSections.isNullOrEmpty()
    }

    override fun onConfigError(e: Exception?) {
    }

    override fun onCleared() {
        configManager.unregister(AppConfig::class.java, this)
    }
}
