package com.sylavel.api.article.component;

/**
 * Marks the activity that hosts an article fragment; the fragment builder accepts only an
 * activity.
 */
public interface HostActivityListener {
}
