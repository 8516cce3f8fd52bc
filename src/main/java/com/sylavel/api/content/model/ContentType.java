package com.sylavel.api.content.model;

/**
 * The kind of a Content item, read from its type label by ContentTypeAdapter. Labels differ only
 * in case between some kinds ("video" and "VIDEO" are both VIDEO here).
 */
public enum ContentType {
    NEWS_STORY,
    IMAGE_GALLERY,
    VIDEO,
    IMAGE,
    HTML,
    AD,
    EMPTY,
    BLOB,
    COLLECTION,
    CUSTOM,
    PROMO,
    ANIMATION
}
