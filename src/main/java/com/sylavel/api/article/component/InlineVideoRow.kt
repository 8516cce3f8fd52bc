/*
 * Shows an article video as a full-width list row and opens the video screen when the row is
 * tapped. The constructor picks a vertical layout when the aspect ratio is "9:16" and a normal
 * layout otherwise, and newHolder applies the same test, so the layout and holder type always
 * match. bindViewHolder fills the poster, title, description and duration. On click, the code
 * checks the network, builds a single-item video list, serializes it to URI-encoded JSON and
 * passes it to VideosListActivity. Normal videos first fetch the advertising ID off the main
 * thread to build a pre-roll ad URL.
 */
package com.sylavel.api.article.component

import app.article.ArticleActionListener
import android.content.Context
import android.net.Uri
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.material.snackbar.Snackbar
import com.sylavel.api.article.R
import com.sylavel.api.content.model.NewsStory
import com.sylavel.api.content.model.Video
import com.sylavel.videos.ui.VideosListActivity
import com.sylavel.videos.ui.models.CommentsMetaData
import com.sylavel.videos.ui.models.NormalVideo
import com.sylavel.videos.ui.models.VerticalVideo
import com.sylavel.videos.ui.models.VideoArguments
import com.sylavel.videos.ui.models.VideoModel
import com.sylavel.videos.ui.viewholders.InlineNormalViewHolder
import com.sylavel.videos.ui.viewholders.InlineVerticalViewHolder
import com.sylavel.videos.ui.viewholders.InlineVideoViewHolder
import com.sylavel.videos.util.AdTagUrlBuilder
import com.sylavel.videos.util.VideoUtils
import article.newsstory.FontProvider
import formatting.DurationFormatter
import images.ImageLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.sylavel.handset.utils.NetworkUtils
import preferences.VideoAnalyticsConfig
import timber.log.Timber
import tracking.EventTracker
import app.videos.player.VideoAdConfig
import app.videos.player.VideoPlayerConfig

class InlineVideoRow(
    private val context: Context,
    private val story: NewsStory,
    private val video: Video,
    private val slug: String,
    listener: TextStyle?,
    private val articleActionListener: ArticleActionListener?,
    private val autoPlay: Boolean,
    private val defaultBrightcoveConfig: VideoAdConfig,
    private val brightcove: VideoPlayerConfig,
    private val videoPreferenceManager: VideoAnalyticsConfig,
    private val videoEventTracker: EventTracker,
    private val coroutineScope: CoroutineScope,
    private val commentsMetaData: CommentsMetaData
) :
    ArticleRow(
        context, ArticleRow.ComponentType.VIDEO,
        if (video.aspectRatio != null && video.aspectRatio == "9:16") R.layout.adapter_inline_vertical_video else R.layout.adapter_inline_normal_video,
        listener
    ) {

    private var position2 = 0

    /**
     * Shows a long-duration snackbar with the error background, centered text and the regular
     * font. It is shared by the offline path and the playback-preparation failure path.
     */
    private fun showErrorSnackbar(view: View, message: String) {

        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)


        val snackbarView = snackbar.view


        snackbarView.setBackgroundResource(R.color.error_red)


        // The lookup may return null, so the text styling is skipped in that case and the snackbar
        // still shows.
        val textView =
            snackbarView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        textView?.apply {
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            typeface = FontProvider.getTypeface(
                this@InlineVideoRow.context,
                this@InlineVideoRow.context.getString(R.string.font_roboto_regular)
            )
        }


        snackbar.show()
    }

    /**
     * Both branches fill the same fields, but each needs its own smart cast to reach that holder's
     * views. Any other holder type is left unbound.
     */
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is InlineVerticalViewHolder) {
            ImageLoader.load(viewHolder.posterImage, video.image.link)
            viewHolder.setUpVideoTitleDescription(video.videoTitle, video.videoDescription)
            // The duration comes from video.duration and is formatted with the context for
            // display.
            viewHolder.videoDuration.text = DurationFormatter.format(video.duration, context)
        } else if (viewHolder is InlineNormalViewHolder) {
            ImageLoader.load(viewHolder.posterImage, video.image.link)
            viewHolder.setUpVideoTitleDescription(video.videoTitle, video.videoDescription)
            viewHolder.videoDuration.text = DurationFormatter.format(video.duration, context)
        }

    }

    /**
     * Video rows span the full width of the article list.
     */
    override fun isFullWidth(): Boolean {
        return true
    }

    /**
     * The analytics event is sent on every tap, before the connectivity check, so taps made while
     * offline are still reported.
     */
    override fun onClick2(row: ArticleRow, v: View) {
        articleActionListener?.onAnalyticsEvent(
            slug,
            video.videoTitle,
            video.originId,
            video.originalSource
        )
        val isConnected = NetworkUtils.isNetworkAvailable(context)
        if (isConnected) {
            // Vertical videos carry no pre-roll ad URL, so the activity is started directly on the
            // calling thread with no background work.
            if (video.aspectRatio != null && video.aspectRatio == "9:16") {
                val verticalVideoList = arrayListOf<VideoModel>()
                verticalVideoList.add(
                    VerticalVideo(
                        videoId = video.originId,
                        videoTitle = video.videoTitle ?: "",
                        capiId = video.capiId,
                        videoDescription = video.videoDescription ?: "",
                        shareLink = video.shareLink ?: "",
                        originalSource = video.originalSource ?: "",
                        creditedSource = video.creditedSource ?: "",
                        contentType = story.contentType.toString(),
                        mediaFormat = video.videoTypes,
                        contentKeyword = story.keywords,
                        ctaRelatedLinkTxt = video.ctaRelatedLinkTxt,
                        ctaRelatedLinkURL = video.ctaRelatedLinkURL,
                        duration = video.duration.toString(),
                        accessType = video.videoAccessType,
                        commentsMetaData = commentsMetaData.also { it.isCommentAllowed = video.isCommentsAllowed },
                        route = story.primarySection?.route ?: "",
                        aspectRatio = video.aspectRatio
                    )
                )
                // The list holds only the tapped video at index 0. shouldFetchMore lets the video
                // screen load more items after it.
                val videoDetails = VideoArguments(
                    videoIndex = 0,
                    videoList = verticalVideoList,
                    shouldFetchMore = true,

                    )
                // The arguments go as one URI-encoded JSON string under "videoListMetadata", with
                // "videoSource" set to "article". Changing either key means changing how
                // VideosListActivity reads them.
                val encodedVideos = Uri.encode(VideoUtils.jsonSerializer().toJson(videoDetails))
                val bundle = Bundle().apply {
                    putString("videoListMetadata", encodedVideos)
                    putString("videoSource", "article")
                }

                val intent = Intent(context, VideosListActivity::class.java).apply {
                    putExtras(bundle)
                }

                context.startActivity(intent)

            } else {
                // The advertising ID lookup must not run on the main thread, so this work runs on
                // the Default dispatcher. Only the activity launch and the snackbar switch back to
                // Main.
                CoroutineScope(Dispatchers.Default).launch {

                    // Any failure here, such as a missing advertising ID, is logged. Playback
                    // then does not start and the user sees the error snackbar.
                    try {
                        val advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                        val adsId = advertisingIdInfo.id
                        val isLimitAdTrackingEnabled =
                            advertisingIdInfo.isLimitAdTrackingEnabled


                        // A non-positive duration is replaced for the ad request only. For
                        // example, a duration of 0 or -1 sends 30000 to the ad builder, while
                        // NormalVideo below still gets the raw value.
                        val videoDuration =
                            if (video.duration > 0) video.duration
                            else 30000L

                        // Builds the pre-roll ad tag from the slug, the ad site, unit, description
                        // and app name resources, the extracted video ID, the duration, the
                        // advertising ID and the limit-ad-tracking flag.
                        val adUrl = AdTagUrlBuilder.`buildAdUrl$default`(AdTagUrlBuilder.INSTANCE,
                            slug,
                            context.getString(R.string.video_pre_roll_ads_site),
                            AdTagUrlBuilder.INSTANCE.extractVideoId(video.originId),
                            context.getString(R.string.video_pre_roll_ads_unit_id),
                            context.getString(R.string.video_pre_roll_ads_description),
                            context.getString(R.string.video_pre_roll_ads_app_name),
                            false,
                            videoDuration,
                            adsId,
                            isLimitAdTrackingEnabled,
                            context, null, 0x800, null
                        )

                        val normalVideoList = listOf(
                            NormalVideo(
                                videoId = video.originId,
                                videoTitle = video.videoTitle,
                                capiId = video.capiId,
                                videoDescription = video.videoDescription ?: "",
                                link = video.shareLink ?: "",
                                originalSource = video.originalSource ?: "",
                                creditedSource = video.creditedSource ?: "",
                                contentType = story.contentType.toString(),
                                mediaFormat = video.videoTypes,
                                contentKeyword = story.keywords,
                                preRollAdsUrl = adUrl,
                                ctaRelatedLinkTxt = video.ctaRelatedLinkTxt,
                                ctaRelatedLinkURL = video.ctaRelatedLinkURL,
                                duration = video.duration.toString(),
                                durationInLong = video.duration,
                                accessType = video.videoAccessType,
                                route = story.primarySection?.route ?: "",
                                aspectRatio = video.aspectRatio
                            )
                        )


                        val videoDetails = VideoArguments(
                            videoIndex = 0,
                            videoList = normalVideoList,
                            shouldFetchMore = true
                        )

                        val encodedVideos = Uri.encode(VideoUtils.jsonSerializer().toJson(videoDetails))
                        // Starting the activity goes through the main thread, after all
                        // serialization is done in the background.
                        withContext(Dispatchers.Main) {
                            val bundle = Bundle().apply {
                                putString("videoListMetadata", encodedVideos)
                                putString("videoSource", "article")
                            }

                            val intent = Intent(context, VideosListActivity::class.java).apply {
                                putExtras(bundle)
                            }

                            context.startActivity(intent)
                        }
                    } catch (e: Exception) {
                        Timber.e(e, "Failed to prepare and launch video playback")
                        withContext(Dispatchers.Main) {
                            showErrorSnackbar(
                                v,
                                context.getString(R.string.video_playback_error)
                            )
                        }
                    }
                }

            }
        } else {

            // When there is no network, nothing is built or launched and only the error snackbar
            // appears.
            showErrorSnackbar(
                v,
                context.getString(R.string.video_playback_error)
            )
        }
    }


    /**
     * This uses the same "9:16" test as the layout chosen in the constructor, so the inflated view
     * and the holder type agree. Both holders receive the same player, ad, analytics and coroutine
     * dependencies.
     */
    override fun newHolder(itemView: View): InlineVideoViewHolder {
        return if (video.aspectRatio == "9:16") {
            InlineVerticalViewHolder(
                context,
                itemView,
                defaultBrightcoveConfig,
                brightcove,
                coroutineScope,
                videoPreferenceManager,
                videoEventTracker
            )
        } else {
            InlineNormalViewHolder(
                context,
                itemView,
                defaultBrightcoveConfig,
                brightcove,
                coroutineScope,
                videoPreferenceManager,
                videoEventTracker
            )
        }
    }


    fun setPosition2(position2: Int) {
        this.position2 = position2
    }
}
