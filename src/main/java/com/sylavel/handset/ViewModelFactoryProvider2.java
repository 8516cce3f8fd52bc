/*
 * Gives ViewModelLazy the activity's default ViewModelProvider.Factory for
 * SectionActivityViewModel. The lookup is deferred until the lazy is first read, rather than done
 * during activity construction.
 */
package com.sylavel.handset;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider2 extends Lambda implements Function0 {
    final ComponentActivity activity;

    public ViewModelFactoryProvider2(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
