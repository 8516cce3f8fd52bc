/*
 * A search field whose text is held by the caller. Each edit goes to onQueryChange, and the field
 * shows only query, so typed text appears once the caller passes it back.
 */
@file:JvmName("SearchBarKt")

package app.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.sylavel.adelaideadvertiser.R

/** A one-line search field: the query, the hint while it is empty, and a search icon. */
fun SearchBar(onQueryChange: (String) -> Unit, query: String, hint: Int, composer: Composer, changed: Int, defaults: Int) {
    // hint is a string resource id, looked up when the placeholder draws. singleLine keeps the
    // text on one line.
    TextField(
        value = query,
        onValueChange = onQueryChange,
        modifier = Modifier.fillMaxWidth(),
        placeholder = { Text(stringResource(hint)) },
        leadingIcon = { Icon(painterResource(R.drawable.ic_search), contentDescription = null) },
        singleLine = true
    )
}
