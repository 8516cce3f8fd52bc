/*
 * A RecyclerView ListAdapter that pages through a mixed list of VerticalVideo and NormalVideo
 * items. getItemViewType maps each item's class to view type 1 or 2, and onCreateViewHolder builds
 * the matching holder from the shared player config, analytics, tracker and callbacks.
 * onBindViewHolder turns the item into a BrightcoveVideoParams, stores it in mediaParams and asks
 * the holder to load it. The attach, detach and recycle callbacks log the position, stop playback
 * when a holder leaves the window and clean up recycled holders. New lists are assigned through
 * setVideoList, whose VideoListObservable delegate forwards them to submitList.
 */
package com.sylavel.videos.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.videos.player.VideoAdConfig;
import app.videos.player.VideoPlayerConfig;

import com.sylavel.videos.R;
import com.sylavel.videos.models.AvpConfigData;
import com.sylavel.videos.ui.diffutil.VideoListDiffUtil;
import com.sylavel.videos.ui.models.CommentsMetaData;
import com.sylavel.videos.ui.models.NormalVideo;
import com.sylavel.videos.ui.models.VerticalVideo;
import com.sylavel.videos.ui.viewholders.NormalViewHolder;
import com.sylavel.videos.ui.viewholders.VerticalViewHolder;
import com.sylavel.videos.util.FromScreen;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;

import tracking.EventTracker;
import tracking.VideoCaptionsSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import media.BrightcoveVideoParams;
import media.PreRollAds;

import preferences.VideoAnalyticsConfig;

import java.util.List;

/**
 * Items are typed as Object so that both video kinds can share one list. The VideoListDiffUtil
 * passed to super decides how consecutive lists differ.
 */
public final class VideoPagerAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    private final FromScreen fromScreen;
    private final Function3 onCommentsButtonClicked;
    private final AvpConfigData avpConfig;
    private final VideoAdConfig.Provider brightcoveConfig;
    private final VideoPlayerConfig brightcove;
    private final VideoCaptionsSource videoCommentsHelper;
    private final CoroutineScope coroutineScope;
    private final VideoAnalyticsConfig videoPreferenceManager;
    private final EventTracker videoEventTracker;
    private final Function0 onCloseClick;
    private final Function2 onSettingClicked;
    private final Function3 onUserLikedVideoClick;
    private final Function3 onUserUnlikeVideoClick;
    private final Function2 onUserLikedVideoIds;
    private final Function3 onFetchCommentsCount;
    private final Function3 onCtaLinkClick;
    private final boolean isDTTVVideo;
    /**
     * A single field shared by all holders, not one per position. Every bind of either holder type
     * overwrites it, so its value depends on bind order, not on which holder is being handled.
     */
    private BrightcoveVideoParams mediaParams;

    /**
     * Backs the videoList property. Reads return the last assigned list, and writes go through
     * VideoListObservable.afterChange into submitList.
     */
    private final ReadWriteProperty
            videoListDelegate;
    /**
     * Property metadata handed to the delegate's getValue and setValue. Index 0 describes
     * videoList, the only delegated property.
     */
    static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(VideoPagerAdapter.class, "videoList", "getVideoList()Ljava/util/List;", 0))};
    public static final int  $stable = 8;

    // Default-arguments bridge: each set bit in defaultsMask replaces that argument with its default value.
    public VideoPagerAdapter(AvpConfigData avpConfigData, VideoAdConfig.Provider brightcoveConfig, VideoPlayerConfig brightcove, VideoListDiffUtil
                             diffUtil, CoroutineScope coroutineScope, VideoAnalyticsConfig videoPreferenceManager, EventTracker
                                     videoEventTracker, Function0 onCloseClick, Function2 onSettingClicked, Function3 onUserLikedVideoClick, Function3 onUserUnlikeVideoClick, Function2 onUserLikedVideoIds, Function3 onFetchCommentsCount, Function3 onCtaLinkClick, boolean isDTTVVideo, FromScreen fromScreen, VideoCaptionsSource videoCommentsHelper, Function3 onCommentsButtonClicked, int defaultsMask, DefaultConstructorMarker marker) {
        // Each mask bit maps to one argument position: 1 is the first (avpConfigData), 8 is the
        // fourth (diffUtil) and 0x20000 is the eighteenth (onCommentsButtonClicked). For example,
        // mask 0x20009 gives a null avpConfigData, a fresh VideoListDiffUtil and a null comments
        // callback. Any other bits are ignored, so every other argument passes through unchanged.
        this((defaultsMask & 1) != 0 ? null : avpConfigData, brightcoveConfig, brightcove, (defaultsMask & 8) != 0 ? new VideoListDiffUtil() : diffUtil, coroutineScope, videoPreferenceManager, videoEventTracker, onCloseClick, onSettingClicked, onUserLikedVideoClick, onUserUnlikeVideoClick, onUserLikedVideoIds, onFetchCommentsCount, onCtaLinkClick, isDTTVVideo, fromScreen, videoCommentsHelper, (defaultsMask & 0x20000) != 0 ? null : onCommentsButtonClicked);
    }

    public VideoPagerAdapter(AvpConfigData avpConfig, VideoAdConfig.Provider brightcoveConfig, VideoPlayerConfig brightcove, VideoListDiffUtil
            diffUtil, CoroutineScope coroutineScope, VideoAnalyticsConfig videoPreferenceManager, EventTracker
                                     videoEventTracker, Function0 onCloseClick, Function2 onSettingClicked, Function3 onUserLikedVideoClick, Function3 onUserUnlikeVideoClick, Function2 onUserLikedVideoIds, Function3 onFetchCommentsCount, Function3 onCtaLinkClick, boolean isDTTVVideo, FromScreen fromScreen, VideoCaptionsSource videoCommentsHelper, Function3 onCommentsButtonClicked) {
        // The diff callback must reach ListAdapter before anything else, because the adapter
        // relies on it to compare each submitted list with the current one.
        super(diffUtil);
        this.avpConfig = avpConfig;
        this.brightcoveConfig = brightcoveConfig;
        this.brightcove = brightcove;
        this.coroutineScope = coroutineScope;
        this.videoPreferenceManager = videoPreferenceManager;
        this.videoEventTracker = videoEventTracker;
        this.onCloseClick = onCloseClick;
        this.onSettingClicked = onSettingClicked;
        this.onUserLikedVideoClick = onUserLikedVideoClick;
        this.onUserUnlikeVideoClick = onUserUnlikeVideoClick;
        this.onUserLikedVideoIds = onUserLikedVideoIds;
        this.onFetchCommentsCount = onFetchCommentsCount;
        this.onCtaLinkClick = onCtaLinkClick;
        this.isDTTVVideo = isDTTVVideo;
        this.fromScreen = fromScreen;
        this.videoCommentsHelper = videoCommentsHelper;
        this.onCommentsButtonClicked = onCommentsButtonClicked;
        Delegates delegates = Delegates.INSTANCE;
        // The delegate starts with an empty list. A Kotlin ObservableProperty does not call
        // afterChange for its initial value, so nothing reaches submitList until setVideoList is
        // first called.
        videoListDelegate = new VideoListObservable(CollectionsKt.emptyList(), this);
    }

    public final FromScreen getFromScreen() {
        return this.fromScreen;
    }

    /**
     * Cancels the holder's pending load before starting a new one, because a recycled holder may
     * still have work running for the item it showed before.
     */
    private final void bindNormalVideo(NormalVideo normalVideo, NormalViewHolder normalViewHolder) {
        normalViewHolder.cancelLoadMediaJob();
        String id = normalVideo.getVideoId();
        PreRollAds preRollAds = null;
        String account = "";
        boolean play = true;
        String preRollAdsUrl = normalVideo.getPreRollAdsUrl();
        // A pre-roll ad is created only when the item supplies a URL; otherwise the params carry
        // null for it.
        if (preRollAdsUrl != null) {
            preRollAds = new PreRollAds(preRollAdsUrl);
        }
        String videoTitle = normalVideo.getVideoTitle();
        String videoDescription = normalVideo.getVideoDescription();
        String link = normalVideo.getLink();
        String originalSource = normalVideo.getOriginalSource();
        String creditedSource = normalVideo.getCreditedSource();
        String contentType = normalVideo.getContentType();
        String mediaFormat = normalVideo.getMediaFormat();
        String contentKeyword = normalVideo.getContentKeyword();
        String ctaRelatedLinkTxt = normalVideo.getCtaRelatedLinkTxt();
        String ctaRelatedLinkURL = normalVideo.getCtaRelatedLinkURL();
        String duration = normalVideo.getDuration();
        Long durationInLong = normalVideo.getDurationInLong();
        // The holder's current binding position, widened to long, fills this slot of the params.
        long placeholder = (long) normalViewHolder.getBindingAdapterPosition();
        String accessType = normalVideo.getAccessType();
        String capiId = normalVideo.getCapiId();
        String route = normalVideo.getRoute();
        String aspectRatio = normalVideo.getAspectRatio();

        // The arguments are positional, so their order must match BrightcoveVideoParams exactly.
        // In the normal variant the comments-metadata slot is null, unlike in bindVerticalVideo.
        this.mediaParams = new BrightcoveVideoParams(account, null, id, play, null, preRollAds, videoTitle, videoDescription, link, originalSource, creditedSource, contentType, mediaFormat, contentKeyword, ctaRelatedLinkTxt, ctaRelatedLinkURL, duration, placeholder, durationInLong, accessType, null, capiId, route, aspectRatio, null, null);

        // Normal holders get prepareUI after the media load has started. bindVerticalVideo makes
        // no such call.
        normalViewHolder.loadMedia(mediaParams);
        normalViewHolder.prepareUI();
    }

    private final void bindVerticalVideo(VerticalVideo verticalVideo, VerticalViewHolder verticalViewHolder) {
        // The same cancel-then-reload order as bindNormalVideo, for the same reason.
        verticalViewHolder.cancelLoadMediaJob();
        String id = verticalVideo.getVideoId();
        String account = "";
        boolean play = true;
        // Vertical videos never get a pre-roll ad, whatever the item holds.
        PreRollAds preRollAds = null;
        String videoTitle = verticalVideo.getVideoTitle();
        String videoDescription = verticalVideo.getVideoDescription();
        String link = verticalVideo.getLink();
        String originalSource = verticalVideo.getOriginalSource();
        String creditedSource = verticalVideo.getCreditedSource();
        String contentType = verticalVideo.getContentType();
        String mediaFormat = verticalVideo.getMediaFormat();
        String contentKeyword = verticalVideo.getContentKeyword();
        String ctaRelatedLinkTxt = verticalVideo.getCtaRelatedLinkTxt();
        String ctaRelatedLinkURL = verticalVideo.getCtaRelatedLinkURL();
        String duration = verticalVideo.getDuration();
        Long durationInLong = verticalVideo.getDurationInLong();
        long placeholder = (long) verticalViewHolder.getBindingAdapterPosition();
        String accessType = verticalVideo.getAccessType();
        // Comments metadata is read only for vertical items and passed in the slot the normal
        // variant leaves null.
        CommentsMetaData commentsMetaData = verticalVideo.getCommentsMetaData();
        String capiId = verticalVideo.getCapiId();
        String route = verticalVideo.getRoute();
        String aspectRatio = verticalVideo.getAspectRatio();

        // Apart from the pre-roll ad and the comments metadata, the argument list matches
        // bindNormalVideo slot for slot.
        this.mediaParams = new BrightcoveVideoParams(account, null, id, play, null, preRollAds, videoTitle, videoDescription, link, originalSource, creditedSource, contentType, mediaFormat, contentKeyword, ctaRelatedLinkTxt, ctaRelatedLinkURL, duration, placeholder, durationInLong, accessType, commentsMetaData, capiId, route, aspectRatio, null, null);

        verticalViewHolder.loadMedia(mediaParams);
    }

    /**
     * attachToRoot is false because RecyclerView attaches the holder's view itself. Normal holders
     * receive avpConfig but none of isDTTVVideo, onFetchCommentsCount or onCommentsButtonClicked.
     */
    private final NormalViewHolder createNormalVideoViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        AvpConfigData avpConfigData = this.avpConfig;
        View view = layoutInflater.inflate(R.layout.adapter_normal_video2, viewGroup, false);
        CoroutineScope coroutineScope = this.coroutineScope;
        // The provider is asked for its config each time a holder is created, so a changed config
        // reaches only holders created afterwards.
        VideoAdConfig config = this.brightcoveConfig.getConfig();
        VideoPlayerConfig brightcove = this.brightcove;
        VideoAnalyticsConfig videoPreferenceManager = this.videoPreferenceManager;
        EventTracker videoEventTracker = this.videoEventTracker;
        Function0 onCloseClick = this.onCloseClick;
        Function2 onSettingClicked = this.onSettingClicked;
        Function3 onCtaLinkClick = this.onCtaLinkClick;
        FromScreen fromScreen = this.fromScreen;
        VideoCaptionsSource captionHelper = this.videoCommentsHelper;
        Function3 onLikedDislikedVideo = this.onUserLikedVideoClick;
        Function3 onDislikedVideo = this.onUserUnlikeVideoClick;
        Function2 onLikedVideoIds = this.onUserLikedVideoIds;
        return new NormalViewHolder(avpConfigData, view, config, brightcove, coroutineScope, videoPreferenceManager, videoEventTracker, onCloseClick, onSettingClicked, onCtaLinkClick, fromScreen, captionHelper, onLikedDislikedVideo, onDislikedVideo, onLikedVideoIds);
    }

    /**
     * The ad config provider, player config and preferences come in as parameters.
     * onCreateViewHolder passes the adapter's own fields, so the result is the same as reading
     * them directly.
     */
    private final VerticalViewHolder createVerticalVideoViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, VideoAdConfig.Provider config, VideoPlayerConfig brightcoveVideoPlayer, VideoAnalyticsConfig videoPreferenceManager) {
        View view = layoutInflater.inflate(R.layout.adapter_vertical_video, viewGroup, false);
        CoroutineScope coroutineScope = this.coroutineScope;
        VideoAdConfig config2 = config.getConfig();
        EventTracker videoEventTracker = this.videoEventTracker;
        Function0 onCloseClick2 = this.onCloseClick;
        Function2 onSettingClicked2 = this.onSettingClicked;
        Function3 onCtaLinkClick2 = this.onCtaLinkClick;
        boolean isDTTVVideo = this.isDTTVVideo;
        FromScreen fromScreen = this.fromScreen;
        VideoCaptionsSource captionHelper = this.videoCommentsHelper;
        Function3 onLikeDislikeVideoClick = this.onUserLikedVideoClick;
        Function3 onDislikeVideo = this.onUserUnlikeVideoClick;
        Function2 onLikedVideoIds = this.onUserLikedVideoIds;
        Function3 onFetchCommentsCount = this.onFetchCommentsCount;
        // Only vertical holders receive the comments callbacks and the isDTTVVideo flag.
        Function3 onCommentsButtonClicked = this.onCommentsButtonClicked;
        return new VerticalViewHolder(view, config2, brightcoveVideoPlayer, coroutineScope, videoPreferenceManager, videoEventTracker, onCloseClick2, onSettingClicked2, onCtaLinkClick2, isDTTVVideo, fromScreen, captionHelper, onLikeDislikeVideoClick, onDislikeVideo, onLikedVideoIds, onFetchCommentsCount, onCommentsButtonClicked);
    }

    public final Function0 getOnCloseClick() {
        return this.onCloseClick;
    }

    public final Function3 getOnCommentsButtonClicked() {
        return this.onCommentsButtonClicked;
    }

    public final Function3 getOnCtaLinkClick() {
        return this.onCtaLinkClick;
    }

    public final Function2 getOnSettingClicked() {
        return this.onSettingClicked;
    }

    public final Function3 getOnUserLikedVideoClick() {
        return this.onUserLikedVideoClick;
    }

    /**
     * Returns the delegate's value, meaning the list last assigned. ListAdapter diffs in the
     * background, so getCurrentList can lag behind this until the diff is applied.
     */
    public final List<Object> getVideoList() {
        Object value = this.videoListDelegate.getValue(this, $$delegatedProperties[0]);
        return (List) value;
    }

    public final boolean isDTTVVideo() {
        return this.isDTTVVideo;
    }

    /**
     * Assignment runs the delegate's afterChange, which passes the list to submitList.
     */
    public final void setVideoList(List<? extends Object> list) {
        this.videoListDelegate.setValue(this, $$delegatedProperties[0], list);
    }

    @Override
    public int getItemViewType(int i) {
        Object obj = getItem(i);
        // Yields 1 for VerticalVideo, 2 for NormalVideo and -1 for anything else. A -1 item
        // reaches the default branch of onCreateViewHolder and gets a normal holder.
        if (!(obj instanceof VerticalVideo)) {
            return obj instanceof NormalVideo ? 2 : -1;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Object video = getItem(position);
        // Null items are skipped. The branch is chosen by the holder's class, which was set by
        // getItemViewType for the same position, and the item is cast to match.
        if (video != null) {
            if (viewHolder instanceof VerticalViewHolder) {
                bindVerticalVideo((VerticalVideo) video, (VerticalViewHolder) viewHolder);
            } else if (viewHolder instanceof NormalViewHolder) {
                bindNormalVideo((NormalVideo) video, (NormalViewHolder) viewHolder);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The inflater comes from the parent's context, so inflated layouts pick up the
        // RecyclerView's theme.
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        switch (i) {
            case 1:
                return createVerticalVideoViewHolder(from, viewGroup, this.brightcoveConfig, this.brightcove, this.videoPreferenceManager);
            case 2:
                return createNormalVideoViewHolder(from, viewGroup);
            // Types 2 and -1 both build a normal holder.
            default:
                return createNormalVideoViewHolder(from, viewGroup);
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        // Attaching does nothing beyond logging, and only vertical holders are logged.
        super.onViewAttachedToWindow(viewHolder);
        if (viewHolder instanceof VerticalViewHolder) {
            n50.a_2.a.j("OnScrollListener").a("ViewAttachedToWindow: " + ((VerticalViewHolder) viewHolder).getBindingAdapterPosition());
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        // A holder leaving the window is marked invisible and its playback stopped, so off-screen
        // pages do not keep playing. The tracker then receives this adapter's mediaParams field,
        // which holds the params built during the most recent binding.
        super.onViewDetachedFromWindow(viewHolder);
        // Both holder kinds follow the same order: log, mark invisible, stop playback, then track.
        if (viewHolder instanceof VerticalViewHolder) {
            n50.a_2.a.j("OnScrollListener").a("ViewDetachedFromWindow: " + ((VerticalViewHolder) viewHolder).getBindingAdapterPosition());
            ((VerticalViewHolder) viewHolder).setViewHolderVisible(false);
            ((VerticalViewHolder) viewHolder).stopPlayback();
            this.videoEventTracker.track(mediaParams);
        } else if (viewHolder instanceof NormalViewHolder) {
            n50.a_2.a.j("OnScrollListener").a("ViewDetachedFromWindow: " + ((NormalViewHolder) viewHolder).getBindingAdapterPosition());
            ((NormalViewHolder) viewHolder).setViewHolderVisible(false);
            ((NormalViewHolder) viewHolder).stopPlayback();
            this.videoEventTracker.track(mediaParams);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        // The holder releases its own resources before super hands it back to RecyclerView's pool
        // for reuse.
        if (viewHolder instanceof VerticalViewHolder) {
            n50.a_2.a.j("OnScrollListener").a("ViewRecycled: " + ((VerticalViewHolder) viewHolder).getBindingAdapterPosition());
            ((VerticalViewHolder) viewHolder).cleanup();
        } else if (viewHolder instanceof NormalViewHolder) {
            n50.a_2.a.j("OnScrollListener").a("ViewRecycled: " + ((NormalViewHolder) viewHolder).getBindingAdapterPosition());
            ((NormalViewHolder) viewHolder).cleanup();
        }
        // Called last, so RecyclerView only sees the holder after its cleanup has run.
        super.onViewRecycled(viewHolder);
    }
}
