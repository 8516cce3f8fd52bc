/*
 * Checks that ConfigManager reads a site map kept in shared preferences by an earlier fetch,
 * returns it as the SiteMap class asked for, and that SectionUtils lookups work on the result. The
 * singleton is dropped first so the fresh manager reads the preferences seeded here. The JSON is
 * written with commit, which finishes the write before the manager is made. The app config must
 * hand out the same sections.
 */
package com.sylavel.api.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.sylavel.api.config.model.Section;
import com.sylavel.api.config.model.sitemap.SiteMap;
import com.sylavel.handset.config.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import start.AppStart;

@RunWith(RobolectricTestRunner.class)
public class ConfigManagerTest {

    @Test
    public void keptConfigIsReadAsTheAskedClassAndSectionsAreFoundBySlug() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // ConfigManager is a process-wide singleton; an earlier test may have made it.
        AppStart.forgetConfig();
        // The JSON a previous run fetched and kept.
        context.getSharedPreferences("config_manager", Context.MODE_PRIVATE).edit()
                .putString("config_json", "{\"menu\":["
                        + "{\"slug\":\"news\",\"title\":\"News\",\"subSections\":"
                        + "[{\"slug\":\"news/local\",\"title\":\"Local\",\"contentType\":{\"type\":\"my_local\"}}]},"
                        + "{\"slug\":\"https://example.com\",\"title\":\"Site\",\"contentType\":{\"type\":\"browser\"}}]}")
                .commit();

        List<Section> sections = ConfigManager.getInstance(context).get(SiteMap.class).getSections();

        // Three sections in all: the two top-level entries plus the one nested under news, so
        // toSectionList flattens sub-sections into the list.
        assertEquals(3, SectionUtils.toSectionList(sections).size());
        // Slug lookup ignores case: upper-case NEWS/LOCAL finds the section stored as news/local,
        // one level down.
        Section local = SectionUtils.findBySlug(sections, "NEWS/LOCAL");
        assertEquals("Local", local.title);
        assertTrue(local.isMyLocalSection());
        assertTrue(SectionUtils.findBySlug(sections, "https://example.com").isBrowserItem());
        // An unknown slug gives null instead of throwing.
        assertNull(SectionUtils.findBySlug(sections, "missing"));
        // The app config hands out the same site map.
        assertEquals(sections, new AppConfig().getSitemapSections(context));
    }
}
