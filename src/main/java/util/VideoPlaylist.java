package util;

import com.sylavel.handset.podcast.ui.service.PlaybackService;

/** Holds the playback service a player screen shows, while a screen is bound to it. */
public final class VideoPlaylist {
    private final PlaybackService service;

    public VideoPlaylist(PlaybackService service) {
        this.service = service;
    }

    public PlaybackService getService() {
        return service;
    }
}
