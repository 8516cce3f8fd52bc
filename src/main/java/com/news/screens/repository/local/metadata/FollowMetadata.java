package com.news.screens.repository.local.metadata;

/** One followed item: its id and the domain it belongs to. */
public class FollowMetadata {
    private final String id;
    private final String domain;

    public FollowMetadata(String id, String domain) {
        this.id = id;
        this.domain = domain;
    }

    public String getId() {
        return id;
    }

    public String getDomain() {
        return domain;
    }
}
