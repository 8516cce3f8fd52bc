package com.sylavel.api.config.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One entry of the config's section tree (site map, teams, topics): where it leads (slug, url,
 * path, endpoint), how it looks in menus (title, icon, color) and what kind of page it opens
 * (sitemapContentType). Sections nest through subSections.
 */
public class Section implements Serializable {

    public static final String TYPE_BROWSER = "browser";
    public static final String TYPE_WEBVIEW = "webview";
    public static final String TYPE_MY_LOCAL = "my_local";

    /**
     * The kind of page a section opens ("section", "webview", "browser", "trending_recipes", …)
     * and the value that page needs.
     */
    public static class SitemapContentType implements Serializable {

        @SerializedName("type")
        public String type;

        @SerializedName("value")
        public String value;
    }

    @SerializedName("id")
    public String id;

    @SerializedName("title")
    public String title;

    @SerializedName("slug")
    public String slug;

    @SerializedName("url")
    public String url;

    @SerializedName("path")
    public String path;

    @SerializedName("endpoint")
    public String endpoint;

    @SerializedName("searchEndpoint")
    public String searchEndpoint;

    @SerializedName("domain")
    public String domain;

    @SerializedName("parent")
    public String parent;

    @SerializedName("icon")
    public String icon;

    @SerializedName("color")
    public String color;

    @SerializedName("packageName")
    public String packageName;

    @SerializedName("locked")
    public boolean locked;

    @SerializedName("isPremium")
    public boolean isPremium;

    @SerializedName("isEditionAppDeepLink")
    public boolean isEditionAppDeepLink;

    @SerializedName("articleLimit")
    public int articleLimit;

    @SerializedName("contentType")
    public SitemapContentType sitemapContentType;

    @SerializedName(value = "subSections", alternate = {"sections", "children"})
    public List<Section> subSections;

    @SerializedName("author")
    private boolean author;

    public Section() {
    }

    /**
     * A section known only by its slug (route).
     */
    public Section(String slug) {
        this.slug = slug;
    }

    /**
     * A section made in the app rather than read from the config; locked sections cannot be
     * removed from the reader's list.
     */
    public Section(String title, String slug, boolean locked) {
        this.title = title;
        this.slug = slug;
        this.locked = locked;
    }

    /**
     * A section on another content domain, such as an author's page.
     */
    public Section(String title, String slug, String domain) {
        this.title = title;
        this.slug = slug;
        this.domain = domain;
    }

    public String getDomain() {
        return domain;
    }

    public boolean isAuthor() {
        return author;
    }

    public void setAuthor(boolean author) {
        this.author = author;
    }

    /**
     * A section whose page opens in the device browser; its slug is the address.
     */
    public boolean isBrowserItem() {
        return sitemapContentType != null && TYPE_BROWSER.equals(sitemapContentType.type);
    }

    /**
     * A section whose page opens in the app's web view; its slug is the address.
     */
    public boolean isWebviewItem() {
        return sitemapContentType != null && TYPE_WEBVIEW.equals(sitemapContentType.type);
    }

    /**
     * The section that shows the reader's chosen local area.
     */
    public boolean isMyLocalSection() {
        return sitemapContentType != null && TYPE_MY_LOCAL.equals(sitemapContentType.type);
    }
}
