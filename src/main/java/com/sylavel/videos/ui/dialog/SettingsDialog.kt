/*
 * Shows a dialog with mute and closed-caption switches that stay in sync with the view model in
 * both directions. The switches first read their values directly from the view model. Flows then
 * push later changes into them while the dialog is started, and each toggle sends an event back.
 * The binding must be inflated first, because the collectors and listeners all touch it.
 */
package com.sylavel.videos.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.sylavel.videos.R
import com.sylavel.videos.util.VideoSettingEvent
import com.sylavel.videos.viewmodels.VideoSettingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch
import lx.SettingsDialogBinding
import logging.Logger

@AndroidEntryPoint
class SettingsDialog: Hilt_SettingsDialog() {

    /**
     * Assigned only in onCreateDialog, so reading it before the dialog is created throws.
     */
    internal lateinit var viewBinding: SettingsDialogBinding
    private val viewModel: VideoSettingsViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no host activity there is nothing to inflate against, so creation fails with
        // IllegalStateException.
        return activity?.let { activity ->
            viewBinding = SettingsDialogBinding.inflate(activity.layoutInflater)

            // The initial values are set before the listeners are attached below, so this setup
            // does not send any toggle events to the view model.
            viewBinding.content.muteSwitch.isChecked = viewModel.isMuted()
            viewBinding.content.closedCaptionSwitch.isChecked = viewModel.isClosedCaptionEnabled()

            // Collection runs in this dialog fragment's lifecycleScope, so it follows the dialog's
            // STARTED state and ends when the dialog is destroyed.
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Null emissions are ignored, so the mute switch keeps its last state until a
                    // real value arrives.
                    viewModel.mutedFlow().collect { muted ->
                        muted?.let { viewBinding.content.muteSwitch.isChecked = muted }
                    }
                }
            }

            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Unlike the mute flow, these values are applied without a null check.
                    viewModel.closedCaptionEnabledFlow().collect { enabled ->
                        viewBinding.content.closedCaptionSwitch.isChecked = enabled
                    }
                }
            }

            viewBinding.content.muteSwitch.setOnCheckedChangeListener { _, isChecked ->
                Logger.log("toggleMute isChecked: $isChecked")
                viewModel.handleEvent(VideoSettingEvent.MuteToggled(isChecked))
            }

            viewBinding.content.closedCaptionSwitch.setOnCheckedChangeListener { _, isChecked ->
                Logger.log("toggleClosedCaption isChecked: $isChecked")
                viewModel.handleEvent(VideoSettingEvent.ClosedCaptionToggled(isChecked))
            }

            // Use the Builder class for convenient dialog construction
            val builder = MaterialAlertDialogBuilder(activity, R.style.CustomRoundedCornersDialog)
            // The button only dismisses the dialog; each toggle has already been sent to the view
            // model, so closing needs no save step.
            builder
                .setView(viewBinding.root)
                .setPositiveButton("Dismiss") { dialog, id ->
                    dialog.dismiss()
                }
            // Create the AlertDialog object and return it
            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }

    companion object {
        const val TAG = "SettingsDialog"
    }
}
