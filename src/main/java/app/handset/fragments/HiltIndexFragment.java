/*
 * Base for IndexFragment that wraps its context and injects the fragment once it is attached. Both
 * onAttach overloads run the same steps: they build the context wrapper if it is absent and then
 * inject, and the injected flag turns every later call into a no-op. generatedComponent() goes
 * through a component manager created lazily under componentLock, and inject() casts that
 * component to IndexFragmentInjector.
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

public abstract class HiltIndexFragment extends Fragment implements c_2 {
  private ContextWrapper contextWrapper;

  private boolean hasBaseContext;

  /**
   * Volatile so that a manager assigned inside the lock is seen by threads that take the unlocked
   * fast path in componentManager().
   */
  private volatile f_2 cachedComponentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  HiltIndexFragment() {}

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The condition holds only before the first wrapper exists, or when f_2.d of the wrapper is
    // this same activity, so attaching the instance to a second activity fails it.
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
      // The flag is set before the call, so if inject throws, it is not retried on a later attach.
      injected = true;
      ((IndexFragmentInjector) generatedComponent()).inject((IndexFragment) e_2.a(this));
    }
  }
}
