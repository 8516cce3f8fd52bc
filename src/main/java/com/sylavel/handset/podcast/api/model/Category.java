package com.sylavel.handset.podcast.api.model;

/** A podcast category of the directory, as the podcast feed names it. */
public final class Category {
    private String slug;
    private String name;
}
