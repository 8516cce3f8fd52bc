/*
 * Draws a gifting bottom sheet in Compose and switches its body according to the gifting view
 * model's UI state. GiftingBottomSheet draws the fixed header, a close button and a tinted gift
 * image, then hands off to ShareButtonStatus. ShareButtonStatus collects the view model's uiState,
 * giftLimit and giftDetails flows and draws one branch per GiftState.UIState subtype. Button taps
 * send GiftingUIEvent values back to the view model and call the caller's callbacks, and each
 * change in the state flow recomposes the matching branch. shareLink turns a link into a
 * plain-text send chooser, and FilledButton is the rounded material3 Button used by most branches.
 */
package gifting.bottomsheet

import android.content.Intent

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import com.sylavel.adelaideadvertiser.R
import com.sylavel.commonapi.model.gifting.GiftDetailsResponse
import com.sylavel.handset.feature.gifting.viewmodel.GiftingViewModel

import com.sylavel.api.content.model.NewsStory

import components.Text

import fonts.bodyFontFamily
import fonts.headingFontFamily

import kotlinx.coroutines.launch

import screen.isSet

import styledtext.Text

import uistate.GiftState
import uistate.GiftingUIEvent

/**
 * Root of the sheet. The view model defaults to the Hilt-provided instance for the current owner,
 * so the header's close button and the body below share the same state unless a caller passes its
 * own model.
 */
@Composable
fun GiftingBottomSheet(
    logo: r0.c_2?,
    description: String?,
    title: String,
    sectionTitle: String,
    newsStory: NewsStory,
    model: GiftingViewModel = hiltViewModel(),
    onCloseIconClicked: () -> Unit,
    onShowErrorMessage: () -> Unit,
    onGenerateLinkClicked: () -> Unit,
    onShareLinkClicked: () -> Unit
) {

    // This scope is tied to this composition, so a job launched from the close button is cancelled
    // if the sheet leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Side padding for the body text and buttons: 32.dp when a logo is given and isSet() returns
    // true, otherwise 16.dp. A null logo makes the safe call yield null, and null == true is
    // false, so it also gets 16.dp.
    val padding = if (logo?.isSet() == true) 32.dp else 16.dp

    // Children are centred horizontally. This also centres the content that ShareButtonStatus
    // emits, because that function adds no layout of its own.
    Column(
        modifier = Modifier
            .background(colorResource(id = R.color.bottom_sheet_background)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The Box fills the width so that the close button can be pinned to the end edge.
        Box(modifier = Modifier.fillMaxWidth()) {
            // Closing runs two steps in one coroutine: the view model gets IdleEvent first, and
            // then the caller's close callback runs.
            IconButton(
                onClick = {
                    coroutineScope.launch {
                        // IdleEvent is the same event that the Continue button in the
                        // RemainingAllowance branch sends.
                        model.onUiEvent(GiftingUIEvent.IdleEvent)
                        onCloseIconClicked()
                    }
                },
                modifier = Modifier.align(Alignment.CenterEnd)
            ) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = null
                )
            }
        }

        // Decorative gift image, sized to its drawable and tinted with the gift icon colour
        // resource.
        Image(
            painter = painterResource(id = R.drawable.ic_gift_layout),
            contentDescription = null,
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.CenterHorizontally),
            colorFilter = ColorFilter.tint(
                colorResource(
                    id = R.color.gift_icon_color_tint
                )
            )
        )
        // Everything the state body needs is forwarded unchanged, and the padding computed above
        // becomes horizontalPadding.
        ShareButtonStatus(
            giftingViewModel = model,
            horizontalPadding = padding,
            description = description,
            title = title,
            sectionTitle = sectionTitle,
            newsStory = newsStory,
            onCloseIconClicked = onCloseIconClicked,
            onShowErrorMessage = onShowErrorMessage,
            onGenerateLinkClicked = onGenerateLinkClicked,
            onShareLinkClicked = onShareLinkClicked
        )
    }
}

/**
 * Emits its children straight into the caller's Column, so they stack vertically and use that
 * Column's centring. One branch of the when below is drawn per state; any state not listed draws
 * nothing.
 */
@Composable
fun ShareButtonStatus(
    giftingViewModel: GiftingViewModel,
    horizontalPadding: Dp,
    description: String?,
    title: String,
    sectionTitle: String,
    newsStory: NewsStory,
    onCloseIconClicked: () -> Unit,
    onShowErrorMessage: () -> Unit,
    onGenerateLinkClicked: () -> Unit,
    onShareLinkClicked: () -> Unit
) {
    // The launcher is registered during composition, which is why it is created here and handed to
    // shareLink instead of being built at click time. Its result callback is empty, so whatever
    // the chooser returns is dropped.
    val shareLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    }
    // A property delegated with by cannot be smart cast, so the Idle branch below casts state
    // explicitly to read axnEvent.
    val state by giftingViewModel.uiState.collectAsState()
    // Nullable gift limit used as a format argument. Each use site picks its own fallback when it
    // is null.
    val giftLimit = giftingViewModel.giftLimit.collectAsState().value
    // giftDetails supplies remainingAllowance, nextCycleExpiry and pathWithToken. Any of them
    // falls back to an empty string when the details are null.
    val giftInfo: GiftDetailsResponse? = giftingViewModel.giftDetails.collectAsState().value
    // Used only by the Continue button in the RemainingAllowance branch.
    val coroutineScope = rememberCoroutineScope()

    val snackbarHostState = remember { SnackbarHostState() }
    // Each branch reads the current values of giftLimit and giftInfo, so a new emission from
    // either flow also redraws the branch.
    when (state) {
        is GiftState.UIState.Idle -> {
            (state as GiftState.UIState.Idle).axnEvent?.let {
                // The effect is keyed on the axnEvent value. onShowErrorMessage runs once for each
                // distinct non-null value, is not repeated on recomposition with the same value,
                // and does not run at all while axnEvent is null.
                LaunchedEffect(it) {
                    onShowErrorMessage.invoke()
                }
            }

            // Heading shown in both the Idle and Loading states.
            Text(
                text = stringResource(id = R.string.gift_title),
                modifier = Modifier.padding(top = 16.dp),
                color = colorResource(id = R.color.gifting_text_color),
                fontSize = 24.sp,
                fontWeight = FontWeight.Companion.a(),
                fontFamily = headingFontFamily()
            )
            // gift_free_article is formatted with the gift limit. When giftLimit is null, an empty
            // string is passed in its place.
            Text(
                text = stringResource(
                    id = R.string.gift_free_article,
                    giftLimit ?: ""
                ),
                modifier = Modifier
                    .padding(
                        start = horizontalPadding,
                        top = 8.dp,
                        end = horizontalPadding,
                        bottom = 24.dp
                    ),
                color = colorResource(id = R.color.gifting_text_color),
                fontSize = 16.sp,
                fontWeight = FontWeight.Companion.d(),
                fontFamily = bodyFontFamily(),
                style = TextStyle(textAlign = TextAlign.Center)
            )

            // The caller's callback runs first, then GenerateLink is sent. GenerateLink carries
            // description, sectionTitle, title and newsStory in that order, as this function
            // received them.
            FilledButton(
                modifier = Modifier
                    .padding(
                        start = horizontalPadding,
                        end = horizontalPadding
                    )
                    .fillMaxWidth(),
                onClick = {
                    onGenerateLinkClicked.invoke()
                    giftingViewModel.onUiEvent(
                        GiftingUIEvent.GenerateLink(
                            description,
                            sectionTitle,
                            title,
                            newsStory
                        )
                    )
                },
                cornerRadius = 40,
                text = {
                    Text(
                        text = stringResource(id = R.string.gift_share),
                        color = colorResource(id = com.brightcove.player.R.color.white),
                        fontSize = 16.sp,
                        fontFamily = bodyFontFamily(),
                        maxLines = 2
                    )
                },
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(id = R.color.gift_button_background)
                )
            )

            // Footer note formatted with the gift limit. In this branch a null limit is replaced
            // by the Int 10.
            Text(
                text = stringResource(
                    id = R.string.access_link,
                    giftLimit ?: 10
                ),
                modifier = Modifier
                    .padding(
                        start = horizontalPadding,
                        top = 16.dp,
                        end = horizontalPadding,
                        bottom = 46.dp
                    ),
                color = colorResource(id = R.color.gifting_text_color_gray),
                fontSize = 12.sp,
                fontWeight = FontWeight.Companion.d(),
                fontFamily = bodyFontFamily(),
                style = TextStyle(textAlign = TextAlign.Center)
            )
        }
        is GiftState.UIState.Loading -> {
            // The Loading branch repeats the Idle heading and subtitle, so only the button content
            // changes while loading.
            Text(
                text = stringResource(id = R.string.gift_title),
                modifier = Modifier.padding(top = 16.dp),
                color = colorResource(id = R.color.gifting_text_color),
                fontSize = 24.sp,
                fontWeight = FontWeight.Companion.a(),
                fontFamily = headingFontFamily()
            )
            Text(
                text = stringResource(
                    id = R.string.gift_free_article,
                    giftLimit ?: ""
                ),
                modifier = Modifier
                    .padding(
                        start = horizontalPadding,
                        top = 8.dp,
                        end = horizontalPadding,
                        bottom = 24.dp
                    ),
                color = colorResource(id = R.color.gifting_text_color),
                fontSize = 16.sp,
                fontWeight = FontWeight.Companion.d(),
                fontFamily = bodyFontFamily(),
                style = TextStyle(textAlign = TextAlign.Center)
            )

            // The button keeps its normal colours, because enabled stays at its default of true.
            // Its onClick is empty, so taps do nothing until the state moves on.
            FilledButton(
                modifier = Modifier
                    .padding(
                        start = horizontalPadding,
                        end = horizontalPadding
                    )
                    .fillMaxWidth(),
                onClick = {},
                cornerRadius = 40,
                text = {
                    CircularProgressIndicator(
                        modifier = Modifier.size(24.dp),
                        color = Color.White
                    )
                },
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(id = R.color.gift_button_background)
                )
            )

            // Same footer as Idle. Here a null limit is replaced by the String "10".
            Text(
                text = stringResource(
                    id = R.string.access_link,
                    giftLimit ?: "10"
                ),
                modifier = Modifier
                    .padding(
                        start = horizontalPadding,
                        top = 16.dp,
                        end = horizontalPadding,
                        bottom = 46.dp
                    ),
                color = colorResource(id = R.color.gifting_text_color_gray),
                fontSize = 12.sp,
                fontWeight = FontWeight.Companion.d(),
                fontFamily = bodyFontFamily(),
                style = TextStyle(textAlign = TextAlign.Center)
            )
        }
        is GiftState.UIState.LinkGenerated -> {
            // Word form for the allowance sentence. A remainingAllowance of 1 gives "gift", any
            // other value (for example 0 or 3) gives "gifts", and null giftInfo also gives
            // "gifts".
            val tempString = giftInfo?.run {
                when (remainingAllowance) {
                    1 -> "gift"
                    else -> "gifts"
                }
            } ?: "gifts"

            // Heading for a freshly generated link.
            Text(
                text = stringResource(id = R.string.gift_title_now),
                modifier = Modifier.padding(top = 16.dp),
                color = colorResource(id = R.color.gifting_text_color),
                fontSize = 24.sp,
                fontWeight = FontWeight.Companion.a(),
                fontFamily = headingFontFamily()
            )

            // Typed Any because the value is either the details' remainingAllowance or the empty
            // String fallback. Its toString() is what gets searched for below.
            val remainingAllowance: Any = giftInfo?.remainingAllowance ?: ""
            // formatExpiryDate gets nextCycleExpiry, or an empty string when there are no details.
            // What it returns for an empty input is decided by the view model.
            val expiryDate = giftingViewModel.formatExpiryDate(
                giftInfo?.nextCycleExpiry ?: ""
            )
            // The full sentence is formatted first. The three inserted values are then located
            // inside it so they can be styled separately.
            val textToDysplay = stringResource(
                id = R.string.you_have_free_article_text,
                remainingAllowance,
                tempString,
                expiryDate
            )

            // Rebuilds the sentence piece by piece: plain text up to each inserted value, then the
            // value itself in spanStyle, then any remaining tail.
            val annotatedString = buildAnnotatedString {

                // Style applied only to the three inserted values. The Text below supplies the
                // style for the surrounding words.
                val spanStyle = SpanStyle(
                    color = colorResource(id = R.color.gifting_text_color),
                    fontWeight = FontWeight.Companion.a(),
                    fontFamily = bodyFontFamily()
                )

                // Cursor into textToDysplay. Everything before it has already been appended.
                var lastPosition = 0

                // Appends the text up to the next occurrence of the segment, then the segment in the span style
                fun appendStyledSpan(segment: String) {
                    // Searching from lastPosition finds the first match at or after the cursor.
                    // With "You have 3 gifts" and segment "3", indexOf returns 9, so "You have "
                    // is appended plain, "3" is appended styled, and the cursor moves to 10. The
                    // next search for "gifts" then finds index 11.
                    val startIndex = textToDysplay.indexOf(segment, lastPosition)
                    // When the segment is not found (-1), nothing is appended and the cursor stays
                    // put, so that text later goes out unstyled with the tail. An empty segment
                    // matches at the cursor itself and appends nothing visible.
                    if (startIndex >= 0) {
                        append(textToDysplay.substring(lastPosition, startIndex))
                        withStyle(spanStyle) {
                            append(segment)
                        }
                        // Moves the cursor past the styled segment, so later searches cannot match
                        // inside it.
                        lastPosition = startIndex + segment.length
                    }
                }

                // The calls must follow the order in which the values appear in the formatted
                // string. A segment placed before an earlier one in the template would be searched
                // for past its position and stay unstyled.
                appendStyledSpan(remainingAllowance.toString())
                appendStyledSpan(tempString)
                appendStyledSpan(expiryDate)

                // Appends whatever follows the last match. When nothing matched, this is the whole
                // string from index 0.
                if (lastPosition < textToDysplay.length) {
                    append(textToDysplay.substring(lastPosition))
                }
            }

            // The colour and weight set here apply to the unstyled parts. The spans override them
            // for the three values.
            Text(
                text = annotatedString,
                modifier = Modifier
                    .padding(
                        start = horizontalPadding,
                        top = 8.dp,
                        end = horizontalPadding,
                        bottom = 16.dp
                    ),
                color = colorResource(id = R.color.gifting_text_color),
                fontSize = 16.sp,
                fontWeight = FontWeight.Companion.d(),
                fontFamily = bodyFontFamily(),
                style = TextStyle(textAlign = TextAlign.Center)
            )

            // Pill-shaped bar, 48.dp high with 25.dp corners, holding the link on the left and a
            // share button on the right.
            Row(
                modifier = Modifier
                    .padding(
                        start = 32.dp,
                        end = 32.dp
                    )
                    .fillMaxWidth()
                    .height(48.dp)
                    .background(
                        color = colorResource(id = R.color.custom_box_background),
                        shape = RoundedCornerShape(25.dp)
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weights of 264 and 100 split the bar's width, so the link area takes 264/364,
                // about 72.5%, and the share area takes the rest.
                Box(
                    modifier = Modifier
                        .weight(264f)
                        .fillMaxHeight()
                        .padding(horizontal = 8.dp)
                ) {
                    Box(modifier = Modifier.align(Alignment.Center)) {
                        // SelectionContainer lets the user select and copy the link text. The link
                        // is kept to one line and cut off with an ellipsis.
                        SelectionContainer {
                            Text(
                                text = giftInfo?.pathWithToken ?: "",
                                modifier = Modifier.align(Alignment.Center),
                                color = colorResource(id = R.color.gifting_link_color),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Companion.a(),
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                    }
                }

                // Only the end corners are rounded, so that this area lines up with the bar's
                // right-hand curve.
                Box(
                    modifier = Modifier
                        .weight(100f)
                        .fillMaxHeight()
                        .background(
                            color = colorResource(id = R.color.gift_button_background),
                            shape = RoundedCornerShape(
                                topEnd = 25.dp,
                                bottomEnd = 25.dp
                            )
                        )
                        .clickable {
                            // The click runs three steps in order: the caller's close callback,
                            // the share chooser for the tokenised link (or an empty string when
                            // there are no details), and then onShareLinkClicked.
                            onCloseIconClicked.invoke()
                            shareLink(
                                url = giftInfo?.pathWithToken ?: "",
                                shareLauncher = shareLauncher,
                                title = title
                            )
                            onShareLinkClicked.invoke()
                        }
                ) {
                    Row(modifier = Modifier.align(Alignment.Center)) {
                        Image(
                            painter = painterResource(id = R.drawable.share_rounded_filled),
                            contentDescription = "share",
                            modifier = Modifier.padding(start = 8.dp),
                            colorFilter = ColorFilter.tint(
                                colorResource(
                                    id = com.brightcove.player.R.color.white
                                )
                            )
                        )
                        Text(
                            text = stringResource(id = R.string.gift_share),
                            modifier = Modifier.padding(start = 8.dp),
                            color = colorResource(id = com.brightcove.player.R.color.white),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Companion.e(),
                            fontFamily = bodyFontFamily(),
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }

            // Footer note. A null limit is replaced by "10".
            Text(
                text = stringResource(
                    id = R.string.access_link,
                    giftLimit ?: "10"
                ),
                modifier = Modifier
                    .padding(
                        start = horizontalPadding,
                        top = 16.dp,
                        end = horizontalPadding,
                        bottom = 46.dp
                    ),
                color = colorResource(id = R.color.gifting_text_color_gray),
                fontSize = 12.sp,
                fontWeight = FontWeight.Companion.d(),
                fontFamily = bodyFontFamily(),
                style = TextStyle(textAlign = TextAlign.Center)
            )
        }
        is GiftState.UIState.LimitReached -> {
            // LimitReached shows the next cycle's formatted expiry inside gift_reached_limit. No
            // share or generate button is offered.
            Text(
                text = stringResource(
                    id = R.string.gift_reached_limit,
                    giftingViewModel.formatExpiryDate(
                        giftInfo?.nextCycleExpiry
                            ?: ""
                    )
                ),
                modifier = Modifier
                    .padding(
                        start = horizontalPadding,
                        top = 32.dp,
                        end = horizontalPadding,
                        bottom = 24.dp
                    ),
                color = colorResource(id = R.color.gifting_text_color),
                fontSize = 24.sp,
                fontWeight = FontWeight.Companion.d(),
                fontFamily = bodyFontFamily(),
                style = TextStyle(textAlign = TextAlign.Center)
            )
            // gifting_expired takes three arguments: the app name string, the gift limit (or
            // "10"), and the formatted expiry. They must stay in the order the resource's
            // placeholders expect.
            Text(
                text = stringResource(
                    id = R.string.gifting_expired,
                    stringResource(id = com.sollario.readerui.R.string.app_name),
                    giftLimit ?: "10",
                    giftingViewModel.formatExpiryDate(
                        giftInfo?.nextCycleExpiry
                            ?: ""
                    )
                ),
                modifier = Modifier
                    .padding(
                        start = horizontalPadding,
                        top = 8.dp,
                        end = horizontalPadding,
                        bottom = 24.dp
                    ),
                color = colorResource(id = R.color.gifting_text_color),
                fontSize = 16.sp,
                fontWeight = FontWeight.Companion.d(),
                fontFamily = bodyFontFamily(),
                style = TextStyle(textAlign = TextAlign.Center)
            )

            // Button to close
            FilledButton(
                modifier = Modifier
                    .padding(
                        start = horizontalPadding,
                        end = horizontalPadding,
                        bottom = 24.dp
                    )
                    .fillMaxWidth(),
                onClick = { onCloseIconClicked.invoke() },
                cornerRadius = 40,
                text = {
                    Text(
                        text = stringResource(id = R.string.gift_continue),
                        color = colorResource(id = com.brightcove.player.R.color.white),
                        fontSize = 16.sp,
                        fontFamily = bodyFontFamily(),
                        maxLines = 2
                    )
                },
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(id = R.color.gift_button_background)
                )
            )
        }
        is GiftState.UIState.LinkAlreadyGenerated -> {
            // Heading for a link generated earlier, with the formatted expiry inserted. Unlike the
            // other headings, it has only vertical padding.
            Text(
                text = stringResource(
                    id = R.string.last_link_text,
                    giftingViewModel.formatExpiryDate(
                        giftInfo?.nextCycleExpiry
                            ?: ""
                    )
                ),
                modifier = Modifier
                    .padding(
                        top = 16.dp,
                        bottom = 16.dp
                    ),
                color = colorResource(id = R.color.gifting_text_color),
                fontSize = 24.sp,
                fontWeight = FontWeight.Companion.a(),
                fontFamily = headingFontFamily(),
                style = TextStyle(textAlign = TextAlign.Center)
            )

            // Same link-and-share bar as LinkGenerated. Here the link text uses the gray text
            // colour.
            Row(
                modifier = Modifier
                    .padding(
                        start = 32.dp,
                        end = 32.dp
                    )
                    .fillMaxWidth()
                    .height(48.dp)
                    .background(
                        color = colorResource(id = R.color.custom_box_background),
                        shape = RoundedCornerShape(25.dp)
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .weight(264f)
                        .fillMaxHeight()
                        .padding(horizontal = 8.dp)
                ) {
                    Box(modifier = Modifier.align(Alignment.Center)) {
                        SelectionContainer {
                            Text(
                                text = giftInfo?.pathWithToken ?: "",
                                modifier = Modifier.align(Alignment.Center),
                                color = colorResource(id = R.color.gifting_text_color_gray),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Companion.a(),
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                    }
                }

                // Clicking this share area calls the close callback and then shareLink.
                // onShareLinkClicked is not called in this branch.
                Box(
                    modifier = Modifier
                        .weight(100f)
                        .fillMaxHeight()
                        .background(
                            color = colorResource(id = R.color.gift_button_background),
                            shape = RoundedCornerShape(
                                topEnd = 25.dp,
                                bottomEnd = 25.dp
                            )
                        )
                        .clickable {
                            onCloseIconClicked.invoke()
                            shareLink(
                                url = giftInfo?.pathWithToken ?: "",
                                shareLauncher = shareLauncher,
                                title = title
                            )
                        }
                ) {
                    Row(modifier = Modifier.align(Alignment.Center)) {
                        Image(
                            painter = painterResource(id = R.drawable.share_rounded_filled),
                            contentDescription = "share",
                            modifier = Modifier.padding(start = 8.dp),
                            colorFilter = ColorFilter.tint(
                                colorResource(
                                    id = com.brightcove.player.R.color.white
                                )
                            )
                        )
                        // The label here uses the gifting text colour, not white.
                        Text(
                            text = stringResource(id = R.string.gift_share),
                            modifier = Modifier.padding(start = 8.dp),
                            color = colorResource(id = R.color.gifting_text_color),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Companion.e(),
                            fontFamily = bodyFontFamily(),
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }

            // Footer note. A null limit is replaced by "10".
            Text(
                text = stringResource(
                    id = R.string.access_link,
                    giftLimit ?: "10"
                ),
                modifier = Modifier
                    .padding(
                        start = horizontalPadding,
                        top = 16.dp,
                        end = horizontalPadding,
                        bottom = 46.dp
                    ),
                color = colorResource(id = R.color.gifting_text_color_gray),
                fontSize = 12.sp,
                fontWeight = FontWeight.Companion.d(),
                fontFamily = bodyFontFamily(),
                style = TextStyle(textAlign = TextAlign.Center)
            )
        }
        is GiftState.UIState.RemainingAllowance -> {
            // Sentence formatted with the remaining allowance (or an empty string) and the
            // formatted expiry. This branch sets no font family.
            Text(
                text = stringResource(
                    id = R.string.you_have_free_article,
                    giftInfo?.remainingAllowance ?: "",
                    giftingViewModel.formatExpiryDate(
                        giftInfo?.nextCycleExpiry
                            ?: ""
                    )
                ),
                modifier = Modifier
                    .padding(
                        start = horizontalPadding,
                        top = 32.dp,
                        end = horizontalPadding,
                        bottom = 24.dp
                    ),
                color = colorResource(id = R.color.gifting_text_color),
                fontSize = 24.sp,
                fontWeight = FontWeight.Companion.d()
            )
            // Continue sends IdleEvent from a coroutine. The state flow then decides which branch
            // is drawn next. No caller callback is called here.
            FilledButton(
                modifier = Modifier
                    .padding(
                        start = horizontalPadding,
                        end = horizontalPadding
                    )
                    .fillMaxWidth(),
                onClick = {
                    coroutineScope.launch {
                        // The event is sent through the view model only. The sheet stays open,
                        // unlike the header's close button.
                        giftingViewModel.onUiEvent(GiftingUIEvent.IdleEvent)
                    }
                },
                cornerRadius = 40,
                text = {
                    Text(
                        text = stringResource(id = R.string.gift_continue),
                        color = colorResource(id = com.brightcove.player.R.color.white),
                        fontSize = 16.sp,
                        fontFamily = bodyFontFamily(),
                        maxLines = 2
                    )
                },
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(id = R.color.gift_button_background)
                )
            )

            // Footer note with a larger font and more top padding than the other branches. A null
            // limit is replaced by "10".
            Text(
                text = stringResource(
                    id = R.string.access_link,
                    giftLimit ?: "10"
                ),
                modifier = Modifier
                    .padding(
                        start = horizontalPadding,
                        top = 32.dp,
                        end = horizontalPadding,
                        bottom = 46.dp
                    ),
                color = colorResource(id = R.color.gifting_text_color_gray),
                fontSize = 16.sp,
                fontWeight = FontWeight.Companion.d()
            )
        }

        else -> {
        }
    }

}

/**
 * Builds a plain-text ACTION_SEND intent with the link as its body, wraps it in a system chooser,
 * and starts it through a launcher that was registered during composition.
 */
fun shareLink(url: String, shareLauncher: ActivityResultLauncher<Intent>, title: String) {
    val shareIntent = Intent(Intent.ACTION_SEND)
    shareIntent.type = "text/plain"
    // An empty title adds no title or subject extras, so the receiving app sees only the link
    // text.
    if (title.isNotEmpty()) {
        shareIntent.putExtra(Intent.EXTRA_TITLE, title)
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, title)
    }
    // The link is passed unchanged, including an empty string when the caller had no link.
    shareIntent.putExtra(Intent.EXTRA_TEXT, url)
    // createChooser shows the app picker each time, titled "Share URL", instead of jumping
    // straight to a default app.
    val shareChooser = Intent.createChooser(shareIntent, "Share URL")
    // The chooser's result goes to the launcher's callback, which is empty in ShareButtonStatus.
    shareLauncher.launch(shareChooser)
}

/**
 * Thin wrapper around the material3 Button. The default modifier (full width, 48.dp high) applies
 * only when the caller passes none; a caller's modifier replaces it entirely. cornerRadius is read
 * as dp, so 40 gives 40.dp corners and the default 0 gives square corners.
 */
@Composable
fun FilledButton(
    modifier: Modifier = Modifier
        .fillMaxWidth()
        .height(48.dp),
    onClick: () -> Unit,
    enabled: Boolean = true,
    cornerRadius: Int = 0,
    text: @Composable RowScope.() -> Unit,
    colors: ButtonColors
) {
    // enabled and colors are passed straight through. The shape is rebuilt from cornerRadius on
    // each composition.
    Button(
        onClick = { onClick() },
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(cornerRadius.dp),
        colors = colors
    ) {
        // The text slot runs inside the Button's RowScope, so callers can place plain text or any
        // other content, such as a progress spinner.
        text()
    }
}
