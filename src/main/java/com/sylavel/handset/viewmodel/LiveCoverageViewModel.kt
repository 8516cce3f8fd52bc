/*
 * Finds live-coverage news stories among loaded contents and publishes their comment counts. Each
 * matching story starts its own lookup in the view model scope. Each positive count is posted as
 * an article id and count pair. Because postValue can merge rapid posts, observers may see only
 * the latest pair.
 */
package com.sylavel.handset.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import article.newsstory.isLiveCoverageV2
import com.sylavel.api.content.model.NewsStory
import comments.CommentRepository
import kotlinx.coroutines.launch

class LiveCoverageViewModel(private val commentRepository: CommentRepository) : ViewModel() {

    private val mutableComments = MutableLiveData<Pair<String, Int>>()
    val comments: LiveData<Pair<String, Int>> = mutableComments

    fun onContentsLoaded(contents: List<Any?>) {
        contents.filterIsInstance<NewsStory>()
            .filter { it.isLiveCoverageV2() }
            .map { story ->
                loadCommentCount(story.id, story.link)
            }
    }

    private fun loadCommentCount(
        articleId: String,
        articleUrl: String
    ) {
        viewModelScope.launch {
            commentRepository.getCommentCount(
                articleId = articleId,
                articleUrl = articleUrl
            ) { countMetadata, _ ->
                if (countMetadata.count > 0) {
                    // Zero or negative counts are never posted.
                    mutableComments.postValue(Pair(articleId, countMetadata.count))
                }
            }
        }
    }
}
