package com.sylavel.api.config;

import com.sylavel.api.config.model.Section;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers over the config's section tree.
 */
public final class SectionUtils {

    private SectionUtils() {
    }

    /**
     * Every section of the tree in one list, each followed by its subsections (depth first, in
     * the order the config gives them). Null sections are skipped.
     */
    public static List<Section> toSectionList(List<Section> sections) {
        List<Section> all = new ArrayList<>();
        addAll(sections, all);
        return all;
    }

    /**
     * The first section in the tree whose slug equals the given one, ignoring case; null when
     * none does.
     */
    public static Section findBySlug(List<Section> sections, String slug) {
        if (slug == null) {
            return null;
        }
        for (Section section : toSectionList(sections)) {
            if (slug.equalsIgnoreCase(section.slug)) {
                return section;
            }
        }
        return null;
    }

    private static void addAll(List<Section> sections, List<Section> out) {
        if (sections == null) {
            return;
        }
        for (Section section : sections) {
            if (section != null) {
                out.add(section);
                addAll(section.subSections, out);
            }
        }
    }
}
