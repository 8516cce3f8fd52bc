/*
 * Renders a comments sheet in Compose and turns user actions into events sent to the view models.
 * CommentsScreen shows a shimmer loader, an empty state or the comment list, depending on
 * CommentsUiState, and sends each like, delete or report action to CommentsPageViewModel as a
 * CommentsUiEvent. CommentBody and CommentList draw a lazy list: a guidelines header, the visible
 * comments keyed by id with a reply-expansion toggle, an optional spinner and, on the discussion
 * screen, a "View all comments" footer. Both view models are optional, and whichever is non-null
 * gets the highlight queries and the paging and navigation events. The JvmName annotation keeps
 * the generated class name CommentsScreenKt.
 */
@file:JvmName("CommentsScreenKt")
package app.comments.myactivity

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sylavel.comments.CommentsPageViewModel
import com.sylavel.comments.CommentsViewDiscussionViewModel
import com.sylavel.comments.R

import common.AppText
import components.ShimmerList as CommentLoader

import flag.FlagActionItemType as FlagCommentActionType
import flag.FlagReason

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import model.CommentsData

import state.CommentsUiEvent
import state.CommentsUiState
import state.CommentsViewDiscussionUiEvent

import theme.LocalCommentsColors

import widgets.CommentCard
import widgets.ReplyCommentBox as CommentPlaceHolderText
import app.comments.component.CommentGuidelinesKt
import app.comments.component.EmptyCommentsKt
import androidx.compose.runtime.currentComposer
import app.comments.component.CommentsTab as VIEWDISCUSSION_FROM_SCREEN

/**
 * Passes every argument on to CommentList inside a Column, mapping username to userName;
 * closeSheet is accepted here but is not passed along.
 */
@Composable
fun CommentBody(
    commentListState: State<List<CommentsData>>,
    username: String,
    onReplyClick: ((String, Boolean, String) -> Unit),
    onEditClick: ((String, String, String, String, Boolean) -> Unit),
    onLikeClick: ((CommentsData) -> Unit),
    onUnlikeClick: ((String, String) -> Unit),
    reportComment: ((String, String, String, FlagReason, FlagCommentActionType) -> Unit),
    onCommentGuidelineClick: (() -> Unit),
    onCommentTermsConditionClick: (() -> Unit),
    viewDiscussionViewModel: CommentsPageViewModel? = null,
    viewAllReplyViewModel: CommentsViewDiscussionViewModel? = null,
    closeSheet: (() -> Unit),
    fromScreen: VIEWDISCUSSION_FROM_SCREEN = VIEWDISCUSSION_FROM_SCREEN.ALLCOMMENTS,
    id:String? = null,
    listState:LazyListState,
    showGuidelines:Boolean
) {

    Column {
        CommentList(
            commentListState = commentListState,
            onReplyClick = onReplyClick,
            onEditClick = onEditClick,
            onLikeClick = onLikeClick,
            onUnlikeClick = onUnlikeClick,
            reportComment = reportComment,
            userName = username,
            onCommentGuidelineClick = onCommentGuidelineClick,
            onCommentTermsConditionClick = onCommentTermsConditionClick,
            viewDiscussionViewModel = viewDiscussionViewModel,
            viewAllReplyViewModel = viewAllReplyViewModel,
            fromScreen = fromScreen,
            id = id,
            listState = listState,
            showGuidelines = showGuidelines
        )

    }

}

/**
 * Takes the comment list as a State, so the list body reads its value while the LazyColumn content
 * is built, and a new list value rebuilds the items.
 */
@Composable
fun CommentList(
    modifier: Modifier = Modifier,
    commentListState: State<List<CommentsData>>,
    onReplyClick: ((String, Boolean, String) -> Unit),
    onEditClick: ((String, String, String, String, Boolean) -> Unit),
    onLikeClick: ((CommentsData) -> Unit),
    onUnlikeClick: ((String, String) -> Unit),
    reportComment: ((String, String, String, FlagReason, FlagCommentActionType) -> Unit),
    userName: String,
    onCommentGuidelineClick: (() -> Unit),
    onCommentTermsConditionClick: (() -> Unit),
    viewDiscussionViewModel: CommentsPageViewModel? = null,
    viewAllReplyViewModel: CommentsViewDiscussionViewModel? = null,
    fromScreen: VIEWDISCUSSION_FROM_SCREEN,
    id:String? = null,
    listState:LazyListState,
    showGuidelines: Boolean
) {
    // The caller's listState is used both for scrolling and for the bottom-reached paging hook
    // after this column.
    LazyColumn(
        modifier = modifier
            .padding(top = 4.dp),
        state = listState
    ) {
        // The guidelines and terms header is always the first item (index 0), so comments start at
        // index 1.
        item {
            // Called through the CommentGuidelinesKt class with the current composer passed
            // explicitly, rather than as a plain composable call.
            CommentGuidelinesKt.CommentGuideLinesAndTerms(userName,onCommentGuidelineClick,onCommentTermsConditionClick, currentComposer, 0)
        }
        // Keying items by comment.id ties each item's rememberSaveable state to its comment, not
        // to its position; duplicate ids would break this key.
        commentListState.value.let { comments ->
            itemsIndexed(comments, key = { _, comment -> comment.id }) { index, comment ->
                if (comment.isVisible) {
                    // The page view model is asked first; the reply view model is asked only when
                    // the page one is null. With neither, isHighlighted is null and the border
                    // below falls back to the normal colour.
                    val isHighlighted = if (viewDiscussionViewModel != null) {
                        viewDiscussionViewModel.isHighlightedComment(comment.id)
                    } else {
                        viewAllReplyViewModel?.isHighlightedComment(comment.id)
                    }
                    // A highlighted comment gets the loaderBackground colour as its border; every
                    // other comment gets the theme's border colour.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
                            .border(
                                1.dp,
                                if (isHighlighted == true) LocalCommentsColors.current.loaderBackground
                                else LocalCommentsColors.current.border,
                                RoundedCornerShape(4.dp)
                            )
                    ) {
                        // Expansion state of the replies is only taken from the comment on the all-comments screen
                        val showMoreReplies = rememberSaveable {
                            // Compares the enum constant's name as a string. On any other screen
                            // the toggle starts hidden, whatever the comment says. The value is
                            // computed only once per key, so later changes to
                            // comment.hasMoreReplies do not reset it.
                            mutableStateOf(if (fromScreen.name == "ALLCOMMENTS") comment.hasMoreReplies else false)
                        }
                        // Starting count: on ALLCOMMENTS it is the comment's own
                        // visibleReplyCount; otherwise it is the number of loaded replies, or 1
                        // when replies or their list are null.
                        val visibleReplyCount = rememberSaveable {
                            mutableStateOf(
                                if (fromScreen.name == "ALLCOMMENTS") comment.visibleReplyCount
                                else comment.replies?.comments?.size ?: 1
                            )
                        }
                        // The label also acts as the toggle's mode: the colour of the text below
                        // is chosen by comparing it with "View less replies".
                        val viewRepliesText = rememberSaveable { mutableStateOf("View more replies") }
                        Column {
                            // CommentCard receives the visibleReplyCount state object itself, so
                            // the count written in the click handler reaches the card without
                            // passing new arguments.
                            CommentCard(
                                comment = comment,
                                onReplyClick = onReplyClick,
                                onEditClick = onEditClick,
                                onLikeClick = onLikeClick,
                                onUnlikeClick = onUnlikeClick,
                                reportComment = reportComment,
                                index = index,
                                visibleReplyCount = visibleReplyCount,
                                fromScreen = fromScreen,
                                viewDiscussionViewModel = viewDiscussionViewModel,
                                viewAllReplyViewModel = viewAllReplyViewModel
                            )
                            // True only when replies and its comments list are both non-null and
                            // the list is not empty.
                            if (!comment.replies?.comments.isNullOrEmpty()) {
                                val replyCount = comment.replies?.comments?.size
                                // The non-null assertion relies on the check above. A single reply
                                // never shows the toggle, and the toggle also stays hidden while
                                // showMoreReplies is false.
                                if (replyCount!! > 1 && showMoreReplies.value) {
                                    Divider(
                                        modifier = Modifier.padding(bottom = 8.dp),
                                        thickness = 1.dp,
                                        color = colorResource(id = R.color.divider_background)
                                    )
                                    AppText(
                                        viewRepliesText.value,
                                        modifier = Modifier
                                            .padding(top = 8.dp, end = 16.dp, bottom = 16.dp)
                                            .fillMaxWidth()
                                            .clickable {
                                                // Each click steps the comment through the replies
                                                // in groups of two and then collapses back to one.
                                                // For example, with 4 replies and a count of 1: the
                                                // first click gives 3 (more), the second gives 5,
                                                // which is at least 4 (less), and the third resets
                                                // the count to 1.
                                                comment.replies?.comments?.let { replies ->
                                                    var text = "View more replies"
                                                    // The count can go past replies.size, as in the
                                                    // 5-of-4 example, so the comparison uses >= and not
                                                    // equality.
                                                    if (comment.visibleReplyCount >= replies.size) {
                                                        comment.isExpanded = false
                                                        // Collapsing always goes back to exactly one visible
                                                        // reply, whatever the starting count was.
                                                        comment.visibleReplyCount = 1
                                                        viewRepliesText.value = "View more replies"
                                                    } else {
                                                        comment.isExpanded = true
                                                        // Adds two replies per click, with no cap at the
                                                        // list size.
                                                        comment.visibleReplyCount = comment.visibleReplyCount + 2
                                                        // When this step reaches or passes the end, the
                                                        // comment is marked not expanded and the label
                                                        // switches to "View less replies", so the next click
                                                        // goes to the reset branch.
                                                        if (comment.visibleReplyCount >= replies.size) {
                                                            comment.isExpanded = false
                                                            text = "View less replies"
                                                        }
                                                        // Set on both outcomes of the step: "View more
                                                        // replies" while more remain, "View less replies"
                                                        // once all are shown.
                                                        viewRepliesText.value = text
                                                    }
                                                    // Copies the updated comment fields into the
                                                    // remembered states. These state writes are what
                                                    // recompose this item and the card that shares
                                                    // visibleReplyCount.
                                                    showMoreReplies.value = comment.hasMoreReplies
                                                    visibleReplyCount.value = comment.visibleReplyCount
                                                }
                                                // Sent on every click, for both expand and collapse,
                                                // and only when the page view model is present.
                                                viewDiscussionViewModel?.updateUiState(CommentsUiEvent.RepliesExpanded)
                                            },
                                        color = if (viewRepliesText.value == "View less replies") LocalCommentsColors.current.secondaryText
                                        else LocalCommentsColors.current.loaderBackground,
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.SemiBold,
                                        fontFamily = LocalCommentsColors.current.fontFamily,
                                        textAlign = TextAlign.Center
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // When the flag is true, a spinner item is added after the last comment.
        if(showGuidelines)
            item {
                CircularProgressIndicator()
            }
        // The footer appears only when the enum constant's name is exactly "VIEWDISCUSSTION".
        if(fromScreen.name == "VIEWDISCUSSTION") {
            item{
                Box(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                        .fillMaxWidth()
                        .height(50.dp)
                        .border(
                            1.dp,
                            LocalCommentsColors.current.border,
                            RoundedCornerShape(4.dp)
                        )
                        .clickable {
                            // Asks the reply view model to open all comments, passing the optional
                            // id; nothing happens when that view model is null.
                            viewAllReplyViewModel?.updateUiState(
                                CommentsViewDiscussionUiEvent.ViewAllComments(id)
                            )
                        }
                ) {
                    AppText("View all comments",
                        modifier = Modifier.align(Alignment.Center),
                        color = LocalCommentsColors.current.loaderBackground,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = LocalCommentsColors.current.fontFamily,
                        lineHeight = 1.33.sp,
                        style = MaterialTheme.typography.bodyMedium
                            .copy(textAlign = TextAlign.Center)
                    )
                }
            }
        }
    }
    // The lambda sends a load-more event to each non-null view model. If both are set, both
    // receive it, and the reply view model also gets the id.
    listState.OnBottomReached {
        viewDiscussionViewModel?.updateUiState(CommentsUiEvent.LoadMoreComments)
        viewAllReplyViewModel?.updateUiState(CommentsViewDiscussionUiEvent.LoadMoreComments(id))
    }
}

@Composable
fun CommentsScreen(
    uiState: CommentsUiState,
    viewModel: CommentsPageViewModel,
    onReplyClick: ((String, Boolean, String) -> Unit),
    onEditClick: ((String, String, String, String, Boolean) -> Unit),
    closeSheet: (() -> Unit),
    onCommentGuidelineClicked: (() -> Unit),
    onCommentTermsConditionClicked: (() -> Unit),
    showToast: Boolean = false
) {

    // Keyed on Unit, so this runs once when the screen enters composition. The two events are sent
    // in order: language selection first, then the fetch.
    LaunchedEffect(key1 = Unit){
        viewModel.updateUiState(CommentsUiEvent.DefaultLanguageSelection)
        viewModel.updateUiState(CommentsUiEvent.FetchComments)
    }

    // These lambdas adapt the card callbacks into CommentsUiEvent values for the page view model,
    // so CommentList never builds events itself.
    val likeCommentFunction = { comment: CommentsData ->
        viewModel.updateUiState(CommentsUiEvent.LikeComment(comment))
    }

    // The unlike callback sends a DeleteComment event made from the comment id and the like id.
    val deleteCommentFunction = { commentID: String, likeID: String ->
        viewModel.updateUiState(
            CommentsUiEvent.DeleteComment(commentID, likeID)
        )
    }

    val reportCommentFunction = { userID: String, commentID: String, message: String , flagReason:FlagReason, selectedFlagActionItemType:FlagCommentActionType ->
        viewModel.updateUiState(
            CommentsUiEvent.ReportComment(userID, commentID, message,flagReason,selectedFlagActionItemType)
        )
    }

    // Loading takes priority over the empty check, and the empty check over the list. The reply
    // box below is drawn in all three cases.
    Column {
        when {
            uiState.isLoading -> {
                // The shimmer takes the theme's loaderBackground colour.
                CommentLoader(LocalCommentsColors.current.loaderBackground)
            }

            // The flow is collected only when not loading. An empty list shows the empty state,
            // which is told whether uiState.message is non-empty.
            uiState.commentListState.collectAsState().value.isEmpty() -> {
                // weight(1f) lets this area fill the space left above the reply box.
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    EmptyCommentsKt.emptyComments(
                        uiState.userName,
                        onCommentGuidelineClicked,
                        onCommentTermsConditionClicked,
                        !uiState.message.isNullOrEmpty(), currentComposer, 0, 0
                    )
                }
            }

            else -> {
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    // The Box lets the scroll-to-top button sit over the list.
                    Box {
                        // Saveable, so the button's visibility is kept across configuration
                        // changes.
                        var showButton by rememberSaveable { mutableStateOf(false) }
                        // Collected again here so the list receives a State and recomposes when
                        // the flow emits.
                        val commentsList = uiState.commentListState.collectAsState()
                        // A scope tied to this composition, needed because the scroll animation is
                        // a suspend call started from a click.
                        val scrollScope = rememberCoroutineScope()
                        val listState = rememberLazyListState()

                        // Tracks the first visible index. The button shows once it is above 2, so
                        // index 3 shows it and index 2 hides it; index 0 is the guidelines header.
                        LaunchedEffect(listState) {
                            snapshotFlow { listState.firstVisibleItemIndex }
                                .collect { showButton = it > 2 }
                        }

                        // The spinner flag comes from uiState.hasToEnterHost. The page view model
                        // is passed as the discussion view model, so highlighting, reply toggling
                        // and paging go to it.
                        CommentBody(
                            commentListState = commentsList,
                            username = uiState.userName,
                            onReplyClick = onReplyClick,
                            onEditClick = onEditClick,
                            onLikeClick = likeCommentFunction,
                            onUnlikeClick = deleteCommentFunction,
                            reportComment = reportCommentFunction,
                            onCommentGuidelineClick = onCommentGuidelineClicked,
                            onCommentTermsConditionClick = onCommentTermsConditionClicked,
                            viewDiscussionViewModel = viewModel,
                            closeSheet = closeSheet,
                            listState = listState,
                            showGuidelines = uiState.hasToEnterHost
                        )
                        if (showButton)
                            // Clipped to a 50 percent rounded shape at 50 dp, which makes a
                            // circle, and anchored to the bottom end of the list box.
                            FloatingActionButton(
                                onClick = {
                                    scrollToStart(scrollScope, listState)
                                },
                                modifier = Modifier
                                    .padding(end = 16.dp, bottom = 10.dp)
                                    .align(Alignment.BottomEnd)
                                    .clip(RoundedCornerShape(50))
                                    .size(50.dp),
                                containerColor = MaterialTheme.colorScheme.surface
                            ) {
                                // The empty content description gives the icon no spoken label.
                                Icon(
                                    imageVector = Icons.Default.KeyboardArrowUp,
                                    contentDescription = "",
                                    tint = LocalCommentsColors.current.loaderBackground
                                )
                            }
                    }
                }
                // This uiState.showToast is separate from the showToast parameter that hides the
                // reply box; the success notification is shown only in the list case.
                if (uiState.showToast){
                    val image = R.drawable.ic_checkroundedfilled
                    val message = stringResource(id = R.string.comment_posted_success_msg)
                    // Dismissing closes the sheet and sends ShowToast, which lets the view model
                    // clear the toast state.
                    CommentsPostSuccessfulNotification(

                        iconId = image,
                        message = message,
                        onDismissCallback = {
                            closeSheet()
                            viewModel.updateUiState(CommentsUiEvent.ShowToast)
                        },
                        modifier = Modifier.padding(start = 16.dp, end = 16.dp)
                    )
                }
            }
        }
        // Uses the function parameter, not uiState, so the caller can hide the reply box on its
        // own.
        if (!showToast) {
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                // The reply placeholder is left out entirely when commenting is disabled for this
                // state.
                if (!uiState.isCommentingDisabled)
                    CommentPlaceHolderText(
                        {
                            // Passes the placeholder's argument on in a CommentGuidelinesClicked
                            // event.
                            viewModel.updateUiState(CommentsUiEvent.CommentGuidelinesClicked(it))
                        },
                        closeSheet = closeSheet
                    )

            }
        }

    }
}

/**
 * Starts a coroutine because animateScrollToItem suspends. Because the scope comes from
 * rememberCoroutineScope, the animation is cancelled if the screen leaves composition.
 */
private fun scrollToStart(
    coroutineScope: CoroutineScope,
    lazyListState: LazyListState
) {
    coroutineScope.launch {
        // Scrolls to item 0, which is the guidelines header, not the first comment.
        lazyListState.animateScrollToItem(0)
    }
}
