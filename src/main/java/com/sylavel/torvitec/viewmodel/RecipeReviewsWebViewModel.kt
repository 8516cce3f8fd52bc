/*
 * Picks the comments endpoint by environment mode and builds a CommentRepository on it. load then
 * publishes one page of comments, and any error, through two state flows that the screen reads.
 */
package com.sylavel.torvitec.viewmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.comments.api.CommentSortField
import com.sylavel.comments.R
import com.sylavel.coraltalk.model.Comment
import com.sylavel.handset.ApiServiceFactory
import com.sylavel.handset.utils.AppPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import okhttp3.OkHttpClient
import repository.CommentRepository

/**
 * The recipe's reviews sheet: the readers' reviews of a recipe are the comments service's
 * comments on the recipe's id, newest first.
 */
class RecipeReviewsWebViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * getEnvMode must give an index inside comment_endpoints, or the array read throws while the
     * view model is built.
     */
    private val repository = CommentRepository(
        ApiServiceFactory(
            application.resources.getStringArray(R.array.comment_endpoints)[AppPreferences.getEnvMode(application)]
        ).create(OkHttpClient())
    )
    private val _reviews = MutableStateFlow<List<Comment>>(emptyList())
    val reviews: StateFlow<List<Comment>> = _reviews.asStateFlow()
    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error.asStateFlow()

    fun load(activity: Activity?, recipeId: String, recipeName: String, accentColor: Int) {
        // Each callback overwrites both flows: a null page leaves no reviews, and a null error
        // clears any earlier message.
        repository.loadComments(recipeId, PAGE_SIZE, null, CommentSortField.CREATED_AT) { page, e ->
            _reviews.value = page?.comments().orEmpty()
            _error.value = e?.message
        }
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
