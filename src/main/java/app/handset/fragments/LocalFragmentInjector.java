package app.handset.fragments;

/**
 * HiltLocalFragment casts its generated component to this type and injects once.
 */
public interface LocalFragmentInjector {
    void inject(LocalFragment localFragment);
}
