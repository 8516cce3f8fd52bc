/*
 * Injects the app's own frames and activities. DaggerNAComponent implements it with one shared
 * instance of each service.
 */
package com.sylavel.newscomau.app.di;

import com.sylavel.newscomau.app.frames.NACategoryHeaderFrame;
import com.sylavel.newscomau.app.ui.collection.SubCategoryCollectionActivityPodcast;

/** Injects the app's own frames. */
public interface NAComponent {
    /**
     * Called by each category header frame for its follow and preference services.
     */
    void inject(NACategoryHeaderFrame.NACategoryHeaderFrameInjected injected);

    void inject(SubCategoryCollectionActivityPodcast activity);
}
