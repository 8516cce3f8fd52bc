/*
 * Renders a comments screen in Compose from an encoded comments string passed as a fragment
 * argument. newInstance stores the string, and onCreate hands it to the view model along with a
 * load event. The composed view shows the route only once the view model's state holds encoded
 * comments. The theme tokens and tracking context are lateinit fields that must be assigned before
 * the view composes or the screen is closed. Closing calls onClose or finishes the activity, then
 * tracks a close event.
 */
package com.sylavel.comments.ui

import android.app.UiModeManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.f4_2
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import theme.CommentFontSizes
import theme.CommentScreenPadding
import theme.CommentsThemeColors
import theme.CommentsThemeProvider
import tracking.TrackingContext
import tracking.TrackingEvent
import comments.navigation.CommentsNavigationKt
import model.CommentEvent

class CommentsFragment : HiltCommentsFragment(), DefaultLifecycleObserver {


  private var isDarkMode: Boolean = false
  /**
   * Read when composition starts in onCreateView, so the three theme fields must be assigned
   * before then or access throws UninitializedPropertyAccessException; trackingContext is read
   * only when the screen closes.
   */
  lateinit var commentsDesignToken: CommentsThemeColors
  lateinit var commentFontSizes: CommentFontSizes
  lateinit var commentScreenPadding: CommentScreenPadding
  lateinit var trackingContext: TrackingContext

  // Called when the comments screen is closed; when unset, the host activity is finished instead.
  var onClose: (() -> Unit)? = null

  private val commentViewModel by viewModels<CommentViewModel>()

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Paired with removeObserver in onDetach so the activity's lifecycle holds this fragment only
    // while it is attached.
    requireActivity().lifecycle.addObserver(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super<HiltCommentsFragment>.onCreate(savedInstanceState)

    // A missing or blank extra sends nothing, so the screen stays empty. Load is always sent
    // before Reset.
    // Nothing is sent again when the view model already holds encoded comments.
    arguments?.getString("basic_info_extra")?.takeIf {
      // A view model that outlives a recreated fragment already holds the string, so this check
      // keeps the load from being sent twice.
      it.isNotBlank() && commentViewModel.state.value.encodedComments == null
    }?.let {
      commentViewModel.handleEvent(CommentEvent.SetEncodedComments(it))
      commentViewModel.handleEvent(CommentEvent.LoadComments.INSTANCE)
    }
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?, savedInstanceState: Bundle?
  ): View {


    return ComposeView(requireContext()).apply {
      setViewCompositionStrategy(f4_2.d_2.b)
      setContent {
        // Each new state emitted by the view model recomposes this content.
        val uiState by commentViewModel.state.collectAsState()

        CompositionLocalProvider(
            CommentsThemeProvider.localCommentsDesignToken() provides
                commentsDesignToken,
            CommentsThemeProvider.localCommentFontSizes() provides
                commentFontSizes,
            CommentsThemeProvider.localCommentScreenPadding() provides commentScreenPadding
        ) {
          uiState.encodedComments?.let {
            CommentsNavigationKt.CommentsRoute(
                {
                  // A set onClose returns Unit, which is non-null, so finish runs only when
                  // onClose is null; the close event is tracked in both cases.
                  onClose?.invoke() ?: activity?.finish()
                  trackingContext.trackEvent(TrackingEvent.OPEN_COMMENTING_CLOSE)
                }, it, false, false, null, currentComposer.standIn(), 0, 28

            )
          }
        }
      }
    }
  }

  override fun onDetach() {
    super.onDetach()
    requireActivity().lifecycle.removeObserver(this)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    val uiModeManager = requireActivity().getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
    val currentMode = uiModeManager.nightMode
    // Only MODE_NIGHT_YES yields true; MODE_NIGHT_AUTO or a custom night mode yields false.
    isDarkMode = currentMode != UiModeManager.MODE_NIGHT_NO && currentMode == UiModeManager.MODE_NIGHT_YES
  }

  companion object {
    val TAG = "CommentsFragment"

    /**
     * Writes under the same argument key that onCreate reads, so the two must stay equal.
     */
    fun newInstance(basicInfo: String): CommentsFragment {
      return CommentsFragment().apply {
        arguments = Bundle().apply {
          putString("basic_info_extra", basicInfo)
        }
      }
    }
  }
}
