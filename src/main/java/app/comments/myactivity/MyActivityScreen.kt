/*
 * Shows a user's own comment activity as a Compose screen driven by MyActivityViewModel.
 * MyActivityScreen provides the theme tokens, sends Init and page-view tracking once, collects the
 * view model's uiState and uiEffect, and turns each effect into a sheet move or an opened link
 * before consuming it. Its body picks loading, empty or list content, and MyActivityCommentsScreen
 * draws the list and reports edit and discussion taps back up through callbacks. An edit tap
 * stores the comment in sheetState before the bottom sheet opens, because the sheet's content is
 * chosen from that state; a discussion tap starts ViewDiscussionActivity with the comment and
 * tracking data as extras.
 */
package app.comments.myactivity

import android.content.Intent
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.k_2
import featured.CommentsText as CommentText
import featured.LoadingScreenKt
import app.comments.component.AuthScreenKt
import app.comments.component.CommentGuidelinesKt
import app.comments.component.EditScreen as EditCommentScreen
import app.comments.component.EmptyCommentsKt
import app.comments.component.MyCommentItem
import app.comments.util.DateTimeUtils
import app.logging.DebugLog
import theme.CommentsThemeColors
import theme.LocalCommentsThemeColors
import com.sylavel.comments.MyActivityViewModel
import com.sylavel.comments.R
import torvitec.utils.findActivity
import com.sylavel.comments.manager.CommentTrackingMetaData
import com.sylavel.comments.ui.ViewDiscussionActivity
import com.sylavel.comments.uistate.CommentPageView
import com.sylavel.comments.uistate.MyActivityPageView
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

/**
 * Draws the scrolling list: a guidelines and terms header, one bordered card per comment, and a
 * footer when more pages exist. It reads the comments list from uiState itself, so a new list
 * recomposes it, and it reports taps only through onEditClick and onViewDiscussionClick.
 */
@Composable
fun MyActivityCommentsScreen(
    uiState: MyActivityPageView.UIState,
    onEditClick: (String, String, String, Int, String) -> Unit,
    viewModel: MyActivityViewModel,
    userName: String,
    onCommentGuidelineClicked: () -> Unit,
    onCommentTermsConditionClick: () -> Unit,
    navigationType: String,
    onViewDiscussionClick: (String, String, String, String) -> Unit,
) {
    // The list state is hoisted here so that ViewDiscussionLink below can watch the same scroll
    // position the LazyColumn uses.
    val listState = rememberLazyListState()
    val comments by uiState.comments.collectAsState()
    val context = LocalContext.current
    LazyColumn(
        state = listState
    ) {
        // The header is the first list item, so it scrolls away with the comments instead of
        // staying fixed.
        item {
            CommentGuidelinesKt.CommentGuideLinesAndTerms(
                userName,
                onCommentGuidelineClicked,
                onCommentTermsConditionClick,
                currentComposer, 0
            )
        }
        // The index is passed to each MyCommentItem, so edit callbacks can report the position of
        // the card that was tapped.
        itemsIndexed(comments) { index, comment ->
            Box(
                modifier = Modifier
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
                    .fillMaxSize()
                    .border(1.dp, LocalCommentsThemeColors.current.borderColor, RoundedCornerShape(4.dp))
            ) {
                Column(Modifier.background(MaterialTheme.colorScheme.background)) {
                    Column(Modifier.padding(16.dp)) {
                        // The article title and the divider under it appear only when the title is
                        // non-null; a comment with no title starts straight with its comment item.
                        comment.article.title?.let { title ->
                            CommentText(
                                text = title,
                                modifier = Modifier,
                                color = MaterialTheme.colorScheme.outlineVariant,
                                fontWeight = FontWeight.Black,
                                fontFamily = LocalCommentsThemeColors.current.fontFamily,
                                lineHeight = 1.33.em,
                                style = MaterialTheme.typography.bodyMedium
                            )
                            HorizontalDivider(
                                Modifier.padding(top = 16.dp),
                                1.dp,
                                colorResource(R.color.divider_background)
                            )
                        }
                        // A reply is shown under its parent; a top-level comment is shown with its first reply.
                        comment.parent?.let { parent ->
                            MyCommentItem(
                                comment = parent,
                                onEditClick = onEditClick,
                                index = index,
                                reply = comment,
                                viewModel = viewModel
                            )
                        } ?: MyCommentItem(
                            comment = comment,
                            onEditClick = onEditClick,
                            index = index,
                            reply = comment.replies?.comments?.firstOrNull(),
                            viewModel = viewModel
                        )
                    }
                    // The link shows only for replies (parent set), and it is hidden only when the
                    // reply list is known to be empty; a null replies object or null list still
                    // shows it, because isEmpty() != true is true for null.
                    if (comment.parent != null && comment.replies?.comments?.isEmpty() != true) {
                        HorizontalDivider(
                            Modifier.fillMaxWidth(),
                            1.dp,
                            colorResource(R.color.divider_background)
                        )
                        CommentText(
                            text = "View Discussion",
                            modifier = Modifier
                                .padding(top = 14.dp, bottom = 14.dp)
                                .clickable {
                                    // Missing title, ids or url are sent as empty strings, so the
                                    // callback never gets a null.
                                    onViewDiscussionClick(
                                        comment.article.title ?: "",
                                        comment.id ?: "",
                                        comment.article.id ?: "",
                                        comment.article.url ?: ""
                                    )
                                }
                                .align(Alignment.CenterHorizontally),
                            color = LocalCommentsThemeColors.current.accentColor(),
                            fontWeight = FontWeight.ExtraLight,
                            fontFamily = LocalCommentsThemeColors.current.fontFamily,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
            }
        }
        // The loading footer is added only while hasMore is true, so a fully loaded list ends at
        // its last card.
        if (uiState.hasMore) {
            item(
                content = {
                    MyCommentsFooter()
                }
            )
        }
    }

    // The callback sends Close to the view model; the link receives the same list state that the
    // LazyColumn scrolls.
    ViewDiscussionLink(listState) {
        viewModel.handle(MyActivityPageView.UIEvent.Close)
    }
}


/**
 * Entry point for the screen: provides theme tokens, wires the view model's state and one-shot
 * effects to a modal bottom sheet, and chooses loading, empty or list content.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MyActivityScreen(
    userName: String,
    commentDesignToken: CommentsThemeColors,
    viewModel: MyActivityViewModel,
    termsAndConditionUrl: String,
    data: CommentTrackingMetaData? = null,
    navigationType: String = "COMMENTS",
    hasWriteComment: Boolean = true,
) {
    // Every LocalCommentsThemeColors.current read below, including those inside
    // MyActivityCommentsScreen, resolves to commentDesignToken because all of it is composed
    // inside this provider.
    CompositionLocalProvider(LocalCommentsThemeColors provides commentDesignToken) {
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        // None is the starting value, so the when below does nothing until the view model emits a
        // real effect.
        val uiEffect by viewModel.uiEffect.collectAsStateWithLifecycle(
            CommentPageView.UIEffect.None,
            LocalLifecycleOwner.current.lifecycle
        )
        // Keyed on Unit, so Init is sent once when the screen enters composition and not again on
        // recomposition.
        LaunchedEffect(Unit) {
            viewModel.handle(MyActivityPageView.UIEvent.Init)
        }
        DisposableEffect(Unit) {
            // Tracking also runs once per entry: with metadata the page view carries it, and
            // without it the default page view is tracked; onDispose has nothing to undo.
            data?.let { viewModel.trackPageView(it) } ?: viewModel.trackDefaultPageView()
            onDispose { }
        }

        // Holds which content the bottom sheet shows; it starts null, so the sheet is empty until
        // an effect or an edit tap sets it.
        var sheetState by remember { mutableStateOf<SheetState?>(null) }
        val coroutineScope = rememberCoroutineScope()
        val state = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
        // show and hide are suspend animations, so both lambdas launch them in the composition's
        // coroutine scope and return the Job.
        val closeSheet = { coroutineScope.launch { state.hide() } }
        val openSheetFull = { coroutineScope.launch { state.show() } }
        val context = LocalContext.current
        // The activity is wrapped in a WeakReference, so the view model holds it only weakly while
        // handling login.
        val onLoginClick = {
            viewModel.handle(MyActivityPageView.UIEvent.Login(WeakReference(context.findActivity())))
        }
        val onRegisterClick = {
            viewModel.handle(MyActivityPageView.UIEvent.Register(WeakReference(context.findActivity())))
        }
        val onCommentGuidelineClicked = {
            viewModel.handle(MyActivityPageView.UIEvent.CommentGuidelineClicked)
        }
        val onCommentTermsConditionClick = {
            viewModel.handle(MyActivityPageView.UIEvent.CommentTermsConditionClicked(termsAndConditionUrl))
        }

        // Only ON_RESUME is acted on: it is logged and forwarded as Resume; every other lifecycle
        // event is ignored.
        OnLifecycleEvent { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    DebugLog.log("OnRESUME")
                    viewModel.handle(MyActivityPageView.UIEvent.Resume)
                }

                else -> {}
            }
        }

        // Effects are handled during composition and consumed right after.
        when (uiEffect) {
            is MyActivityPageView.UIEffect.ShowSheet -> {
                // The Auth content is set before the sheet opens, so the sheet has content when it
                // slides up. Consuming the effect matters because this block runs on every
                // recomposition, and an unconsumed ShowSheet would call show again each time.
                sheetState = SheetState.Auth
                openSheetFull()
                viewModel.consumeEffect()
            }

            is MyActivityPageView.UIEffect.HideSheet -> {
                // Hiding leaves sheetState unchanged; the old content stays set until another
                // effect or edit replaces it.
                closeSheet()
                viewModel.consumeEffect()
            }

            is MyActivityPageView.UIEffect.RedirectToCommentGuideLines -> {
                val uriHandler = LocalUriHandler.current
                // The cast is needed because uiEffect is a delegated property, which Kotlin cannot
                // smart-cast; the url comes from the effect itself.
                uriHandler.openUri((uiEffect as MyActivityPageView.UIEffect.RedirectToCommentGuideLines).url)
                viewModel.consumeEffect()
            }

            is MyActivityPageView.UIEffect.RedirectToCommentTermsCondition -> {
                val uriHandler = LocalUriHandler.current
                // Same pattern as the guidelines branch: read the url from the effect, open it,
                // then consume the effect so it is not reopened on the next recomposition.
                uriHandler.openUri((uiEffect as MyActivityPageView.UIEffect.RedirectToCommentTermsCondition).url)
                viewModel.consumeEffect()
            }

            else -> {}
        }

        // The sheet wraps the whole screen: its content is picked from sheetState, and the screen
        // body sits behind it.
        ModalBottomSheetLayout(
            sheetState = state,
            sheetShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
            sheetContent = {
                sheetState?.let { s ->
                    when (s) {
                        is SheetState.Auth -> AuthScreenKt.AuthScreen(
                            { closeSheet() },
                            { onRegisterClick() },
                            { onLoginClick() },
                            currentComposer as k_2, 0
                        )

                        is SheetState.Guidelines -> {}
                        is SheetState.Edit -> {
                            // editableUntil arrives as a string and is turned into the minutes
                            // left to edit, which the edit screen counts down.
                            EditCommentScreen(
                                s.parentCommentId,
                                TimeUnit.MILLISECONDS.toMinutes(DateTimeUtils.toMillis(DateTimeUtils.parse(s.editableUntil)) - System.currentTimeMillis()),
                                closeSheet,
                                { parentCommentId, createdAt, commentBody, position, articleId ->
                                    viewModel.handle(
                                        MyActivityPageView.UIEvent.Edit(
                                            parentCommentId,
                                            createdAt,
                                            commentBody,
                                            position,
                                            articleId
                                        )
                                    )
                                },
                                s.commentBody,
                                s.position,
                                s.articleId
                            )
                        }

                        else -> {
                        }
                    }
                }
            },
            content = {
                Column {
                    // Loading wins over everything else. Otherwise an empty comment list shows the
                    // empty state, which is told the user is signed in when userId is non-null and
                    // non-empty. Any other case shows the list.
                    if (uiState.isLoading) {
                        LoadingScreenKt.LoadingScreen(LocalCommentsThemeColors.current.accentColor().value, currentComposer as k_2, 0, 0)
                    } else if (uiState.comments.collectAsState().value.isEmpty()) {
                        EmptyCommentsKt.emptyComments(
                            uiState.userName,
                            onCommentGuidelineClicked,
                            onCommentTermsConditionClick,
                            !uiState.userId.isNullOrEmpty(),
                            currentComposer, 0, 0
                        )
                    } else {
                        // The Box stacks the success banner over the list, aligned at the bottom
                        // centre.
                        Box(contentAlignment = Alignment.Center) {
                            Column {
                                MyActivityCommentsScreen(
                                    uiState = uiState,
                                    onEditClick = { parentCommentId, editableUntil, commentBody, position, articleId ->
                                        sheetState = SheetState.Edit(
                                            parentCommentId,
                                            editableUntil,
                                            commentBody,
                                            position,
                                            articleId
                                        )
                                        openSheetFull()
                                    },
                                    viewModel = viewModel,
                                    userName = userName,
                                    onCommentGuidelineClicked = onCommentGuidelineClicked,
                                    onCommentTermsConditionClick = onCommentTermsConditionClick,
                                    navigationType = navigationType,
                                    onViewDiscussionClick = { articleTitle, commentId, articleId, url ->
                                        try {
                                            // Any exception from building or starting the intent
                                            // is caught and logged under this tag, so a failed
                                            // launch leaves the user on this screen instead of
                                            // crashing; a null message is logged as "Unknown
                                            // error".
                                            val intent =
                                                Intent(
                                                    context,
                                                    ViewDiscussionActivity::class.java
                                                )
                                            intent.putExtra("article_title", articleTitle)
                                            intent.putExtra("comment_id", commentId)
                                            intent.putExtra("article_id", articleId)
                                            intent.putExtra("article_url", url)
                                            // When no tracking metadata was passed, these three
                                            // extras are put with null values.
                                            intent.putExtra("content_type", data?.contentType)
                                            intent.putExtra("has_video", data?.hasVideo)
                                            intent.putExtra("route", data?.route)
                                            intent.putExtra("dark_mode", hasWriteComment)
                                            intent.putExtra("terms_and_condition_url", termsAndConditionUrl)
                                            // Uses the composition's context, which is the one
                                            // findActivity resolves for login and register.
                                            context.startActivity(intent)
                                        } catch (e: Exception) {
                                            Log.e("ViewDiscussionActivity", e.localizedMessage ?: "Unknown error")
                                        }
                                    },
                                )
                            }
                            Column(Modifier.align(Alignment.BottomCenter)) {
                                // The banner stays up while showCommentPostedMessage is true; its
                                // dismiss action sends DismissSuccessMessage, and the view model
                                // decides when the flag clears.
                                if (uiState.showCommentPostedMessage) {
                                    SuccessMessageBanner(
                                        R.drawable.ic_checkroundedfilled,
                                        stringResource(R.string.comment_posted_success_msg),
                                        { viewModel.handle(MyActivityPageView.UIEvent.DismissSuccessMessage) },
                                        Modifier.padding(start = 16.dp, end = 16.dp)
                                    )
                                }
                            }
                        }
                    }
                }
            }
        )
    }
}
