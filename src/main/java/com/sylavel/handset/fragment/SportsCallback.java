/*
 * Feeds a sports request result into an ItemListView. onResult gives the returned list to the view
 * and refreshes it, and onError clears the view in the same way. The SectionFragment passed in is
 * kept alongside the target view.
 */
package com.sylavel.handset.fragment;

import com.sylavel.api.sports.service.SportsError;

import java.util.List;

import network.SportsResultCallback;
import retrofit2.Response;
import widgets.ItemListView;

class SportsCallback implements SportsResultCallback {
    final SectionFragment sectionFragment;
    final ItemListView target;

    SportsCallback(SectionFragment sectionFragment, ItemListView target) {
        this.sectionFragment = sectionFragment;
        this.target = target;
    }

    /**
     * The Response argument is not read; only the list reaches the view.
     */
    @Override public void onResult(List ladders, Response response) {
        target.setItems(ladders);
        target.refresh();
    }

    @Override
    public void onError(SportsError error) {
        // Errors clear the view by passing null; refresh() then redraws it.
        target.setItems(null);
        target.refresh();
    }
}
