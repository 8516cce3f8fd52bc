/*
 * Renders a comment composer: a bordered card holding a text field capped at 2000 characters, a
 * live character counter, an optional Cancel action and a Post action. The typed text lives in one
 * remembered TextFieldValue. It is reset whenever commentText changes, with an "@" prefix when
 * isReplyComment is true. Post and Cancel both hide the keyboard, call onStart, empty the field
 * and clear focus. Only Post hands the text to onPostComment, and only when the text is not blank.
 */
@file:JvmName("PostCommentKt")
package app.comments.component

import android.view.KeyEvent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.nativeKeyCode
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sylavel.comments.R
import common.AppText
import kotlinx.coroutines.Job
import theme.LocalCommentsColors

/**
 * Post comment composable
 */
@Composable
fun PostComment(
    onPostComment: (String) -> Unit,
    commentText: String = "",
    onStart: (() -> Job)? = null,
    isReplyComment: Boolean = false,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // The remember has no key, so this initial value is set only once. The LaunchedEffect below
    // runs on first composition and overwrites it, for example turning "sam" into "@sam" for a
    // reply. A plain TextFieldValue(text) puts the cursor at position 0.
    var comment by remember { mutableStateOf(TextFieldValue(commentText)) }
    val inputFocusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current

    // Keyed only on commentText, so changing isReplyComment alone does not rerun it. Passing the
    // same commentText again does not overwrite what the user has typed.
    LaunchedEffect(commentText) {
        comment = if (isReplyComment) TextFieldValue("@$commentText") else TextFieldValue(commentText)
    }

    // imePadding keeps the divider and card above the on-screen keyboard while it is open.
    Column(modifier = Modifier.imePadding()) {
        HorizontalDivider(color = LocalCommentsColors.current.borderColor)
        Surface(color = MaterialTheme.colorScheme.surface) {
            Card(
                modifier = Modifier
                    .padding(horizontal = 24.dp, vertical = 16.dp)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                shape = RoundedCornerShape(8.dp),
                border = BorderStroke(1.dp, LocalCommentsColors.current.borderColor),
            ) {
                // Only the state holder is remembered. Its value is recomputed from the current
                // text on every recomposition, so it always mirrors whether the trimmed text is
                // non-empty. For example, "   " gives false.
                val hasComment = remember { mutableStateOf(false) }
                Column(modifier = Modifier.fillMaxWidth()) {
                    // The field grows with its content up to a third of the screen height. For
                    // example, on a 900dp-tall screen it stops growing at 300dp.
                    val maxHeight = LocalConfiguration.current.screenHeightDp.dp / 3
                    hasComment.value = comment.text.trim().isNotEmpty()
                    TextField(
                        value = comment,
                        onValueChange = { newText ->
                            if (newText.text.length <= 2000) {
                                // An edit that would push the text past 2000 characters is dropped
                                // entirely rather than truncated. For example, pasting 10
                                // characters into a 1995-character comment leaves the old 1995
                                // characters unchanged.
                                comment = newText
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(min = 0.dp, max = maxHeight)
                            .align(Alignment.Start)
                            .focusRequester(inputFocusRequester)
                            .onKeyEvent { event ->
                                // Back press hides the keyboard and clears focus instead of leaving the field focused
                                if (event.key.nativeKeyCode == KeyEvent.KEYCODE_BACK) {
                                    // The check does not look at the event type, so both the
                                    // key-down and key-up of Back take this branch.
                                    keyboardController?.hide()
                                    focusManager.clearFocus()
                                    // Returning true consumes the Back event so it is not passed
                                    // on. Every other key returns false and goes through to normal
                                    // handling.
                                    true
                                } else {
                                    false
                                }
                            },
                        textStyle = TextStyle(
                            color = MaterialTheme.colorScheme.onSurface,
                            fontWeight = FontWeight.Normal,
                        ),
                        placeholder = { Text(text = stringResource(R.string.text_add_comment)) },
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Sentences,
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Default,
                        ),
                        colors = TextFieldDefaults.colors(
                            focusedContainerColor = MaterialTheme.colorScheme.surface,
                            unfocusedContainerColor = MaterialTheme.colorScheme.surface,
                            disabledContainerColor = MaterialTheme.colorScheme.surface,
                            focusedIndicatorColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent,
                            disabledIndicatorColor = Color.Transparent,
                        ),
                    )
                    // Footer strip: the counter is aligned to the start, and the Cancel/Post row
                    // is aligned to the end of the same Box.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(MaterialTheme.colorScheme.surface)
                    ) {
                        // Counts the raw length, including spaces and any "@" prefix. For example,
                        // "@sam " shows 5/2000.
                        AppText(
                            text = "${comment.text.length}/2000",
                            modifier = Modifier
                                .align(Alignment.CenterStart)
                                .padding(start = 16.dp, top = 8.dp, bottom = 8.dp),
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = LocalCommentsColors.current.fontFamily,
                        )
                        Row(
                            modifier = Modifier
                                .wrapContentWidth()
                                .align(Alignment.CenterEnd),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Post is drawn in the accent color only when the trimmed text is
                            // non-empty. Otherwise it stays visible and clickable but uses the
                            // disabled color.
                            val postColor = if (hasComment.value) {
                                LocalCommentsColors.current.accentColor
                            } else {
                                LocalCommentsColors.current.disabledColor
                            }
                            // Cancel appears under the same condition that colors Post, so it is
                            // hidden whenever the field is blank.
                            if (comment.text.trim().isNotEmpty()) {
                                AppText(
                                    text = stringResource(R.string.text_cancel),
                                    modifier = Modifier
                                        .padding(end = 16.dp)
                                        .clickable {
                                            // The keyboard is hidden before onStart is called. The
                                            // Job that onStart returns is ignored.
                                            keyboardController?.hide()
                                            onStart?.invoke()
                                            // Emptying the field does not change commentText, so
                                            // the LaunchedEffect does not refill it. The text
                                            // comes back only when a different commentText
                                            // arrives.
                                            comment = TextFieldValue("")
                                            focusManager.clearFocus()
                                        },
                                    color = LocalCommentsColors.current.accentColor,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = LocalCommentsColors.current.fontFamily,
                                    style = MaterialTheme.typography.bodyMedium,
                                )
                            }
                            // Post is always composed, so the blank-text check has to be repeated
                            // inside its click handler.
                            AppText(
                                text = stringResource(R.string.text_post),
                                modifier = Modifier
                                    .padding(end = 16.dp)
                                    .clickable {
                                        // Guards against a click on the greyed-out Post, which
                                        // would otherwise send a blank comment.
                                        if (comment.text.trim().isNotEmpty()) {
                                            keyboardController?.hide()
                                            // onStart runs before onPostComment, matching the
                                            // order used by Cancel.
                                            onStart?.invoke()
                                            // The untrimmed text is passed on. For example, "  hi
                                            // " is sent with its surrounding spaces.
                                            onPostComment(comment.text)
                                            // The field is emptied only after onPostComment has
                                            // read the text. Clearing it first would send an empty
                                            // string.
                                            comment = TextFieldValue("")
                                            focusManager.clearFocus()
                                        }
                                    },
                                color = postColor,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = LocalCommentsColors.current.fontFamily,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                        }
                    }
                }
            }
        }
    }
}
