package com.news.screens.analytics.models;

import java.io.Serializable;

/** What analytics is told about a shown screen. */
public class ContainerInfo implements Serializable {
    public final String type;
    public final String id;

    public ContainerInfo(String type, String id) {
        this.type = type;
        this.id = id;
    }

    /** Whether the reader or the app itself brought the screen up. */
    public enum SourceInitiation {
        USER,
        AUTOMATIC
    }
}
