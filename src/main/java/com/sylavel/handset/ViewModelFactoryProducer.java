/*
 * Hands ViewModelLazy the activity's default ViewModelProvider.Factory, fetched when invoke runs
 * rather than when this object is built.
 */
package com.sylavel.handset;

import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactoryProducer extends kotlin.jvm.internal.Lambda implements q20.a_2 {
    final androidx.activity.ComponentActivity activity;

    @Override
    public final ViewModelProvider.Factory invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }

    public ViewModelFactoryProducer(androidx.activity.ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
