package com.sylavel.api.content.model;

/**
 * What the service sends where there is nothing to show (label "EMPTY").
 */
public class Empty extends Content {

    public Empty() {
        contentType = ContentType.EMPTY;
    }
}
