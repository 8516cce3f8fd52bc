/*
 * Supplies, as provideVersion, the string that AppModule.INSTANCE.getBaseDomain returns for the
 * application, passed through ProvisionChecks.requireProvided and cast to String.
 */
package app.di;

import android.app.Application;

import app.provision.ProvisionChecks;
import app.provision.ProvisionFactory;

public abstract class VersionProvider implements ProvisionFactory {

    public static String provideVersion(Application application) {
        return (String) ProvisionChecks.requireProvided(AppModule.INSTANCE.getBaseDomain(application));
    }
}
