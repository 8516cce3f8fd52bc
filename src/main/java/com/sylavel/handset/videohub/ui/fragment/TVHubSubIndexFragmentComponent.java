/*
 * Declares the inject call VideoHubBaseFragment makes on its TVHubSubIndexFragment.
 */
package com.sylavel.handset.videohub.ui.fragment;

public interface TVHubSubIndexFragmentComponent {
    void inject(TVHubSubIndexFragment fragment);
}
