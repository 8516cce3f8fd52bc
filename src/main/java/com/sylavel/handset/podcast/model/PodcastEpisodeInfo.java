package com.sylavel.handset.podcast.model;

/** One episode of a podcast channel. The duration is in seconds, null when the feed gives none. */
public final class PodcastEpisodeInfo {
    private final String mediaId;
    private final String title;
    private final String type;
    private final Long duration;

    public PodcastEpisodeInfo(String mediaId, String title, String type, Long duration) {
        this.mediaId = mediaId;
        this.title = title;
        this.type = type;
        this.duration = duration;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public Long getDuration() {
        return duration;
    }
}
