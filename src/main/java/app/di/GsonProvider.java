/*
 * Supplies the Content-aware Gson from ApiModule.provideGson, checked by
 * ProvisionChecks.requireProvided; each call builds a new Gson.
 */
package app.di;

import app.provision.ProvisionChecks;
import app.provision.ProvisionFactory;

import com.google.gson.Gson;

public abstract class GsonProvider implements ProvisionFactory {

    public static Gson provideGson() {
        return (Gson) ProvisionChecks.requireProvided(ApiModule.INSTANCE.provideGson());
    }
}
