/*
 * Shows one horizontal inline video as a view. The constructor inflates the inline normal layout
 * into itself and passes it to an InlineNormalViewHolder, together with the ad, player and
 * analytics settings and the event tracker from the config view model. bind then fills in the
 * poster, title, description and duration through that holder, and sets a click listener on the
 * player frame. A click runs the optional callback and wraps the bound fields in a one-item
 * NormalVideo list. It serializes the list with the shared Gson, percent-encodes it and opens
 * VideosListActivity with it. The holder field is the state that initialize, bind and the
 * accessors share, and initialize must have run before bind can show anything.
 */
package com.sylavel.videos.ui.viewholders;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlinx.coroutines.CoroutineScope;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.sylavel.videos.R;
import com.sylavel.videos.ui.VideosListActivity;
import com.sylavel.videos.ui.models.CommentsMetaData;
import com.sylavel.videos.ui.models.NormalVideo;
import com.sylavel.videos.ui.models.VideoArguments;
import com.sylavel.videos.util.GsonProvider;
import com.sylavel.videos.util.ViewExtensionsKt;
import com.sylavel.videos.viewmodels.SingleVideoPlayerConfigViewModel;

import app.videos.player.VideoAdConfig;
import app.videos.player.VideoPlayerConfig;

import tracking.EventTracker;
import q20.Function0;
import tracking.ContentType;
import preferences.VideoAnalyticsConfig;
import formatting.DurationFormatter;
import z20.StringsKt;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ViewConstructor")
public final class HorizontalVideoViewHolderCompose extends VideoViewHolderCompose implements SingleVideoViewHolderCompose {
    /**
     * Assigned by initialize during construction and replaceable through setHolder, so it can
     * become null; every use in bind checks it first.
     */
    private InlineNormalViewHolder holder;
    private final SingleVideoPlayerConfigViewModel configViewModel;
    private final CoroutineScope coroutineScope;
    /**
     * Optional callback run at the start of each player-frame click, before the list activity
     * opens; null when the three-argument constructor is used.
     */
    private final Function0 onViewClick;

    /** The form Kotlin callers use, without a click callback. */
    public HorizontalVideoViewHolderCompose(Context context, SingleVideoPlayerConfigViewModel configViewModel, CoroutineScope coroutineScope) {
        this(context, configViewModel, coroutineScope, null);
    }

    public HorizontalVideoViewHolderCompose(Context context, SingleVideoPlayerConfigViewModel configViewModel, CoroutineScope coroutineScope, Function0 onViewClick /* = null */) {
        super(context);
        this.configViewModel = configViewModel;
        this.coroutineScope = coroutineScope;
        this.onViewClick = onViewClick;

        // Called only after the three fields are assigned, because initialize reads
        // configViewModel and coroutineScope to build the holder.
        initialize(R.layout.adapter_inline_normal_video);
    }

    @Override // com.sylavel.videos.ui.viewholders.SingleVideoViewHolderCompose
    public void bind(String publisherId, String sectionId, final String id, boolean useVideosApi, Long schemaVersion,
                     ContentType videoMetaConfig, final String title, final String description,
                     final String keywords, final String byline, final String tag, final String category,
                     final String channel, final String link, final Integer duration, String location,
                     final String subtitle, CommentsMetaData commentsMetaData, final String sourceType,
                     final String authorId, final String authorName, String inursArticleUrl) {
        ImageView posterView;
        InlineNormalViewHolder inlineNormalViewHolder = this.holder;
        // Loads the poster from location, skipping this step when there is no holder or it has no
        // poster view.
        if (!(inlineNormalViewHolder == null || (posterView = inlineNormalViewHolder.getPosterImage()) == null)) {
            ViewExtensionsKt.loadImage$default(posterView, location, 0, 0, 6, null);
        }
        InlineNormalViewHolder inlineNormalViewHolder2 = this.holder;
        if (inlineNormalViewHolder2 != null) {
            inlineNormalViewHolder2.setUpVideoTitleDescription(title, description);
        }

        InlineNormalViewHolder inlineNormalViewHolder3 = this.holder;
        TextView durationTextView = inlineNormalViewHolder3 != null ? inlineNormalViewHolder3.getVideoDuration() : null;
        if (durationTextView != null) {
            // A null duration is formatted as 0 seconds, so the text is set whenever the duration
            // view exists.
            int durationSeconds = duration != null ? duration.intValue() : 0;
            Context context = getContext();
            durationTextView.setText(DurationFormatter.format(durationSeconds, context));
        }

        View root;
        AspectRatioFrameLayout aspectRatioFrameLayout;
        InlineVideoViewHolder inlineVideoViewHolder = this.holder;
        // Looks up the player frame in the holder's root view; if the holder, the root or the
        // frame is null, no click listener is set.
        if (!(inlineVideoViewHolder == null || (root = inlineVideoViewHolder.getView()) == null || (aspectRatioFrameLayout = (AspectRatioFrameLayout) root.findViewById(R.id.aspect_ration_framelayout)) == null)) {
            // setOnClickListener replaces any earlier listener, so a click uses the values from
            // the most recent bind.
            aspectRatioFrameLayout.setOnClickListener(v -> onBindClick(this, id, title, subtitle, description, keywords,
                    byline, tag, category, channel, link, duration, authorId, authorName, sourceType,
                    v));
        }
    }

    /**
     * Static click handler; every value it needs, including the compose view whose context starts
     * the activity, arrives as an argument captured by the bind listener.
     */
    private static void onBindClick(HorizontalVideoViewHolderCompose holderCompose, String id,
                                    String title, String subtitle, String description, String keywords, String byline,
                                    String tag, String category, String channel, String link, Integer duration,
                                    String authorId, String authorName, String sourceType,
                                    View view) {
        if (holderCompose.onViewClick != null) {
            holderCompose.onViewClick.invoke();
        }
        // Holds exactly one video, the one clicked. Duration is stored twice: 90 becomes "90" and
        // 90L, while null becomes "" and 0L.
        List videos = new ArrayList();
        // Null text fields become empty strings, while id and authorName are passed through
        // unchanged.
        videos.add(new NormalVideo(id, title == null ? "" : title, description == null ? "" : description, keywords == null ? "" : keywords, byline == null ? "" : byline, tag == null ? "" : tag, category == null ? "" : category, channel == null ? "" : channel, link == null ? "" : link, null, null, null, null, duration == null ? "" : String.valueOf(duration), Long.valueOf(duration != null ? duration.intValue() : 0), subtitle == null ? "" : subtitle, "news", authorName, null));
        VideoArguments videoList = new VideoArguments(0, videos, true);
        // Serializes the whole argument object, list included, with the shared Gson instance.
        String videoStr = GsonProvider.INSTANCE.getGson().toJson(videoList);
        // Percent-encodes the JSON so it is passed as a single URI-safe string; whoever reads this
        // extra gets the encoded form, not raw JSON.
        String videoJson = Uri.encode(videoStr);

        Bundle bundle = new Bundle();
        bundle.putString("videoListMetadata", videoJson);

        // Only sourceType values passing this check are sent as "article", and everything else is
        // sent as "SelriTia".
        if (StringsKt.x(sourceType, "article", false, 2, null)) {
            bundle.putString("videoSource", "article");
        } else {
            bundle.putString("videoSource", "SelriTia");
        }

        // Starts the list activity from this view's own context, carrying both extras from the
        // bundle.
        Intent intent = new Intent(holderCompose.getContext(), VideosListActivity.class);
        intent.putExtras(bundle);
        holderCompose.getContext().startActivity(intent);
    }

    @Override
    public void initialize(int layoutId) {
        // With attachToRoot true, the layout is added to this FrameLayout and inflate returns this
        // view itself, which is what the holder receives.
        View view = LayoutInflater.from(getContext()).inflate(layoutId, this, true);

        Context context = getContext();
        VideoAdConfig videoAdConfig = this.configViewModel.getAdConfig();
        VideoPlayerConfig videoPlayerConfig = this.configViewModel.getPlayerConfig();
        CoroutineScope coroutineScope = this.coroutineScope;
        VideoAnalyticsConfig videoAnalyticsConfig = this.configViewModel.getAnalyticsConfig();
        EventTracker trueAnalyticsManager = this.configViewModel.getEventTracker();

        // A fresh holder is built on each initialize call, so calling it again inflates the layout
        // a second time into this view and drops the old holder.
        this.holder = new InlineNormalViewHolder(context, view, videoAdConfig, videoPlayerConfig, coroutineScope, videoAnalyticsConfig, trueAnalyticsManager);
    }

    public final InlineNormalViewHolder getHolder() {
        return this.holder;
    }

    /**
     * Replaces the holder that later bind calls use; with a null holder, every step of bind is
     * skipped.
     */
    public final void setHolder(InlineNormalViewHolder inlineNormalViewHolder) {
        this.holder = inlineNormalViewHolder;
    }
}
