/*
 * Renders the video hub's Compose screen in a ComposeView sized by the activity's window size
 * class. Intents the view model emits on its navigation flow are started as activities while the
 * fragment's view exists. Each resume reports an index page view.
 */
package com.sylavel.handset.videohub.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.watch.WatchScreenKt
import com.medallia.digital.mobilesdk.MedalliaDigital
import com.sylavel.adelaideadvertiser.R
import com.sylavel.handset.utils.AnalyticsTracker
import com.sylavel.handset.videohub.viewmodels.WatchScreenViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import tracking.TrackingContext

/**
 * The video hub's page (the main screen's `dt_tv` destination): the hub screen over
 * [WatchScreenViewModel]; the screens its taps ask for are started here, and the feedback banner
 * opens the hub's feedback form.
 */
@AndroidEntryPoint
class WatchFragment : WatchBaseFragment() {
    /**
     * Scoped to this fragment, so the view model and its loaded sections survive configuration
     * changes but not the fragment's removal.
     */
    private val watchViewModel: WatchScreenViewModel by viewModels()

    @Inject
    lateinit var trackingContextV2: TrackingContext

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed with the view tree's lifecycle, so a view rebuilt after
            // returning from the back stack composes afresh.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WatchScreenKt.WatchScreen(watchViewModel, calculateWindowSizeClass(requireActivity()), {
                    MedalliaDigital.showForm(getString(R.string.dttv_feedback_form_id), null)
                }, currentComposer, 0)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection runs in the view lifecycle's scope and stops when the view is destroyed. The
        // view model's channel is unlimited, so intents sent in the meantime wait for the next
        // collector.
        viewLifecycleOwner.lifecycleScope.launch {
            watchViewModel.navigation.collect { startActivity(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        val prefix = getString(R.string.analytics_page_name_prefix)
        // Sent on every resume, so returning from a video or section screen counts as another page
        // view.
        AnalyticsTracker.trackPageView(trackingContextV2, prefix, getString(R.string.analytics_dttv_page_name_prefix), "index")
    }
}
