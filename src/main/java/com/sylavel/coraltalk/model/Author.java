/*
 * Holds one commenter's id, username and display name, fixed at construction and read through
 * accessors; Comment and LikeResult carry it under the service's "user" field.
 */
package com.sylavel.coraltalk.model;

/** A commenter as the comments service shows one. */
public class Author {
    private final String id;
    private final String username;
    private final String displayName;

    /**
     * Stores each value as given, with no null check, so any accessor may return null.
     */
    public Author(String id, String username, String displayName) {
        this.id = id;
        this.username = username;
        this.displayName = displayName;
    }

    public String id() {
        return id;
    }

    public String username() {
        return username;
    }

    public String displayName() {
        return displayName;
    }
}
