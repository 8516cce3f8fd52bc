/*
 * Abstract base for video models; each subclass reports its own video-type string.
 */
package com.sylavel.videos.ui.models;

public abstract class VideoModel {
    public abstract String getVideoType();
}
