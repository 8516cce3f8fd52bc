/*
 * Supplies the TabletRecipeSpacing that AppModule.INSTANCE builds from the application, routing it
 * through ProvisionChecks.requireProvided and casting the result back to TabletRecipeSpacing.
 */
package app.di;

import android.app.Application;

import app.layout.TabletRecipeSpacing;
import app.provision.ProvisionChecks;
import app.provision.ProvisionFactory;

public abstract class TabletRecipeSpacingProvider implements ProvisionFactory {

    public static TabletRecipeSpacing provideTabletRecipeSpacing(Application application) {
        return (TabletRecipeSpacing) ProvisionChecks.requireProvided(AppModule.INSTANCE.provideTabletRecipeSpacing(application));
    }
}
