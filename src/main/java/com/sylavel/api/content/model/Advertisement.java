package com.sylavel.api.content.model;

/**
 * An advertising slot in a list of content (label "AD"); it carries nothing beyond its place.
 */
public class Advertisement extends Content {

    public Advertisement() {
        contentType = ContentType.AD;
    }
}
