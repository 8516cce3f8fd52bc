package com.sylavel.handset.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.config.AccountManager
import app.preference.PreferenceStore
import com.news.receipt.utils.ReceiptServicePreference
import com.sylavel.adelaideadvertiser.R
import com.sylavel.api.config.model.Section
import com.sylavel.handset.ui.states.AnonymousUserState
import com.sylavel.handset.ui.states.ConnectAccountState
import com.sylavel.handset.ui.states.EmptyPreferenceState
import com.sylavel.handset.ui.states.EssentialUserState
import com.sylavel.handset.ui.states.LoggedInNonSubscriberState
import com.sylavel.handset.ui.states.MyNewsUiState
import com.sylavel.handset.ui.states.PreferenceCacheNotReady
import com.sylavel.handset.ui.states.SubscriberWithPreferenceState
import com.sylavel.handset.utils.AppPreferences
import com.sylavel.handset.utils.EntitlementStore
import com.sylavel.handset.utils.MyNewsUtils
import converters.toUserPreference
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The My News tab's state: which prompt fits the reader, or the sections they chose. It is worked
 * out again whenever the entitlement changes and when the tab comes back into view.
 */
class MyNewsViewModel(application: Application) : AndroidViewModel(application) {

    private val mutableUiState = MutableStateFlow<MyNewsUiState>(PreferenceCacheNotReady)
    val uiState: StateFlow<MyNewsUiState> = mutableUiState

    /** Set when the reader declines to connect their purchase to the account. */
    private var connectAccountDenied = false

    init {
        refresh()
        viewModelScope.launch {
            EntitlementStore.instance.entitlementFlow.collect { refresh() }
        }
    }

    fun refresh() {
        mutableUiState.value = resolveState()
    }

    fun onConnectAccountDenialClick() {
        connectAccountDenied = true
        refresh()
    }

    private fun resolveState(): MyNewsUiState {
        val context = getApplication<Application>()
        val account = AccountManager.getInstance(context)
        if (!account.isLoggedIn()) {
            return AnonymousUserState
        }
        if (!account.isSubscribed) {
            return LoggedInNonSubscriberState
        }
        if (account.subscriptionType == context.getString(R.string.essential)) {
            return EssentialUserState
        }
        // As MainActivity's prompt: a subscription not yet connected to the signed-in account.
        if (!connectAccountDenied && !ReceiptServicePreference(context).isUserAccountConnected) {
            return ConnectAccountState
        }
        val topics = AppPreferences.getMynewsTopics(context)
        val local = localSection(context)
        if (topics == null && local == null) {
            return EmptyPreferenceState
        }
        // No loaded config yet: the chosen sections cannot be resolved.
        val sections = MyNewsUtils.resolveMyNews(context, ArrayList(topics.orEmpty())) ?: return PreferenceCacheNotReady
        val all = listOfNotNull(local) + sections
        return if (all.isEmpty()) EmptyPreferenceState else SubscriberWithPreferenceState(all)
    }

    /**
     * Once the reader has chosen a suburb, their local section leads My News (its tab is the one
     * SectionHolderFragment marks with the location icon).
     */
    private fun localSection(context: Application): Section? {
        PreferenceStore.INSTANCE.preferenceFlow.value.toUserPreference().suburb ?: return null
        return Section(context.getString(R.string.my_local), Section.TYPE_MY_LOCAL, true).apply {
            sitemapContentType = Section.SitemapContentType().apply { type = Section.TYPE_MY_LOCAL }
        }
    }
}
