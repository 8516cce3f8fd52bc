package com.sylavel.newscomau.app.ui.home;

import android.view.ViewGroup;

import com.sylavel.newscomau.app.utils.TausAudioFrameListener;

/** A podcast theater: hosts the persistent player below its pages and tells audio frames of it. */
public interface PodcastCollectionActivity {
    void setAudioFrameListener(TausAudioFrameListener listener);

    ViewGroup getBottomTabsContainer();
}
