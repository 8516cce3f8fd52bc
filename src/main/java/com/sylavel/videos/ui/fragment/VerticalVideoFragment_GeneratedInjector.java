package com.sylavel.videos.ui.fragment;

/**
 * Injection hook for VerticalVideoFragment, called by Hilt_VerticalVideoFragment.
 */
public interface VerticalVideoFragment_GeneratedInjector {
    void injectVerticalVideoFragment(VerticalVideoFragment verticalVideoFragment);
}
