package com.sylavel.handset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.article.ArticleFragment2;

import com.sylavel.adelaideadvertiser.R;
import com.sylavel.api.config.ConfigManager;
import com.sylavel.handset.fragment.RoadblockFragment;

import localservices.LocalServices;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.AppStart;

/** One article opened from a push message or a link. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkedArticleTest {

    private static final String DEEP_LINKED = "com.sylavel.handset.DeepLinkedArticleActivity";

    private LocalServices services;
    private Application app;

    @Before
    public void setUp() throws Exception {
        assertTrue(DEEP_LINKED + " is not built yet (build-excluded.txt)", AppStart.isBuilt(DEEP_LINKED));
        services = LocalServices.start();
        app = RuntimeEnvironment.getApplication();
        // ConfigManager is a process-wide singleton; an earlier test may have made it.
        AppStart.forgetConfig();
    }

    @After
    public void tearDown() {
        if (services != null) {
            services.stop();
        }
    }

    @Test
    public void pushBeforeTheConfigIsLoadedHandsTheStoryIdToTheSplashScreen() throws Exception {
        Activity activity = start(new Intent().putExtra("capi_article_id", "1001"));

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals("com.sylavel.handset.SplashScreenActivity", next.getComponent().getClassName());
        assertEquals("1001", next.getStringExtra("capi_article_id"));
        assertTrue(next.getBooleanExtra("from_external", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void premiumStoryForAReaderWithoutSubscriptionShowsTheRoadblock() throws Exception {
        keepConfig();
        FragmentActivity activity = (FragmentActivity) start(new Intent().putExtra("capi_article_id", "1003"));

        Fragment page = page(activity);
        assertNotNull(page);
        assertEquals("com.sylavel.handset.fragment.RoadblockFragment", page.getClass().getName());
        assertEquals("State budget lifts school spending", page.requireArguments().getSerializable("title"));
        // Back takes the roadblock off before it leaves the story.
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    /** An app-scheme link reaches this screen through the manifest and shows the story, its inline video too. */
    @Test
    public void appSchemeLinkOpensTheStoryThroughTheManifest() throws Exception {
        keepConfig();
        String rows = ArticlePagerTest.rows(page(open(app.getString(R.string.app_scheme) + "://article/1001")));
        assertTrue(rows, rows.contains("Council approves new tram line") && rows.contains("The route explained"));
    }

    /** A gift link opens the gifted premium story for a reader who is not signed in; an expired one, the roadblock. */
    @Test
    public void giftLinkOpensTheGiftedStoryAndAnExpiredOneTheRoadblock() throws Exception {
        String site = "https://" + app.getString(R.string.app_link_host);
        String rows = ArticlePagerTest.rows(page(open(site + "/news/1003?giftid=g-1003-a")));
        assertTrue(rows, rows.contains("State budget lifts school spending"));
        assertTrue(page(open(site + "/sport/2002?giftid=g-2002-old")) instanceof RoadblockFragment);
    }

    /** A story id the content service does not know shows the page's error view, with its Retry button. */
    @Test
    public void unknownStoryShowsTheErrorView() throws Exception {
        keepConfig();
        AppStart.online(app);
        Fragment page = page(open(app.getString(R.string.app_scheme) + "://article/9999"));
        assertEquals(View.VISIBLE, page.requireView().findViewById(com.sylavel.api.article.R.id.error_view).getVisibility());
    }

    /** The config a previous run fetched and kept. */
    private void keepConfig() {
        app.getSharedPreferences("config_manager", Context.MODE_PRIVATE).edit().putString("config_json", "{}").commit();
    }

    /** Opens a link as the system does: the activity the manifest's intent filters resolve it to. */
    private FragmentActivity open(String url) throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        ResolveInfo target = app.getPackageManager().resolveActivity(link, 0);
        assertEquals(DEEP_LINKED, target.activityInfo.name);
        return (FragmentActivity) start(link);
    }

    /** The page the screen shows, once it has one; an article page once it shows its rows or its error view. */
    private static Fragment page(FragmentActivity activity) throws InterruptedException {
        Fragment page = null;
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            page = activity.getSupportFragmentManager().findFragmentById(R.id.deep_linked_activity_fragment_container);
            if (page != null && !(page instanceof ArticleFragment2 && !shown(page))) {
                break;
            }
        }
        return page;
    }

    private static boolean shown(Fragment article) {
        RecyclerView rows = article.getView() == null ? null : article.getView().findViewById(com.sylavel.api.article.R.id.recycler_view);
        return rows != null && (rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0
                || article.requireView().findViewById(com.sylavel.api.article.R.id.error_view).getVisibility() == View.VISIBLE);
    }

    private Activity start(Intent intent) throws Exception {
        intent.setClassName(app, DEEP_LINKED);
        return Robolectric.buildActivity(Class.forName(DEEP_LINKED).asSubclass(Activity.class), intent).setup().get();
    }
}
