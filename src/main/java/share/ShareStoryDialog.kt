package share

import android.app.Activity
import com.sylavel.api.content.model.NewsStory
import com.sylavel.handset.utils.AppUtils
import tracking.TrackingContext

/**
 * The share sheet for a story held down in a feed: offers its link to the system's share sheet
 * and tracks the share from the feed it was in.
 */
class ShareStoryDialog(
    private val activity: Activity,
    private val story: NewsStory,
    private val entryPoint: String,
    private val trackingContext: TrackingContext,
) {
    fun show() {
        AppUtils.shareArticle(trackingContext, activity, entryPoint, story)
    }
}
