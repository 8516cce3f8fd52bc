// Stand-in for dagger.hilt.android.internal.managers.FragmentComponentManager under the cut-down
// package managers; c is createContextWrapper(LayoutInflater, Fragment).
package managers;

import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public class FragmentComponentManager extends dagger.hilt.android.internal.managers.FragmentComponentManager {
    public FragmentComponentManager(Fragment fragment) {
        super(fragment);
    }

    public static ContextWrapper c(LayoutInflater inflater, Fragment fragment) {
        return createContextWrapper(inflater, fragment);
    }
}
