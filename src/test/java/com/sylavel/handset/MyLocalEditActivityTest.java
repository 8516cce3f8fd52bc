/*
 * Robolectric tests for the screen where readers choose their local area, and for its view model.
 * setUp stores Norwood 5067 in the shared PreferenceStore singleton, and tearDown replaces it with
 * an empty UserPreference so no pick carries into another test. The first test builds the activity
 * and checks the shown texts. The second test builds EditMyLocalViewModel directly from
 * AppModule's providers against the local services. It searches, polls until the UI state lists
 * places, selects and saves one, then reads the stored preference back.
 */
package com.sylavel.handset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.di.AppModule;
import app.preference.PreferenceChange;
import app.preference.PreferenceStore;
import app.viewmodel.EditLocalUiState;

import com.news.c3po.models.UserPreference;
import com.sylavel.adelaideadvertiser.R;
import com.sylavel.commonapi.model.location.Location;
import com.sylavel.handset.ui.states.Successful;
import com.sylavel.handset.viewmodel.EditMyLocalViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import localservices.LocalServices;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.AppStart;

/**
 * The Choose-local screen shows the reader's current local area; a typed query lists the
 * location service's places, and saving a picked one makes it the stored local area.
 */
@RunWith(RobolectricTestRunner.class)
public class MyLocalEditActivityTest {
    private LocalServices services;
    private Application app;

    @Before
    public void setUp() throws Exception {
        services = LocalServices.start();
        app = RuntimeEnvironment.getApplication();
        // The screen test expects "Norwood" on screen because of this stored preference.
        PreferenceStore.INSTANCE.setPreference(new PreferenceChange(new UserPreference("Norwood", "5067")));
    }

    @After
    public void tearDown() {
        PreferenceStore.INSTANCE.setPreference(new PreferenceChange(new UserPreference()));
        services.stop();
    }

    @Test
    public void screenShowsTheCurrentLocalArea() {
        MyLocalEditActivity activity = Robolectric.buildActivity(MyLocalEditActivity.class).setup().get();
        List<String> texts = AppStart.shownTexts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(app.getString(R.string.my_local)));
        assertTrue(texts.toString(), texts.contains("Norwood"));
    }

    @Test
    public void searchListsPlacesAndSavingStoresThePick() throws Exception {
        // One Retrofit instance backs both the location API and the location info API handed to
        // the repository.
        Retrofit retrofit = AppModule.INSTANCE.provideLocationInfoRetrofit(new OkHttpClient(), app);
        EditMyLocalViewModel model = new EditMyLocalViewModel(AppModule.INSTANCE.provideLocationRepository(
                AppModule.INSTANCE.provideLocationApi(retrofit), AppModule.INSTANCE.provideLocationInfoApi(retrofit)));
        // The search answers asynchronously, so the loop below waits for results.
        model.onSearchQueryChanged("glen");
        // The loop allows up to 250 rounds of 20 ms, about five seconds. Each round idles the main
        // looper so posted state updates land, and the loop stops early once any location is
        // listed.
        for (int i = 0; i < 250 && model.getUiState().getValue().getLocations().isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<String> suburbs = new ArrayList<>();
        for (Object place : model.getUiState().getValue().getLocations()) {
            // The locations come back untyped here, so each one is cast to Location to read its
            // suburb.
            suburbs.add(((Location) place).getSuburb());
        }
        // The assertion also fixes the order in which the service lists the places.
        assertEquals(Arrays.asList("Glenelg", "Glen Osmond", "Glenelg North"), suburbs);

        // Index 1 picks the second place, Glen Osmond.
        Location pick = (Location) model.getUiState().getValue().getLocations().get(1);
        model.onLocationSelected(pick);
        model.onSaveClick();
        // The state is read straight after onSaveClick without idling the looper, so the save must
        // already be reflected in both the state and the store.
        EditLocalUiState state = model.getUiState().getValue();
        assertEquals(pick, state.getCurrentLocal());
        assertSame(Successful.INSTANCE, state.getPreferenceSaveState());
        // The flow's current value is cast to PreferenceChange to reach the stored UserPreference.
        UserPreference stored = ((PreferenceChange) PreferenceStore.INSTANCE.getPreferenceFlow().getValue()).getPreference();
        assertEquals("Glen Osmond", stored.getSuburb());
        // The postcode comes from the picked Location; the search only typed "glen".
        assertEquals("5064", stored.getPostcode());
    }
}
