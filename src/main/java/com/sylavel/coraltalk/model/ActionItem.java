package com.sylavel.coraltalk.model;

/** The signed-in user's own action in a summary: its id is what removing it takes. */
public class ActionItem {
    private final Author author;
    private final String id;

    public ActionItem(Author author, String id) {
        this.author = author;
        this.id = id;
    }

    public Author author() {
        return author;
    }

    public String id() {
        return id;
    }
}
