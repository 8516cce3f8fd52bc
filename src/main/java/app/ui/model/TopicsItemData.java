/*
 * A topic entry holding an optional Content2, a description, an image URL and a title. equals
 * checks content first, calling Content2.equals, which compares type and value, and then checks
 * the three strings. Getters exist for content, imageUrl and title but not for description, which
 * is seen only through equals, hashCode and toString.
 */
package app.ui.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * description, imageUrl and title are passed to Intrinsics.checkNotNullParameter and used unguarded in hashCode. Only content
 * may be null, and it then contributes 0.
 */
public final class TopicsItemData {

    private final Content2 content;

    private final String description;

    private final String imageUrl;

    private final String title;

    public TopicsItemData(Content2 content, String description, String imageUrl, String title) {
        Intrinsics.checkNotNullParameter(description, "description");
        // The parameter name passed for imageUrl is "image_url", so a null image URL is reported
        // under that name, the same label toString prints.
        Intrinsics.checkNotNullParameter(imageUrl, "image_url");
        Intrinsics.checkNotNullParameter(title, "title");
        this.content = content;
        this.description = description;
        this.imageUrl = imageUrl;
        this.title = title;
    }

    public final Content2 getContent() {
        return this.content;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getTitle() {
        return this.title;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopicsItemData)) {
            return false;
        }
        TopicsItemData topicsItemData = (TopicsItemData) obj;
        if (!Intrinsics.areEqual(this.content, topicsItemData.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, topicsItemData.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, topicsItemData.imageUrl)) {
            return false;
        }
        return Intrinsics.areEqual(this.title, topicsItemData.title);
    }

    public int hashCode() {
        Content2 content = this.content;
        // Expands to ((hash(content) * 31 + hash(description)) * 31 + hash(imageUrl)) * 31 +
        // hash(title). hash(content) is Content2's own 31 * type + value hash, or 0 when content
        // is null.
        return (((content == null ? 0 : content.hashCode()) * 31 + this.description.hashCode()) * 31 + this.imageUrl.hashCode()) * 31 + this.title.hashCode();
    }

    public String toString() {
        // content prints through Content2.toString, so it appears as "Content(type=...,
        // value=...)", or as "null" when absent.
        return "TopicsItemData(content=" + this.content + ", description=" + ((Object) this.description) + ", image_url=" + ((Object) this.imageUrl) + ", title=" + ((Object) this.title) + ')';
    }
}
