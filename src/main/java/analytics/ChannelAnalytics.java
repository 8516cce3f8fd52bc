package analytics;

import app.tracking.AudioTrackingMetaData;
import app.tracking.EpisodeTrackingMetaData;

import com.sylavel.handset.podcast.model.ChannelInfo;
import com.sylavel.handset.podcast.model.PodcastEpisodeInfo;

import java.util.List;

/** The audio tracking fields of a podcast channel and, optionally, one of its episodes. */
public final class ChannelAnalytics {
    private ChannelAnalytics() {
    }

    /**
     * The channel's type, title and category; with an episode position inside the episode list
     * (-1 for none), that episode's name, id, type and length in whole seconds.
     */
    public static AudioTrackingMetaData getChannelParams(ChannelInfo channelInfo, int episodePosition) {
        EpisodeTrackingMetaData episodeData = null;
        List<PodcastEpisodeInfo> episodes = channelInfo.getEpisodes();
        if (episodePosition >= 0 && episodes != null && episodePosition < episodes.size()) {
            PodcastEpisodeInfo episode = episodes.get(episodePosition);
            Long duration = episode.getDuration();
            episodeData = new EpisodeTrackingMetaData(episode.getTitle(), episode.getMediaId(), episode.getType(),
                    duration != null ? String.valueOf(duration) : null);
        }
        return new AudioTrackingMetaData("podcast", channelInfo.getTitle(), channelInfo.getCategory(), episodeData);
    }
}
