/*
 * Injects a NewsBaseFragment subclass once, using a component it does not own. inject() casts
 * bz.e_2.a(this) to bz.c_2, takes its generatedComponent(), casts that to SectionFragmentInjector
 * and calls injectSectionFragment. Each onAttach overload first caches a wrapped context, which
 * getContext() and onGetLayoutInflater then reuse.
 */
package com.sylavel.handset.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import injection.SectionFragmentInjector;

// Base class that injects the fragment from its host's Hilt component on attach.
abstract class HiltNestedBaseFragment extends NewsBaseFragment {
  private ContextWrapper baseContext;
  private boolean contextRetained;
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
  public Context getContext() {
    // Returns null only when there is no host context and the first initialization left
    // contextRetained false; in every other case it returns the cached wrapper, creating it first
    // if needed.
    if (super.getContext() == null && !contextRetained) {
      return null;
    }
    initializeComponentContext();
    return baseContext;
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Overrides NewsBaseFragment's inject(); the flag is set before the injector call, so a
      // throwing injector is not retried on a later attach.
      injected = true;
      ((SectionFragmentInjector) ((bz.c_2) bz.e_2.a(this)).generatedComponent()).injectSectionFragment(
          bz.e_2.a(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    return result.cloneInContext(zy.f_2.c(result, this));
  }
}
