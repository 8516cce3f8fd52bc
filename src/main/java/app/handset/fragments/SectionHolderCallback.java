/*
 * Callback that is handed a SectionHolderFragment through its single method.
 */
package app.handset.fragments;

import com.sylavel.handset.fragment.SectionHolderFragment;

public interface SectionHolderCallback {
    void onSectionHolder(SectionHolderFragment sectionHolderFragment);
}
