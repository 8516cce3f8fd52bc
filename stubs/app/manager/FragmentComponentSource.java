// Stand-in for Hilt's dagger.hilt.android.internal.managers.FragmentComponentManager under the name
// FragmentComponentSource; it is the real manager, with its context wrappers under their short names.
package app.manager;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public class FragmentComponentSource extends FragmentComponentManager {
    public FragmentComponentSource(Fragment fragment) {
        super(fragment);
    }

    public static ContextWrapper wrapContext(Context base, Fragment fragment) {
        return createContextWrapper(base, fragment);
    }

    public static ContextWrapper wrapInflaterContext(LayoutInflater inflater, Fragment fragment) {
        return createContextWrapper(inflater, fragment);
    }
}
