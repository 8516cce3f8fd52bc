package com.sylavel.coraltalk.model;

import com.google.gson.annotations.SerializedName;

/** How many actions of one type a comment has, and the signed-in user's own one (or null). */
public class ActionSummary {
    @SerializedName("__typename")
    private final String type;
    private int count;
    @SerializedName("current_user")
    private ActionItem item;

    public ActionSummary(String type, int count, ActionItem item) {
        this.type = type;
        this.count = count;
        this.item = item;
    }

    public String type() {
        return type;
    }

    public int count() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ActionItem item() {
        return item;
    }

    public void setItem(ActionItem item) {
        this.item = item;
    }
}
