/*
 * Base class for SettingsDialog that connects a plain DialogFragment to Hilt. Each onAttach
 * overload first makes sure a component-aware wrapper of the host context exists, then injects the
 * subclass once through SettingsDialog_GeneratedInjector, which is obtained from a component
 * manager created lazily on first use. getContext(), the layout inflater and the default ViewModel
 * factory all go through that wrapper or manager, so the dialog's views and ViewModels share its
 * component.
 */
package com.sylavel.videos.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SettingsDialog extends DialogFragment implements GeneratedComponentManagerHolder {

  /**
   * Private monitor used only for creating componentManager.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Kept volatile so the unlocked read in fragmentComponentManager() cannot see a partly built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Set once and reused for every later getContext() call and repeat attach.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Prevents the two onAttach paths from injecting twice.
   */
  private boolean injected = false;

  Hilt_SettingsDialog() {
  }

  Hilt_SettingsDialog(int contentLayoutId) {
    // Passes a layout resource to DialogFragment, which inflates it as the fragment's view.
    super(contentLayoutId);
  }

  @Override
  public GeneratedComponentManager<?> componentManager() {
    return fragmentComponentManager();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = this.componentContext;
    // Allows a second attach only when it comes from the activity the cached wrapper belongs to;
    // any other activity throws IllegalStateException with the message below.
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
      // The wrapper and the flag are created together and only while componentContext is null, so
      // later attaches keep the first wrapper.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Reports null once detached, the same as a plain fragment, unless the host context disabled
    // that behaviour when the wrapper was built.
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

  /**
   * Lazily creates the component manager for this fragment.
   */
  public final FragmentComponentManager fragmentComponentManager() {
    // Double-checked creation: without the inner check, two threads passing the outer test could
    // each build a manager.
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
    // Without the clone, inflated views would receive the plain activity context and could not
    // reach this dialog's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt-bound ViewModels come from the component and any others
    // from the default factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory()
    );
  }

  /**
   * Inject the Fragment when the Fragment is being created.
   */
  protected void inject() {
    if (!injected) {
      // Set first so that if injection calls back into inject(), it does not run a second time.
      injected = true;
      ((SettingsDialog_GeneratedInjector) generatedComponent())
          .injectSettingsDialog(UnsafeCasts.<SettingsDialog>unsafeCast(this));
    }
  }
}
