/*
 * Shows the comments screen in a Material bottom sheet dialog that opens half expanded with
 * nothing dimmed behind it, and places a Compose post-comment bar at the bottom of the dialog's
 * content. newInstance stores an encoded payload and a peek height; onCreate passes the payload to
 * the activity-scoped CommentViewModel and asks it to load, and onCreateView draws the comments
 * route once that state holds encoded comments. The dialog's show listener configures the sheet
 * behavior, attaches the overlay and watches drags, so that a user drag that ends collapsed hides
 * the sheet. Every close path removes the overlay, and dismissAllowingStateLoss waits for
 * STATE_HIDDEN, where the sheet callback finishes the dismissal.
 */
package com.sylavel.videos.ui.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.UiModeManager
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.zIndex
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.color.MaterialColors
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.sylavel.comments.CommentsPageViewModel
import com.sylavel.comments.ui.CommentViewModel
import com.sylavel.videos.R
import com.sylavel.videos.viewmodels.VideoListActivityViewModel
import app.comments.component.PostComment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import comments.navigation.CommentsNavigationKt
import model.CommentEvent
import state.CommentsUiEvent
import theme.CommentFontSizes
import theme.CommentScreenPadding
import theme.CommentsTheme
import theme.CommentsThemeColors
import theme.LocalCommentsDesignToken
import theme.LocalCommentsFontSizes
import theme.LocalCommentsScreenPadding
import tracking.TrackingContext
import tracking.TrackingEvent

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class CommentBottomSheetDialogFragment : Hilt_CommentBottomSheetDialogFragment(),
    DefaultLifecycleObserver {

    /**
     * Scoped to the activity, so the loaded comments outlive this fragment and any fragment of the
     * same activity sees the same instance.
     */
    private val commentViewModel: CommentViewModel by activityViewModels()

    private val basicInfo: String by lazy {
        requireArguments().getString(BASIC_INFO_EXTRA).orEmpty()
    }
    /**
     * getInt yields 0 when the key is absent, so a fragment built without newInstance gets a peek
     * height of 0.
     */
    private val initialPeekHeight: Int by lazy {
        requireArguments().getInt(ARG_PEEK_PX)
    }

    /**
     * Assigned only in the show listener, so it stays null until the dialog has been shown; every
     * use goes through safe calls.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null

    @Inject
    lateinit var trackingContext: TrackingContext

    /**
     * While this is null, the close action in onCreateView dismisses the parent DialogFragment or
     * this one with state loss, not through dismiss().
     */
    private var onCommentsCloseClicked: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super<Hilt_CommentBottomSheetDialogFragment>.onCreate(savedInstanceState)
        val basicInfoPayload = arguments?.getString(BASIC_INFO_EXTRA)
        // A missing or blank payload sends no events, so the view model keeps whatever it already
        // held; otherwise the payload is set before LoadComments is sent.
        if (!basicInfoPayload.isNullOrBlank()) {
            commentViewModel.handleEvent(CommentEvent.SetEncodedComments(basicInfoPayload))
            commentViewModel.handleEvent(CommentEvent.LoadComments.INSTANCE)
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // A cancelable dialog closes on back press or an outside touch, which reaches onCancel.
        setCancelable(true)

        // A zero dim amount plus clearing FLAG_DIM_BEHIND leaves the screen behind the sheet
        // undimmed.
        with(dialog.window) {
            this?.setDimAmount(0f)
            this?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        // Runs on every show; if the design_bottom_sheet frame is not found, no behavior, callback
        // or overlay is set up.
        dialog.setOnShowListener { _ ->
            val sheet: FrameLayout? = dialog.findViewById(
                com.google.android.material.R.id.design_bottom_sheet
            )
            sheet?.let { frameLayout ->
                frameLayout.setPadding(0, 0, 0, 0)
                bottomSheetBehavior = BottomSheetBehavior.from(frameLayout)
                // Apply explicit rounded background
                applyRoundedSheetBackground(frameLayout)
                // The posted call runs again after work already queued on the sheet's view,
                // replacing any background that work may have set.
                frameLayout.post { applyRoundedSheetBackground(frameLayout) }

                // Not hideable at first, so only the collapse rule below can hide the sheet. With
                // isFitToContents false the half-expanded height follows the ratio: in a 2000 px
                // parent the sheet shows 1400 px.
                bottomSheetBehavior?.apply {
                    peekHeight = initialPeekHeight
                    this.isHideable = false
                    this.halfExpandedRatio = 0.7f
                    this.isFitToContents = false
                    this.isDraggable = true
                    this.skipCollapsed = true
                    this.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                }
                vm.emitVideoSelected(initialPeekHeight)
                // Set by a drag or by an expanded or half-expanded state. Example: half expanded,
                // the user drags down (flag set), the sheet settles to COLLAPSED, so it is made
                // hideable and sent to HIDDEN, and the HIDDEN branch dismisses.
                var isUserDrag = false
                bottomSheetBehavior?.addBottomSheetCallback(object :
                    BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        when (newState) {
                            BottomSheetBehavior.STATE_HIDDEN -> {
                                removeOverlayViewNow()
                                vm.emitRefresh()
                                // Calls the base dismissAllowingStateLoss directly, skipping this
                                // class's override, which would request STATE_HIDDEN again and
                                // remove the overlay a second time.
                                super@CommentBottomSheetDialogFragment.dismissAllowingStateLoss()
                                isUserDrag = false
                            }
                            BottomSheetBehavior.STATE_DRAGGING,
                            BottomSheetBehavior.STATE_EXPANDED,
                            BottomSheetBehavior.STATE_HALF_EXPANDED -> isUserDrag = true
                            BottomSheetBehavior.STATE_COLLAPSED -> {
                                if (isUserDrag) {
                                    bottomSheetBehavior?.isHideable = true
                                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                                }
                                isUserDrag = false
                            }
                            // Left empty so the flag survives the settle between a drag and the
                            // resting state.
                            BottomSheetBehavior.STATE_SETTLING -> {
                            }
                            else -> {
                                isUserDrag = false
                            }
                        }
                    }

                    // The offset runs from -1 (hidden) through 0 (collapsed) to 1 (expanded); the
                    // sheet's top in pixels is passed along with it.
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        vm.updateScrollState(slideOffset, bottomSheet.top)
                    }
                })

                val hostContainer = dialog.findViewById<ViewGroup>(android.R.id.content)
                // The null check stops a second show from adding another overlay; the overlay sits
                // in the dialog's content frame beside the sheet, not inside it.
                if (hostContainer != null && overlayView == null) {
                    val context = requireContext()
                    overlayView = ComposeView(context).apply {
                        // The composition survives detach and re-attach and is disposed only when
                        // the view tree's lifecycle is destroyed.
                        setViewCompositionStrategy(
                            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                        )
                        setContent {
                            // isDarkMode is read here as a plain field, filled in onViewCreated
                            // from UiModeManager, whereas the main content uses
                            // isSystemInDarkTheme.
                            CompositionLocalProvider(
                                LocalCommentsDesignToken provides commentsDesignToken,
                                LocalCommentsFontSizes provides commentFontSizes,
                                LocalCommentsScreenPadding provides commentScreenPadding,
                            ) {
                                CommentsTheme(
                                    isDarkMode = isDarkMode,
                                ) {
                                    val state by viewModel.state.collectAsStateWithLifecycle()
                                    // The bar is not drawn while comments load; a submission
                                    // reaches CommentsPageViewModel as CommentsUiEvent.Submit.
                                    if (!state.isLoading) {
                                        Surface(
                                            modifier = Modifier.fillMaxSize()
                                                .navigationBarsPadding()
                                                .imePadding()
                                                .zIndex(2f),
                                            color = MaterialTheme.colorScheme.surface,
                                            contentColor = MaterialTheme.colorScheme.onSurface,
                                        ) {
                                            PostComment(
                                                onPostComment = { submission ->
                                                    viewModel.updateUiState(
                                                        CommentsUiEvent.Submit(submission)
                                                    )
                                                }
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Full width, wrapped height and bottom gravity keep the bar pinned to the
                    // bottom of the window whatever the sheet's position.
                    val params = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM
                    )
                    hostContainer.addView(overlayView, params)
                    // Set from the current value before collection starts, so the first frame
                    // already has the right visibility.
                    overlayView?.visibility =
                        if (viewModel.overlayVisible.value) View.VISIBLE else View.GONE

                    // Observe overlay visibility: when the overlay is hidden, expand the sheet.
                    viewLifecycleOwner.lifecycleScope.launch {
                        // Collection runs only while the view lifecycle is STARTED and restarts on
                        // each start.
                        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                            viewModel.overlayVisible.collect { visible ->
                                overlayView?.visibility = if (visible) View.VISIBLE else View.GONE
                                // Hiding the overlay always expands the sheet fully; the check
                                // avoids setting a state it is already in.
                                if (!visible) {
                                    bottomSheetBehavior?.let { beh ->
                                        if (beh.state != BottomSheetBehavior.STATE_EXPANDED) {
                                            beh.state = BottomSheetBehavior.STATE_EXPANDED
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // With the decor not fitting system windows the window is drawn edge to edge, and the
        // overlay's navigationBarsPadding and imePadding supply the insets instead.
        WindowCompat.setDecorFitsSystemWindows(dialog.window!!, false)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the host layout
        val root = inflater.inflate(R.layout.bs_comments_host, container, false)
        val host = root.findViewById<FrameLayout>(R.id.comments_container)
        val contentView = run {
            val composeView = ComposeView(requireContext())
            composeView.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            composeView.setContent {
                // Collected for as long as the composition lives, unlike the overlay's
                // lifecycle-aware collection.
                val state by commentViewModel.state.collectAsState()
                // Uses the system dark-theme setting
                CommentsTheme(isDarkMode = isSystemInDarkTheme()) {
                    // Nothing is drawn until the view model holds encoded comments.
                    state.encodedComments?.let { encodedPayload ->
                        CommentsNavigationKt.CommentsRoute(
                            {
                                // The tracking event is recorded after whichever dismissal branch
                                // runs.
                                if (onCommentsCloseClicked != null) {
                                    dismiss()
                                } else {
                                    if (parentFragment is DialogFragment) {
                                        (parentFragment as DialogFragment).dismissAllowingStateLoss()
                                    } else {
                                        dismissAllowingStateLoss()
                                    }
                                }
                                trackingContext.trackEvent(TrackingEvent.OPEN_COMMENTING_CLOSE)
                            },
                            encodedPayload,
                            true,
                            true,
                            viewModel,
                            currentComposer.standIn(), 0, 0,
                        )
                    }
                }
            }
            composeView
        }

        host!!.addView(contentView, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        ))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val uiModeManager = requireActivity().getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        // Only MODE_NIGHT_YES gives dark; auto, custom and other modes give light. DialogFragment
        // shows its dialog in onStart, after this runs, so the overlay composed in the show
        // listener sees the value.
        isDarkMode = when (uiModeManager.nightMode) {
            UiModeManager.MODE_NIGHT_NO -> false
            UiModeManager.MODE_NIGHT_YES -> true
            else -> false
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Removes the overlay before the base class handles the dismissal.
        removeOverlayViewNow()
        super.onDismiss(dialog)
    }

    @Inject
    lateinit var commentsDesignToken: CommentsThemeColors
    @Inject
    lateinit var commentFontSizes: CommentFontSizes
    @Inject
    lateinit var commentScreenPadding: CommentScreenPadding
    /**
     * Null means no overlay is attached; a new one is created only while it is null.
     */
    private var overlayView: ComposeView? = null
    private var isDarkMode = false
    /**
     * Removes the view only while the dialog is a BottomSheetDialog with a content frame, but
     * always clears the field, so a repeat call just sets null again.
     */
    private fun removeOverlayViewNow() {
        val d = dialog
        if (d is BottomSheetDialog) {
            val hostContainer = d.findViewById<ViewGroup>(android.R.id.content)
            hostContainer?.let { host ->
                overlayView?.let {
                    host.removeView(it)
                }
            }
        }
        overlayView = null
    }

    private val viewModel: CommentsPageViewModel by activityViewModels()
    val vm: VideoListActivityViewModel by activityViewModels()

    companion object {
        val TAG = "CommentBottomSheetDialogFragment"
        private const val BASIC_INFO_EXTRA = "basic_info_extra"
        private const val ARG_PEEK_PX = "arg_peek_px"

        @JvmStatic
        fun newInstance(basicInfo: String, peekPx: Int): CommentBottomSheetDialogFragment =
            CommentBottomSheetDialogFragment().apply {
                // The only shown way to set both arguments; for example, newInstance(payload, 600)
                // gives a 600 px peek height.
                arguments = bundleOf(BASIC_INFO_EXTRA to basicInfo, ARG_PEEK_PX to peekPx)
            }
    }

    /**
     * Does not wait for the slide: super.dismiss() runs right after the hidden request. With no
     * behavior yet, the condition holds and the safe calls do nothing.
     */
    override fun dismiss() {
        if (bottomSheetBehavior?.state != BottomSheetBehavior.STATE_HIDDEN) {
            // Ask the bottom sheet to slide down. The behavior takes STATE_HIDDEN only from a
            // hideable sheet, so closing makes it hideable first.
            bottomSheetBehavior?.isHideable = true
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        }
        removeOverlayViewNow()
        super.dismiss()
    }

    /**
     * The overlay goes first in both branches. With no behavior yet, the state compares as not
     * hidden and the else branch's safe calls do nothing, so only the overlay is removed.
     */
    override fun dismissAllowingStateLoss() {
        removeOverlayViewNow()
        if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_HIDDEN) {
            // Only dismiss immediately if the sheet is already in the hidden state.
            super.dismissAllowingStateLoss()
        } else {
            // Just sliding down the sheet. The BottomSheetCallback listener for this
            // sliding down animation will call dismiss as soon as it enters the
            // STATE_HIDDEN state.
            bottomSheetBehavior?.isHideable = true
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered on the activity's lifecycle from attach and removed in onDetach.
        requireActivity().lifecycle.addObserver(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference only; the view leaves the dialog's content frame only in
        // removeOverlayViewNow.
        overlayView = null
    }

    override fun onDetach() {
        super.onDetach()
        requireActivity().lifecycle.removeObserver(this)
    }

    override fun onCancel(dialog: DialogInterface) {
        // Cancel by back press or outside touch sends the same refresh as the HIDDEN callback,
        // then removes the overlay.
        vm.emitRefresh()
        removeOverlayViewNow()
        super.onCancel(dialog)
    }

    /**
     * Rounds only the top two corners with bs_corner_radius and fills with colorSurface resolved
     * from the sheet's theme. The elevation overlay and the copied elevation let dark themes tint
     * the fill by height, and clearing the tint list stops a tint from recolouring the drawable.
     */
    private fun applyRoundedSheetBackground(sheet: FrameLayout) {
        val radius = resources.getDimension(R.dimen.bs_corner_radius)
        val shapeAppearance = ShapeAppearanceModel.builder()
            .setTopLeftCorner(
                CornerFamily.ROUNDED,
                radius
            )
            .setTopRightCorner(
                CornerFamily.ROUNDED,
                radius
            ).build()
        val colorSurface = MaterialColors.getColor(sheet, com.google.android.material.R.attr.colorSurface)
        val drawable = MaterialShapeDrawable(shapeAppearance).apply {
            initializeElevationOverlay(sheet.context)
            fillColor = ColorStateList.valueOf(colorSurface)
            elevation = ViewCompat.getElevation(sheet)
        }
        sheet.backgroundTintList = null
        ViewCompat.setBackground(sheet, drawable)
    }

    /**
     * The result is truncated: 10 dp at density 2.625 is 26.25 px, returned as 26.
     */
    private fun dpToPx(context: Context, dp: Int): Int =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            context.resources.displayMetrics
        ).toInt()
}
