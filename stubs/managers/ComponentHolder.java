// Stand-in for dagger.hilt.android.internal.managers.SavedStateHandleHolder (Hilt 2.49+, not in
// 2.48.1) under the cut-down package managers: needsInit/init/release are isInvalid/setExtras/clear.
// Hilt 2.48.1 makes no SavedStateHandle from it, so it only keeps the extras it is given.
package managers;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class ComponentHolder {
    private CreationExtras extras;

    ComponentHolder() {
    }

    public boolean needsInit() {
        return extras == null;
    }

    public void init(CreationExtras extras) {
        this.extras = extras;
    }

    public void release() {
        extras = null;
    }
}
