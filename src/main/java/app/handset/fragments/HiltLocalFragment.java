/*
 * Package-private base for LocalFragment that injects it through a component cast to
 * LocalFragmentInjector the first time it is attached. Each onAttach overload builds the context
 * wrapper if it is still null and then calls inject(), which checks and sets the injected flag.
 * componentManager() caches one manager in a volatile field guarded by componentLock, and
 * generatedComponent() always asks that cached manager.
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

abstract class HiltLocalFragment extends Fragment implements c_2 {
  private ContextWrapper contextWrapper;

  private boolean hasBaseContext;

  private volatile f_2 cachedComponentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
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
      // The base-context flag is computed once, together with the wrapper, and later lets
      // getContext() return the wrapper even after the host context becomes null.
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
    // The inflater is cloned around the context from f_2.c, so views inflated through it get that
    // context instead of the host's.
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return superLayoutInflater.cloneInContext(
        f_2.c(superLayoutInflater, /*fragment=*/ this));
  }

  protected void inject() {
    if (!injected) {
      // Setting the flag before injecting means a repeated attach never injects twice.
      injected = true;
      ((LocalFragmentInjector) generatedComponent()).inject((LocalFragment) e_2.a(this));
    }
  }
}
