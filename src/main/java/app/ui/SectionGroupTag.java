package app.ui;

import com.sylavel.api.config.model.Section;

/**
 * The tag of a topic list's group row: the section it shows and whether the reader follows it.
 */
public final class SectionGroupTag {
    private final Section section;
    private final boolean selected;

    public SectionGroupTag(Section section, boolean selected) {
        this.section = section;
        this.selected = selected;
    }

    public Section getSection() {
        return section;
    }

    public boolean isSelected() {
        return selected;
    }
}
