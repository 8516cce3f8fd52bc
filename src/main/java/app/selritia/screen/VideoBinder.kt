/*
 * Returns a labeled lambda that takes an Android View, casts it to a single-video view holder and
 * binds the live coverage video model's fields to it.
 */
package app.selritia.screen

import android.view.View
import androidx.compose.runtime.Composable
import com.sylavel.selritia.ui.uimodels.LiveCoverageVideoUiModel
import com.sylavel.selritia.ui.uimodels.UIModel
import com.sylavel.videos.ui.viewholders.SingleVideoViewHolderCompose

@Composable
private fun VideoBinder(uiModel: UIModel) = videoUpdater@{ view : View ->
    val videoView = view as SingleVideoViewHolderCompose
    // Both casts throw ClassCastException when the view or the model is of another type.
    val videoItem = uiModel as LiveCoverageVideoUiModel
    // A null duration is bound as 0; any other duration is converted with toInt.
    videoView.bind(
        articleUrl = videoItem.originId ?: "",
        isSelriTiaVideoCoverage = true,
        videoTitle = videoItem.title,
        shortDesc = videoItem.description,
        articleTitle = videoItem.sharedLink,
        origin = videoItem.origin,
        youboraMediaResource = videoItem.originalSource,
        youBoraTitle = videoItem.contentType,
        videoUrl = videoItem.mediaFormat,
        query = videoItem.contentKeyword,
        duration = videoItem.duration?.toInt() ?: 0,
        imageUrl = videoItem.image,
        clip = videoItem.capiId
    )
}
