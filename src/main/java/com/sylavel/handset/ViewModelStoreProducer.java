/*
 * Hands ViewModelLazy the activity's ViewModelStore, so the view model is kept in that activity's
 * store.
 */
package com.sylavel.handset;

import androidx.lifecycle.ViewModelStore;

public final class ViewModelStoreProducer extends kotlin.jvm.internal.Lambda implements q20.a_2 {
    final androidx.activity.ComponentActivity activity;

    @Override
    public final ViewModelStore invoke() {
        return this.activity.getViewModelStore();
    }

    public ViewModelStoreProducer(androidx.activity.ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
