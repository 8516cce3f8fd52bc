package com.sylavel.videos.util;

/**
 * Declares two operations that each map one string to another.
 */
public interface UrlResolver {
    String normalize(String url);

    String resolve(String context);
}
