package com.sylavel.api.content.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Base of every item the content service returns. Which subclass a JSON object becomes is decided
 * by its type label (see app.di.ApiModule); the label itself is kept in contentType.
 */
public abstract class Content implements Serializable {

    @SerializedName("id")
    protected String id;

    @SerializedName(value = "contentType", alternate = {"content_type", "type"})
    protected ContentType contentType;

    @SerializedName("link")
    protected String link;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ContentType getContentType() {
        return contentType;
    }

    public void setContentType(ContentType contentType) {
        this.contentType = contentType;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
