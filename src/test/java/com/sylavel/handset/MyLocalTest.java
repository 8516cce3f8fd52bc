/*
 * Robolectric tests of the local section shown in My News. setUp starts local services, clears the
 * config, creates a new account and marks onboarding as shown. tearDown resets the shared
 * preference to empty. The first test drives a signed-in start from the splash screen to the main
 * activity and stores Glenelg 5045 as the chosen area. It then walks down the fragment tree to the
 * LocalFragment and polls until its index page has items. The second test calls
 * LocationsInfoViewModel.findUserSection directly with hand-built areas to check how suburb,
 * postcode and domain are matched.
 */
package com.sylavel.handset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.handset.fragments.IndexFragment;
import app.handset.fragments.LocalFragment;
import app.di.AppModule;
import app.preference.PreferenceChange;
import app.preference.PreferenceStore;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.news.c3po.models.UserPreference;
import com.news.receipt.utils.ReceiptServicePreference;
import com.sylavel.adelaideadvertiser.R;
import com.sylavel.api.auth.AuthStorage;
import com.sylavel.commonapi.model.location.LocationDetail;
import com.sylavel.commonapi.model.location.LocationSection;
import com.sylavel.handset.utils.EntitlementStore;
import com.sylavel.handset.utils.NetworkUtils;
import com.sylavel.handset.viewmodel.LocationsInfoViewModel;

import ft.ReadyState;

import localservices.LocalServices;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import retrofit2.Retrofit;

import start.AppStart;

/** My News leads with the local section of the suburb the reader chose. */
@RunWith(RobolectricTestRunner.class)
public class MyLocalTest {
    private LocalServices services;
    private Application app;

    @Before
    public void setUp() throws Exception {
        services = LocalServices.start();
        app = RuntimeEnvironment.getApplication();
        AppStart.forgetConfig();
        AppStart.newAccount(app);
        com.sylavel.handset.utils.AppPreferences.setOnboardingShown(app);
    }

    @After
    public void tearDown() {
        PreferenceStore.INSTANCE.setPreference(new PreferenceChange(new UserPreference()));
        services.stop();
    }

    @Test
    public void subscriberSeesTheChosenSuburbsLocalStoriesInMyNews() throws Exception {
        AuthStorage auth = new AuthStorage(app);
        // An id token that expires an hour ahead (3,600,000 ms) makes the stored sign-in current
        // when the splash screen reads it.
        auth.setIdToken("id-token");
        auth.setTokenExpiresAt(System.currentTimeMillis() + 3_600_000L);
        Robolectric.buildActivity(SplashScreenActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        Intent next = AppStart.settle(app);
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        // The entitlement becomes ready after the main activity is built but before the start
        // settles.
        EntitlementStore.instance.setEntitlementStatus(ReadyState.INSTANCE);
        AppStart.settle(app);
        new ReceiptServicePreference(app).setIsUserAccountConnected(true);
        // As the Choose-local screen stores the reader's pick.
        PreferenceStore.INSTANCE.setPreference(new PreferenceChange(new UserPreference("Glenelg", "5045")));

        ((BottomNavigationView) main.findViewById(R.id.bottom_navbar)).setSelectedItemId(R.id.my_news);
        // Idling runs the tab switch's fragment work so the My News fragment exists before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The My News page is the primary navigation fragment of the nav host's child manager.
        Fragment myNews = ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // The first child of the first child is taken, and the assertion prints that fragment if
        // it is not a LocalFragment.
        Fragment local = myNews.getChildFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().get(0);
        assertTrue(local.toString(), local instanceof LocalFragment);
        IndexFragment page = null;
        // Polls up to 250 times at 20 ms each. The page is looked up again every round because the
        // hosted fragments can appear later, and the loop stops once a page exists and its UI
        // state has items.
        for (int i = 0; i < 250 && (page == null || page.getViewModel().uiState().getValue().getItems().isEmpty()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            List<Fragment> hosted = local.getChildFragmentManager().getFragments();
            // The page is the IndexFragment in the container of the first fragment the local
            // section hosts.
            page = hosted.isEmpty() ? null : (IndexFragment) hosted.get(0).getChildFragmentManager().findFragmentById(R.id.container);
        }
        // The Compose stand-in lays content out once: lay the loaded page out again.
        page.getParentFragmentManager().beginTransaction().detach(page).commitNow();
        // commitNow runs each transaction at once, so the detach and attach rebuild the page's
        // view with the loaded items before the texts are read.
        page.getParentFragmentManager().beginTransaction().attach(page).commitNow();
        // Texts are read from the whole My News view, so both the section heading and the stories
        // are found.
        List<String> texts = AppStart.shownTexts(myNews.requireView());
        assertTrue(texts.toString(), texts.contains(app.getString(R.string.my_local)));
        assertTrue(texts.toString(), texts.contains("Library reopens after flood repairs"));
        assertTrue(texts.toString(), !texts.contains("Council approves new tram line"));
    }

    /** The area must match the stored suburb and postcode; domains are tried in the app's order. */
    @Test
    public void userSectionMatchesSuburbAndPostcodeOnAKnownDomain() {
        String own = NetworkUtils.getBaseDomain(app);
        LocationSection local = new LocationSection("news/local", own);
        // The first area fails on its postcode, 5000 instead of 5045. The second area's "GLENELG"
        // still matches "Glenelg", so case is ignored. Its first section is on another domain, so
        // the second section, on the app's own domain, is expected.
        List<LocationDetail> areas = Arrays.asList(
                new LocationDetail("Glenelg", "5000", "SA", Arrays.asList(new LocationSection("wrong/postcode", own))),
                new LocationDetail("GLENELG", "5045", "SA", Arrays.asList(new LocationSection("other", "http://elsewhere/"), local)));
        Retrofit retrofit = AppModule.INSTANCE.provideLocationInfoRetrofit(new OkHttpClient(), app);
        LocationsInfoViewModel model = new LocationsInfoViewModel(AppModule.INSTANCE.provideLocationRepository(
                AppModule.INSTANCE.provideLocationApi(retrofit), AppModule.INSTANCE.provideLocationInfoApi(retrofit)));
        PreferenceStore.INSTANCE.setPreference(new PreferenceChange(new UserPreference("Glenelg", "5045")));
        assertEquals(local, model.findUserSection(areas));

        PreferenceStore.INSTANCE.setPreference(new PreferenceChange(new UserPreference("Norwood", "5067")));
        // Norwood 5067 matches neither area, so no section is found.
        assertNull(model.findUserSection(areas));
    }
}
