package com.sylavel.api.content.model;

import com.google.gson.annotations.SerializedName;

/**
 * A link to a collection of content (label "collection"), such as an image gallery, with the
 * picture that stands for it.
 */
public class CollectionType extends Content {

    @SerializedName("subtype")
    protected String subtype;

    @SerializedName("title")
    protected String title;

    @SerializedName("collectionImage")
    protected Image collectionImage;

    public CollectionType() {
        contentType = ContentType.COLLECTION;
    }

    public String getSubtype() {
        return subtype;
    }

    public String getTitle() {
        return title;
    }

    public Image getCollectionImage() {
        return collectionImage;
    }
}
