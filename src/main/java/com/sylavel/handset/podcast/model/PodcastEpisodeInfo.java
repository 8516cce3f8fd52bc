package com.sylavel.handset.podcast.model;

import util.DownloadStatus;

/**
 * One episode of a podcast channel, as the podcast feed gives it, with the channel it belongs to.
 * The duration is in seconds, null when the feed gives none. Whether it is playing and its download
 * status are the app's own, set while it is shown.
 */
public final class PodcastEpisodeInfo {
    private String mediaId;
    private String showId;
    private String channelTitle;
    private String title;
    private String type;
    private Long duration;
    private String description;
    private String imageUrl;
    private String streamUrl;
    private boolean isExplicit;
    private transient boolean isPlaying;
    private transient DownloadStatus downloadStatus;

    public String getMediaId() {
        return mediaId;
    }

    public String getShowId() {
        return showId;
    }

    public String getChannelTitle() {
        return channelTitle;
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

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public boolean isExplicit() {
        return isExplicit;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public DownloadStatus getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(DownloadStatus downloadStatus) {
        this.downloadStatus = downloadStatus;
    }
}
