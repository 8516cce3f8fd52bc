// Stand-in for dagger.hilt.android.flags.FragmentGetContextFix under the cut-down package utils:
// isExternalContext is isFragmentGetContextFixDisabled.
package utils;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

public final class ContextUtils {
    private ContextUtils() {
    }

    public static boolean isExternalContext(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
