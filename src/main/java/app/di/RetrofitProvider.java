/*
 * Supplies a Retrofit built by AppModule.provideLocationInfoRetrofit from the given OkHttpClient
 * and application, not by ApiModule.provideRetrofit. The result passes through
 * ProvisionChecks.requireProvided.
 */
package app.di;

import android.app.Application;

import app.provision.ProvisionChecks;
import app.provision.ProvisionFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public abstract class RetrofitProvider implements ProvisionFactory {

    public static Retrofit provideRetrofit(OkHttpClient okHttpClient, Application application) {
        return (Retrofit) ProvisionChecks.requireProvided(AppModule.INSTANCE.provideLocationInfoRetrofit(okHttpClient, application));
    }
}
