package com.sylavel.api.content.model;

/**
 * Content of a kind the app does not show (label "BLOB"); read so that a list holding one still
 * parses.
 */
public class Blob extends Content {

    public Blob() {
        contentType = ContentType.BLOB;
    }
}
