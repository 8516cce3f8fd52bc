/*
 * Draws the related-story titles in a full-width column padded 16dp at the sides and 8dp top and
 * bottom, each in the theme's titleMedium style.
 */
package com.sylavel.api.article.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sylavel.api.content.model.MoreCoverage

/** The story's related stories, one title a line; a tap hands that story to [onClick]. */
internal fun MoreCoverageBlock(items: List<MoreCoverage>?, onClick: (MoreCoverage) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        // Null items give an empty padded column; clickable comes before the 8dp padding, so the
        // whole padded line takes the tap.
        items?.forEach { item ->
            Text(
                text = item.title,
                modifier = Modifier.fillMaxWidth().clickable { onClick(item) }.padding(vertical = 8.dp),
                style = MaterialTheme.typography.titleMedium
            )
        }
    }
}
