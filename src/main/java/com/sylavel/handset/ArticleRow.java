/*
 * Hooks SavedArticlesActivity into Hilt over a plain AppCompatActivity. A listener added in the
 * constructor runs inject() once the context is available, and inject() casts the activity
 * component to SavedArticlesActivityInjector to fill the activity's fields. generatedComponent()
 * and componentManager() share the single manager that getComponentManager() creates lazily. The
 * default view model factory is wrapped so Hilt view models resolve through that component.
 */
package com.sylavel.handset;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import vallanex.SavedArticlesActivityInjector;

/**
 * The Hilt base of SavedArticlesActivity (its generated base, under the name the activity
 * extends), written by hand in place of the generated one.
 */
public abstract class ArticleRow extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the manager written under the lock is visible to unlocked reads in
     * getComponentManager().
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Keeps injection to a single pass even if inject() runs more than once.
     */
    private boolean injected = false;

    ArticleRow() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                ArticleRow.this.inject();
            }
        });
    }

    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The super factory is passed in as the fallback for view models that Hilt does not
        // provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((SavedArticlesActivityInjector) generatedComponent())
                    .injectSavedArticlesActivity((SavedArticlesActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // Checked again under the lock, so only one of two concurrent first callers
                    // creates the manager.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
