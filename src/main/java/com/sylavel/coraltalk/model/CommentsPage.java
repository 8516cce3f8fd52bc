package com.sylavel.coraltalk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** One page of comments and the cursor that asks for the next. */
public class CommentsPage {
    @SerializedName("nodes")
    private List<Comment> comments;
    private boolean hasNextPage;
    private String endCursor;

    public List<Comment> comments() {
        return comments;
    }

    public boolean hasMore() {
        return hasNextPage;
    }

    public String nextCursor() {
        return endCursor;
    }
}
