/*
 * Interface a host implements for persisted-screen placement: it hands out its layouts, and the
 * presenter needs getPersistedScreenContainer to be non-null.
 */
package com.news.screens.ui.theater.persistedscreen.position;

import android.view.ViewGroup;

/** The layouts a persisted screen is placed among. */
public interface PersistedScreenView {
    void onPositionPersistedScreenResult(PersistedScreenPositioner.Result result);

    ViewGroup getRootLayout();

    ViewGroup getPersistedScreenContainer();

    ViewGroup getContentViewGroup();

    ViewGroup getBottomTabsContainer();

    ViewGroup getTopTabsContainer();
}
