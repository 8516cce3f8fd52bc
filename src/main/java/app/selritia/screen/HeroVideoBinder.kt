/*
 * Binds a hero video model into a single-video holder each time it is invoked with a view, copying
 * its fields into bind with isLiveVideo fixed to true.
 */
package app.selritia.screen

import android.view.View
import com.sylavel.selritia.ui.uimodels.HeroONRVideoUiModel
import com.sylavel.selritia.ui.uimodels.UIModel
import com.sylavel.videos.ui.models.CommentsMetaData
import com.sylavel.videos.ui.viewholders.SingleVideoViewHolderCompose

/**
 * Both casts throw ClassCastException unless the view is a SingleVideoViewHolderCompose and the
 * model a HeroONRVideoUiModel; a null videoDuration is passed as a null duration.
 */
internal class HeroVideoBinder(private val model: UIModel): (View) -> Unit {
    override fun invoke(view: View): Unit {
        (view as SingleVideoViewHolderCompose)
            .bind(
                videoId = (model as HeroONRVideoUiModel).videoId,
                isLiveVideo = true,
                videoTitle = model.videoTitle,
                videoDescripton = model.videoDescription,
                sharedLink = model.sharedLink,
                originalSource = model.originalSource,
                creditedLink = model.creditedSource,
                contentType = model.contentType,
                mediaFormat = model.mediaFormat,
                contentKeyword = model.contentKeyword,
                duration = model.videoDuration?.toInt() ?: null,
                imageUrl = model.imageUrl,
                capiId = model.capiId,
                comments = model.commentsMetaData?.run {
                    // The arguments are positional, so their order must match the CommentsMetaData
                    // constructor; a null commentsMetaData gives null comments.
                    CommentsMetaData(
                        byline, liveDate, articleId, paidStatus, headline,
                        originalSource, route, contentType, isCommentAllowed, isCommentShown,
                        cononicalUrl, commentCount
                    )
                }
            )
    }
}
