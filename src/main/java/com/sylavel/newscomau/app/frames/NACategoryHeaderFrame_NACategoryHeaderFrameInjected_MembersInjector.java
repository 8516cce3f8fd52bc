/*
 * Copies the component's services into a category header frame's fields. It is only called from
 * DaggerNAComponent, with the same two instances each time.
 */
package com.sylavel.newscomau.app.frames;

import com.news.screens.repository.local.storage.FollowManager;
import com.sylavel.newscomau.app.utils.SharedPreferencesManager;

/** Sets a category header frame's injected fields (what Dagger would generate). */
public final class NACategoryHeaderFrame_NACategoryHeaderFrameInjected_MembersInjector {
    /**
     * Only the static method is used, so no instance is ever made.
     */
    private NACategoryHeaderFrame_NACategoryHeaderFrameInjected_MembersInjector() {
    }

    public static void injectMembers(NACategoryHeaderFrame.NACategoryHeaderFrameInjected injected,
                                     FollowManager followManager,
                                     SharedPreferencesManager sharedPreferencesManager) {
        // The fields are written directly, so they must stay visible to this package.
        injected.followManager = followManager;
        injected.sharedPreferencesManager = sharedPreferencesManager;
    }
}
