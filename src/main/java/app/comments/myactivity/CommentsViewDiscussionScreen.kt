/*
 * Builds the screen for one comment discussion. It wraps a bottom-sheet layout around a scaffold
 * that holds a sort bar, the article title and the comment list. User actions become
 * CommentsDiscussionEvent values sent to CommentsViewDiscussionViewModel, and its uiState and
 * uiEffect flows drive what is drawn and which links open. The bottom sheet is shared. A caller
 * first stores a ReplyCommentBottomSheetStates value in showReplyScreen, then calls openSheet, and
 * the sheet renders whichever form that state selects. MyActivityViewDiscussionRoute only forwards
 * its arguments to the screen, which gets its view model from Hilt by default.
 */
package app.comments.myactivity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import apimodel.CommentsSubThread
import com.sylavel.comments.CommentsViewDiscussionViewModel
import com.sylavel.comments.R
import featured.CommentsText
import components.ShimmerList
import flag.FlagActionItemType
import flag.FlagReason
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import theme.LocalCommentsTheme
import theme.asActivity
import uistate.CommentsDiscussionEvent
import uistate.CommentsViewDiscussionDataUiState
import uistate.CommonUiEffect
import uistate.DiscussionUiEffect
import util.DateUtils
import widgets.ComingSoon
import widgets.CommentsViewType
import widgets.DiscussionTopBar
import widgets.EditCommentSheet
import widgets.ReplyCommentBox
import widgets.ReplyCommentSheet
import widgets.SignInPromptSheet

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CommentsViewDiscussionScreen(
    model: CommentsViewDiscussionViewModel = hiltViewModel(),
    onNavigationUpClicked: () -> Unit,
    articleTitle: String,
    commentId: String,
    articleId: String,
    articleUrl: String,
    contentType: String,
    route: String,
    message: String?
) {
    // Everything below reads LocalCommentsTheme, so the view model's theme colours apply to the
    // whole screen, sheet content included.
    CompositionLocalProvider(LocalCommentsTheme provides model.themeColors) {
        // uiState is collected with the lifecycle owner, so collection pauses while the screen is
        // below the started state.
        val uiEffectState by model.uiState.collectAsStateWithLifecycle()
        // uiEffect needs an initial value here because it is collected as a plain flow. Idle
        // stands in until the first effect arrives.
        val commentsViewPostUiEffectState by model.uiEffect.collectAsStateWithLifecycle(
            CommonUiEffect.Idle,
            LocalLifecycleOwner.current.lifecycle
        )
        // Keyed on Unit, so it runs once when the screen enters composition, not on
        // recompositions. The article details are handed over before the load event for commentId
        // is sent.
        LaunchedEffect(Unit) {
            model.setArticleInfo(articleId, articleTitle, articleUrl, contentType, route)
            model.onEvent(CommentsDiscussionEvent.LoadDiscussion(commentId))
        }
        val context = LocalContext.current
        // Null means no sheet form has been chosen, so the sheet draws nothing. Plain remember
        // keeps this only while the screen stays composed.
        var showReplyScreen by remember {
            mutableStateOf<ReplyCommentBottomSheetStates?>(null)
        }
        val scope = rememberCoroutineScope()
        val modalState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
        // Hiding and showing are suspend calls, so they run in the composition's coroutine scope.
        // The lambda returns at once, before the animation ends.
        val closeSheet: () -> Unit = {
            scope.launch {
                modalState.hide()
            }
            Unit
        }

        val openSheet: () -> Unit = {
            scope.launch {
                modalState.show()
            }
            Unit
        }
        // The trailing Unit in these four lambdas makes each one infer as () -> Unit, which the
        // sheet and content callbacks expect. The sign-up and sign-in events carry a WeakReference
        // to the hosting activity rather than a strong one.
        val openWeak = {
            model.onEvent(CommentsDiscussionEvent.SignUpClicked(WeakReference(context.asActivity())))
            Unit
        }
        val openActivity = {
            model.onEvent(CommentsDiscussionEvent.SignInClicked(WeakReference(context.asActivity())))
            Unit
        }

        val clearDiscussion = {
            model.onEvent(CommentsDiscussionEvent.CommentGuidelinesClicked)
            Unit
        }
        val refreshDiscussion = {
            model.onEvent(CommentsDiscussionEvent.CommentTermsConditionClicked)
            Unit
        }

        // Effects are handled during composition. Each branch opens a link and then asks the view
        // model to reset the effect, so the same effect is not handled again on the next
        // recomposition.
        when (commentsViewPostUiEffectState) {
            is DiscussionUiEffect.RedirectToCommentGuideLines -> {
                val uriHandler = LocalUriHandler.current
                uriHandler.openUri(
                    (commentsViewPostUiEffectState as DiscussionUiEffect.RedirectToCommentGuideLines).url
                )
                model.resetUiEffect()
            }

            is DiscussionUiEffect.RedirectToTermsCondition -> {
                // The terms branch opens the screen's message argument, not a value from the
                // effect. When message is null nothing opens, but the effect is still reset.
                message?.let {
                    LocalUriHandler.current.openUri(it)
                }
                model.resetUiEffect()
            }

            else -> {}
        }

        // The sheet starts hidden and shows whatever form showReplyScreen holds when openSheet
        // runs.
        ModalBottomSheetLayout(
            sheetContent = {
                showReplyScreen?.let { state ->
                    when (state) {
                        is ReplyCommentBottomSheetStates.SignIn -> {
                            // Closing, sign-in and sign-up callbacks are passed by position, so
                            // their order must match SignInPromptSheet's parameters.
                            SignInPromptSheet(closeSheet, openActivity, openWeak)
                        }

                        is ReplyCommentBottomSheetStates.Reply -> {
                            // The submit callback adds the screen's articleId to the parent id,
                            // body and list position and sends a PostReply event.
                            ReplyCommentSheet(
                                state.commentId,
                                state.replyTo,
                                closeSheet,
                                { parentCommentId, commentBody, position ->
                                    model.onEvent(
                                        CommentsDiscussionEvent.PostReply(parentCommentId, commentBody, position, articleId)
                                    )
                                },
                                state.position
                            )
                        }

                        is ReplyCommentBottomSheetStates.Edit -> {
                            // The editable-until value is parsed and re-formatted by DateUtils
                            // before display. The submit callback's own articleId parameter
                            // shadows the screen argument, and only articleTitle comes from the
                            // screen.
                            EditCommentSheet(
                                state.commentBody,
                                DateUtils.format(DateUtils.parse(state.editableUntil)),
                                closeSheet,
                                { parentCommentId, createdAt, commentBody, position, articleId ->
                                    model.onEvent(
                                        CommentsDiscussionEvent.EditComment(
                                            parentCommentId, createdAt, commentBody, position, articleId, articleTitle
                                        )
                                    )
                                },
                                state.parentCommentId,
                                state.position,
                                state.articleId
                            )
                        }

                        else -> {}
                    }
                }
            },
            sheetState = modalState,
            sheetShape = RoundedCornerShape(
                topStart = 20.dp,
                topEnd = 20.dp
            ),
        ) {
            // The column fills the sheet layout's content area, so the scaffold takes the full
            // screen behind the sheet.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Scaffold(
                    topBar = {
                        Column {
                            // The menu's open flag uses plain remember, while the selected index
                            // and label use rememberSaveable. After a configuration change the
                            // chosen sort survives, but the menu comes back closed.
                            var expanded by remember { mutableStateOf(false) }
                            // Indexes into this list are the sort values sent to the view model: 0
                            // Newest, 1 Oldest, 2 Likes.
                            val sortOptions = listOf("Newest", "Oldest", "Likes")
                            var selectedSort by rememberSaveable { mutableStateOf(0) }
                            var sortLabel by rememberSaveable { mutableStateOf("Sort : Newest") }
                            // Example: with selectedSort 0, picking index 2 sends SortChanged(2,
                            // articleId), stores 2 and sets the label to "Sort : Likes". Picking 0
                            // again sends nothing but still closes the menu.
                            SortDropdown(
                                sortOptions,
                                expanded,
                                { expanded = false },
                                selectedSort
                            ) { index ->
                                // Only reload when a different sort order was picked
                                if (selectedSort != index) {
                                    model.onEvent(CommentsDiscussionEvent.SortChanged(index, articleId))
                                }
                                selectedSort = index
                                expanded = false
                                // The label is rebuilt after selectedSort is assigned, so it
                                // always names the option just picked.
                                sortLabel = "Sort : " + sortOptions[selectedSort]
                            }
                            // The sort control is shown only in all-comments mode. The label stays
                            // saved even while it is hidden.
                            DiscussionTopBar(
                                Modifier.padding(16.dp),
                                color = LocalCommentsTheme.current.accentColor(),
                                fontSize = 12.sp,
                                onSortClick = { expanded = true },
                                onNavigationUpClicked = onNavigationUpClicked,
                                sortLabel = sortLabel,
                                showSort = uiEffectState.showAllComments
                            )
                            Divider()
                        }
                    }
                ) { paddings ->
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(paddings)
                    ) {
                        CommentsText(
                            text = articleTitle,
                            modifier = Modifier.padding(16.dp),
                            color = MaterialTheme.colorScheme.outlineVariant,
                            fontWeight = FontWeight.Black,
                            fontFamily = LocalCommentsTheme.current.fontFamily,
                            lineHeight = 1.33.em,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        // The reply and edit callbacks each store the sheet form before calling
                        // openSheet, so the sheet already has content when it slides up.
                        ViewDiscussionContentScreen(
                            uiState = uiEffectState,
                            viewModel = model,
                            { commentID, replyTo, position ->
                                showReplyScreen =
                                    ReplyCommentBottomSheetStates.Reply(commentID, replyTo, position)
                                openSheet()
                            },
                            { parentCommentId, editableUntil, commentBody, position, articleId ->
                                showReplyScreen = ReplyCommentBottomSheetStates.Edit(
                                    parentCommentId, editableUntil, commentBody, position, articleId
                                )
                                openSheet()
                            },
                            closeSheet = closeSheet,
                            onCommentGuidelineClicked = clearDiscussion,
                            onCommentTermsConditionClicked = refreshDiscussion,
                            articleId = articleId
                        )
                    }
                }
            }
        }

    }

}

/**
 * Entry point for navigation. It passes every argument through unchanged and leaves the view model
 * to its Hilt default.
 */
@Composable
fun MyActivityViewDiscussionRoute(
    onNavigationUpClicked: () -> Unit,
    articleTitle: String,
    commentId: String,
    articleId: String,
    articleUrl: String,
    contentType: String,
    route: String,
    message: String?
) {
    CommentsViewDiscussionScreen(
        onNavigationUpClicked = onNavigationUpClicked,
        articleTitle = articleTitle,
        commentId = commentId,
        articleId = articleId,
        articleUrl = articleUrl,
        contentType = contentType,
        route = route, message = message,
    )
}


/**
 * Chooses between a loading shimmer, an empty-state view and the comment list with its extras,
 * based on uiState. Each list callback is turned into a view-model event.
 */
@Composable
fun ViewDiscussionContentScreen(
    uiState: CommentsViewDiscussionDataUiState,
    viewModel: CommentsViewDiscussionViewModel,
    onReplyClick: (String, String, Int) -> Unit,
    onEditClick: (String, String, String, Int, String) -> Unit,
    closeSheet: () -> Unit,
    onCommentGuidelineClicked: () -> Unit,
    onCommentTermsConditionClicked: () -> Unit,
    articleId: String
) {
    // These three lambdas only wrap their arguments in events, so ListOfComments never needs to
    // know about the event types.
    val onCommentClick: (CommentsSubThread) -> Unit =
        {
            viewModel.onEvent(CommentsDiscussionEvent.CommentClicked(it))
        }
    val onLike: (String, String) -> Unit =
        { commentID, likeID ->
            viewModel.onEvent(CommentsDiscussionEvent.LikeComment(commentID, likeID))
        }
    val onFlag: (String, String, String, FlagReason, FlagActionItemType) -> Unit =
        { userID, commentID, message, flagReason, selectedFlagActionItemType ->
            viewModel.onEvent(
                CommentsDiscussionEvent.FlagComment(
                    userID,
                    commentID,
                    message,
                    flagReason,
                    selectedFlagActionItemType
                )
            )
        }

    Column(
        modifier = Modifier
    ) {
        // While loading, no comments are read, so the empty check and the list wait until loading
        // ends.
        if (uiState.isLoading) {
            ShimmerList(colorScheme = LocalCommentsTheme.current.accentColor())
        } else {
            // comments is read with collectAsState and no initial value, which only works on a
            // StateFlow. The current list therefore decides, on the first frame, between the empty
            // view and the list.
            val isEmpty = uiState.comments.collectAsState().value.isEmpty()
            if (isEmpty) {
                // With no comments, the guideline and terms callbacks reach the user through this
                // view instead of the list.
                ComingSoon(
                    uiState.title,
                    onCommentGuidelineClicked = onCommentGuidelineClicked,
                    onCommentTermsConditionClicked = onCommentTermsConditionClicked,
                )
            } else {
                // The weight lets the list take the height left over, so the snackbar and reply
                // box below stay visible.
                Column(
                    Modifier.weight(1f)
                ) {
                    val comments = uiState.comments.collectAsState()
                    // The scroll state is remembered inside this branch. If the list empties and
                    // fills again, it starts back at the top.
                    val listState = rememberLazyListState()
                    ListOfComments(
                        comments,
                        uiState.title,
                        onReplyClick,
                        onEditClick,
                        onCommentClick,
                        onLike,
                        onFlag,
                        onCommentGuidelineClicked,
                        onCommentTermsConditionClicked,
                        commentsDiscussionViewModel = viewModel,
                        closeSheet = closeSheet,
                        viewType = if (uiState.showAllComments) {
                            // Which list layout is used follows the showAllComments flag, the same
                            // flag that shows or hides the sort control and the reply box.
                            CommentsViewType.ALLCOMMENTS
                        } else {
                            CommentsViewType.VIEWDISCUSSTION
                        },
                        articleId = articleId,
                        listState = listState,
                        isRefreshing = false
                    )
                }

                // The success snackbar appears only when isCommentPosted is true. Dismissing it
                // closes any open sheet and sends DismissPostedMessage, which the view model
                // handles.
                if (uiState.isCommentPosted) {
                    InfoSnackBar(
                        iconResource = R.drawable.ic_checkroundedfilled,
                        infoMessage = stringResource(R.string.comment_posted_success_msg),
                        dismissAction = {
                            closeSheet()
                            viewModel.onEvent(CommentsDiscussionEvent.DismissPostedMessage)
                        },
                        modifier = Modifier
                            .padding(start = 16.dp, end = 16.dp)
                    )
                }

                // The new-comment box appears only in all-comments mode. Its text is sent with
                // articleId as a PostComment event, and the same closeSheet is passed along.
                if (uiState.showAllComments) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                    ) {
                        ReplyCommentBox(
                            onReplyClick = {
                                viewModel.onEvent(
                                    CommentsDiscussionEvent.PostComment(
                                        it, articleId
                                    )
                                )

                            }, closeSheet = closeSheet
                        )
                    }
                }
            }
        }
    }
}
