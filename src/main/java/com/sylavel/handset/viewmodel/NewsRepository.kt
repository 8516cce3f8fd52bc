package com.sylavel.handset.viewmodel

import android.content.Context
import api.ArticleApi
import com.sylavel.api.content.model.tcog.TcogResponse
import kotlinx.coroutines.flow.Flow
import result.Result

/** The home feed's lists from the content service. */
class NewsRepository(private val context: Context) {

    /** A route's list, from the edition's domain when it has one. */
    fun fetch(contentSlug: String, edition: String?): Flow<Result<TcogResponse>> =
        ArticleApi.fetch(context, contentSlug, edition)
}
