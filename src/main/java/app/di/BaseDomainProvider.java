/*
 * Supplies the environment-specific base domain by delegating to ApiModule.getBaseDomain and
 * checking the result with ProvisionChecks.requireProvided.
 */
package app.di;

import android.content.Context;

import app.provision.ProvisionChecks;
import app.provision.ProvisionFactory;

public abstract class BaseDomainProvider implements ProvisionFactory {

    public static String provideBaseDomain(Context context) {
        return (String) ProvisionChecks.requireProvided(ApiModule.INSTANCE.getBaseDomain(context));
    }
}
