/*
 * Supplies the OkHttpClient from ApiModule.provideOkHttpClient, built around the given Cache (such
 * as the one CacheProvider supplies), checked by ProvisionChecks.requireProvided and cast back.
 */
package app.di;

import app.provision.ProvisionChecks;
import app.provision.ProvisionFactory;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public abstract class OkHttpClientProvider implements ProvisionFactory {

    public static OkHttpClient provideOkHttpClient(Cache cache) {
        return (OkHttpClient) ProvisionChecks.requireProvided(ApiModule.INSTANCE.provideOkHttpClient(cache));
    }
}
