/*
 * Builds one full-width article row from a single content item (an image, a looping animation or a
 * video) and binds it into a RecyclerView. The layout id passed to ArticleRow and the holder made
 * by newHolder come from the same tests on content, heroStyle and aspect ratio, so bindViewHolder
 * can cast the holder it receives. An animation owns an ExoPlayer that is replaced on each bind
 * and released in onHidden. A tap opens the gallery for images. For videos, a tap serializes the
 * video into a one-item list for VideosListActivity, and non-vertical videos first get a pre-roll
 * ad URL built on an IO coroutine.
 */
package com.sylavel.api.article.component

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.material.snackbar.Snackbar
import com.sylavel.api.article.GalleryActivity
import com.sylavel.api.article.R
import com.sylavel.torvitec.ui.recipe.recipeMethods.CustomTypefaceSpan
import com.sylavel.api.article.views.PaywallView
import com.sylavel.api.article.views.PremiumVideoBlockerView
import com.sylavel.api.article.views.ScaledTextSizeTextView
import com.sylavel.api.content.json.Animation
import com.sylavel.api.content.model.Content
import com.sylavel.api.content.model.Image
import com.sylavel.api.content.model.Video
import com.sylavel.videos.ui.VideosListActivity
import com.sylavel.videos.ui.models.CommentsMetaData
import com.sylavel.videos.ui.models.NormalVideo
import com.sylavel.videos.ui.models.VerticalVideo
import com.sylavel.videos.ui.models.VideoArguments
import com.sylavel.videos.ui.models.VideoModel
import com.sylavel.videos.ui.viewholders.InlineNormalViewHolder
import com.sylavel.videos.ui.viewholders.InlineVerticalViewHolder
import com.sylavel.videos.util.AdTagUrlBuilder
import com.sylavel.videos.util.JsonSerializer
import actions.AdLoader
import app.article.ArticleActionListener
import app.videos.player.VideoAdConfig
import app.videos.player.VideoPlayerConfig
import preferences.VideoAnalyticsConfig
import tracking.EventTracker
import images.ImageLoader
import com.sylavel.handset.utils.NetworkUtils
import player.PlayerHelper
import formatting.DurationFormatter
import article.newsstory.FontProvider
import timber.log.Timber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The layout is picked in the super call. A Video with heroStyle uses row_hero, a Video whose
 * aspectRatio is exactly "9:16" uses the inline vertical layout, any other Video uses the inline
 * normal layout, and every non-video uses row_hero. For example, a Video with aspectRatio "16:9"
 * and a null heroStyle gets adapter_inline_normal_video. newHolder repeats these tests because the
 * holder type has to match the inflated layout.
 */
class ArticleMediaRow(context: Context, private val sectionName: String?, private val pageTitle: String?, private val pageUrl: String?, private val pageId : String?,
                       articleId:String?, articleType:String?,
                       private val slug: String,
                       private val content: Content, styler: TextStyle?, private val sourcePath: String?,
                       private val analyticsTracker : ArticleActionListener?,
                       private val heroStyle: PaywallView?,
                       private val adLoader: AdLoader?,
                       private val keywords: String,
                       private val showBorder: Boolean,
                       private val defaultBrightcoveConfig: VideoAdConfig, 
                       private val brightcoveConfig: VideoPlayerConfig,
                       private val videoPreferenceManager: VideoAnalyticsConfig,
                       private val videoEventTracker: EventTracker,
                       private val coroutineScope: CoroutineScope,
                       private val commentsMetaData: CommentsMetaData?,
                       private val route: String) : ArticleRow(context, ArticleRow.ComponentType.HERO,
    if (content is Video) if (heroStyle != null) R.layout.row_hero else if (content.aspectRatio == "9:16") R.layout.adapter_inline_vertical_video
    else R.layout.adapter_inline_normal_video
    else R.layout.row_hero, styler) {

    private var context: Context = context

    private var firstBind: Boolean = true
    private val isAnimation: Boolean = content is Animation
    /**
     * isAnimation is tested first, so isVideo is never true for an Animation, and such an item is
     * treated as an image-like row when clicked.
     */
    private val isVideo: Boolean = !isAnimation && content is Video
    /**
     * The cover image comes from the Animation or Video that wraps it, and any other content is
     * cast to Image. Content therefore has to be one of these three types, or construction fails
     * with a cast error.
     */
    private val image: Image? = if (isAnimation) (content as Animation).image else if (isVideo) (content as Video).image else content as Image
    /**
     * Kept between binds so that the next Animation bind and onHidden can release it.
     */
    private var exoPlayer: ExoPlayer? = null
    /**
     * Set from outside through setGalleryItems. While it is null or empty, tapping a non-video row
     * does nothing.
     */
    private var galleryImages: List<Image>? = null
    private var imagePosition: Int = 0

    init {
        setup()
    }

    /**
     * Shows a long snackbar stretched to the parent's full width on the error red background. The
     * message view is found by Material's snackbar_text id and is centered and set in Roboto
     * Regular only when that lookup succeeds.
     */
    private fun showErrorSnackbar(view: View, message: String) {
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        val snackbarView = snackbar.view
        snackbarView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        snackbarView.setBackgroundResource(R.color.error_red)
        val textView = snackbarView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        if (textView != null) {
            textView.textAlignment = View.TEXT_ALIGNMENT_CENTER
            textView.typeface = FontProvider.getTypeface(context, context.getString(R.string.font_roboto_regular))
        }
        snackbar.show()
    }

    fun setGalleryItems(items: List<Image>?) {
        galleryImages = items
    }

    fun setImagePosition(position: Int) {
        imagePosition = position
    }

    fun setup() {}

    /**
     * Fills the holder made by newHolder. The branches test content in the order Video, Animation,
     * Image, so each branch casts the holder to the type newHolder built for that case.
     */
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (content is Video) {
            // A paywalled video shows the blocker over its cover image and hides the play button
            // and caption, so no inline player holder is involved.
            if (heroStyle != null) {
                firstBind = false
                (viewHolder as MediaViewHolder).premiumVideoBlocker.setPaywallView(heroStyle)
                viewHolder.premiumVideoBlocker.visibility = View.VISIBLE
                viewHolder.videoButtonLayout.visibility=View.GONE
                viewHolder.captionText.visibility=View.GONE
                if (image != null) {
                    ImageLoader.load(viewHolder.coverImage, image.link)
                }
            } else {
                // Inline videos get a poster, title, description and a duration formatted by
                // DurationFormatter, and image?.link is null when the video has no image.
                if (viewHolder is InlineVerticalViewHolder) {
                    ImageLoader.load(viewHolder.posterImage, image?.link)
                    viewHolder.setUpVideoTitleDescription(
                        (content as Video).videoTitle,
                        (content as Video).videoDescription
                    )
                    viewHolder.videoDuration.text = DurationFormatter.format((content as Video).duration, context)

                } else if (viewHolder is InlineNormalViewHolder) {
                    ImageLoader.load(viewHolder.posterImage, image?.link)
                    viewHolder.setUpVideoTitleDescription(
                        (content as Video).videoTitle,
                        (content as Video).videoDescription
                    )
                    viewHolder.videoDuration.text = DurationFormatter.format((content as Video).duration, context)
                }
            }
        } else if (content is Animation) {
            (viewHolder as MediaViewHolder).coverFrame.visibility = View.GONE
            // Hiding the cover frame and showing the animation layout lets the animation's
            // PlayerView take the cover's place.
            viewHolder.animationLayout.visibility = View.VISIBLE
            // A new player is created on every bind of an Animation, once the previous bind's
            // player is released. onHidden releases the one stored last.
            exoPlayer?.release()
            exoPlayer = PlayerHelper.create(context)
            // Without an image the new player is still created, but nothing is played into it.
            if (image != null) {
                PlayerHelper.play(viewHolder.animationView, exoPlayer, image.link)
            }
        } else if (content is Image) {
            (viewHolder as MediaViewHolder).videoButtonLayout.visibility = View.GONE
            // A missing caption becomes an empty string, so the text shown is just the camera icon
            // and two spaces.
            val caption = image?.caption ?: ""
            // Html.fromHtml parses the caption, but joining it with + keeps only its characters.
            // For a caption "<b>Pier</b>" the string is the camera icon code, two spaces, then
            // "Pier".
            val s = SpannableString( context.getString(R.string.camera_icon_code) + "  " + Html.fromHtml(caption) )
            // Only index 0 to 1, the first character of the icon code, gets the holder's icon font
            // span; the rest of the caption keeps the TextView's own typeface.
            s.setSpan(viewHolder.iconSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            viewHolder.captionText.text = s
            ImageLoader.load(viewHolder.coverImage, image?.link)
        }
    }

    /**
     * Creates the holder that matches the layout chosen in the constructor. The inline video
     * holders also receive the player configs, the coroutine scope and the analytics objects.
     */
    override fun newHolder(itemView: View): RecyclerView.ViewHolder {
        if (content is Video) {
            return if (heroStyle != null) { 
                MediaViewHolder(itemView,styler)

            } else if (content.aspectRatio == "9:16") {
                InlineVerticalViewHolder(context, itemView, defaultBrightcoveConfig,brightcoveConfig,coroutineScope,videoPreferenceManager,videoEventTracker)
            } else {
                InlineNormalViewHolder(context, itemView, defaultBrightcoveConfig,brightcoveConfig,coroutineScope,videoPreferenceManager,videoEventTracker)
            }
        } else {
            return MediaViewHolder(itemView,styler)
        }

    }

    override fun isFullWidth(): Boolean {
        return true
    }

    /**
     * A non-video row with an image first reports the image id as an "image" component event and
     * then opens the gallery. A video sends its analytics event and opens VideosListActivity when
     * online, or shows the playback error snackbar when offline.
     */
    override fun onClick2(row: ArticleRow, view: View) {
        analyticsTracker?.let {
            if (!isVideo && image != null) {
                it.onComponentEvent(image.id.toString(), "image")
            }
        }
        if (isVideo) {
            val video = content as Video 
            // The connectivity check comes before the analytics call, so an offline tap sends no
            // video analytics event.
            val isOnline = NetworkUtils.isConnected(context)
            if (isOnline) {
                analyticsTracker?.onAnalyticsEvent(slug, video.videoTitle, video.originId, video.originalSource)
                // Vertical videos open straight away on the calling thread with no pre-roll ad
                // URL. Only other aspect ratios go through the ad-building coroutine below.
                if (video.aspectRatio != null && video.aspectRatio == "9:16") {
                    val arrayList = arrayListOf<VideoModel>()
                    // Articles that are not videos take the comment setting from the video itself
                    commentsMetaData?.let { metaData ->
                        val contentType = metaData.contentType
                        if (contentType != null && !contentType.contains("VIDEO")) {
                            // This writes into the CommentsMetaData object passed to this row, so
                            // anything else holding that object sees the changed flag.
                            metaData.isCommentAllowed = video.isCommentsAllowed
                        }
                    }
                    // capiId falls back from the video's own id to the article id in
                    // commentsMetaData and then to an empty string. originId and videoTypes must
                    // be non-null here, or the !! throws before the activity starts.
                    arrayList.add(
                        VerticalVideo(
                            videoId = video.originId!!,
                            videoTitle = video.videoTitle?:"",
                            capiId = video.capiId?:commentsMetaData?.articleId?:"",
                            videoDescription = video.videoDescription?:"",
                            shareLink = video.shareLink?:"",
                            originalSource = video.originalSource?:"",
                            creditedSource = video.creditedSource?:"",
                            contentType = video.contentType.toString(),
                            mediaFormat = video.videoTypes!!,
                            contentKeyword = keywords,
                            ctaRelatedLinkTxt = video.ctaRelatedLinkTxt,
                            ctaRelatedLinkURL = video.ctaRelatedLinkURL,
                            duration = video.duration.toString(),
                            accessType = video.videoAccessType,
                            commentsMetaData = commentsMetaData,
                            route = route,
                            aspectRatio = video.aspectRatio
                        )
                    )
                    val args = VideoArguments(0, arrayList, true)
                    val adapter = JsonSerializer.instance().serialize(args)
                    // The JSON is URL-encoded and stored under videoListMetadata with videoSource
                    // "article", the same keys the ad path below uses, so the receiving activity
                    // reads both paths alike.
                    val queryString = Uri.encode(adapter)
                    val bundle = Bundle()
                    bundle.putString("videoListMetadata", queryString)
                    bundle.putString("videoSource", "article")
                    context.startActivity(Intent(context, VideosListActivity::class.java).apply {
                        putExtras(bundle)
                    })
                    return
                }
                // Getting the advertising ID blocks and may not run on the main thread, so the ad
                // URL is built on IO. Only the activity start and the error snackbar switch back
                // to Main.
                coroutineScope.launch(Dispatchers.IO) {
                    try {
                        val advertisingInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                        val deviceId: String? = advertisingInfo.id
                        val limitAdTracking: Boolean = advertisingInfo.isLimitAdTrackingEnabled
                        // Fall back to 30 seconds when the video has no duration
                        val duration = video.duration.takeIf { it > 0L } ?: 30000L
                        val siteName: String = context.getString(R.string.video_pre_roll_ads_site)
                        val videoId: String = AdTagUrlBuilder.INSTANCE.extractVideoId(video.originId)
                        val adUnitId: String = context.getString(R.string.video_pre_roll_ads_unit_id)
                        val adDescription: String = context.getString(R.string.video_pre_roll_ads_description)
                        val appName: String = context.getString(R.string.video_pre_roll_ads_app_name)
                        // The ad tag URL is built from the article slug, the site, unit,
                        // description and app name strings, the id extracted from originId, the
                        // duration, and the advertising ID with its limit-tracking flag.
                        val sylaVelContentUrl: String? = AdTagUrlBuilder.`buildAdUrl$default`(AdTagUrlBuilder.INSTANCE,
                            slug, siteName, videoId,
                            adUnitId, adDescription, appName,
                            false, duration, deviceId, limitAdTracking,
                            context, null, 0x800, null
                        )
                        
                        // The video is passed as a one-item list that carries the pre-roll URL
                        // built above and the duration as both a string and a long.
                        val items = mutableListOf<VideoModel>(
                            NormalVideo(
                                videoId = video.originId,
                                videoTitle = video.videoTitle,
                                capiId = video.capiId ?: "",
                                videoDescription = video.videoDescription,
                                link = video.shareLink ?: "",
                                originalSource = video.originalSource ?: "",
                                creditedSource = video.creditedSource ?: "",
                                contentType = video.contentType.toString(),
                                mediaFormat = video.videoTypes,
                                contentKeyword = keywords,
                                preRollAdsUrl = sylaVelContentUrl,
                                ctaRelatedLinkTxt = video.ctaRelatedLinkTxt,
                                ctaRelatedLinkURL = video.ctaRelatedLinkURL,
                                duration = video.duration.toString(),
                                durationInLong = video.duration,
                                accessType = video.videoAccessType,
                                route = route,
                                aspectRatio = video.aspectRatio
                            )
                        )
                        val args = VideoArguments(0, items, true)
                        var json = JsonSerializer.instance().serialize(args)
                        json = Uri.encode(json)
                        val videoRoute = VideosListActivity::class.java
                        
                        
                        withContext(Dispatchers.Main) {
                            val bundle = Bundle().apply {
                                putString("videoListMetadata", json)
                                putString("videoSource", "article")
                            }
                            val intent = Intent(context, videoRoute).apply {
                                putExtras(bundle)
                            }
                            context.startActivity(intent)
                        }
                    } catch (e: Exception) {
                        // Any exception from the advertising ID lookup, the URL builder or
                        // serialization is logged and shown as the same playback error snackbar.
                        // The snackbar goes to Main because it touches views.
                        Timber.e(e, "Failed to build pre-roll video ad URL or launch video player")
                        withContext(Dispatchers.Main) {
                            showErrorSnackbar(view, context.getString(R.string.video_playback_error))
                        }
                    }
                }
            } else {
                showErrorSnackbar(view, context.getString(R.string.video_playback_error))
            }
        } else {
            // The whole list is handed to the gallery starting at index 0, and a null intent from
            // createIntent is ignored.
            galleryImages?.let {
                if (it.isNotEmpty()) {
                    GalleryActivity.createIntent(context, it, 0)?.let { intent ->
                        context.startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * Runs ArticleRow's own hidden handling, then releases the player stored by the last Animation
     * bind.
     */
    override fun onHidden() {
        super.onHidden()
        exoPlayer?.release()
    }

    /**
     * Holds the views of row_hero, which is used for images, animations and paywalled videos. Each
     * id is looked up once at construction into a non-null property, so every id must exist in
     * that layout. Init blocks run in declaration order with the properties, so the first one can
     * style videoLengthView as soon as it has been found.
     */
    class MediaViewHolder(itemView: View, styler: TextStyle?) : RecyclerView.ViewHolder(itemView) {
        private val iconFontName = "icomoon.ttf"
        val captionText: TextView = itemView.findViewById(R.id.captionText)
        val coverImage: AppCompatImageView = itemView.findViewById(R.id.cover_image)
        val coverFrame: FrameLayout = itemView.findViewById(R.id.cover)
        val animationLayout: ConstraintLayout = itemView.findViewById(R.id.animationLayout)
        val animationView: PlayerView = itemView.findViewById(R.id.animationView)
        val videoButtonLayout: View = itemView.findViewById(R.id.video_button_layout)
        private val videoLengthView: ScaledTextSizeTextView = itemView.findViewById(R.id.videoLength)
        init {
            videoLengthView.typeface = FontProvider.getTypeface(itemView.context, itemView.context.getString(R.string.font_roboto_condensed_bold))
        }
        val premiumVideoBlocker: PremiumVideoBlockerView = itemView.findViewById(R.id.premium_video_blocker)
        /**
         * Icon-font span that bindViewHolder applies to the caption's first character.
         */
        val iconSpan = CustomTypefaceSpan("", FontProvider.getTypeface(itemView.context, "icomoon.ttf"))
        private val topDivider: View = itemView.findViewById(R.id.top_divider)
        private val bottomDivider: View = itemView.findViewById(R.id.bottom_divider)

        init {
            // Only a TripleLinkRow styler restyles the caption through its topRow. Any other
            // styler, or null, leaves the caption styled by the layout.
            if (styler is TripleLinkRow) {
                styler.topRow.applyStyle(captionText,0)
            }
        }

    }

}
