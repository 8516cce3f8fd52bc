/*
 * Robolectric tests of the Edit My News screen and its view model. setUp clears the config and the
 * saved topics, then initialises ConfigManager against local services. It polls until an AppConfig
 * is available, because both tests read their sections from it. The first test checks the section
 * names the screen shows. The second test follows sport through EditMyNewsViewModel, saves, and
 * reads the topics back from AppPreferences.
 */
package com.sylavel.handset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.sylavel.api.config.ConfigManager;
import com.sylavel.api.config.model.Section;
import com.sylavel.handset.config.AppConfig;
import com.sylavel.handset.utils.AppPreferences;
import com.sylavel.handset.utils.NetworkUtils;
import com.sylavel.handset.viewmodel.EditMyNewsViewModel;

import java.util.Arrays;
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
 * Edit My News lists the config's unlocked sections with their follow buttons; following one
 * and saving stores the reader's My News topics in the order followed.
 */
@RunWith(RobolectricTestRunner.class)
public class MyNewsEditActivityTest {
    private LocalServices services;
    private Application app;

    @Before
    public void setUp() throws Exception {
        AppStart.forgetConfig();
        services = LocalServices.start();
        app = RuntimeEnvironment.getApplication();
        // Clearing the saved topics is what the second test's default-following assertion relies
        // on.
        AppPreferences.saveMynewsTopics(app, null);
        ConfigManager configs = ConfigManager.getInstance(app);
        configs.initialize(app, true, NetworkUtils.getVersionName(app));
        // The loop allows up to 250 sleeps of 20 ms without idling the main looper, and simply
        // ends if the config never arrives.
        for (int i = 0; i < 250 && configs.get(AppConfig.class) == null; i++) {
            Thread.sleep(20);
        }
    }

    @After
    public void tearDown() {
        services.stop();
    }

    @Test
    public void screenListsTheSectionsToFollow() {
        MyNewsEditActivity activity = Robolectric.buildActivity(MyNewsEditActivity.class).setup().get();
        List<String> texts = AppStart.shownTexts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("News", "Local", "Sport", "Lifestyle")));
    }

    @Test
    public void followingASectionAndSavingStoresTheTopics() {
        EditMyNewsViewModel model = new EditMyNewsViewModel(app);
        // Nothing saved yet: the config's default My News is followed.
        assertEquals(Arrays.asList("news/local"), model.getUiState().getValue().getFollowed());
        // Before any change, the state reports nothing to save.
        assertFalse(model.getUiState().getValue().getHasChanges());

        // Index 2 is taken, and the next assertion pins it to the sport slug.
        Section sport = model.getUiState().getValue().getSections().get(2);
        assertEquals("sport", sport.slug);
        model.onFollowChange(sport, true);
        // Following a section flips hasChanges to true.
        assertTrue(model.getUiState().getValue().getHasChanges());
        model.onSaveClick();
        // The saved list keeps the default first and then the newly followed section, in the order
        // followed.
        assertEquals(Arrays.asList("news/local", "sport"), AppPreferences.getMynewsTopics(app));
    }
}
