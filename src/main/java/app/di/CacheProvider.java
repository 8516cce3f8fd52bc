/*
 * Supplies the OkHttp disk Cache built by ApiModule.provideCache for the given context, checked
 * through ProvisionChecks.requireProvided and cast back to Cache.
 */
package app.di;

import android.content.Context;

import app.provision.ProvisionChecks;
import app.provision.ProvisionFactory;

import okhttp3.Cache;

public abstract class CacheProvider implements ProvisionFactory {

    public static Cache provideCache(Context context) {
        return (Cache) ProvisionChecks.requireProvided(ApiModule.INSTANCE.provideCache(context));
    }
}
