/*
 * Follows the same lifecycle as BaseCommentsActivity, but for CommentsActivity. The constructor's
 * listener injects through CommentsActivityInjector once a context is available. onCreate
 * initializes the component holder when the application provides component managers, and onDestroy
 * releases the holder.
 */
package com.sylavel.comments.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import contextaware.OnContextAvailableListener;

import app.comments.myactivity.CommentsActivityInjector;

import factories.ViewModelFactories;

import hilt.ComponentManagerProvider;
import hilt.GeneratedComponent;
import hilt.UnsafeCasts;

import managers.ComponentHolder;
import managers.ComponentManager;

public abstract class HiltCommentsActivity extends AppCompatActivity implements GeneratedComponent {
    /**
     * Null unless initComponentManager found a ComponentManagerProvider application; onDestroy
     * relies on that null check.
     */
    private ComponentHolder activityComponent;
    private volatile ComponentManager componentManagerInstance;
    private final Object componentLock = new Object();

    private boolean injected = false;

    HiltCommentsActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                HiltCommentsActivity.this.inject();
            }
        });
    }

    private void initComponentManager() {
        if (getApplication() instanceof ComponentManagerProvider) {
            activityComponent = componentManager().getHolder();
            if (activityComponent.needsInit()) {
                activityComponent.init(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ComponentManager componentManager() {
        // The volatile field and a second check under componentLock ensure that only one manager
        // is created, even when the first calls come from several threads at once.
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    /**
     * Return a new ComponentManager. Override this method to return a custom ComponentManager.
     */
    protected ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory with ViewModelFactories.forActivity, and subclasses
        // get this factory unless they override it.
        return ViewModelFactories.forActivity(
            this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so injection runs once per instance; this object
            // must be a CommentsActivity for the cast to hold.
            injected = true;
            ((CommentsActivityInjector) generatedComponent()).injectCommentsActivity(
                (CommentsActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate, so the holder is set up only once the base activity has been
        // created.
        initComponentManager();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (activityComponent != null) {
            activityComponent.release();
        }
    }
}
