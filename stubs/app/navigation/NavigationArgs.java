// Stand-in for androidx.navigation.NavArgs under the name NavigationArgs.
package app.navigation;

import androidx.navigation.NavArgs;

public interface NavigationArgs extends NavArgs {
}
