/*
 * Gives the fragment a Hilt component and injects its fields when it attaches. One component
 * manager is created lazily under a lock. The fragment's context and layout inflater are swapped
 * for wrappers tied to that component, and the default view-model factory goes through Hilt.
 * Injection runs once per instance, guarded by a flag, because both attach callbacks call it.
 */
package app.handset.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;


/**
 * The Hilt base of HomeSectionsFragment (what Hilt generates for an @AndroidEntryPoint fragment),
 * written by hand: it injects the fragment's fields once, on attach, through a lazily created Hilt
 * component.
 */
public abstract class Hilt_HomeSectionsFragment extends Fragment
        implements GeneratedComponentManagerHolder {

    /**
     * Lock for building the component manager, so concurrent first calls create only one.
     */
    private final Object componentManagerLock = new Object();

    private volatile FragmentComponentManager componentManager;

    /**
     * Built on the first attach and kept for the fragment's life; getContext and the Activity
     * attach check both read it.
     */
    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    private boolean injected = false;

    Hilt_HomeSectionsFragment() {}

    @Override
    public GeneratedComponentManager<?> componentManager() {
        return fragmentComponentManager();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = this.componentContext;
        // A second attach under a different activity fails here, because the kept wrapper would
        // still point at the first activity.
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
            // Only the first call builds the wrapper and reads the flag; later attaches reuse
            // both.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach, or after detach with the fix enabled, this returns null as a plain
        // fragment would; with the fix disabled, the kept wrapper is returned even after detach.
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
        // Double-checked: the volatile field lets this unlocked check skip the lock once the
        // manager is set.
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
        // Views inflated through this inflater get a context tied to the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt view models can be created for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    /** Inject the Fragment when the Fragment is being created. */
    protected void inject() {
        if (!injected) {
            // Set before injecting, so a repeated attach skips injection.
            injected = true;
            ((HomeSectionsFragment_GeneratedInjector) generatedComponent())
                    .injectHomeSectionsFragment(UnsafeCasts.<HomeSectionsFragment>unsafeCast(this));
        }
    }
}
