/*
 * Builds a shorts carousel from three stories and checks that its "more" action passes the handler
 * the stories' ids in carousel order, followed by the carousel title.
 */
package app.index.ui;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.handset.ui.states.IndexView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;

/**
 * The index page's blocks and their actions.
 */
public class IndexBlocksTest {

    /**
     * Only id and headline are set; the id is spliced into the JSON text as is, so an id
     * containing a quote would make the JSON invalid.
     */
    private static NewsStory story(String id) {
        return new Gson().fromJson("{\"id\": \"" + id + "\", \"headline\": \"Story " + id + "\"}", NewsStory.class);
    }

    @Test
    public void shortsMoreHandsOverTheCarouselsStoryIdsAndTitle() {
        IndexView.UiBlock.VideoShortsCarousal shorts = new IndexView.UiBlock.VideoShortsCarousal(
                Arrays.asList(story("v1"), story("v2"), story("v3")), "Shorts");
        List<Object> opened = new ArrayList<>();
        // The handler records the ids list, then the title, so the expected list below is checked
        // in that order.
        new ShortsMoreClickAction((ids, title) -> {
            opened.add(ids);
            opened.add(title);
            return Unit.INSTANCE;
        }, shorts).invoke();
        assertEquals(Arrays.asList(Arrays.asList("v1", "v2", "v3"), "Shorts"), opened);
        // Without a handler the tap does nothing.
        new ShortsMoreClickAction(null, shorts).invoke();
    }
}
