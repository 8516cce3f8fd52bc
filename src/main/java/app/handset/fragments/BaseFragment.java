/*
 * Attaches Hilt injection to a plain Fragment. A lazily built FragmentComponentManager yields the
 * component, and either attach overload first wraps the host context and then injects the fields.
 * The wrapped context is then what getContext returns and what inflated views see, and the default
 * ViewModel factory routes through the same component. The wrapper and its flag are fixed on the
 * first attach, so later calls reuse them.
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

/**
 * The app's own base for its plain screens' fragments (home feed, section container, saved
 * stories, text size), written by hand as the Hilt base these fragments get: on attach it has the
 * host's fragment component inject the fragment's fields, once.
 */
public abstract class BaseFragment extends Fragment implements GeneratedComponentManagerHolder {

    private final Object componentManagerLock = new Object();

    /**
     * Volatile so that a thread reading it outside the lock sees a fully constructed manager.
     */
    private volatile FragmentComponentManager componentManager;

    private ContextWrapper componentContext;

    /**
     * Read from the host context once, together with the first wrapper. getContext consults it
     * after detach.
     */
    private boolean disableGetContextFix;

    private boolean injected = false;

    @Override
    public GeneratedComponentManager<?> componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * AndroidX's onAttach(Context) calls this overload when the host is an activity. So this body
     * runs first, and the Context overload then finds both steps already done.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment moved to another activity would keep the old wrapper.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
            // super.getContext() is used because this class's getContext would call back into this
            // method while the wrapper is still null.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null while detached, unless the framework flag disables the fix. In that case
        // the wrapper from the first attach keeps being returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** Both attach overloads reach this; the flag, set first, limits injection to one pass. */
    protected void inject() {
        // The component must implement BaseFragment_GeneratedInjector, or the cast throws
        // ClassCastException. The flag is already set by then, so no later attach retries.
        if (!injected) {
            injected = true;
            ((BaseFragment_GeneratedInjector) generatedComponent()).injectBaseFragment(this);
        }
    }
}
