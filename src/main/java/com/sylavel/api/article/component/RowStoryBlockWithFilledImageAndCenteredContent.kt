/*
 * Renders a news story as a list row through Compose. bind casts the holder to the Compose view
 * holder, maps the story to a header model, and sets a themed
 * StoryBlockWithFilledImageAndCenteredContent as the holder's content. The category colour is
 * chosen on each bind. The label text and label colour are passed only when the model's showLabel
 * is set, and null otherwise.
 */
package com.sylavel.api.article.component

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import com.sylavel.api.content.model.NewsStory
import app.story.StoryBlockWithFilledImageAndCenteredContent
import app.shared.KickerStyles as SectionCategories
import java.util.Locale
import theme.ThemedSurface
import app.theme.primaryTextColor as defaultColor
import theme.highlightColor
import article.newsstory.NewsStoryExtensionsKt

class RowStoryBlockWithFilledImageAndCenteredContent(
    context: Context,
    private val article: NewsStory,
    private val contentFactory: (() -> Unit)?
) : ComposeSectionRow(context, article, ArticleRow.ComponentType.HEALTH_PRIMARY_CONTENT) {

    override fun bind(holder: RecyclerView.ViewHolder?) {
        // The cast throws if the holder is null or of another type.
        val h = holder as ComposeSectionRow.ComposeViewHolder
        val s = NewsStoryExtensionsKt.toHeaderModel(newsStory)

        // setContent replaces any earlier composition, so a recycled holder shows only this story
        // after rebinding.
        h.composeView.setContent {
            ThemedSurface {
                // The category is uppercased with Locale.ROOT before the lookup, so "World" and
                // "WORLD" match the same entry on any device locale. A null category is looked up
                // as the empty string.
                StoryBlockWithFilledImageAndCenteredContent(
                    Modifier.padding(vertical = 18.dp),
                    s.title,
                    s.subtitle,
                    s.imageUrl,
                    s.byline,
                    s.category,
                    // categories in the list are drawn in the highlight colour
                    if ((SectionCategories.highlighted().contains(
                            s.category.orEmpty().uppercase(
                                Locale.ROOT)))) highlightColor else defaultColor,
                    highlightColor,
                    defaultColor,
                    defaultColor,
                    s.showLabel,
                    if ((s.showLabel)) s.label else null,
                    if ((s.showLabel)) s.labelColor else null
                )
            }
        }
    }

    /**
     * Returns true unconditionally, so every instance asks for the full span.
     */
    override fun isFullSpan(): Boolean {
        return true
    }
}
