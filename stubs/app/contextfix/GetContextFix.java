// Stand-in for Hilt's dagger.hilt.android.flags.FragmentGetContextFix under the name GetContextFix.
package app.contextfix;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

public final class GetContextFix {
    private GetContextFix() {
    }

    public static boolean isDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
