package com.sylavel.coraltalk.model;

import com.google.gson.annotations.SerializedName;

/** A like the service recorded: its id (for removing it) and who liked. */
public class LikeResult {
    private String id;
    @SerializedName("user")
    private Author author;

    public String id() {
        return id;
    }

    public Author author() {
        return author;
    }
}
