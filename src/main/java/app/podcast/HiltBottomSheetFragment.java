/*
 * Bottom sheet base that wraps its host context for injection and injects itself as a
 * PlayerFragment on attach. Each onAttach overload wraps the context through
 * FragmentComponentSource.wrapContext and then calls inject, which casts generatedComponent to
 * PlayerFragmentComponent. The component manager behind that call is created lazily under a lock.
 * A subclass that is not a PlayerFragment throws ClassCastException in inject.
 */
package app.podcast;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.components.Casts;
import app.components.ComponentManagerHolder;
import app.components.StateChecks;
import app.contextfix.GetContextFix;
import app.manager.FragmentComponentSource;
import app.viewmodel.ViewModelFactories;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sylavel.handset.podcast.ui.fragment.PlayerFragment;

public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements ComponentManagerHolder {
  /** Lazily created component manager for this fragment. */
  private volatile FragmentComponentSource componentManagerInstance;

  /** The lock guarding the ComponentManager when initializing. */
  private final Object componentManagerLock = new Object();

  /**
   * The ContextWrapper for the component. It is initialized from {@link
   * #initializeComponentContext()}.
   */
  // Java spec ensures that boolean is initialized to false and ContextWrapper will be initialized
  // to null.
  private ContextWrapper contextWrapper;
  /**
   * When true, getContext keeps returning the wrapper after the fragment has lost its base
   * context. It is set once, at the same time as the wrapper.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;
  @Override
  public void onAttach(Context context) {
    // In androidx, onAttach(Context) calls onAttach(Activity) when an activity hosts the fragment,
    // so that override wraps and injects first. The two calls below then find the wrapper already
    // set and injected already true, and do nothing.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A repeat attach must come from the activity that the existing wrapper belongs to; otherwise
    // the check fails.
    StateChecks.checkState(
        wrapper == null || FragmentComponentSource.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  /** Wraps the fragment's context once; later calls leave it unchanged. */
  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentSource.wrapContext(super.getContext(), this);
      disableGetContextFix = GetContextFix.isDisabled(super.getContext());
    }
  }

  public final FragmentComponentSource componentManager() {
    // Double-checked locking: the volatile field lets callers skip the lock once the manager is
    // set, and the inner check stops two threads from both creating a manager.
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  protected FragmentComponentSource createComponentManager() {
    return new FragmentComponentSource(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Once the fragment is detached its base context is null, so this returns null unless the fix
    // is disabled, in which case the cached wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((PlayerFragmentComponent) generatedComponent()).injectPlayerFragment((PlayerFragment) Casts.uncheckedCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(FragmentComponentSource.wrapInflaterContext(layoutInflater, this));
  }
}
