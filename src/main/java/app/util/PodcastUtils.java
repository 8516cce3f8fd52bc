/*
 * Gathers podcast display and tracking helpers, reached through the INSTANCE singleton. Durations
 * become clock text or localized plural phrases, publish dates follow a pattern from resources,
 * and episode links become a VIEW intent built from string resources. Channel analytics collect
 * ordered section, channel and optional episode fields, then send them to the analytics tracker
 * and the default EventBus as PodcastAnalyticsConfig allows. Glide loads images into views or
 * fetches artwork bitmaps, and ArtworkLoadListener reports each artwork result to an
 * ImageLoadingCallback.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.util.Pair;
import android.widget.ImageView;

import androidx.annotation.PluralsRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.sylavel.android_analytics.AnalyticsConstants;
import com.sylavel.android_analytics.AnalyticsTracker;

import com.sylavel.handset.podcast.R;
import com.sylavel.handset.podcast.model.AnalyticsEventType;
import com.sylavel.handset.podcast.model.ChannelInfo;
import com.sylavel.handset.podcast.model.PodcastAnalyticsEvent;
import com.sylavel.handset.podcast.model.PodcastEpisodeInfo;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Utility object for handling podcast-related operations including formatting,
 * image loading, and analytics tracking.
 */
public final class PodcastUtils {

    public static final PodcastUtils INSTANCE = new PodcastUtils();

    // Constants
    private static final int ONE_HOUR = 3600;
    private static final int ONE_MINUTE = 60;
    /**
     * Tag used by the log calls in both ArtworkLoadListener and loadArtworkBitmap.
     */
    private static final String TAG = PodcastUtils.class.getSimpleName();

    private PodcastUtils() {
    }

    // Inner class
    private static final class ArtworkLoadListener implements RequestListener<Bitmap> {
        private final ImageLoadingCallback imageLoadingListener;
        private final String url;

        ArtworkLoadListener(ImageLoadingCallback imageLoadingListener, String url) {
            this.imageLoadingListener = imageLoadingListener;
            this.url = url;
        }

        /**
         * Notifies the callback before logging. Returning true tells Glide the failure is handled,
         * so the target is not told of it as well.
         */
        @Override
        public boolean onLoadFailed(
                GlideException e,
                Object model,
                Target<Bitmap> target,
                boolean isFirstResource
        ) {
            imageLoadingListener.onFailed();
            Log.e(TAG, "Unable to retrieve " + url + ", Glide request failed", e);
            return true;
        }

        /**
         * Passes the decoded bitmap to the callback. Returning true stops Glide from also
         * delivering it to the target, so the callback is the only consumer.
         */
        @Override
        public boolean onResourceReady(
                Bitmap resource,
                Object model,
                Target<Bitmap> target,
                DataSource dataSource,
                boolean isFirstResource
        ) {
            imageLoadingListener.onLoaded(resource);
            return true;
        }

    }

    // Helper function: splits a value into the whole parts of divider and the remainder
    private static Pair<Integer, Integer> splitDuration(int totalSeconds, int divider) {
        // Integer division and remainder: splitDuration(3725, 3600) gives (1, 125), and
        // splitDuration(125, 60) gives (2, 5).
        int part = totalSeconds / divider;
        int rest = totalSeconds % divider;
        return new Pair<>(part, rest);
    }

    /**
     * Takes milliseconds. For 3,725,000 ms, hours is 1, minutes is 62 - 60 = 2 and seconds is 3725
     * - 3720 = 5, giving "01:02:05". For 125,000 ms, hours is 0, so the result is "02:05".
     */
    public final String formatDuration(long duration) {
        long hours = TimeUnit.MILLISECONDS.toHours(duration);
        // Minutes within the current hour: total minutes minus the whole hours counted in minutes.
        long minutes = TimeUnit.MILLISECONDS.toMinutes(duration) -
                TimeUnit.HOURS.toMinutes(
                        hours
                );
        // Seconds within the current minute: total seconds minus the whole minutes counted in
        // seconds.
        long seconds = TimeUnit.MILLISECONDS.toSeconds(duration) -
                TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(duration)
                );

        if (hours > 0) {
            return String.format("%02d:%02d:%02d", hours, minutes, seconds);
        } else {
            return String.format("%02d:%02d", minutes, seconds);
        }
    }

    /**
     * Uses the default hour, minute and second plural resources.
     */
    public final String formatEpisodeDuration(Context context, Long duration) {
        return formatEpisodeDuration(
                context,
                duration,
                R.plurals.episode_duration_hour,
                R.plurals.episode_duration_min,
                R.plurals.episode_duration_sec
        );
    }

    /**
     * Unlike formatDuration, this treats duration as seconds, cast to int. For 3725, the hour
     * split gives (1, 125) and the minute split of 125 gives (2, 5), so three plural phrases are
     * appended, hours first. A part that is zero is left out. The space after hours or minutes is
     * kept even when nothing follows it. A null duration, or one of zero, gives "".
     */
    public final String formatEpisodeDuration(
            Context context,
            Long duration,
            @PluralsRes int hoursRes,
            @PluralsRes int minutesRes,
            @PluralsRes int secondsRes
    ) {
        String formattedDuration = null;
        if (duration != null) {
            Pair<Integer, Integer> hours = splitDuration((int) duration.longValue(), ONE_HOUR);
            Pair<Integer, Integer> minutes = splitDuration(hours.second, ONE_MINUTE);

            StringBuilder durationText = new StringBuilder();
            if (hours.first > 0) {
                Resources resources = context != null ? context.getResources() : null;
                durationText.append(resources != null
                        ? resources.getQuantityString(hoursRes, hours.first, hours.first) : null);
                durationText.append(" ");
            }
            if (minutes.first > 0) {
                Resources resources = context != null ? context.getResources() : null;
                durationText.append(
                        resources != null ? resources.getQuantityString(
                                minutesRes,
                                minutes.first,
                                minutes.first
                        ) : null
                );
                durationText.append(" ");
            }

            if (minutes.second > 0) {
                Resources resources = context != null ? context.getResources() : null;
                durationText.append(
                        resources != null ? resources.getQuantityString(
                                secondsRes,
                                minutes.second,
                                minutes.second
                        ) : null
                );
            }

            formattedDuration = durationText.toString();
        }

        return formattedDuration != null ? formattedDuration : "";
    }

    /**
     * The pattern comes from the publish_date_format string and is applied in the default locale.
     * A null context gives "".
     */
    public final String formatPublishDate(Context context, Date publishDate) {
        String formattedDate = context != null
                ? new SimpleDateFormat(
                        context.getString(R.string.publish_date_format), Locale.getDefault()
                ).format(publishDate)
                : null;
        return formattedDate != null ? formattedDate : "";
    }

    /**
     * Delegates, passing FLAG_ACTIVITY_NEW_TASK as flags.
     */
    public final Intent buildEpisodeIntent(Context context, String channelId, String mediaId) {
        return buildEpisodeIntent(context, channelId, mediaId, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * The data URI is the podcast_open_episode_uri string formatted with the app scheme and the
     * media id. The channel id, media id and scheme are also attached as the extras channelId,
     * episodeId and app_scheme.
     */
    public final Intent buildEpisodeIntent(
            Context context,
            String channelId,
            String mediaId,
            int flags
    ) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        String scheme = context != null ? context.getString(R.string.app_scheme) : null;
        intent.setData(Uri.parse(
                context != null ? context.getString(
                        R.string.podcast_open_episode_uri,
                        scheme,
                        mediaId
                ) : null
        ));
        intent.putExtra("channelId", channelId);
        intent.putExtra("episodeId", mediaId);
        intent.putExtra("app_scheme", scheme);
        return intent;
    }

    /**
     * True only for an exact "DOWNLOADS_CHANNEL" show id. A null channel or a null show id gives
     * false.
     */
    public final boolean isDownloadsChannel(ChannelInfo channelInfo) {
        String showId = channelInfo != null ? channelInfo.getShowId() : null;
        return "DOWNLOADS_CHANNEL".equals(showId);
    }

    /**
     * A position of -1 means no episode fields are added.
     */
    public final void sendChannelAnalytics(String eventKey, ChannelInfo channelInfo) {
        sendChannelAnalytics(eventKey, channelInfo, -1);
    }

    public final void sendChannelAnalytics(
            String eventKey,
            ChannelInfo channelInfo,
            int currentEpPosition
    ) {
        // LinkedHashMap keeps the entries in insertion order: section, section level 2, audio
        // type, then channel and episode fields.
        Map<String, String> analyticsData = new LinkedHashMap<>();
        analyticsData.put(AnalyticsConstants.ContextKey.SECTION.toString(), "podcastschannel");
        String jsonCategory = channelInfo != null ? channelInfo.getJsonCategory() : null;
        // A missing JSON category is sent as an empty string rather than being left out.
        analyticsData.put(AnalyticsConstants.ContextKey.SECTION_LEVEL_2.toString(),
                jsonCategory != null ? jsonCategory : "");
        analyticsData.put("audio.type", "podcast");

        if (channelInfo != null && channelInfo.getTitle() != null) {
            analyticsData.put("audio.channel", channelInfo.getTitle());
        }
        if (channelInfo != null && channelInfo.getCategory() != null) {
            analyticsData.put("audio.category", channelInfo.getCategory());
        }

        // Episode fields are added only for a position inside the episode list. Position 3 with
        // two episodes, or a null list, sends channel fields alone.
        if (currentEpPosition != -1) {
            List<PodcastEpisodeInfo> episodes = channelInfo != null ? channelInfo.getEpisodes() : null;
            PodcastEpisodeInfo episode = episodes != null
                    && currentEpPosition >= 0 && currentEpPosition < episodes.size()
                    ? episodes.get(currentEpPosition) : null;
            if (episode != null) {
                String title = episode.getTitle();
                if (title != null) {
                    analyticsData.put("audio.ep.name", title);
                }
                // Unlike title, type and duration, the media id is put without a null check.
                analyticsData.put("audio.ep.id", episode.getMediaId());
                String type = episode.getType();
                if (type != null) {
                    analyticsData.put("audio.ep.type", type);
                }
                Number duration = episode.getDuration();
                if (duration != null) {
                    // Sent as a whole-number string taken from longValue, so a fractional duration
                    // is truncated.
                    analyticsData.put("audio.length", String.valueOf(duration.longValue()));
                }
            }
        }

        // The two outputs are checked independently, so the same map can go to both, to one, or to
        // neither.
        PodcastAnalyticsConfig config = PodcastAnalyticsConfig.INSTANCE;
        if (config.isTrackerEnabled()) {
            AnalyticsTracker.getInstance().trackEvent(eventKey, null, null, analyticsData);
        }

        if (config.isEventBusEnabled()) {
            EventBus.getDefault().post(
                    new PodcastAnalyticsEvent(AnalyticsEventType.EVENT, eventKey, analyticsData, false));
        }
    }

    /**
     * Delegates with placeholder resource 0.
     */
    public final void loadImage(Context context, String url, ImageView imageView) {
        loadImage(context, url, imageView, 0);
    }

    /**
     * Does nothing when imageView is null, but context must not be null. The application context
     * ties the request to the app's lifecycle rather than to a screen.
     */
    public final void loadImage(Context context, String url, ImageView imageView, int placeholderRes) {
        if (imageView != null) {
            Glide.with(context.getApplicationContext())
                    .load(url)
                    .placeholder(placeholderRes)
                    .into(imageView);
        }
    }

    /**
     * The dimension is read before the url check, so context must not be null even when url is.
     * The request asks for a square bitmap of that size. The future returned by submit is not
     * kept, so the result arrives only through ArtworkLoadListener. A null url never reaches the
     * callback.
     */
    public final void loadArtworkBitmap(Context context, String url, ImageLoadingCallback imageLoadingListener) {
        int defaultArtworkSize = context.getResources().getDimensionPixelSize(R.dimen.artwork_default_size);
        if (url != null) {
            Uri artworkUri = Uri.parse(url);

            try {
                Glide.with(context.getApplicationContext())
                        .asBitmap()
                        .load(artworkUri)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                        .listener(new ArtworkLoadListener(imageLoadingListener, url))
                        .submit(defaultArtworkSize, defaultArtworkSize);

            } catch (Exception e) {
                // Only failures thrown while building or submitting the request end up here. They
                // are logged, and the callback is not notified.
                Log.e(TAG, "Unable to retrieve " + url, e);
            }
        }
    }

    public final String toHttpsUrl(String url) {
        if (url.length() > 0 && url.startsWith("http://")) {
            return "https://" + url.substring("http://".length());
        } else {
            return url;
        }
    }
}
