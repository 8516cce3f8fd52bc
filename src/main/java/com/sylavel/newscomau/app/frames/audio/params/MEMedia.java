package com.sylavel.newscomau.app.frames.audio.params;

import com.sylavel.handset.podcast.model.ChannelInfo;

/** An audio frame's media: a podcast channel and the episode to play. */
public class MEMedia {
    private ChannelInfo channel;
    private Integer episodeIndex;

    public ChannelInfo getChannel() {
        return channel;
    }

    public Integer getEpisodeIndex() {
        return episodeIndex;
    }
}
