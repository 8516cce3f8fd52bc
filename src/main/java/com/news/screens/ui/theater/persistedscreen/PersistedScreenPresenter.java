package com.news.screens.ui.theater.persistedscreen;

import android.app.Activity;

import com.news.screens.models.base.Theater;
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenPositioner;
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenView;

/**
 * Places a theater's persisted screen. The theater lays its container out docked below the
 * pages, above any bottom tabs, so that is the one placement there is.
 */
public class PersistedScreenPresenter {
    private final Activity activity;
    private final PersistedScreenView view;

    public PersistedScreenPresenter(Activity activity, PersistedScreenView view) {
        this.activity = activity;
        this.view = view;
    }

    public PersistedScreenPositioner.Result movePersistedScreenByConfig(PersistedScreenConfig config) {
        if (config.mode == Theater.PersistedScreenMode.DOCKED
                && config.position == Theater.PersistedScreenPosition.AboveBottomTab
                && view.getPersistedScreenContainer() != null) {
            return new PersistedScreenPositioner.Result.Success();
        }
        return new PersistedScreenPositioner.Result.Failure(
                new PersistedScreenPositioner.ConfigurationNotSupportedException(
                        "Persisted screen " + config.mode + " at " + config.position + " is not supported"));
    }
}
