/*
 * Supplies a CommonIndexSpacing that AppModule.INSTANCE builds from the application, routing it
 * through ProvisionChecks.requireProvided and casting the returned Object back to
 * CommonIndexSpacing.
 */
package app.di;

import android.app.Application;

import app.layout.CommonIndexSpacing;
import app.provision.ProvisionChecks;
import app.provision.ProvisionFactory;

public abstract class CommonIndexSpacingProvider implements ProvisionFactory {

    public static CommonIndexSpacing provideCommonIndexSpacing(Application application) {
        return (CommonIndexSpacing) ProvisionChecks.requireProvided(AppModule.INSTANCE.provideCommonIndexSpacing(application));
    }
}
