package trackingmapper

import com.sylavel.comments.manager.CommentTrackingMetaData
import com.sylavel.handset.helper.impl.ArticleTrackingMetaData

/** Turns an article screen's tracking data into what the comments screen is told. */
object TrackingMetaDataMapper {
    fun toCommentTrackingMetaData(metaData: ArticleTrackingMetaData): CommentTrackingMetaData =
        CommentTrackingMetaData(metaData.commentsTermsConditions, metaData.commentsCodeOfConduct)
}
