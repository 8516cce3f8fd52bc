/*
 * Base for InjectedFragment that, once attached, builds a context wrapper and injects the fragment
 * through a component cast to InjectedFragmentInjector. Attach always builds the wrapper before
 * injecting, and getContext() reuses that wrapper once it exists. The component manager is created
 * at most once through double-checked locking, and the injected flag limits injection to a single
 * run.
 */
package app.handset.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import bz.c_2;
import bz.d_2;
import bz.e_2;

import vy.a_2;
import zy.f_2;

public abstract class HiltInjectedFragment extends Fragment implements c_2 {
  private ContextWrapper contextWrapper;

  private boolean hasBaseContext;

  private volatile f_2 cachedComponentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  HiltInjectedFragment() {}

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // In androidx, Fragment.onAttach(Context) calls onAttach(Activity) when the host is an
    // activity, so both steps may already have run by this point and these calls change nothing.
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    d_2.c(contextWrapper == null
        || f_2.d(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = f_2.b(super.getContext(), /*fragment=*/ this);
      hasBaseContext = a_2.a(super.getContext());
    }
  }

  public final f_2 componentManager() {
    if (cachedComponentManager == null) {
      // Only the first thread to find the field still null inside the lock creates the manager;
      // later callers read the cached one.
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return yy.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Null is returned only when there is no host context and the flag set from a_2.a is still
    // false.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }

    initializeComponentContext();

    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return superLayoutInflater.cloneInContext(
        f_2.c(superLayoutInflater, /*fragment=*/ this));
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((InjectedFragmentInjector) generatedComponent()).inject((InjectedFragment) e_2.a(this));
    }
  }
}
