/*
 * Shows a full-width banner with an icon and a message in inverse theme colors, then hides it on
 * its own. One remembered visibility flag starts true. A one-shot effect keyed on Unit clears the
 * flag after the delay and then calls the dismissal callback. AnimatedVisibility animates the row
 * out when the flag turns false.
 */
package app.comments.myactivity

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import featured.CommentsText
import kotlinx.coroutines.delay
import theme.LocalCommentsTheme

@Composable
fun CommentsPostSuccessfulNotification(
    @DrawableRes iconId: Int,
    message: String,
    onDismissCallback: () -> Unit,
    modifier: Modifier = Modifier,
) {

    // Remembering keeps the timer's write to the flag across recompositions; a fresh instance of
    // this composable starts visible again.
    var flag by remember { mutableStateOf(true) }

    // Hide the notification after six seconds and report the dismissal.
    LaunchedEffect(Unit) {
        // The value is milliseconds; if the composable leaves composition first, the effect is
        // cancelled here and the callback never runs.
        delay(6000)
        flag = false
        // This runs as soon as the flag flips, before the exit animation has finished.
        onDismissCallback()
    }

    AnimatedVisibility(flag) {

        Row(
            modifier
                .fillMaxWidth().wrapContentHeight()
                .background(
                    color = MaterialTheme.colorScheme.inverseSurface
                )
                .padding(12.dp),
            Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null description leaves the icon unannounced to screen readers; the message text
            // carries the meaning.
            Icon(
                painter = painterResource(iconId),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.inverseOnSurface
            )
            Spacer(Modifier.padding(end = 12.dp))


            CommentsText(
                text = message,
                modifier = Modifier,
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.inverseOnSurface,
                fontSize = 14.sp,
                fontFamily = LocalCommentsTheme.current.fontFamily,
                fontWeight = FontWeight.W400
            )
        }
    }
}
