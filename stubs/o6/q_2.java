// Stand-in for androidx.navigation.Navigation under its obfuscated name q_2; b is
// findNavController(Activity, int).
package o6;

import android.app.Activity;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

public final class q_2 {
    private q_2() {
    }

    public static NavController b(Activity activity, int viewId) {
        return Navigation.findNavController(activity, viewId);
    }
}
