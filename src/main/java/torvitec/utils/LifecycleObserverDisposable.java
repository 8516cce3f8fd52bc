/*
 * Removes a stored lifecycle observer from its owner when dispose is called.
 * rememberLifecycleEvent returns one from its effect so the observer it added is detached again.
 */
package torvitec.utils;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverDisposable implements DisposableEffectResult {
   private final LifecycleOwner owner;
   private final LifecycleEventObserver observer;

   public LifecycleObserverDisposable(LifecycleOwner owner, LifecycleEventObserver observer) {
      this.owner = owner;
      this.observer = observer;
   }

   @Override
   public void dispose() {
      this.owner.getLifecycle().removeObserver(this.observer);
   }
}
