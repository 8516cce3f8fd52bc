/*
 * Shows a bottom-sheet dialog with a mute switch and a closed-caption switch, both tied to
 * VideoSettingsViewModel. While the sheet is started, the view model's mute and caption flows push
 * their state into the switches. User toggles go back to the view model as VideoSettingEvent
 * values and are reported to EventTracker with the video params. The isApplyingClosedCaption flag,
 * shared by the caption collector and the caption listener, keeps caption updates coming from the
 * view model from being reported as user taps.
 */
package com.sylavel.videos.ui.dialog

import tracking.EventTracker
import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import binding.SettingsBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.sylavel.videos.R
import com.sylavel.videos.util.VideoSettingEvent
import com.sylavel.videos.util.setEnabledRecursive
import com.sylavel.videos.viewmodels.VideoSettingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.Logger
import media.BrightcoveVideoParams

@AndroidEntryPoint
class SettingsBottomSheetFragment(
    private val brightcoveVideoParams: BrightcoveVideoParams? = null,
    private val isNormalVideo: Boolean = false,
    hasCaption: Boolean = false
) : Hilt_SettingsBottomSheetFragment() {

    // The fragment manager rebuilds a restored sheet with no arguments and hands it its saved
    // arguments bundle, so whether the video has captions travels there; a restored sheet reports
    // its events without the video's params.
    init {
        arguments = bundleOf(HAS_CAPTION to hasCaption)
    }

    /**
     * Read from the arguments bundle on every access, so a restored sheet still gets the value set
     * in init.
     */
    private val hasCaption get() = requireArguments().getBoolean(HAS_CAPTION)

    @Inject
    lateinit var eventTracker: EventTracker

    private val viewModel by viewModels<VideoSettingsViewModel>()
    private lateinit var viewBinding: SettingsBottomSheetBinding
    /**
     * True only while the caption collector writes to the switch, so the caption listener can tell
     * those writes from a user tap.
     */
    private var isApplyingClosedCaption = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet view is looked up inside the show listener, so the lookup and styling run when
        // the dialog is shown.
        dialog.setOnShowListener {
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                // Round top corners after the bottom sheet is shown
                val shapeAppearanceModel = ShapeAppearanceModel.builder()
                    .setTopLeftCorner(CornerFamily.ROUNDED, 24f)
                    .setTopRightCorner(CornerFamily.ROUNDED, 24f)
                    .build()
                val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
                // The new drawable replaces the sheet's background, so this fill color is what
                // shows behind the rounded corners.
                shapeDrawable.fillColor = ColorStateList.valueOf(resources.getColor(R.color.black_color))
                ViewCompat.setBackground(bottomSheet, shapeDrawable)
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = SettingsBottomSheetBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reports the close once the fragment is destroyed, which follows the dismiss from the
        // close button or any other close of the sheet.
        eventTracker.trackSettingsClosed(brightcoveVideoParams)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behaviour = BottomSheetBehavior.from(bottomSheet)
                // Opens the sheet fully expanded, and being hideable lets a downward swipe dismiss
                // it.
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                behaviour.isHideable = true
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the listeners are attached below, so this first value does not send
        // MuteToggled or a tracking event.
        viewBinding.settingsLayout.toggleMute.isChecked = viewModel.isMuted()
        viewBinding.settingsLayout.toggleClosedCaptionLayout.setEnabledRecursive(hasCaption)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null emission is skipped and the switch keeps its current state.
                viewModel.muteFlow.collect { isMute ->
                    isMute?.run { viewBinding.settingsLayout.toggleMute.isChecked = this }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The flag is raised around the write so the caption listener ignores it, and the
                // switch shows on only when the video has captions; for example, hasCaption false
                // with isOn true leaves it unchecked.
                viewModel.closedCaptionFlow.collect { isOn ->
                    isApplyingClosedCaption = true
                    viewBinding.settingsLayout.toggleClosedCaption.isChecked = hasCaption && isOn
                    isApplyingClosedCaption = false
                }
            }
        }

        viewBinding.settingsLayout.toggleMute.setOnCheckedChangeListener { _, isChecked ->
            Logger.log("toggleMute isChecked: $isChecked")
            // The view model gets the new state first, then the matching on or off event is
            // tracked with the params.
            viewModel.onEvent(VideoSettingEvent.MuteToggled(isChecked))
            if (isChecked) {
                eventTracker.trackMuteOn(brightcoveVideoParams)
            } else {
                eventTracker.trackMuteOff(brightcoveVideoParams)
            }
        }

        // Returns early while the collector is applying a value, so only user taps send
        // ClosedCaptionToggled and are tracked.
        viewBinding.settingsLayout.toggleClosedCaption.setOnCheckedChangeListener { _, isChecked ->
            if (isApplyingClosedCaption) return@setOnCheckedChangeListener
            Logger.log("toggleClosedCaption isChecked: $isChecked")
            viewModel.onEvent(VideoSettingEvent.ClosedCaptionToggled(isChecked))
            if (isChecked) {
                eventTracker.trackClosedCaptionOn(brightcoveVideoParams)
            } else {
                eventTracker.trackClosedCaptionOff(brightcoveVideoParams)
            }
        }

        // Dismissing ends the fragment, which triggers the close tracking in onDestroy.
        viewBinding.settingsLayout.closeButton.setOnClickListener { dismiss() }
    }

    companion object {
        const val TAG = "SettingsBottomSheetFragment"
        /**
         * Key under which init stores hasCaption in the arguments bundle.
         */
        private const val HAS_CAPTION = "has_caption"
    }
}
