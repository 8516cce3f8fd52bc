package app.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = fragment.requireView().findViewById(com.sylavel.api.article.R.id.articleRecyclerView);

        List<?> rows = ((ComponentListAdapter) list.getAdapter()).getItems();
        assertEquals(5, rows.size());
        assertTrue(rows.get(0) instanceof HeroGalleryRow);
        assertTrue(rows.get(1) instanceof LogoBylineRow);
        // The first image is the header's; the others get a thumbnail each, numbered from 1.
        assertEquals(1, ((ImageRow) rows.get(2)).getIndex());
        assertEquals(2, ((ImageRow) rows.get(3)).getIndex());
        assertTrue(rows.get(4) instanceof EmptyRow);
    }

    /** A page left before its gallery arrives keeps the gallery without showing it. */
    @Test
    public void galleryLeftBeforeItsAnswerArrivesKeepsItQuietly() throws Exception {
        ArticleBodyTest.load("4001");
        FragmentManager fragments = Robolectric.buildActivity(AppCompatActivity.class).setup().get().getSupportFragmentManager();
        ArticleFragment fragment = ArticleFragment.newInstance("4001", "product", false, "brand", "site");
        fragments.beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragments.beginTransaction().remove(fragment).commitNow();
        for (long end = System.currentTimeMillis() + 10000; fragment.gallery == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(fragment.gallery);
    }
}
