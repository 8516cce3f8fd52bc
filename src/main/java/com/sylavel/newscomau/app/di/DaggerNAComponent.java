/*
 * Holds the app's two services, each made once from the application context, and hands them to
 * every category header frame that asks to be injected. `create` is the only way to build it. The
 * podcast theater's injection does nothing.
 */
package com.sylavel.newscomau.app.di;

import android.content.Context;

import com.news.screens.repository.local.storage.FollowManager;
import com.sylavel.newscomau.app.frames.NACategoryHeaderFrame;
import com.sylavel.newscomau.app.frames.NACategoryHeaderFrame_NACategoryHeaderFrameInjected_MembersInjector;
import com.sylavel.newscomau.app.ui.collection.SubCategoryCollectionActivityPodcast;
import com.sylavel.newscomau.app.utils.SharedPreferencesManager;

/** The app's component, written as Dagger would generate it: one instance of each service. */
public final class DaggerNAComponent implements NAComponent {
    private final FollowManager followManager;
    private final SharedPreferencesManager sharedPreferencesManager;

    private DaggerNAComponent(Context context) {
        followManager = new FollowManager(context);
        sharedPreferencesManager = new SharedPreferencesManager(context);
    }

    public static NAComponent create(Context context) {
        // The services get the application context, not the caller's, so they do not keep an
        // activity alive after it ends.
        return new DaggerNAComponent(context.getApplicationContext());
    }

    @Override
    public void inject(NACategoryHeaderFrame.NACategoryHeaderFrameInjected injected) {
        // Each header frame gets the same two services, so follow state saved by one frame is seen
        // by all.
        NACategoryHeaderFrame_NACategoryHeaderFrameInjected_MembersInjector.injectMembers(injected,
                followManager, sharedPreferencesManager);
    }

    /** The podcast theater has no members of the app's own to inject. */
    @Override
    public void inject(SubCategoryCollectionActivityPodcast activity) {
    }
}
