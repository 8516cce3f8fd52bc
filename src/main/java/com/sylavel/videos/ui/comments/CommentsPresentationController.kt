/*
 * Moves the comments UI between a bottom sheet in portrait and a side panel in landscape, and
 * keeps it open across rotation. The host supplies callbacks to show and dismiss the sheet, reset
 * video transforms and toggle controller visibility, and this class decides when to call each one.
 * wasCommentsOpen and currentVideoBasicInfo record whether comments are open and for which
 * content. openInPortrait or openInLandscape sets them, and one of them must run before
 * onOrientationChanged does anything. The side panel is made by rewriting ConstraintLayout
 * constraints around a guideline and hosting CommentsFragment in commentsContainer.
 */
package com.sylavel.videos.ui.comments

import android.transition.AutoTransition
import android.transition.Slide
import android.transition.Transition
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.FragmentManager
import com.sylavel.comments.ui.CommentsFragment
import com.sylavel.videos.R
import com.sylavel.videos.ui.fragment.CommentBottomSheetDialogFragment
import databinding.ActivityVideosListBinding
import o4.b_2

internal class CommentsPresentationController(
    private val binding: ActivityVideosListBinding,
    private val fragmentManager: FragmentManager,
    private val showBottomSheet: (Int, String) -> Unit,
    private val dismissBottomSheet: () -> Unit,
    private val resetVideoTransforms: () -> Unit,
    private val updateControllerVisibility: (Boolean) -> Unit
) {

    /**
     * True from either open call until a dismissal or panel close that is not part of a rotation.
     * onOrientationChanged returns at once while it is false.
     */
    private var wasCommentsOpen = false
    /**
     * Raised just before the sheet is dismissed for a switch to landscape. onSheetDismissed then
     * treats that dismissal as a handoff, keeps the open state and lowers the flag.
     */
    var pendingDismissForSwitch = false
        private set
    /**
     * Passed to the sheet and to CommentsFragment.newInstance, and kept so either view can be
     * rebuilt after rotation. Null or empty makes onOrientationChanged do nothing.
     */
    private var currentVideoBasicInfo: String? = null
    
    /**
     * Called when orientation changes. Handles comment presentation based on new orientation.
     * 
     * @param isLandscape True if device is in landscape mode
     * @param hasFullscreen If true, the side panel is hidden before switching to the bottom sheet
     */
    fun onOrientationChanged(isLandscape: Boolean, hasFullscreen: Boolean) {
        if (!wasCommentsOpen) return
        
        val basicInfo = currentVideoBasicInfo
        if (basicInfo.isNullOrEmpty()) return
        
        // In landscape the sheet is dismissed first and the side panel is then shown with the same
        // info.
        if (isLandscape) {
            // Orientation switched to landscape
            pendingDismissForSwitch = true
            dismissBottomSheet()
            resetVideoTransforms()
            showSidePanel(basicInfo)
            updateControllerVisibility(false)
        } else {
            // Orientation switched to portrait
            if (hasFullscreen) {
                // The panel's layout is reset with updateState false, so the open state survives
                // and the sheet below still opens.
                hideSidePanel(updateState = false)
            }
            val existing = fragmentManager.findFragmentByTag(CommentBottomSheetDialogFragment.TAG)
            // A sheet is shown only when none with its tag is added, so a rotation that finds the
            // sheet already up does not stack a second one. In that case only the controller is
            // hidden.
            if (existing == null || existing !is CommentBottomSheetDialogFragment || !existing.isAdded) {
                // Posting defers the call, so videoContainer.height is read after the layout
                // queued for the new orientation rather than immediately.
                binding.rootLayout.post {
                    resetVideoTransforms()
                    showBottomSheet(binding.videoContainer.height, basicInfo)
                    updateControllerVisibility(false)
                }
            } else {
                updateControllerVisibility(false)
            }
        }
    }
    
    /**
     * Sets state when comments are opened in portrait mode (bottom sheet)
     */
    fun openInPortrait(height: Int, basicInfo: String) {
        currentVideoBasicInfo = basicInfo
        wasCommentsOpen = true
        showBottomSheet(height, basicInfo)
        updateControllerVisibility(false)
    }
    
    /**
     * Sets state when comments are opened in landscape mode (side panel)
     */
    fun openInLandscape(basicInfo: String) {
        currentVideoBasicInfo = basicInfo
        wasCommentsOpen = true
        showSidePanel(basicInfo)
        updateControllerVisibility(false)
    }
    
    /**
     * Handles cleanup when bottom sheet is dismissed
     */
    fun onSheetDismissed() {
        resetVideoTransforms()
        val commentsFragmentShowing = fragmentManager.findFragmentByTag(CommentsFragment.TAG) != null
        // Example: rotating to landscape sets the flag, so this dismissal only lowers it and keeps
        // the info. A plain portrait dismissal with no CommentsFragment present clears both fields
        // instead.
        if (pendingDismissForSwitch || commentsFragmentShowing) {
            pendingDismissForSwitch = false
        } else {
            wasCommentsOpen = false
            currentVideoBasicInfo = null
        }
        updateControllerVisibility(true)
    }
    
    /**
     * Hides the controller while the bottom sheet is shown
     */
    fun onSheetShown() {
        updateControllerVisibility(false)
    }

    /**
     * Closes the side panel.
     * 
     * @param updateState If true (default), clears wasCommentsOpen and currentVideoBasicInfo state.
     *                    Set to false when only resetting UI (e.g., after switching to portrait mode)
     *                    while preserving the comment state.
     */
    fun closeSidePanel(updateState: Boolean = true) {
        // The default clears the open state; false only resets the layout.
        hideSidePanel(updateState)
    }

    private fun showSidePanel(basicInfo: String) {
        val root: ConstraintLayout = binding.rootLayout

        val set = ConstraintSet()
        set.clone(root)

        // The video container runs from the parent's start to the guideline's start at full
        // height, filling the area left of the panel.
        set.constrainWidth(binding.videoContainer.id, ConstraintSet.MATCH_CONSTRAINT)
        set.clear(binding.videoContainer.id, ConstraintSet.END)
        set.connect(binding.videoContainer.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        set.connect(binding.videoContainer.id, ConstraintSet.END, R.id.comments_side_panel_guideline, ConstraintSet.START)
        set.connect(binding.videoContainer.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        set.connect(binding.videoContainer.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

        val fragContainer: View = binding.commentsContainer!!
        // The comments container runs from the guideline's end to the parent's end at full height.
        set.constrainWidth(fragContainer.id, ConstraintSet.MATCH_CONSTRAINT)
        set.connect(fragContainer.id, ConstraintSet.START, R.id.comments_side_panel_guideline, ConstraintSet.END)
        set.connect(fragContainer.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        set.connect(fragContainer.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        set.connect(fragContainer.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        set.applyTo(root)

        // CommentsFragment is added only when none with its tag exists, so a fragment still
        // present is reused rather than replaced.
        val needsAddFragment = fragmentManager.findFragmentByTag(CommentsFragment.TAG) == null
        if (needsAddFragment) {
            val newFrag = CommentsFragment.newInstance(basicInfo)
            // Closing from inside the fragment hides the panel with the default updateState, which
            // clears the open state.
            newFrag.onClose = { hideSidePanel() }
            fragmentManager.beginTransaction()
                .replace(fragContainer.id, newFrag, CommentsFragment.TAG)
                .commitAllowingStateLoss()
        }

        // The two transitions run together over 300 ms. AutoTransition handles the bounds changes,
        // and a slide from the end edge targets only the comments container.
        val transitionSet = TransitionSet().apply {
            addTransition(AutoTransition())
            addTransition(Slide(Gravity.END).addTarget(fragContainer.id))
            ordering = TransitionSet.ORDERING_TOGETHER
            interpolator = b_2()
            duration = 300
        }

        TransitionManager.beginDelayedTransition(root, transitionSet)
        set.applyTo(root)

        fragContainer.setVisibility(View.VISIBLE)
    }

    private fun hideSidePanel(updateState: Boolean = true) {
        val root: ConstraintLayout = binding.rootLayout

        val set = ConstraintSet()
        set.clone(root)

        // The video container returns to full width, with its bottom above load_more_layout.
        set.constrainWidth(binding.videoContainer.id, ConstraintSet.MATCH_CONSTRAINT)
        set.clear(binding.videoContainer.id, ConstraintSet.END)
        set.connect(binding.videoContainer.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        set.connect(binding.videoContainer.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        set.connect(binding.videoContainer.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        set.connect(binding.videoContainer.id, ConstraintSet.BOTTOM, R.id.load_more_layout, ConstraintSet.TOP)

        val fragContainer: View = binding.commentsContainer!!
        set.constrainWidth(fragContainer.id, ConstraintSet.MATCH_CONSTRAINT)
        set.clear(fragContainer.id, ConstraintSet.START)
        // Pinning the container's start to the parent's end places it past the right edge.
        set.connect(fragContainer.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.END)

        val transitionSet = TransitionSet().apply {
            addTransition(AutoTransition())
            addTransition(Slide(Gravity.END).addTarget(fragContainer.id))
            ordering = TransitionSet.ORDERING_TOGETHER
            interpolator = b_2()
            duration = 300
            addListener(object : Transition.TransitionListener {
                override fun onTransitionStart(transition: Transition) {}
                // The fragment is removed only when the slide ends, so it stays drawn while it
                // animates out. The listener then detaches itself.
                override fun onTransitionEnd(transition: Transition) {
                    fragmentManager.findFragmentByTag(CommentsFragment.TAG)?.let {
                        fragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
                    }
                    transition.removeListener(this)
                }

                override fun onTransitionCancel(transition: Transition) {}
                override fun onTransitionPause(transition: Transition) {}
                override fun onTransitionResume(transition: Transition) {}
            })
        }

        TransitionManager.beginDelayedTransition(root, transitionSet)
        // GONE is set inside the delayed transition so the Slide animates the container out.
        fragContainer.setVisibility(View.GONE)
        set.applyTo(root)
        // Ensure video transforms are reset for side-panel hide too
        resetVideoTransforms()
        
        // Conditionally clear comment state based on updateState parameter
        if (updateState) {
            // Left untouched when updateState is false, so onOrientationChanged can still reopen
            // comments as a sheet.
            wasCommentsOpen = false
            currentVideoBasicInfo = null
        }
        
        // The controller is shown again once the panel starts closing.
        updateControllerVisibility(true)
    }

}
