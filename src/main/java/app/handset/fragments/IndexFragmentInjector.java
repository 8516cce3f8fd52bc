/*
 * Single-method contract that HiltIndexFragment casts its component to for injection.
 */
package app.handset.fragments;

public interface IndexFragmentInjector {
    void inject(IndexFragment indexFragment);
}
