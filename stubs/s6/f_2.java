// Stand-in for androidx.navigation.ui.ToolbarKt under its obfuscated name f_2; a is
// setupWithNavController(Toolbar, NavController, AppBarConfiguration), handed on to NavigationUI.
package s6;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

public final class f_2 {
    private f_2() {
    }

    public static void a(Toolbar toolbar, NavController navController, b_2 configuration) {
        NavigationUI.setupWithNavController(toolbar, navController, configuration.configuration);
    }
}
