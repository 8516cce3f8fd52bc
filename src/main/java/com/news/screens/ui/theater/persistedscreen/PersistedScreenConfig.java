/*
 * Immutable pair of the persisted screen's mode and position, which the presenter reads to decide
 * whether that placement is supported; neither field is checked for null.
 */
package com.news.screens.ui.theater.persistedscreen;

import com.news.screens.models.base.Theater;

/** Where a theater's persisted screen goes, and how. */
public class PersistedScreenConfig {
    public final Theater.PersistedScreenMode mode;
    public final Theater.PersistedScreenPosition position;

    public PersistedScreenConfig(Theater.PersistedScreenMode mode, Theater.PersistedScreenPosition position) {
        this.mode = mode;
        this.position = position;
    }
}
