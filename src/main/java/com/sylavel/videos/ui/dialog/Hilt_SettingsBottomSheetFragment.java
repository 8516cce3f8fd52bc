/*
 * Base class for SettingsBottomSheetFragment that connects a Material bottom-sheet dialog fragment
 * to Hilt. When the fragment attaches, it wraps the host context and then asks the fragment
 * component, cast to SettingsBottomSheetFragment_GeneratedInjector, to fill the subclass's fields
 * once. One lazily built component manager backs generatedComponent(), componentManager() and the
 * default ViewModel factory. The wrapped context is what getContext() returns, and the layout
 * inflater is cloned onto a wrapper of the same kind, so views and ViewModels resolve through this
 * fragment's component. Injected fields are only set after onAttach has run.
 */
package com.sylavel.videos.ui.dialog;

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

public abstract class Hilt_SettingsBottomSheetFragment extends BottomSheetDialogFragment
        implements GeneratedComponentManagerHolder {

    /**
     * Private lock object used only by the double-checked creation in fragmentComponentManager(),
     * so outside code can never contend for it.
     */
    private final Object componentManagerLock = new Object();

    /**
     * Marked volatile so that a thread reading it non-null outside the lock also sees a fully
     * constructed manager.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * Built from the first non-null host context and then kept; onAttach(Activity) also uses it to
     * check that a repeat attach comes from the same activity.
     */
    private ContextWrapper componentContext;

    /**
     * Read from the host context when the wrapper is built; when true, getContext() keeps
     * returning the cached wrapper even after the fragment detaches.
     */
    private boolean disableGetContextFix;

    /**
     * Both onAttach overloads call inject(), so this flag keeps field injection to a single run.
     */
    private boolean injected = false;

    Hilt_SettingsBottomSheetFragment() {}

    @Override
    public GeneratedComponentManager<?> componentManager() {
        return fragmentComponentManager();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = this.componentContext;
        // A repeat attach passes only if the existing wrapper's activity is this one; attaching
        // the same instance to a new activity fails here, because the cached wrapper would still
        // point at the old activity.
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
            // Wraps the real host context so that lookups through getContext() reach the fragment
            // component.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Builds the wrapper on demand in case getContext() is called before onAttach has created
        // it.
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
        // The first unlocked check skips the lock once the manager exists; the second check inside
        // the lock stops two racing threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation goes through a clone bound to a component wrapper, so views inflated by this
        // fragment can also reach its Hilt component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is layered over the fragment's default one, so ViewModels with Hilt
        // bindings are built through the component and other ViewModels fall back to the default.
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    /** Inject the Fragment when the Fragment is being created. */
    protected void inject() {
        if (!injected) {
            // The flag is set before the injector is called, so a re-entrant inject() during
            // injection returns at once instead of injecting twice.
            injected = true;
            ((SettingsBottomSheetFragment_GeneratedInjector) generatedComponent())
                    .injectSettingsBottomSheetFragment(UnsafeCasts.<SettingsBottomSheetFragment>unsafeCast(this));
        }
    }
}
