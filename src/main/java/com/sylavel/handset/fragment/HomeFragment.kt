/*
 * Builds the home screen: it inflates the layout, embeds a sections list fragment, picks a
 * masthead logo for the current weekday and shows a games badge on the host activity. onCreateView
 * must run first, because every later step writes to viewBinding. onViewCreated adds the child
 * fragment and starts observeState, which refreshes the view model and collects its badge flow.
 * Each onResume re-runs refreshMasthead, which chooses a Sunday or weekday logo and passes the
 * choice to updateMasthead.
 */
package com.sylavel.handset.fragment

import android.content.Intent
import android.content.res.Configuration
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.handset.fragments.HomeSectionsFragment
import com.sylavel.adelaideadvertiser.R
import com.sylavel.api.config.ConfigManager
import com.sylavel.api.config.model.Section
import com.sylavel.handset.MainActivity
import com.sylavel.handset.SearchActivity
import com.sylavel.handset.config.AppConfig
import com.sylavel.handset.utils.AnalyticsLogger
import com.sylavel.handset.viewmodel.HomeViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import insets.InsetsHelper
import org.greenrobot.eventbus.EventBus
import ss.HomeBinding
import java.util.Calendar

class HomeFragment : VideoComponentFactory() {

    private lateinit var viewBinding: HomeBinding
    private val logTag = HomeFragment::class.java.simpleName

    /**
     * Inject Firebase custom logger
     */
    @Inject
    lateinit var firebaseCustomLogger: AnalyticsLogger

    private val viewModel: HomeViewModel by viewModels()

    private fun observeState() {

        viewModel.refresh()

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on the next start,
            // so a true value may show the badge again. A false value never hides it.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.gamesBadgeFlow()
                    .collect { badgeEnabled ->
                        if (badgeEnabled) {
                            (requireActivity() as? MainActivity)?.showGamesBadge()
                        }
                    }
            }
        }
    }

    private fun updateMasthead(sunday: Boolean) {

        // The safe cast leaves config null when no AppConfig is stored, and that null takes the
        // default logo branch.
        val config = ConfigManager.getInstance(activity).get(AppConfig::class.java) as? AppConfig
        val isNightMode = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

        // A previous night tint is cleared so it only applies when set below.
        viewBinding.mastheadLogo.clearColorFilter()
        // The Sunday handling is the same in both branches. The flag only swaps the weekday logo
        // for the Paralympic one.
        if (config != null && config.isOlympicLogosEnabled()) {
            if (sunday) {
                viewBinding.mastheadLogo.setImageResource(R.drawable.logo_masthead_main_sunday)
                if (isNightMode) {
                    try {
                        // In night mode the Sunday logo is tinted white with SRC_IN. If this
                        // throws, the error is printed and the logo stays untinted.
                        val imgColor = ContextCompat.getColor(requireContext(), com.brightcove.player.R.color.white)
                        viewBinding.mastheadLogo.colorFilter = PorterDuffColorFilter(imgColor, android.graphics.PorterDuff.Mode.SRC_IN)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                // Use Paralympic masthead for regular editions
                viewBinding.mastheadLogo.setImageResource(R.drawable.logo_masthead_main_paralympic)
            }
        } else {
            if (sunday) {
                viewBinding.mastheadLogo.setImageResource(R.drawable.logo_masthead_main_sunday)
                if (isNightMode) {
                    try {
                        val imgColor = ContextCompat.getColor(requireContext(), com.brightcove.player.R.color.white)
                        viewBinding.mastheadLogo.colorFilter = PorterDuffColorFilter(imgColor, android.graphics.PorterDuff.Mode.SRC_IN)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                viewBinding.mastheadLogo.setImageResource(R.drawable.logo_masthead_main)
            }
        }
    }

    private fun refreshMasthead() {
        val calendar: Calendar = Calendar.getInstance()

        val weekDay: Int = calendar.get(Calendar.DAY_OF_WEEK)
        // The has_weekend_edition resource controls whether Saturday also counts as a
        // weekend-edition day.
        val weekend: Boolean = resources.getBoolean(R.bool.has_weekend_edition)

        // Because && binds tighter than ||, Sunday always matches. Saturday matches only when the
        // flag is true: Saturday with the flag true gives the Sunday masthead, and Saturday with
        // it false gives the regular one.
        if (weekDay == Calendar.SUNDAY || weekend && weekDay == Calendar.SATURDAY)
            updateMasthead(true)
        else
            updateMasthead(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated from the fragment's own layoutInflater without the container, so
        // the inflater and container parameters go unused.
        viewBinding = HomeBinding.inflate(layoutInflater)
        viewBinding.searchButton.setOnClickListener { v -> onSearchClicked(v) }
        val root = viewBinding.root
        InsetsHelper.apply(root)
        return root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Running this on every resume lets the logo follow a change of day while the app was in
        // the background.
        refreshMasthead()
        firebaseCustomLogger.logMessage(logTag, "Resumed")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firebaseCustomLogger.logMessage(logTag, " #Created")
        // When the view is recreated, the child fragment manager restores the earlier
        // HomeSectionsFragment. This check stops a second copy from being added to the container.
        if (childFragmentManager.findFragmentById(com.sollario.pdftools.R.id.container) == null) {
            childFragmentManager.beginTransaction()
                .add(com.sollario.pdftools.R.id.container, HomeSectionsFragment())
                .commit()
        }

        // This runs on every view creation, so viewModel.refresh() is called again each time the
        // view is rebuilt.
        observeState()
    }

    private fun onSearchClicked(view: View) {
        val intent = Intent(activity, SearchActivity::class.java)
        startActivity(intent)
    }

    companion object {
        private val HOME_SECTION = Section("Top Stories", "home", true)
    }
}
