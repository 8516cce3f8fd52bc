/*
 * Robolectric tests that open ArticleMainActivity on the News section against the local services
 * and check what its pager shows, what it records as read, and where the comments button leads.
 * Before each test, setUp starts the services and clears AppPreferences' static field and
 * AppStart's config. It then marks onboarding as shown and runs the manifest's launcher activity.
 * The open helper builds the pager at a list position. The page helper finds the current page
 * fragment by its pager tag, and rows binds every row of that page's list to collect its texts.
 * rows is static and package-visible so other tests can read article pages the same way.
 */
package com.sylavel.handset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.article.ArticleFragment2;

import com.google.gson.Gson;
import com.sylavel.adelaideadvertiser.R;
import com.sylavel.api.config.model.Section;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.comments.manager.CommentTrackingMetaData;
import com.sylavel.comments.ui.CommentsActivity;
import com.sylavel.comments.ui.CommentsFragment;
import com.sylavel.handset.fragment.RoadblockFragment;
import com.sylavel.handset.utils.AppPreferences;
import com.sylavel.handset.viewmodel.ArticlePagerViewModel;

import localservices.LocalServices;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import start.AppStart;

/** A section's stories open in the article pager, which swipes from story to story. */
@RunWith(RobolectricTestRunner.class)
public class ArticlePagerTest {
    /**
     * Started fresh in setUp and stopped in tearDown, so each test gets its own instance.
     */
    private LocalServices services;
    private Application app;

    @Before
    public void setUp() throws Exception {
        services = LocalServices.start();
        app = RuntimeEnvironment.getApplication();
        // Setting AppPreferences' static "preferences" field to null through reflection keeps a
        // value left by an earlier test in the same JVM from carrying into this one.
        Field preferences = AppPreferences.class.getDeclaredField("preferences");
        preferences.setAccessible(true);
        preferences.set(null, null);
        AppStart.forgetConfig();
        // The launcher loads the config, as before any feed is shown.
        AppPreferences.setOnboardingShown(app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails the setup with a plain assertion if AppStart does not report the launcher's class
        // as built, before Class.forName is tried on that name.
        assertTrue(AppStart.isBuilt(launch.getComponent().getClassName()));
        // setup() takes the launcher through create, start and resume; settle then runs what that
        // start queued.
        Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        AppStart.settle(app);
    }

    @After
    public void tearDown() {
        services.stop();
    }

    /** Opens the pager on the News section's story at the position tapped in its list. */
    private ActivityController<ArticleMainActivity> open(int selection) throws Exception {
        // The selection is the index of the tapped story in the section's list, so open(0) lands
        // on the first story and open(2) on the third.
        Intent intent = ArticleMainActivity.Companion.createIntent(app, new Section("News", "news", false), selection, false, false);
        ActivityController<ArticleMainActivity> controller = Robolectric.buildActivity(ArticleMainActivity.class, intent).setup();
        // Settling after setup lets the pager load its stories and first page before a test
        // asserts on them.
        AppStart.settle(app);
        return controller;
    }

    /**
     * Walks the view tree depth-first and appends the text of every TextView in child order;
     * buttons and edit fields count too, since they are TextViews, and other leaf views add
     * nothing.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The page the pager shows, and the texts of its rows. */
    private static Fragment page(ArticleMainActivity activity) {
        // Relies on the "f" + item id tag that ViewPager2's FragmentStateAdapter gives each page
        // fragment; the result is null if the current page is not attached yet.
        ViewPager2 pager = activity.findViewById(R.id.article_pager_container);
        long id = pager.getAdapter().getItemId(pager.getCurrentItem());
        return activity.getSupportFragmentManager().findFragmentByTag("f" + id);
    }

    /**
     * Binds each adapter position into a freshly created holder instead of reading laid-out
     * children, so rows off screen are included; the texts are joined with newlines, for example
     * "Title\nCaption". requireView throws if the page has no view yet.
     */
    static String rows(Fragment page) {
        RecyclerView list = page.requireView().findViewById(com.sylavel.api.article.R.id.recycler_view);
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            texts(holder.itemView, shown);
        }
        return String.join("\n", shown);
    }

    @Test
    public void pagerOpensOnTheTappedStoryAndSwipesToTheNext() throws Exception {
        ActivityController<ArticleMainActivity> controller = open(0);
        ArticleMainActivity activity = controller.get();
        // The ViewModel is scoped to the activity, so this reads the list the pager itself was
        // given.
        List<NewsStory> stories = new ViewModelProvider(activity).get(ArticlePagerViewModel.class).articles();
        ViewPager2 pager = activity.findViewById(R.id.article_pager_container);
        // List.toString of the ids gives "[1001, 1002, 1003]", and the order is the section's
        // order.
        assertEquals("[1001, 1002, 1003]", ids(stories));
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals(0, pager.getCurrentItem());
        assertTrue(rows(page(activity)).contains("Council approves new tram line"));

        // setCurrentItem stands for the swipe; settling lets the second page attach and bind
        // before its rows are read.
        pager.setCurrentItem(1);
        AppStart.settle(app);
        assertTrue(page(activity) instanceof ArticleFragment2);
        // Its animation row inflates media3's player, and shows the caption.
        assertTrue(rows(page(activity)).contains("Library reopens after flood repairs"));
        assertTrue(rows(page(activity)).contains("The restored reading room"));
        // The story the pager opened on counts as read at once, and the list is kept on pause.
        controller.pause();
        assertTrue(AppPreferences.getReadArticleIds(app).contains("1001"));
    }

    /** A premium story shows the roadblock to a reader who does not subscribe, and is not read. */
    @Test
    public void premiumStoryShowsTheRoadblockToNonSubscribers() throws Exception {
        // Position 2 is story 1003, the story these tests treat as premium.
        ActivityController<ArticleMainActivity> controller = open(2);
        assertTrue(page(controller.get()) instanceof RoadblockFragment);
        controller.pause();
        // The roadblocked story must stay out of the read ids even after pause.
        assertFalse(AppPreferences.getReadArticleIds(app).contains("1003"));
    }

    /** The bar's comments button opens the comments screen on the story, with its comments metadata. */
    @Test
    public void commentsButtonOpensTheCommentsScreen() throws Exception {
        ArticleMainActivity activity = open(0).get();
        activity.findViewById(R.id.comments_button).performClick();

        // getNextStartedActivity returns the intent the click started without launching it, so the
        // test builds that activity itself below.
        Intent comments = shadowOf(app).getNextStartedActivity();
        assertEquals(CommentsActivity.class.getName(), comments.getComponent().getClassName());
        assertEquals("1001", comments.getStringExtra("asset_id"));
        // The metadata travels as a JSON string extra and is decoded with Gson into the same
        // class.
        CommentTrackingMetaData metaData = new Gson().fromJson(comments.getStringExtra("comments_meta_data"), CommentTrackingMetaData.class);
        assertEquals("http://127.0.0.1/terms", metaData.getTermsConditionUrl());
        // The captured intent is enough on its own to start CommentsActivity with its comments
        // fragment in place.
        CommentsActivity screen = Robolectric.buildActivity(CommentsActivity.class, comments).setup().get();
        assertTrue(screen.getSupportFragmentManager().findFragmentById(com.sylavel.comments.R.id.fragment_container_comment) instanceof CommentsFragment);
    }

    /**
     * Collects story ids in list order for a one-line comparison through List.toString.
     */
    private static String ids(List<NewsStory> stories) {
        List<String> ids = new ArrayList<>();
        for (NewsStory story : stories) {
            ids.add(story.getId());
        }
        return ids.toString();
    }
}
