package com.sylavel.api.content.model;

import com.google.gson.annotations.SerializedName;

/**
 * A block of a story's body given as HTML (label "html").
 */
public class HTMLText extends Content {

    @SerializedName("html")
    protected String html;

    public HTMLText() {
        contentType = ContentType.HTML;
    }

    public String getHtml() {
        return html;
    }
}
