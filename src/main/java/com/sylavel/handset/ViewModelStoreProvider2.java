/*
 * Returns the activity's ViewModelStore whenever invoked, so the SectionActivityViewModel lookup
 * reaches the store only on the lazy's first read, after the activity is created.
 */
package com.sylavel.handset;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider2 extends Lambda implements Function0 {
    final ComponentActivity activity;

    public ViewModelStoreProvider2(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelStore invoke() {
        return this.activity.getViewModelStore();
    }
}
