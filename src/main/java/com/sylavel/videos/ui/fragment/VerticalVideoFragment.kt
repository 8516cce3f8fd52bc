/*
 * Plays one vertical video in a fragment whose metadata travels through the arguments bundle. The
 * bundle is built by newInstance, read in onCreate and handed to the view model. In onViewCreated
 * a player helper is built from the injected configs, and a coroutine binds the view model's item
 * to that helper and loads its media. Resume starts playback and pause stops it. Destroy and
 * detach both release the helper, and the helperReleased flag keeps that release to a single call
 * per helper. A completed event restarts the video, and tapping the frame toggles between pause
 * and play.
 */
package com.sylavel.videos.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.brightcove.player.event.EventType
import com.brightcove.player.view.BaseVideoView
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.sylavel.videos.R
import com.sylavel.videos.util.isVerticalOriginalSource
import com.sylavel.videos.viewmodels.VerticalVideoViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.VerticalVideoBinding
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger
import app.videos.player.VideoAdConfig
import player.VideoComponentFactory
import app.videos.player.VideoPlayerCallbacks
import app.videos.player.VideoPlayerConfig
import preferences.VideoAnalyticsConfig
import tracking.EventTracker
import tracking.VideoCaptionsSource

@AndroidEntryPoint
class VerticalVideoFragment : Hilt_VerticalVideoFragment() {

    /**
     * Assigned in onViewCreated and shared by the helper, the completion listener and the tap
     * handler.
     */
    lateinit var videoView: BaseVideoView

    @Inject
    lateinit var brightcove: VideoPlayerConfig

    @Inject
    lateinit var defaultBrightcoveConfig: VideoAdConfig.Default

    @Inject
    lateinit var videoPreferenceManager: VideoAnalyticsConfig

    @Inject
    lateinit var videoEventTracker: EventTracker

    @Inject
    lateinit var videoCommentsHelper: VideoCaptionsSource

    /**
     * Holds the coroutine launched in onViewCreated so it can be cancelled before a replacement is
     * launched and during cleanup.
     */
    private var loadMediaJob: Job? = null
    private val viewModel: VerticalVideoViewModel by viewModels()
    private lateinit var viewBinder: VerticalVideoBinding

    private lateinit var aspectRatioFrameLayout: AspectRatioFrameLayout
    private lateinit var helper: VideoPlayerCallbacks
    /**
     * Both onDestroy and onDetach call releaseHelper, so this flag turns the second call into a
     * no-op. It is reset to false whenever a fresh helper is created.
     */
    private var helperReleased = false

    /**
     * Passed to the helper, which invokes it with a user id, a capi id and a result callback; the
     * call is forwarded unchanged to viewModel.loadComments.
     */
    private val onUserLikedVideoClick: (String, String, (Any?) -> Unit) -> Unit = { userId, capiId, callback ->
        viewModel.loadComments(userId, capiId, callback)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments, nothing is populated here. Bundle.getString with a default also
        // returns "" for a key stored as null, so newInstance(title = null) yields videoTitle =
        // "".
        arguments?.let {
            val videoId = it.getString(EXTRA_VIDEO_ID, "")
            val videoTitle = it.getString(EXTRA_VIDEO_title, "")
            val videoDesc = it.getString(EXTRA_VIDEO_DESC, "")
            val videoShareLink = it.getString(EXTRA_VIDEO_SHARE_LINK, "")
            val videoSource = it.getString(EXTRA_VIDEO_ORIGINAL_SOURCE, "")
            val videoCredit = it.getString(EXTRA_VIDEO_CREDITED_SOURCE, "")
            val videoContent = it.getString(EXTRA_VIDEO_CONTENT_TYPE, "")
            val videoFormat = it.getString(EXTRA_VIDEO_MEDIA_FORMAT, "")
            val videoKeyWords = it.getString(EXTRA_VIDEO_CONTENT_KEYWORD, "")
            val videoCapiId = it.getString(EXTRA_VIDEO_CAPI_ID, "")
            Logger.tag("VerticalVideoFragment").debug("videoId: $videoId")
            // Only the ten bundle values are real. The remaining positional slots are filled with
            // empty strings and 0L constants.
            viewModel.populateVideoItem(
                videoId,
                videoTitle,
                videoDesc,
                videoShareLink,
                videoSource,
                videoCredit,
                videoContent,
                videoFormat,
                videoKeyWords,
                "",
                "",
                "",
                0L,
                0L,
                "",
                "",
                "",
                videoCapiId,
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewBinder = VerticalVideoBinding.inflate(inflater, container, false)
        return viewBinder.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        aspectRatioFrameLayout = view.findViewById(R.id.aspect_ration_framelayout)
        videoView = view.findViewById(R.id.vertical_video_view)

        // The view can be created again while the fragment lives, so any earlier helper is
        // released before its reference is overwritten. The flag is then cleared so the new helper
        // can itself be released.
        releaseHelper()
        helperReleased = false
        // Autoplay is turned off here; playback is started by resumePlay in onResume or by a tap.
        helper = VideoComponentFactory.createPlayerHelper(
            brightcove = brightcove,
            videoView = videoView,
            videoPreferenceManager = videoPreferenceManager,
            eventTracker = videoEventTracker,
            autoplayAllowed = false,
            videoCommentsConfig = videoCommentsHelper,
            onUserLikedVideoClick = onUserLikedVideoClick,
        )

        // Cancelling the earlier job keeps two loads from driving the same view at once.
        cancelLoadMediaJob()
        loadMediaJob =
            lifecycleScope.launch {
                // Null item fields become "". For the comment flags, `== true` maps missing
                // comments metadata to false.
                viewModel.videoItem?.let {
                    helper.bindVideoDetails(
                        it.videoId ?: "",
                        it.title ?: "",
                        it.originalSource ?: "",
                        it.description ?: "",
                        it.shareLink ?: "",
                        isVerticalOriginalSource(it.originalSource, requireContext()),
                        it.creditedSource ?: "",
                        it.contentType ?: "",
                        it.commentsMetaData?.isCommentAllowed == true,
                        it.commentsMetaData?.isCommentShown == true,
                        it.capiId ?: "",
                    )
                    // Media is loaded only after the details for the same item have been bound.
                    helper.loadMedia(it)
                }
            }
        setupVideoViewClickListener()
        observeVideoEvents()
    }

    private fun observeVideoEvents() {
        // If the emitter is null, no listener is registered. On COMPLETED the video is started
        // again, so it plays in a loop.
        videoView.getEventEmitter()?.on(EventType.COMPLETED) {
            // start play when video play is completed
            videoView.start()
        }
    }

    override fun onResume() {
        super.onResume()
        Logger.debug("VerticalVideoFragment resume")
        resumePlay()
    }

    override fun onPause() {
        super.onPause()
        stopPlayback()
    }

    private fun stopPlayback() {
        // The isInitialized check keeps the lateinit helper from throwing if pause arrives before
        // onViewCreated has assigned it.
        if (::helper.isInitialized) {
            helper.playerView().stopPlayback()
        }
    }

    private fun resumePlay() {
        if (::helper.isInitialized) {
            // Starting only when not already playing avoids restarting a running video each time
            // the fragment resumes.
            if(!helper.playerView().isPlaying) {
                helper.playerView().start()
            }
        }
    }

    override fun onDestroy() {
        // Cancels any pending load and then releases the helper. The later releaseHelper in
        // onDetach then finds helperReleased true and does nothing.
        cleanup()
        Logger.debug("VerticalVideoFragment destroy")
        super.onDestroy()
    }

    override fun onDetach() {
        releaseHelper()
        super.onDetach()
    }

    private fun cleanup() {
        cancelLoadMediaJob()
        releaseHelper()
    }

    private fun releaseHelper() {
        // Requires the helper to be assigned and not yet released, so repeated lifecycle calls
        // release each helper at most once.
        if (::helper.isInitialized && !helperReleased) {
            helper.release()
            helperReleased = true
        }
    }

    private fun cancelLoadMediaJob() {
        loadMediaJob?.cancel()
        loadMediaJob = null
    }

    /**
     * Each tap on the frame flips playback. Only the start branch reports to the tracker, so
     * pauses are not tracked.
     */
    private fun setupVideoViewClickListener() {
        aspectRatioFrameLayout.setOnClickListener {
            if (videoView.isPlaying) {
                videoView.pause()
            } else {
                videoView.start()
                videoEventTracker.trackPlay(viewModel.videoItem)
            }
        }
    }

    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    companion object {
        const val EXTRA_VIDEO_ID = "extra_video_id"
        const val EXTRA_VIDEO_title = "extra_video_title"
        const val EXTRA_VIDEO_DESC = "extra_video_desc"
        const val EXTRA_VIDEO_SHARE_LINK = "extra_video_share_link"
        const val EXTRA_VIDEO_ORIGINAL_SOURCE = "extra_video_original_source"
        const val EXTRA_VIDEO_CREDITED_SOURCE = "extra_video_credited_source"
        const val EXTRA_VIDEO_CONTENT_TYPE = "extra_video_content_type"
        const val EXTRA_VIDEO_MEDIA_FORMAT = "extra_video_media_format"
        const val EXTRA_VIDEO_CONTENT_KEYWORD = "extra_video_content_keyword"
        const val EXTRA_VIDEO_CAPI_ID = "extra_video_capi_id"

        /**
         * Only videoId is non-null. Every nullable value is stored as given and comes back as ""
         * in onCreate.
         */
        fun newInstance(
            videoId: String,
            title: String?,
            description: String?,
            shareLink: String?,
            originalSource: String?,
            creditedSource: String?,
            contentType: String?,
            mediaFormat: String?,
            contentKeyword: String?,
            capiId: String?,
        ): VerticalVideoFragment {
            return VerticalVideoFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_VIDEO_ID, videoId)
                    putString(EXTRA_VIDEO_title, title)
                    putString(EXTRA_VIDEO_DESC, description)
                    putString(EXTRA_VIDEO_SHARE_LINK, shareLink)
                    putString(EXTRA_VIDEO_ORIGINAL_SOURCE, originalSource)
                    putString(EXTRA_VIDEO_CREDITED_SOURCE, creditedSource)
                    putString(EXTRA_VIDEO_CONTENT_TYPE, contentType)
                    putString(EXTRA_VIDEO_MEDIA_FORMAT, mediaFormat)
                    putString(EXTRA_VIDEO_CONTENT_KEYWORD, contentKeyword)
                    putString(EXTRA_VIDEO_CAPI_ID, capiId)
                }
            }
        }
    }
}
