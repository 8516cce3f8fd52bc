package app.handset.fragments;

/**
 * The fragment component's hook for the fragments built on BaseFragment (text size, section
 * container, saved stories, tablet home), in the form Hilt generates; the component gives each
 * its own members.
 */
public interface BaseFragment_GeneratedInjector {
    void injectBaseFragment(BaseFragment baseFragment);
}
