package torvitec.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.sylavel.torvitec.R

/**
 * The recipe search field: a search icon that searches for the words typed, the field (each change
 * to onQueryChange, the placeholder while empty) and a close icon.
 */
@Composable
fun TasteSearchBar(
    modifier: Modifier = Modifier,
    isFocused: Boolean,
    query: String,
    onQueryChange: (String) -> Unit,
    onSearch: (String) -> Unit,
    placeholder: String,
    onCloseClick: () -> Unit,
) {
    Row(modifier = modifier) {
        Icon(
            painter = painterResource(R.drawable.ic_taste_ui_search_icon),
            contentDescription = null,
            modifier = Modifier.clickable { onSearch(query) },
        )
        TextField(
            value = query,
            onValueChange = onQueryChange,
            placeholder = { Text(text = placeholder) },
            singleLine = true,
        )
        Icon(
            painter = painterResource(R.drawable.ic_cancel_rounded),
            contentDescription = null,
            modifier = Modifier.clickable { onCloseClick() },
        )
    }
}
