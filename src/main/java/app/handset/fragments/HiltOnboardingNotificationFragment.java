/*
 * Base for OnboardingNotificationFragment: attaching builds a context wrapper once and then
 * injects the fragment through the component, cast to OnboardingNotificationFragmentInjector. Four
 * pieces of per-instance state are shared by the attach, getContext(), inflater and injection
 * paths: the wrapper, its base-context flag, the lazily made component manager and the injected
 * flag. If getContext() is asked first, it builds the wrapper itself.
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

public abstract class HiltOnboardingNotificationFragment extends Fragment implements c_2 {
  private ContextWrapper contextWrapper;

  private boolean hasBaseContext;

  private volatile f_2 cachedComponentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  HiltOnboardingNotificationFragment() {}

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The condition fails when a wrapper already exists for a different activity than the one now
    // attaching, which happens when the same instance is attached to two activities.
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
          // createComponentManager() is protected, so a subclass may supply its own manager;
          // called through componentManager(), it still runs at most once per instance.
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
    // The default view-model factory from Fragment is handed to yy.a_2.b together with this
    // fragment, and the result is returned in its place.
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
      injected = true;
      ((OnboardingNotificationFragmentInjector) generatedComponent())
          .inject((OnboardingNotificationFragment) e_2.a(this));
    }
  }
}
