/*
 * Base activity that creates a dependency component and injects the ViewDiscussionActivity
 * subclass. The constructor registers a context-available listener, so inject runs as soon as a
 * context exists, ahead of onCreate. onCreate then fetches and initializes the component holder,
 * and onDestroy releases it. The component manager is built lazily once and serves both
 * generatedComponent and the holder lookup.
 */
package com.sylavel.comments.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import contextaware.OnContextAvailableListener;

import di.ViewDiscussionComponent;

import factories.ViewModelFactories;

import hilt.ComponentManagerProvider;
import hilt.GeneratedComponent;
import hilt.UnsafeCasts;

import managers.ComponentHolder;
import managers.ComponentManager;

/**
 * The `Hilt_` version of the {@link ViewDiscussionActivity}. It is responsible for creating and injecting
 * the generated components.
 */
public abstract class BaseCommentsActivity extends AppCompatActivity implements GeneratedComponent {
    /**
     * Stays null unless the application is a ComponentManagerProvider, which is why onDestroy
     * checks it before releasing.
     */
    private ComponentHolder activityComponent;
    private volatile ComponentManager componentManagerInstance;
    private final Object componentLock = new Object();

    private boolean injected = false;

    BaseCommentsActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                BaseCommentsActivity.this.inject();
            }
        });
    }

    private void initComponentManager() {
        if (getApplication() instanceof ComponentManagerProvider) {
            activityComponent = componentManager().getHolder();
            // init runs only when the holder reports that it needs it, and the holder is given
            // this activity's default view model creation extras.
            if (activityComponent.needsInit()) {
                activityComponent.init(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Returns the {@link ComponentManager} for use to create a component. Override this for
     * custom component.
     */
    public final ComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating one.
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
     * Creates a new component manager {@link ComponentManager}.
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
        return ViewModelFactories.forActivity(
            this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so a repeated context callback injects at most
            // once; the cast requires this object to be a ViewDiscussionActivity.
            injected = true;
            ((ViewDiscussionComponent) generatedComponent()).inject(
                ((ViewDiscussionActivity) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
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
