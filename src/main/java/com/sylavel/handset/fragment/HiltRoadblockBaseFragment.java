/*
 * Lazily builds a component manager for the fragment and injects the fragment once, when it
 * attaches. Both onAttach overloads cache a wrapped context on first use and then call inject().
 * inject() casts generatedComponent() to RoadblockFragmentInjector and passes bz.e_2.a(this) to
 * injectRoadblockFragment. getContext() and onGetLayoutInflater reuse that wrapper, and the
 * default view-model factory goes through yy.a_2.b. The injected flag limits injection to one run
 * per instance.
 */
package com.sylavel.handset.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import injection.RoadblockFragmentInjector;

// Base class that wires the fragment into its Hilt component and injects it on attach.
abstract class HiltRoadblockBaseFragment extends Fragment implements bz.c_2 {
  private ContextWrapper baseContext;
  private boolean contextRetained;
  private volatile zy.f_2 cachedComponentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = baseContext;
    // The condition holds on the first attach, when no wrapper is cached, or when zy.f_2.d of the
    // cached wrapper is this same activity; attaching to a different activity makes it false.
    bz.d_2.c(wrappedContext == null || zy.f_2.d(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (baseContext == null) {
      baseContext = zy.f_2.b(super.getContext(), this);
      contextRetained = vy.a_2.a(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking: the unlocked check skips the lock once the manager exists, and the
   * recheck under componentLock stops two racing threads that both saw null from creating two
   * managers.
   */
  public final zy.f_2 componentManager() {
    if (cachedComponentManager == null) {
        synchronized(
            componentLock) {
        if (cachedComponentManager == null) {
           cachedComponentManager = createComponentManager() ;
        }
      }
    }
    return cachedComponentManager;
  }

  protected zy.f_2 createComponentManager() {
    return new zy.f_2(this);
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextRetained) {
      return null;
    }
    initializeComponentContext();
    return baseContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return yy.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((RoadblockFragmentInjector) generatedComponent()).injectRoadblockFragment(
          bz.e_2.a(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    return result.cloneInContext(zy.f_2.c(result, this));
  }
}
