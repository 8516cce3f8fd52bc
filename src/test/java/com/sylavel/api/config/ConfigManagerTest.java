package com.sylavel.api.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.sylavel.api.config.model.Section;
import com.sylavel.handset.config.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigManagerTest {

    @Test
    public void keptConfigIsReadAsTheAskedClassAndFindsSectionsBySlug() {
        Context context = RuntimeEnvironment.getApplication();
        // The JSON a previous run fetched and kept.
        context.getSharedPreferences("config_manager", Context.MODE_PRIVATE).edit()
                .putString("config_json", "{\"adsEnabled\":true,"
                        + "\"sitemapSections\":[{\"slug\":\"news\",\"title\":\"News\",\"subSections\":"
                        + "[{\"slug\":\"news/local\",\"title\":\"Local\",\"contentType\":{\"type\":\"my_local\"}}]},"
                        + "{\"slug\":\"https://example.com\",\"title\":\"Site\",\"contentType\":{\"type\":\"browser\"}}],"
                        + "\"hubCarouselSections\":[{\"slug\":\"watch/sport\",\"title\":\"Sport\"}]}")
                .commit();

        AppConfig config = ConfigManager.getInstance(context).get(AppConfig.class);

        Section local = config.getSection("NEWS/LOCAL");
        assertEquals("Local", local.title);
        assertEquals(true, local.isMyLocalSection());
        assertEquals(true, config.getSection("https://example.com").isBrowserItem());
        assertNull(config.getSection("missing"));
        assertEquals("Sport", config.getWatch("watch/sport").title);
        assertNull(config.getWatch("news"));
        assertEquals(3, SectionUtils.toSectionList(config.getSitemapSections()).size());
    }
}
