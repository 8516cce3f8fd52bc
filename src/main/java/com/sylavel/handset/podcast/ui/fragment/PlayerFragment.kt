/*
 * A bottom sheet that shows the episode the playback service is on, puts the service's player into
 * a PlayerView, and lists more episodes from the same channel. setupDialog inflates the layout and
 * calls bindViews. bindViews reads channelInfo from the service, registers this fragment as a
 * playback listener, and starts a delayed coroutine that attaches the episodes adapter. When a
 * cast session appears, playback moves from the local player to castPlayer at the same position,
 * and it moves back when the session ends. onDestroyView cancels the coroutine, removes the
 * listener and releases castPlayer, and onPause dismisses the sheet.
 */
package com.sylavel.handset.podcast.ui.fragment

import adapter.EpisodesAdapter
import android.app.Dialog
import android.content.DialogInterface
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.text.HtmlCompat
import androidx.core.widget.NestedScrollView
import androidx.mediarouter.app.MediaRouteButton
import androidx.recyclerview.widget.RecyclerView
import app.podcast.HiltBottomSheetFragment
import callback.ResultCallback
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.ext.cast.CastPlayer
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sylavel.handset.podcast.R
import com.sylavel.handset.podcast.model.ChannelInfo
import com.sylavel.handset.podcast.model.EpisodeKey
import com.sylavel.handset.podcast.model.PodcastEpisodeInfo
import com.sylavel.handset.podcast.ui.service.PlaybackService
import com.sylavel.handset.podcast.ui.view.DownloadButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import repository.DownloadRepository
import util.CastSupport
import util.DownloadStatus
import app.util.PlayerState
import app.util.PodcastUtils
import util.VideoPlaylist

/**
 * serviceHolder defaults to null; when it or its service is null, bindViews skips all of its view
 * setup and getCurrentEpisode returns null.
 */
class PlayerFragment(
    private val serviceHolder: VideoPlaylist? = null
) :
    HiltBottomSheetFragment(),
    PlaybackService.PlaybackListener, ChannelFragment.ChannelListener {
    /**
     * Assigned in setupDialog; onTitleUpdated reads it, so a callback arriving before setupDialog
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var contentView: View
    private var playerView: PlayerView? = null

    @JvmField
    var tracker: ResultCallback? = null

    /**
     * Only assigned when CastSupport is not disabled, which is why onDestroyView checks
     * isInitialized before releasing it.
     */
    private lateinit var castPlayer: CastPlayer
    private var playbackService: PlaybackService? = null
    private var scrollView: NestedScrollView? = null
    private var moreEpisodesList: RecyclerView? = null
    private var adapter: EpisodesAdapter? = null
    private var channelInfo: ChannelInfo? = null
    /**
     * Adapter position of the last highlighted row; starts at 0 and is re-highlighted when no
     * episode reports isPlaying.
     */
    private var currentIndex: Int = 0
    /**
     * Kept so onDestroyView can cancel the delayed adapter setup, since its CoroutineScope is not
     * tied to the fragment's lifecycle.
     */
    private var moreEpisodesJob: Job? = null

    /**
     * Installed on castPlayer by setupCastPlayer, so it only fires when casting is enabled.
     */
    private inner class CastSessionListener : SessionAvailabilityListener {

        override fun onCastSessionAvailable() {
            loadCurrentEpisode()
        }

        override fun onCastSessionUnavailable() {
            switchToLocalPlayer()
        }
    }

    /**
     * Dismisses first, then reads the current media item's tag as the episode key; a missing
     * player or tag passes null ids to buildEpisodeIntent.
     */
    private fun openEpisode(v: View) {
        dismissAllowingStateLoss()

        val tagString = serviceHolder?.service?.player?.currentMediaItem?.localConfiguration?.tag as String?

        val episodeKey = EpisodeKey.fromTag(tagString)

        startActivity(PodcastUtils.INSTANCE.buildEpisodeIntent(requireContext(), episodeKey?.channelId, episodeKey?.episodeId))
    }

    /**
     * Uses the player's current window index directly as the episode index in the service's
     * channelInfo; returns null when there is no service or player.
     */
    private fun getCurrentEpisode(): PodcastEpisodeInfo? {
        val index = serviceHolder?.service?.player?.currentWindowIndex ?: return null

        return serviceHolder?.service?.channelInfo?.findEpisodeByEpisodeIndex(index)
    }

    /**
     * The local position is read before stop so the cast item starts where local playback was,
     * e.g. local at 90000 ms gives a cast item at 90000 ms. With no current episode the title is
     * empty and the URI is null.
     */
    private fun loadCurrentEpisode() {

        val localPlayer = serviceHolder?.service?.player

        val position = localPlayer?.currentPosition ?: 0L
        localPlayer?.stop()

        playerView?.setPlayer(castPlayer)

        val episode = getCurrentEpisode()

        val title = episode?.title ?: ""
        val metadata = MediaMetadata.Builder()
            .setTitle(title)
            .build()
        val mediaItem = MediaItem.Builder()
            .setMediaMetadata(metadata)
            .setMimeType(MimeTypes.VIDEO_UNKNOWN)
            .setUri(episode?.streamUrl)
            .build()

        castPlayer.setMediaItem(mediaItem, position)
    }

    /**
     * Reverse of loadCurrentEpisode: the cast position is carried over by seeking the service
     * player after it is put back into the PlayerView.
     */
    private fun switchToLocalPlayer() {
        val position: Long = castPlayer.currentPosition
        castPlayer.stop()
        playerView?.setPlayer(serviceHolder?.service?.player)
        playerView?.player?.seekTo(position)
    }

    override fun onPlaybackStarted() {
    }

    override fun onPlaybackStopped() {
    }

    /**
     * The incoming position is passed as the episode index to playEpisode, together with the
     * service's own channelInfo.
     */
    override fun onPositionChanged(position: Int?) {
        playbackService?.let {
            it.playEpisode(it.channelInfo, position)
        }
        scrollView?.fullScroll(33)
    }

    override fun onPlaybackEvent(event: String, value: Int) {
    }

    /**
     * indexOfFirst gives -1 when no episode is playing, and then currentIndex is refreshed.
     * Otherwise the row one past the list index is highlighted, e.g. episode 2 playing highlights
     * adapter row 3. Nothing happens if channelInfo or its episodes are null.
     */
    override fun onPlayerStateChanged(playerState: PlayerState) {
        // highlight the currently playing episode
        channelInfo = playbackService?.channelInfo
        val playingIndex = channelInfo?.episodes?.indexOfFirst { it.isPlaying == true }
        playingIndex?.let { pi ->
            highlightEpisode(if (pi != -1) pi + 1 else currentIndex)
        }
    }

    /**
     * Both arguments are ignored; the title is reloaded from the current episode and shows empty
     * when the title is null.
     */
    override fun onTitleUpdated(value: Int?, flags: Int) {
        val episode = getCurrentEpisode()

        contentView.findViewById<TextView>(R.id.view_player_info_title)?.let {
            it.text = (HtmlCompat.fromHtml(episode?.title ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY))
        }
    }

    /**
     * Order matters: the job is cancelled and the listener removed before the views go, so neither
     * the coroutine nor the service touches destroyed views; castPlayer is released only if it was
     * created.
     */
    override fun onDestroyView() {
        //stop dismiss when rotating screen on bottom sheet
        dialog?.takeIf { retainInstance }?.setDismissMessage(null)
        moreEpisodesJob?.cancel()
        serviceHolder?.service?.removeListener(this)
        if (::castPlayer.isInitialized) castPlayer.release()
        super.onDestroyView()
    }

    /**
     * Dismissing with state loss allowed avoids an exception if onPause runs after state has been
     * saved.
     */
    override fun onPause() {
        super.onPause()
        dismissAllowingStateLoss()
    }

    /**
     * A new DownloadRepository is built for each episode. Any status other than downloading or
     * downloaded, including no record at all, becomes NOT_DOWNLOADED.
     */
    private fun updateDownloadStatuses(episodes: List<PodcastEpisodeInfo>) {
        for (episode in episodes) {
            episode.apply {
                val workInfo = DownloadRepository(requireContext()).findDownload(showId, mediaId)
                downloadStatus = when (workInfo?.status) {
                    DownloadStatus.DOWNLOADING.statusValue -> DownloadStatus.DOWNLOADING
                    DownloadStatus.DOWNLOADED.statusValue -> DownloadStatus.DOWNLOADED
                    else -> DownloadStatus.NOT_DOWNLOADED
                }
            }
        }
    }

    /**
     * Refreshes the previous row and the new row; when the index is unchanged only one notify
     * happens.
     */
    private fun highlightEpisode(index: Int) {
        channelInfo = playbackService?.channelInfo
        if (currentIndex != index) {adapter?.notifyItemChanged(currentIndex)}
        currentIndex = index
        adapter?.notifyItemChanged(index)
    }

    private fun setupCastPlayer() {
        castPlayer = CastPlayer(CastContext.getSharedInstance(requireContext()))
            .apply { setSessionAvailabilityListener(this@PlayerFragment.CastSessionListener()) }
    }

    private fun bindViews(view: View) {
        serviceHolder?.service?.let { player ->
            playbackService = player

            val artwork: ImageView? = view.findViewById(R.id.view_player_artwork)
            val description = view.findViewById<TextView>(R.id.description)
            description?.movementMethod = LinkMovementMethod.getInstance()
            moreEpisodesList= view.findViewById<RecyclerView>(R.id.rv_more_episodes)
            scrollView = view.findViewById<NestedScrollView>(R.id.parent_scrollview)
            val readMore = view.findViewById<TextView>(R.id.read_more)
            val descriptionGradient = view.findViewById<View>(R.id.description_gradient)
            val downButtonLayout = view.findViewById<LinearLayoutCompat>(R.id.down_button_layout)
            val downloadPodcastButton = view.findViewById<DownloadButton>(R.id.download_podcast_button)
            val downloadStatusText = view.findViewById<TextView>(R.id.download_status_text)

            channelInfo = playbackService?.channelInfo
            // Statuses are filled in before the delayed adapter is created, so its first bind sees
            // them.
            channelInfo?.episodes?.let { updateDownloadStatuses(it) }

            downButtonLayout?.setOnClickListener { this@PlayerFragment.dismiss() }

            channelInfo?.updateCurrentlyPlayingEpisodeById(playbackService?.currentMediaId)

            // Any status value other than 2 or 3 shows the plain download text.
            downloadPodcastButton?.setDownloadButtonStatusUpdateListener {
                downloadStatusText?.text =
                    when (it) {
                        2 -> resources.getString(R.string.downloading)
                        3 -> resources.getString(R.string.downloaded)
                        else -> resources.getString(R.string.download)
                    }
            }



            if (downloadStatusText != null) {
                // Tapping the status text forwards the click to the download button's container,
                // so both act the same.
                downloadStatusText.setOnClickListener {
                    downloadPodcastButton?.findViewById<FrameLayout>(R.id.view_download_button_container)?.performClick()
                }
            }

            channelInfo?.episodes?.firstOrNull { it.mediaId == playbackService?.currentMediaId }?.let {
                downloadPodcastButton?.setEpisodeToDownload(it)
            }


            // attach the more episodes list after a short delay, hidden for the downloads channel
            moreEpisodesJob = CoroutineScope(Dispatchers.Main).launch {
                // The list is filled one second after binding, on the main thread; the adapter is
                // created only if none is attached yet.
                delay(1000L)
                if (channelInfo?.isSameChannelId("DOWNLOADS_CHANNEL") == true) {
                    moreEpisodesList?.visibility = View.GONE
                } else {
                    if (moreEpisodesList?.adapter == null) {
                        adapter = EpisodesAdapter(context, channelInfo, this@PlayerFragment)
                        moreEpisodesList?.adapter = adapter
                    }
                }
            }

            // TextView.getLayout is null until the view has been laid out, and then the read-more
            // views keep their layout visibility.
            description?.layout?.let {
                if (it.lineCount <= 5) {
                    //text fits in 5 lines, no read more text needed
                    readMore?.visibility = View.GONE

                    descriptionGradient?.visibility = View.GONE
                } else {
                    readMore?.visibility = View.VISIBLE
                    descriptionGradient?.visibility = View.VISIBLE
                }
            }

            // Expanding removes the line limit and hides both the link and the gradient for good.
            readMore?.setOnClickListener {
                it.visibility = View.GONE
                descriptionGradient?.visibility = View.GONE
                description?.maxLines = Int.MAX_VALUE
            }

            playerView?.setPlayer(serviceHolder?.service?.player)
            playerView?.setUseController(true)
            playerView?.setControllerAutoShow(true)
            playerView?.setControllerHideOnTouch(false)
            // A negative timeout, together with hide-on-touch off, keeps the controller on screen.
            playerView?.setControllerShowTimeoutMs(-1)
            playerView?.setUseArtwork(false)
            playerView?.showController()

            //keep callback registered with service until onDestroyView
            serviceHolder?.service?.addListener(this@PlayerFragment)
            // Leaves only the let block; the show listener and scroll listener below are still
            // set.
            val episode = getCurrentEpisode() ?: return@let

            if (episode.description != null) {
                description?.text =
                    (HtmlCompat.fromHtml(episode.description ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)).trim()
            }

            view.findViewById<TextView>(R.id.view_player_info_channel_name)?.text =
                episode.channelTitle

            PodcastUtils.INSTANCE.loadImage(requireContext(), episode.imageUrl, artwork)

            view.findViewById<TextView>(R.id.view_player_info_title)?.text = (HtmlCompat.fromHtml(episode.title ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY))

            view.findViewById<View>(R.id.view_player_info_is_explicit)?.visibility =
                if (episode.isExplicit == true) View.VISIBLE else View.GONE

            view.findViewById<ImageButton>(R.id.view_player_episode_info)
                ?.setOnClickListener { openEpisode(it) }
        }

        //expand bottom sheet on open
        this.dialog?.setOnShowListener { di -> this@PlayerFragment.expandBottomSheet(di)
        }

        //load more episodes on scroll
        scrollView?.setOnScrollChangeListener { v: NestedScrollView?, _, scrollY, _, oldScrollY ->
            // on scroll change we are checking when users scroll as bottom.
            if (v != null && v.getChildAt(v.childCount - 1) != null) {
                // Bottom is reached when scrollY is at least the content height minus the viewport
                // height, e.g. 3000 − 1200 = 1800. loadMore is called only while scrolling down
                // past that point.
                if (scrollY >= (v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight) &&
                    scrollY > oldScrollY
                ) {
                    adapter?.loadMore()
                }
            }

        }

    }

    /**
     * Setting the peek height to the sheet's full height makes it open fully expanded. The cast
     * and the non-null assertion throw if the dialog is not a BottomSheetDialog with the standard
     * sheet container.
     */
    private fun expandBottomSheet(di: DialogInterface) {
        val bottomSheetDialog = di as BottomSheetDialog
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
        val coordinatorLayout = bottomSheet.parent as CoordinatorLayout
        BottomSheetBehavior.from(bottomSheet).setPeekHeight(bottomSheet.height)
        // lay out the sheet's container again
        coordinatorLayout.parent.requestLayout()
    }


    /**
     * playerView must be found before bindViews because bindViews sets its player; the content
     * view is set on the dialog last, after all wiring.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        contentView = View.inflate(context, R.layout.fragment_player, null)
        val mediaRouteButton: MediaRouteButton? = contentView.findViewById(R.id.castButton)
        // Media Router
        if (mediaRouteButton != null) {
            CastButtonFactory.setUpMediaRouteButton(requireContext(), mediaRouteButton)
        }

        playerView = contentView.findViewById<PlayerView>(R.id.fragment_player_playerview)

        bindViews(contentView)

        // set up the cast player, or hide the cast button where cast is not supported
        if (!CastSupport.isDisabled()) {
            setupCastPlayer()
        } else {
            mediaRouteButton?.visibility = View.GONE
        }

        dialog.setContentView(contentView)
    }

    companion object Companion {

    }
}
