package com.sylavel.handset.utils

import android.widget.ImageView
import com.sylavel.api.content.model.NewsStory
import tracking.TrackingContext

/**
 * The save button of an article screen, bound as the saved-articles section's button.
 */
object SaveArticleHelper {
    fun bindSaveButton(trackingContext: TrackingContext, story: NewsStory?, button: ImageView?) {
        SavedArticlesUtils.SavedArticlesHelper.showSaveButtonDefault(
            SavedArticlesUtils.instance, trackingContext, story, button, null, 8, null
        )
    }
}
