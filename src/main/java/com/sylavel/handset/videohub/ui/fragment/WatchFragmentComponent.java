/*
 * Declares the inject call WatchBaseFragment makes on its WatchFragment instance.
 */
package com.sylavel.handset.videohub.ui.fragment;

public interface WatchFragmentComponent {
    void inject(WatchFragment fragment);
}
