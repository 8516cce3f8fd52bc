/*
 * Checks the saved-stories screen against LocalServices, whose content service the article API is
 * pointed at before each test. One test saves two ids, waits with AppStart.settle for loading to
 * finish and reads the shown texts in order. Another adds and removes a page that was never shown.
 * The last checks the list adapter's item count directly.
 */
package com.sylavel.handset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;

import api.ArticleApi;

import app.article.sections.SectionAdapter;
import app.handset.fragments.SavedArticlesFragment;

import com.sylavel.api.article.component.SectionRow;
import com.sylavel.api.article.component.StandfirstRow;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.handset.utils.SavedArticlesUtils;

import java.util.ArrayList;
import java.util.List;

import localservices.LocalServices;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.AppStart;

/**
 * The saved screen lists the reader's saved stories (headline and standfirst), loaded by id from
 * the content service; a tap opens one.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedArticlesActivityTest {

    private LocalServices services;

    @Before
    public void setUp() throws Exception {
        services = LocalServices.start();
        // ArticleApi is initialised against the local services on the loopback address before
        // every test, so stories load from them.
        ArticleApi.init("http://127.0.0.1:8090/", null);
    }

    @After
    public void tearDown() {
        services.stop();
    }

    @Test
    public void savedStoriesAreListedNewestSavedFirstAndATapOpensOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Saving 1001 then 1002 makes 1002 the newer saved id; the test expects the other headline
        // before the tram headline, which the tap below shows to be 1001.
        SavedArticlesUtils.instance.addSavedArticleId("1001");
        SavedArticlesUtils.instance.addSavedArticleId("1002");

        SavedArticlesActivity saved = Robolectric.buildActivity(SavedArticlesActivity.class,
                new Intent(app, SavedArticlesActivity.class)).setup().get();
        AppStart.settle(app);

        List<String> texts = AppStart.shownTexts(saved.getWindow().getDecorView());
        // News and Recipes must be among the shown texts along with the stories; contains accepts
        // them in any order.
        assertTrue(texts.toString(), texts.contains("News") && texts.contains("Recipes"));
        int library = texts.indexOf("Library reopens after flood repairs");
        int tram = texts.indexOf("Council approves new tram line");
        // library < tram also requires the tram headline to be shown, because indexOf gives -1
        // when a text is absent; the standfirst must be the very next text after its headline.
        assertTrue(texts.toString(), library >= 0 && library < tram
                && texts.get(library + 1).equals("Readers return to the main branch after six months."));
        assertEquals(0, saved.getViewModel().getSelectedTab());

        // A tap opens the story through the app's own link.
        assertTrue(AppStart.tap(saved, "Council approves new tram line"));
        Intent story = shadowOf(saved).getNextStartedActivity();
        assertEquals(DeepLinkedArticleActivity.class.getName(), story.getComponent().getClassName());
        // The opened path carries the tapped story's id with a leading slash.
        assertEquals("/1001", story.getData().getPath());
    }

    @Test
    public void aSavedPageClosedBeforeItsListWasShownLeavesQuietly() {
        Application app = RuntimeEnvironment.getApplication();
        SavedArticlesActivity saved = Robolectric.buildActivity(SavedArticlesActivity.class,
                new Intent(app, SavedArticlesActivity.class)).setup().get();
        // Held at created, as a pager holds a page it has not shown yet.
        SavedArticlesFragment page = SavedArticlesFragment.Companion.newInstance();
        saved.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page)
                .setMaxLifecycle(page, Lifecycle.State.CREATED).commitNow();
        // commitNow applies each transaction at once, so the page is removed while still held at
        // created and never gets a view; the test passes if this raises nothing and the page ends
        // detached.
        saved.getSupportFragmentManager().beginTransaction().remove(page).commitNow();

        assertFalse(page.isAdded());
    }

    /** Rows the list is made with are shown, before any are added: one row and the loader. */
    @Test
    public void rowsGivenAtConstructionAreListed() {
        Application app = RuntimeEnvironment.getApplication();
        List<SectionRow> rows = new ArrayList<>();
        rows.add(new StandfirstRow(app, new NewsStory(), null));
        // The count is the given row plus the loader, so one supplied row yields 2.
        assertEquals(2, new SectionAdapter(app, rows, false).getItemCount());
    }
}
