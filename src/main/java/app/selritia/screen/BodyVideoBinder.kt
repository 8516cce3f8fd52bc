package app.selritia.screen

import android.view.View
import com.sylavel.selritia.ui.uimodels.SelriTiaONRBodyVideoUiModel
import com.sylavel.selritia.ui.uimodels.UIModel
import com.sylavel.videos.ui.viewholders.SingleVideoViewHolderCompose

/**
 * The view must be a SingleVideoViewHolderCompose and the model a SelriTiaONRBodyVideoUiModel, or
 * a cast throws. isLiveVideo is always true, no comments data is passed, and a null duration stays
 * null.
 */
internal class BodyVideoBinder(private val model: UIModel): (View) -> Unit {
    override fun invoke(view: View): Unit {
        (view as SingleVideoViewHolderCompose)
            .bind(
                videoId = (model as SelriTiaONRBodyVideoUiModel).videoId,
                isLiveVideo = true,
                videoTitle = model.videoTitle,
                videoDescripton = model.videoDescription,
                sharedLink = model.sharedLink,
                originalSource = model.originalSource,
                creditedLink = model.creditedSource,
                contentType = model.contentType,
                mediaFormat = model.mediaFormat,
                contentKeyword = model.contentKeyword,
                duration = model.videoDuration?.toInt(),
                imageUrl = model.imageUrl,
                capiId = model.capiId
            )
    }
}
