// Stand-in for dagger.hilt.android.internal.managers.ActivityComponentManager under the cut-down
// package managers; getHolder stands for getSavedStateHandleHolder (Hilt 2.49+, not in 2.48.1).
package managers;

import android.app.Activity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public class ComponentManager extends ActivityComponentManager {
    private final ComponentHolder holder = new ComponentHolder();

    public ComponentManager(Activity activity) {
        super(activity);
    }

    public ComponentHolder getHolder() {
        return holder;
    }
}
