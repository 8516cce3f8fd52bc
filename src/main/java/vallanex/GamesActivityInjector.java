/*
 * Implemented by AppInjectorComponent, giving it an inject method for GamesActivity.
 */
package vallanex;

import com.sylavel.handset.GamesActivity;

public interface GamesActivityInjector {
    void injectGamesActivity(GamesActivity gamesActivity);
}
