package com.sylavel.handset.podcast.model;

/**
 * The channel and episode a playing media item belongs to, kept in the item's tag as
 * "channelId/episodeId".
 */
public final class EpisodeKey {
    private final String channelId;
    private final String episodeId;

    public EpisodeKey(String channelId, String episodeId) {
        this.channelId = channelId;
        this.episodeId = episodeId;
    }

    public static EpisodeKey fromTag(String tag) {
        if (tag == null || tag.indexOf('/') < 0) {
            return null;
        }
        int slash = tag.indexOf('/');
        return new EpisodeKey(tag.substring(0, slash), tag.substring(slash + 1));
    }

    public String toTag() {
        return channelId + "/" + episodeId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getEpisodeId() {
        return episodeId;
    }
}
