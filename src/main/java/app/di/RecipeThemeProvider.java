/*
 * Supplies the RecipeTheme that AppModule.INSTANCE builds from the application, returned through
 * ProvisionChecks.requireProvided and cast back to RecipeTheme.
 */
package app.di;

import android.app.Application;

import theme.RecipeTheme;
import app.provision.ProvisionChecks;
import app.provision.ProvisionFactory;

public abstract class RecipeThemeProvider implements ProvisionFactory {

    public static RecipeTheme provideRecipeTheme(Application application) {
        return (RecipeTheme) ProvisionChecks.requireProvided(AppModule.INSTANCE.provideRecipeTheme(application));
    }
}
