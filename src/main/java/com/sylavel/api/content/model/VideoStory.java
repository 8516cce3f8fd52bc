package com.sylavel.api.content.model;

/**
 * A story whose main item is its video (label "VIDEO"); the video is the story's primaryVideo.
 */
public class VideoStory extends NewsStory {

    public VideoStory() {
        contentType = ContentType.VIDEO;
    }
}
