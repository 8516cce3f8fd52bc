package com.sylavel.coraltalk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** One comment with its action summaries and, for a top-level comment, its first replies. */
public class Comment {
    private String id;
    private String body;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("user")
    private Author author;
    @SerializedName("action_summaries")
    private List<ActionSummary> actionSummaries;
    private int replyCount;
    private CommentsPage replies;
    private Editing editing;

    public String id() {
        return id;
    }

    public String body() {
        return body;
    }

    public CreatedAt createdAt() {
        return createdAt == null ? null : new CreatedAt(createdAt);
    }

    public Author author() {
        return author;
    }

    public List<ActionSummary> actionSummaries() {
        return actionSummaries;
    }

    public int replyCount() {
        return replyCount;
    }

    public CommentsPage replies() {
        return replies;
    }

    public Editing editing() {
        return editing;
    }

    /** The service's date-time scalar: ISO-8601 text in UTC. */
    public static final class CreatedAt {
        private final String date;

        public CreatedAt(String date) {
            this.date = date;
        }

        public String date() {
            return date;
        }
    }

    /** Until when the service takes an edit of the comment, as a date-time scalar. */
    public static final class Editing {
        private String editableUntil;

        public String editableUntil() {
            return editableUntil;
        }
    }
}
