/*
 * Lays out a recipe's reviews sheet from a view model's review list and callbacks supplied by the
 * caller. The list is read as Compose state, so each new list from the model redraws the sheet.
 * The close icon and the two link texts only invoke their callbacks; dismissing the sheet and
 * opening pages are left to the caller.
 */
package torvitec.reviews

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sylavel.torvitec.R
import com.sylavel.torvitec.viewmodel.RecipeReviewsWebViewModel

/** The recipe's reviews sheet: its title, the reviews with their authors, and the guidelines and terms links. */
@Composable
fun SheetContent(
    title: String,
    subtitle: String,
    model: RecipeReviewsWebViewModel,
    onDismiss: () -> Unit,
    onCommentingGuidelines: () -> Unit,
    onTermsAndConditions: () -> Unit,
) {
    // Collecting the flow as state makes every emitted list recompose this column.
    val reviews by model.reviews.collectAsState()
    Column(Modifier.padding(16.dp)) {
        IconButton(onClick = onDismiss) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
        }
        Text(text = title)
        Text(text = subtitle)
        // An empty list still shows the guidelines and terms links below the message.
        if (reviews.isEmpty()) Text(text = stringResource(R.string.recipe_no_reviews))
        reviews.forEach { review ->
            Column(Modifier.padding(top = 8.dp)) {
                // A review with no author or no username shows an empty line.
                Text(text = review.author()?.username().orEmpty())
                Text(text = review.body().orEmpty())
            }
        }
        Text(text = stringResource(R.string.text_comment_guidelines), modifier = Modifier.clickable { onCommentingGuidelines() })
        Text(text = stringResource(R.string.text_comment_term_condition), modifier = Modifier.clickable { onTermsAndConditions() })
    }
}
