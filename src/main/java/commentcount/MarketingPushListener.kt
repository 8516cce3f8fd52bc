package commentcount

import com.sylavel.api.article.component.CommentsRow

/**
 * Receives an article's comment count once the comments row has loaded it (or failed to).
 */
typealias MarketingPushListener = CommentsRow.CommentsListener
