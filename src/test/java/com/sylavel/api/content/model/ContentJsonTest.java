/*
 * Checks that Gson turns a tcog response's results, and the body of a story, into the Content
 * subtype each label names. It uses a runtime type adapter factory keyed on the content label,
 * plus a ContentType adapter for the label values. The three results carry the label under
 * contentType, content_type and type, so all three field names are exercised. One JSON string is
 * parsed once and every assertion reads the resulting object graph. A final round trip writes one
 * item through the base type and reads it back.
 */
package com.sylavel.api.content.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylavel.api.content.json.ContentTypeAdapter;
import com.sylavel.api.content.model.tcog.RuntimeTypeAdapterFactory;
import com.sylavel.api.content.model.tcog.TcogResponse;

import org.junit.Test;

public class ContentJsonTest {

    // Registered as app.di.ApiModule.provideGson registers them.
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapterFactory(RuntimeTypeAdapterFactory.of(Content.class, "contentType", "content_type", "type")
                    .registerSubtype(Image.class, "image")
                    .registerSubtype(HTMLText.class, "html")
                    .registerSubtype(NewsStory.class, "NEWS_STORY")
                    .registerSubtype(ImageGallery.class, "IMAGE_GALLERY")
                    .registerSubtype(Video.class, "video")
                    .registerSubtype(VideoStory.class, "VIDEO"))
            .registerTypeAdapter(ContentType.class, new ContentTypeAdapter())
            .create();

    @Test
    public void sectionItemsBecomeTheSubtypeTheirLabelNames() {
        // Three results: a news story with a nested primary image and a two-item body, a gallery
        // labelled through content_type, and a bare video story.
        String json = "{\"results\":["
                + "{\"contentType\":\"NEWS_STORY\",\"id\":\"s1\",\"title\":\"Headline\",\"paidStatus\":\"PREMIUM\","
                + "\"link\":\"https://www.example.com/news/s1?x=1\","
                + "\"primarySection\":{\"caption\":\"News\",\"route\":\"/news\"},"
                + "\"images\":{\"primary\":{\"type\":\"image\",\"link\":\"https://img/1.jpg\",\"containerTypes\":[\"PRIMARY\"]}},"
                + "\"body\":[{\"type\":\"html\",\"html\":\"<p>Hi</p>\"},{\"type\":\"video\",\"id\":\"v1\",\"duration\":30000}],"
                + "\"liveCoverage\":{\"enabled\":true,\"version\":2}},"
                + "{\"content_type\":\"IMAGE_GALLERY\",\"id\":\"g1\",\"galleryImages\":[{\"link\":\"https://img/2.jpg\"}]},"
                + "{\"contentType\":\"VIDEO\",\"id\":\"vs1\"}]}";

        TcogResponse response = gson.fromJson(json, TcogResponse.class);

        NewsStory story = (NewsStory) response.results.get(0);
        assertEquals(ContentType.NEWS_STORY, story.getContentType());
        assertEquals(PaidStatus.PREMIUM, story.getPaidStatus());
        assertEquals("/news", story.getPrimarySection().getRoute());
        assertEquals("https://img/1.jpg", story.getPrimaryImage().getLink());
        assertTrue(story.getPrimaryImage().getContainerTypes().contains(Image.ContainerType.PRIMARY));
        assertEquals("<p>Hi</p>", ((HTMLText) story.getBody().get(0)).getHtml());
        // "video" and "VIDEO" differ only in case and name different types.
        assertEquals(Video.class, story.getBody().get(1).getClass());
        assertEquals(30000L, ((Video) story.getBody().get(1)).getDuration());
        assertEquals(VideoStory.class, response.results.get(2).getClass());
        assertEquals(ContentType.VIDEO, response.results.get(2).getContentType());
        assertTrue(story.hasLiveCoverage());
        // The base URL is the link cut to scheme and host, so the path /news/s1 and the query ?x=1
        // are both dropped.
        assertEquals("https://www.example.com", story.getBaseUrl());

        ImageGallery gallery = (ImageGallery) response.results.get(1);
        assertEquals("https://img/2.jpg", gallery.getGalleryImages().get(0).getLink());
        // The gallery has no images.primary, so its primary image is null even though it has
        // gallery images.
        assertNull(gallery.getPrimaryImage());

        // Written and read back through the base type, each item keeps its subtype.
        Content again = gson.fromJson(gson.toJson(response.results.get(2), Content.class), Content.class);
        // The check holds only if writing through Content.class puts the VIDEO label back into the
        // JSON, because the factory needs that label to pick the subtype on reading.
        assertEquals(VideoStory.class, again.getClass());
    }
}
