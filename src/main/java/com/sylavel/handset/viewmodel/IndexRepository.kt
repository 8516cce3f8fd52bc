package com.sylavel.handset.viewmodel

import android.content.Context
import api.ArticleApi
import com.sylavel.api.content.model.tcog.TcogResponse
import kotlinx.coroutines.flow.Flow
import result.Result
import timber.log.Timber

/** The index page's carousels from the content service. */
class IndexRepository(private val context: Context) {

    /** A carousel's stories: its route's list; the page's category goes to the log. */
    fun fetchCarousel(route: String, categoryName: String): Flow<Result<TcogResponse>> {
        Timber.d("Carousel %s on %s", route, categoryName)
        return ArticleApi.fetch(context, route)
    }
}
