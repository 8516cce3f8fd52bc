// Stand-in for androidx.navigation.ui.NavigationUI under its obfuscated name e_2; g is
// setupWithNavController(BottomNavigationView, NavController).
package s6;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class e_2 {
    private e_2() {
    }

    public static void g(BottomNavigationView bottomNavigationView, NavController navController) {
        NavigationUI.setupWithNavController(bottomNavigationView, navController);
    }
}
