/*
 * Checks how the section view model builds the video feed arguments when a story is tapped in a
 * carousel. The `story` helper parses JSON holding a title, a standfirst of "About <title>", and
 * an optional primary video origin id. The test puts the tapped story in two carousels and
 * URI-decodes the text the model returns. It parses that text with the videos module's Gson and
 * checks the start index, the list size and the tapped video's fields. Finally it checks that a
 * story found in no carousel gives null.
 */
package com.sylavel.handset.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.net.Uri;

import com.google.gson.Gson;
import com.sylavel.api.config.model.Section;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.videos.ui.models.VerticalVideo;
import com.sylavel.videos.ui.models.VideoArguments;
import com.sylavel.videos.util.GsonProvider;
import com.sylavel.videos.util.UriCodec;

import java.util.List;

import carousel.SectionCarousal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Video taps in a section's carousels: the video feed gets the first carousel holding the
 * tapped story, without the stories that have no video, starting at the story's place among
 * those videos; a story in no carousel gives nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class SectionFragmentViewModelTest {

    private static NewsStory story(String title, String originId) {
        // A null origin id leaves out primaryVideo completely, which gives a text-only story.
        // Otherwise the fragment starts with a comma so it follows the standfirst field.
        String video = originId == null ? "" : ",\"primaryVideo\":{\"originId\":\"" + originId + "\"}";
        return new Gson().fromJson("{\"title\":\"" + title + "\",\"standfirst\":\"About " + title + "\"" + video + "}", NewsStory.class);
    }

    @Test
    public void theFeedTakesTheFirstCarouselHoldingTheStoryAndOnlyItsVideos() {
        NewsStory text = story("Text only", null);
        NewsStory first = story("First clip", "v1");
        NewsStory tapped = story("Second clip", "v2");
        // The text-only story comes first here. Once it is dropped, the videos are v1 then v2, so
        // the tapped story is at index 1 rather than 2.
        SectionCarousal sport = new SectionCarousal(new Section("sport"), List.of(text, first, tapped));
        // This carousel also holds the tapped story, on its own. Had it been picked, the index
        // would be 0 and the size 1, so the expected values show the first carousel in list order
        // wins.
        SectionCarousal other = new SectionCarousal(new Section("news"), List.of(tapped));
        SectionFragmentViewModel model = new SectionFragmentViewModel((Application) RuntimeEnvironment.getApplication(), new UriCodec());

        String json = model.buildCarouselJson(tapped, List.of(sport, other));
        // The model returns URI-encoded text, so it is decoded before parsing.
        VideoArguments feed = GsonProvider.INSTANCE.getGson().fromJson(Uri.decode(json), VideoArguments.class);
        assertEquals(1, feed.getVideoIndex());
        assertEquals(2, feed.getVideoList().size());
        VerticalVideo second = (VerticalVideo) feed.getVideoList().get(1);
        assertEquals("v2", second.getVideoId());
        // The video description comes from the story's standfirst.
        assertEquals("About Second clip", second.getVideoDescription());

        assertNull(model.buildCarouselJson(story("Elsewhere", "v9"), List.of(sport)));
    }
}
