/*
 * Callback invoked with a Section that is to be added.
 */
package app.handset.fragments;

import com.sylavel.api.config.model.Section;

public interface SectionAddListener {
    void onSectionAdded(Section section);
}
