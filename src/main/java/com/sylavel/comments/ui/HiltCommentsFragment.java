/*
 * Base fragment that injects CommentsFragment and routes its context through a wrapper from
 * FragmentComponentManager. Both onAttach overloads create the wrapper on first use and call
 * inject, whose flag keeps injection to once. getContext and the layout inflater hand out
 * wrappers, so lookups made through this fragment's context pass through them. The component
 * manager is created lazily under double-checked locking.
 */
package com.sylavel.comments.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import di.FragmentComponent;

import factories.ViewModelFactories;

import hilt.GeneratedComponent;
import hilt.Preconditions;
import hilt.UnsafeCasts;

import managers.FragmentComponentManager;

import utils.ContextUtils;

/**
 * The `Hilt_` version of the {@link CommentsFragment}. It is responsible for creating and injecting
 * the generated components.
 */
public abstract class HiltCommentsFragment extends Fragment implements GeneratedComponent {
    private volatile FragmentComponentManager componentManagerInstance = null;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private ContextWrapper contextWrapper = null;
    /**
     * Holds the result of ContextUtils.isExternalContext on the attach context; getContext uses it
     * when the fragment has no context of its own.
     */
    private boolean hasGeneratedContext = false;

    HiltCommentsFragment() {}

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper built for one activity is kept, so attaching to a different activity would
        // leave it stale; the check throws instead.
        Preconditions.checkState(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " +
            "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // The wrapper is built once and reused on every later call.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(
                super.getContext(), this);
            hasGeneratedContext = ContextUtils.isExternalContext(super.getContext());
        }
    }

    /**
     * Returns the {@link FragmentComponentManager} for use to create a component. Override this for
     * custom component.
     */
    public final FragmentComponentManager componentManager() {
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
     * Creates a new component manager {@link FragmentComponentManager}.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host context and no external context, this returns null; otherwise it makes sure
        // the wrapper exists and returns it.
        if (super.getContext() == null && !hasGeneratedContext) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with its own wrapper, so views inflated from it get a context
        // tied to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(
            this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // Both onAttach overloads call inject and both can run for one attach, so the flag
            // prevents a second injection; this object must be a CommentsFragment for the cast to
            // hold.
            injected = true;
            ((FragmentComponent) generatedComponent()).inject(((CommentsFragment) UnsafeCasts.unsafeCast(this)));
        }
    }
}
