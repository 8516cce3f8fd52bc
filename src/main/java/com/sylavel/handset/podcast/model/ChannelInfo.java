package com.sylavel.handset.podcast.model;

import java.util.List;

/**
 * A podcast channel (show) with its episodes. The channel screens post the open channel as a
 * sticky event, so a roadblock shown over it can report which channel it blocked.
 */
public final class ChannelInfo {
    private final String showId;
    private final String title;
    private final String category;
    /** The category as the channel feed names it, used as the analytics sub-section. */
    private final String jsonCategory;
    private final List<PodcastEpisodeInfo> episodes;

    public ChannelInfo(String showId, String title, String category, String jsonCategory, List<PodcastEpisodeInfo> episodes) {
        this.showId = showId;
        this.title = title;
        this.category = category;
        this.jsonCategory = jsonCategory;
        this.episodes = episodes;
    }

    public String getShowId() {
        return showId;
    }

    public String getTitle() {
        return title;
    }

    public String getCategory() {
        return category;
    }

    public String getJsonCategory() {
        return jsonCategory;
    }

    public List<PodcastEpisodeInfo> getEpisodes() {
        return episodes;
    }
}
