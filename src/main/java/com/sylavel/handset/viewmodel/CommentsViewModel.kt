package com.sylavel.handset.viewmodel

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import com.sylavel.adelaideadvertiser.R
import com.sylavel.android_analytics.model.AnalyticsArticle
import com.sylavel.api.article.component.CommentsRow
import com.sylavel.handset.ApiServiceFactory
import com.sylavel.handset.utils.AppPreferences
import okhttp3.OkHttpClient
import repository.CommentRepository

/**
 * The article screens' comment counts: asks the comments service (the endpoint of the app's
 * environment) for an article's comments and tells the listener, on the main thread, how many
 * there are and whether more follow, or that the count failed.
 */
class CommentsViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = CommentRepository(
        ApiServiceFactory(
            application.resources.getStringArray(R.array.comment_endpoints)[AppPreferences.getEnvMode(application)]
        ).create(OkHttpClient())
    )
    private val mainHandler = Handler(Looper.getMainLooper())

    fun loadCommentCount(article: AnalyticsArticle, listener: CommentsRow.CommentsListener?) {
        repository.fetchComments(article.mId, "") { result, error ->
            mainHandler.post {
                if (error == null) listener?.onCommentsShown(article, result.count, result.hasMore())
                else listener?.onCommentsFailed(article, result.count)
            }
        }
    }

    /** The match pages' preload: the same count. */
    fun loadComments(article: AnalyticsArticle, listener: CommentsRow.CommentsListener?) =
        loadCommentCount(article, listener)
}
