/*
 * Shows an edit-mode banner with a per-minute countdown and a close button, above a PostComment
 * input prefilled with inputText. The countdown lives only in local state seeded from timerStatus.
 * Dismissing goes through the nullable dismiss callback. Submitting passes the typed text,
 * together with the fixed parameters, to onEditComment.
 */
package app.comments.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import featured.CommentsText
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import theme.SpaceAndColor

@Composable
fun EditScreen(
    parentCommentID: String,
    timerStatus: Long,
    dismiss: (() -> Job)?,
    onEditComment: (commentID: String, timerStatus: String, text: String, accountPushKey: Int, articleUrl: String) -> Unit,
    inputText: String = "",
    accountPushKey: Int,
    articleId: String,
) {
    // Starts at 0 and is only set to timerStatus inside the effect below, so the very first frame
    // can briefly read "0 minutes".
    var minutesLeftEdit by remember {
        mutableStateOf(0L)
    }

    // Built on every recomposition from minutesLeftEdit, so each decrement in the effect redraws
    // the banner text.
    val annotatedCountdownText = buildAnnotatedString {
        append("You’re editing a comment. \nYou have ")
        append(minutesLeftEdit.toString())
        append(" minutes left to edit.")
    }

    // Counts the remaining edit time down once per minute
    LaunchedEffect(key1 = true) {
        // Keyed on a constant, so the effect runs once while this composable stays composed, and
        // later timerStatus changes are not picked up. With timerStatus 3 it shows 3, then 2, 1
        // and 0 at one-minute steps, then stops. A value of 0 or less skips the loop and is shown
        // as given.
        minutesLeftEdit = timerStatus
        while(minutesLeftEdit > 0) {
            delay(60_000L)
            minutesLeftEdit -= 1
        }
    }

    val keyboardController = LocalSoftwareKeyboardController.current
    Column(Modifier) {
        Row(
            modifier = Modifier
                .background(SpaceAndColor.current.s8)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            CommentsText(
                text = annotatedCountdownText,
                color = SpaceAndColor.current.s1,
                fontSize = 14.sp,
                modifier = Modifier
                    .padding(start = 24.dp, top = 8.dp, bottom = 8.dp)
                    .align(Alignment.Bottom)
            )

            // Runs dismiss first if it is not null, ignoring the returned Job, then hides the soft
            // keyboard.
            IconButton(
                onClick = {
                    dismiss?.invoke()
                    keyboardController?.hide()
                },
                modifier = Modifier
                    .padding(
                        end = 8.dp
                    )
            ) {
                Icon(
                    painter = painterResource(id = ds.breakingnews.comments.R.drawable.commt_close_24),
                    contentDescription = "Edit comment",
                    modifier = Modifier
                )
            }
        }

        PostComment (
            onPostComment = { inputTextBox ->
                onEditComment.invoke(
                    parentCommentID,
                    timerStatus.toString(),
                    inputTextBox,
                    accountPushKey,
                    articleId,
                    )
            },
            commentText = inputText,
            onStart = dismiss
        )
    }
}
