package app.handset.fragments;

/**
 * The fragment component's hook for HomeSectionsFragment, in the form Hilt generates.
 */
public interface HomeSectionsFragment_GeneratedInjector {
    void injectHomeSectionsFragment(HomeSectionsFragment homeSectionsFragment);
}
