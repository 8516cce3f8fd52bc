/*
 * Base class for CommentBottomSheetDialogFragment that connects a Material bottom-sheet dialog
 * fragment to Hilt. onAttach builds a component-aware context wrapper if none exists and then
 * injects the subclass once through CommentBottomSheetDialogFragment_GeneratedInjector, which is
 * taken from a component manager that is created lazily and safely across threads. getContext(),
 * the layout inflater and the ViewModel factory all reuse the wrapper or the manager, which keeps
 * the sheet's views and ViewModels on one component.
 */
package com.sylavel.videos.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CommentBottomSheetDialogFragment extends BottomSheetDialogFragment
        implements GeneratedComponentManagerHolder {

    /**
     * Dedicated lock object for creating the component manager.
     */
    private final Object componentManagerLock = new Object();

    /**
     * Kept volatile for the lock-free first check in fragmentComponentManager().
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * Component-aware wrapper around the host context, created once and never replaced.
     */
    private ContextWrapper componentContext;

    /**
     * When true, getContext() returns the cached wrapper even after the host context has gone.
     */
    private boolean disableGetContextFix;

    /**
     * Set on the first inject() call so that later attaches do not inject again.
     */
    private boolean injected = false;

    Hilt_CommentBottomSheetDialogFragment() {}

    @Override
    public GeneratedComponentManager<?> componentManager() {
        return fragmentComponentManager();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = this.componentContext;
        // Passes on a first attach, or on a repeat attach from the same activity; a different
        // activity means the fragment instance outlived its host, and the check throws
        // IllegalStateException.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            // The null check makes this idempotent; only the first non-null host context is
            // wrapped.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Matches plain fragment behaviour by giving null after detach, unless the flag read when
        // the wrapper was built says to keep returning it.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    /** Lazily creates the component manager for this fragment. */
    public final FragmentComponentManager fragmentComponentManager() {
        // Once the manager exists, the outer check avoids taking the lock on later calls.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // Builds the manager around this fragment; it is created here, on first use,
                    // not in the constructor.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a component wrapper, so views inflated inside the bottom
        // sheet can reach this fragment's Hilt component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt-bound ViewModels go through the component; the superclass factory handles all
        // others.
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    /** Inject the Fragment when the Fragment is being created. */
    protected void inject() {
        if (!injected) {
            // The flag is raised before the injector call, which blocks a nested second injection.
            injected = true;
            ((CommentBottomSheetDialogFragment_GeneratedInjector) generatedComponent())
                    .injectCommentBottomSheetDialogFragment(UnsafeCasts.<CommentBottomSheetDialogFragment>unsafeCast(this));
        }
    }
}
