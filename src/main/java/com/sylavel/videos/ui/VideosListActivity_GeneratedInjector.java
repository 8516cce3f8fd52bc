package com.sylavel.videos.ui;

/**
 * Injection hook for VideosListActivity, called by Hilt_VideosListActivity. AppInjectorComponent
 * implements this interface.
 */
public interface VideosListActivity_GeneratedInjector {
    void injectVideosListActivity(VideosListActivity videosListActivity);
}
