/*
 * Robolectric tests of ArticleFragment on galleries, with the local services started and stopped
 * around each test. A page built from an already loaded gallery object shows its rows as soon as
 * it is attached, while a page built from an id fetches the gallery and is polled through settle
 * until it has rows or shows a toast. ArticleBodyTest.load supplies the gallery objects through
 * the app's content client.
 */
package app.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.adelaideadvertiser.R;
import com.sylavel.api.article.component.EmptyRow;
import com.sylavel.api.article.component.HeroGalleryRow;
import com.sylavel.api.article.component.ImageRow;
import com.sylavel.api.article.component.LogoBylineRow;
import com.sylavel.api.content.model.ImageGallery;

import java.util.List;

import localservices.LocalServices;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The gallery page lays out a gallery from the content service. */
@RunWith(RobolectricTestRunner.class)
public class GalleryFragmentTest {
    private LocalServices services;

    @Before
    public void startServer() throws Exception {
        services = LocalServices.start();
    }

    @After
    public void stopServer() {
        services.stop();
    }

    @Test
    public void galleryShowsHeaderBylineAndOneThumbnailPerImageAfterTheFirst() throws Exception {
        ImageGallery gallery = (ImageGallery) ArticleBodyTest.load("4001");
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        ArticleFragment fragment = ArticleFragment.newInstance(gallery, false, "brand", "site");
        // commitNow and the idle that follows are enough here, because the gallery object is
        // passed in and no fetch has to be awaited.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = fragment.requireView().findViewById(com.sylavel.api.article.R.id.articleRecyclerView);

        List<?> rows = ((ComponentListAdapter) list.getAdapter()).getItems();
        // Five rows: the hero header, the byline, the two thumbnails numbered 1 and 2, and a
        // closing EmptyRow.
        assertEquals(5, rows.size());
        assertTrue(rows.get(0) instanceof HeroGalleryRow);
        assertTrue(rows.get(1) instanceof LogoBylineRow);
        // The first image is the header's; the others get a thumbnail each, numbered from 1.
        assertEquals(1, ((ImageRow) rows.get(2)).getIndex());
        assertEquals(2, ((ImageRow) rows.get(3)).getIndex());
        assertTrue(rows.get(4) instanceof EmptyRow);
    }

    /** Runs the main thread for up to ten seconds, until the page's list has rows or a toast shows. */
    private static RecyclerView settle(ArticleFragment fragment) throws InterruptedException {
        RecyclerView list = null;
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            list = fragment.getView() == null ? null : fragment.getView().findViewById(com.sylavel.api.article.R.id.articleRecyclerView);
            // && binds tighter than ||, so the loop stops either when the list exists and has an
            // adapter or when any toast has been shown. It returns null if the view never
            // appeared, and it can return a list without an adapter when it stopped on a toast.
            if (list != null && list.getAdapter() != null || ShadowToast.getTextOfLatestToast() != null) {
                break;
            }
        }
        return list;
    }

    /** A page left before its gallery arrives keeps the gallery without showing it. */
    @Test
    public void galleryLeftBeforeItsAnswerArrivesKeepsItQuietly() throws Exception {
        ArticleBodyTest.load("4001");
        FragmentManager fragments = Robolectric.buildActivity(AppCompatActivity.class).setup().get().getSupportFragmentManager();
        ArticleFragment fragment = ArticleFragment.newInstance("4001", "product", false, "brand", "site");
        fragments.beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The fragment is removed right after it is added, so its fetch finishes on a page that is
        // no longer attached.
        fragments.beginTransaction().remove(fragment).commitNow();
        // Waits up to ten seconds for the answer to be stored on the removed fragment.
        for (long end = System.currentTimeMillis() + 10000; fragment.gallery == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(fragment.gallery);
    }

    /** A gallery that cannot be had ends the spinner and says so. */
    @Test
    public void galleryTheServiceDoesNotKnowStopsTheSpinnerAndSaysSo() throws Exception {
        ArticleBodyTest.load("4001");
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The fragment fetches id 9999, and the test expects the service not to know it.
        ArticleFragment fragment = ArticleFragment.newInstance("9999", "product", false, "brand", "site");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle(fragment);
        // The toast text must match exactly, and the spinner must be gone once the failure has
        // been handled.
        assertEquals("This content could not be loaded.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, fragment.requireView().findViewById(com.sylavel.api.article.R.id.progressBar).getVisibility());
    }

    /** A page made with its gallery shows it again once its screen is recreated. */
    @Test
    public void galleryIsShownAgainWhenItsScreenIsRecreated() throws Exception {
        ImageGallery gallery = (ImageGallery) ArticleBodyTest.load("4001");
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        controller.get().setTheme(R.style.AppTheme);
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ArticleFragment.newInstance(gallery, false, "brand", "site")).commitNow();
        // recreate destroys the activity and builds a new one; the fragment manager restores the
        // fragment into the content container, and that restored instance must show the same five
        // rows as the first test.
        FragmentManager fragments = controller.recreate().get().getSupportFragmentManager();
        RecyclerView list = settle((ArticleFragment) fragments.findFragmentById(android.R.id.content));
        assertEquals(5, ((ComponentListAdapter) list.getAdapter()).getItems().size());
    }
}
