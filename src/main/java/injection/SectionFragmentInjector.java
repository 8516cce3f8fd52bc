package injection;

import com.sylavel.handset.fragment.SectionFragment;

/**
 * Injection hook for SectionFragment; the fragment component implements it.
 */
public interface SectionFragmentInjector {
    void injectSectionFragment(SectionFragment sectionFragment);
}
