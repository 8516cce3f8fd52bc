/*
 * Holds the Brightcove parameters for one vertical video and starts comment loading for it.
 * populateVideoItem builds a BrightcoveVideoParams from the caller's fields and stores it in
 * videoItem, which only this class can set. loadComments hands the user and content ids to the
 * VideoCaptionsSource, with the caller's callback wrapped in BooleanCallbackAdapter. The work is
 * launched in viewModelScope, which is cancelled when the ViewModel is cleared.
 */
package com.sylavel.videos.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import sx.BrightcoveVideoParams
import tracking.VideoCaptionsSource

class VerticalVideoViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val videoCommentsHelper: VideoCaptionsSource,
) : ViewModel() {

    companion object

    var videoItem: BrightcoveVideoParams? = null
        private set

    fun populateVideoItem(
        id: String?,
        headline: String?,
        standfirst: String?,
        shareLink: String?,
        originalSource: String?,
        creditedSource: String?,
        contentType: String,
        mediaFormat: String,
        contentKeyword: String,
        ctaRelatedLinkTxt: String,
        ctaRelatedLinkURL: String,
        duration: String,
        publishedAt: Long,
        modifiedAt: Long,
        accessType: String,
        channel: String?,
        section: String?,
        capiId: String
    ) {
        // Each call replaces the previous item. A null id is stored as an empty videoId, capiId
        // becomes contentId, playback is marked as started, and account, key, captions and image
        // fields are left empty or null.
        videoItem = BrightcoveVideoParams(
            accountId = "",
            policyKey = null,
            videoId = id ?: "",
            isPlaying = true,
            captions = null,
            headMap = null,
            name = headline,
            longDescription = standfirst,
            thumbNailUrl = null,
            posterUrl = null,
            shareUrl = shareLink,
            contentType = contentType,
            mediaFormat = mediaFormat,
            contentKeyword = contentKeyword,
            ctaRelatedLinkTxt = ctaRelatedLinkTxt,
            ctaRelatedLinkURL = ctaRelatedLinkURL,
            duration = duration,
            published_at = publishedAt,
            modified_at = modifiedAt,
            accessType = accessType,
            contentId = capiId,
            channel = channel,
            section = section,
            originalSource = originalSource,
            creditedSource = creditedSource
        )
    }

    /*
    * Load comments
    * */
    fun loadComments(
        userId: String,
        capiId: String,
        callback: (Boolean) -> Unit,
    ) {
        // The caller's callback is reached only through the adapter, so its result arrives
        // whenever the source invokes it.
        viewModelScope.launch {
            videoCommentsHelper.fetchUserComments(
                userId, capiId, BooleanCallbackAdapter(callback))
        }
    }


    /**
     * Adds nothing beyond the superclass; coroutines from loadComments are cancelled by
     * viewModelScope itself.
     */
    override fun onCleared() {
        super.onCleared()
    }
}
