/*
 * Builds the user's My News list of sitemap sections from the app config, using the saved topic
 * slugs or, when none are saved, the config's default topics. Matching sections are gathered from
 * the sitemap tree, with locked sections always included. They are then sorted so that locked
 * sections come first in their default-config order, followed by the rest in the order of the slug
 * list. A separate path deep-copies the sitemap and removes locked leaf sections.
 */
package com.sylavel.handset.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sylavel.api.config.ConfigManager;
import com.sylavel.api.config.model.Section;
import com.sylavel.handset.config.AppConfig;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stream.Collectors;
import stream.ObservableList;

public abstract class MyNewsUtils {
    /**
     * Walks the tree depth-first and adds locked sections unconditionally. Subsections are visited
     * before the parent's own slug check, so matched children come ahead of their parent. Each
     * matched slug is removed from slugs, so a slug matches at most once; this mutates the list
     * the caller passes in.
     */
    private static List<Section> filterSections(List<Section> sections, List<String> slugs) {
        List<Section> result = new ArrayList<>();
        if (sections != null && slugs != null) {
            for (Section section : sections) {
                if (section.locked) {
                    result.add(section);
                    slugs.remove(section.slug);
                }
                if (section.subSections != null) {
                    List<Section> subResult = filterSections(section.subSections, slugs);
                    result.addAll(subResult);
                }
                if (slugs.contains(section.slug)) {
                    result.add(section);
                    slugs.remove(section.slug);
                }
            }
        }
        return result;
    }

    public static List<Section> getMyNewsSections(Context context) {
        return resolveMyNews(context, AppPreferences.getMynewsTopics(context));
    }

    public static List<Section> resolveMyNews(Context context, List<String> slugs) {
        final AppConfig config = ConfigManager.getInstance(context).get(AppConfig.class);
        // Returns null when the config is not available.
        if (config == null) {
            return null;
        }
        // Only null means nothing was saved, and that case is replaced by the default slugs. A
        // saved empty list stays empty and yields only the locked sections.
        if (slugs == null) {
            slugs = new ArrayList<>();
            if (config.getDefaultMyNews() != null) {
                final List<String> defaultSlugs = slugs;
                ObservableList.from(config.getDefaultMyNews()).forEach(section -> addSlug(defaultSlugs, section));
            }
        }
        // Passes a copy because filterSections removes slugs as it matches them, while the
        // comparator still needs the full ordered list.
        final List<Section> sections = filterSections(config.getSitemapSections(context), new ArrayList<>(slugs));
        final List<String> myNewsSlugs = slugs;
        // Slugs of the locked default topics set the relative order of locked sections in the
        // sort.
        final List<String> topcisSlugs = ObservableList.from(config.getDefaultMyNews()).filter(MyNewsUtils::isLocked).map(MyNewsUtils::getSlug).collect(Collectors.toList());
        Collections.sort(sections, (section1, section2) -> compareSections(topcisSlugs, myNewsSlugs, section1, section2));
        return sections;
    }

    private static void addSlug(List<String> slugs, Section section) {
        slugs.add(section.slug);
    }

    private static boolean isLocked(Section section) {
        return section.locked;
    }

    private static String getSlug(Section section) {
        return section.slug;
    }

    /**
     * Both locked sections are ordered by their position among the locked default slugs, for
     * example indexes 0 and 2 give -2. Otherwise a locked section sorts first. Two unlocked
     * sections are ordered by their position in the My News list, where a slug missing from the
     * list (index -1) sorts before index 0.
     */
    private static int compareSections(List<String> topcisSlugs, List<String> myNewsSlugs, Section section1, Section section2) {
        if (section1.locked && section2.locked) {
            return topcisSlugs.indexOf(section1.slug) - topcisSlugs.indexOf(section2.slug);
        }
        if (section1.locked) {
            return -1;
        }
        if (section2.locked) {
            return 1;
        }
        return myNewsSlugs.indexOf(section1.slug) - myNewsSlugs.indexOf(section2.slug);
    }

    /**
     * Return list of sitemap topics containing all unlocked subtopics.
     * */
    public static List<Section> getUnlockedSitemapSections(Context context) {
        final AppConfig config = ConfigManager.getInstance(context).get(AppConfig.class);
        if (config == null) {
            return null;
        }

        final Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<Section>>() {}.getType();
        // The JSON round trip makes a deep copy, so removing sections below leaves the config's
        // own sitemap untouched.
        final List<Section> sections = gson.fromJson(gson.toJson(config.getSitemapSections(context)), type);
        removeLockedSections(sections);
        return sections;
    }

    /**
     * Iterates through each sitemap topic and sub topics and removes any locked topic/subtopic
     * that has no subtopics of its own.
     * */
    public static void removeLockedSections(List<Section> sections) {
        if (sections == null) {
            return;
        }
        for (int index = 0; index < sections.size(); index++) {
            Section section = sections.get(index);
            // A locked section that has subsections is kept; only its children are pruned.
            if (section.subSections != null) {
                //check if subtopics are locked
                removeLockedSections(section.subSections);
            } else if (section.locked) {
                //case when topic itself is locked without any subtopics
                sections.remove(index);
                // Steps back after a removal so that the element shifted into this index is
                // checked next; for example, after removing index 2 the loop examines index 2
                // again.
                index--;
            }
        }
    }
}
