package uistate

import com.sylavel.api.content.model.NewsStory

/** What the reader does on the gift sheet: closes it (back to Idle) or asks for a gift link. */
sealed class GiftingUIEvent {
    object IdleEvent : GiftingUIEvent()

    data class GenerateLink(
        val description: String?,
        val sectionTitle: String,
        val title: String,
        val newsStory: NewsStory
    ) : GiftingUIEvent()
}
