// Stand-in for androidx.navigation.NavDirections under the name NavigationDirections.
package app.navigation;

import androidx.navigation.NavDirections;

public interface NavigationDirections extends NavDirections {
}
