package com.sylavel.handset.podcast.model;

/**
 * Posted on the event bus when the episode that is playing has been deleted, so that screens with
 * a mini player stop it.
 */
public final class PodcastPlayingItemDeleteEvent {
}
