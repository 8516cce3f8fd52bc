/*
 * Holds the FragmentManager and the MutableState whose integer value is the container view id.
 * dispose looks up whichever fragment currently sits under that id and removes it, doing nothing
 * when none is found.
 */
package app.composables;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

// Removes the hosted fragment when the effect leaves the composition
public final class FragmentDisposer implements DisposableEffectResult {
    final FragmentManager fragmentManager;
    final MutableState containerId;

    public FragmentDisposer(FragmentManager fragmentManager, MutableState state) {
        this.fragmentManager = fragmentManager;
        this.containerId = state;
    }

    @Override
    public void dispose() {
        Fragment frag = this.fragmentManager.findFragmentById(FragmentContainerKt.FragmentContainer$getContainerId(this.containerId));
        if (frag != null) {
            // commitAllowingStateLoss lets the removal proceed even after the host has saved its
            // state, where plain commit would throw.
            this.fragmentManager.beginTransaction().remove(frag).commitAllowingStateLoss();
        }
    }
}
