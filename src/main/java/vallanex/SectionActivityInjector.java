/*
 * Implemented by AppInjectorComponent, giving it an inject method for SectionActivity.
 */
package vallanex;

import com.sylavel.handset.SectionActivity;

public interface SectionActivityInjector {
    void injectSectionActivity(SectionActivity sectionActivity);
}
