package com.sylavel.handset.podcast.model;

import java.util.List;

/**
 * A podcast channel (show) with its episodes, as the podcast feed gives it. The channel screens
 * post the open channel as a sticky event, so a roadblock shown over it can report which channel it
 * blocked.
 */
public final class ChannelInfo {
    private String showId;
    private String title;
    private String category;
    /** The category as the channel feed names it, used as the analytics sub-section. */
    private String jsonCategory;
    private List<PodcastEpisodeInfo> episodes;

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

    public boolean isSameChannelId(String channelId) {
        return showId != null && showId.equals(channelId);
    }

    /** The episode at the player's window index (the channel's episodes are its playlist), or null. */
    public PodcastEpisodeInfo findEpisodeByEpisodeIndex(int index) {
        return episodes != null && index >= 0 && index < episodes.size() ? episodes.get(index) : null;
    }

    /** Flags the episode with this media id as the one playing, and no other. */
    public void updateCurrentlyPlayingEpisodeById(String mediaId) {
        if (episodes == null) {
            return;
        }
        for (PodcastEpisodeInfo episode : episodes) {
            episode.setPlaying(mediaId != null && mediaId.equals(episode.getMediaId()));
        }
    }
}
