/*
 * Supplies a LocationAPI that AppModule.INSTANCE builds from the given Retrofit, passing it
 * through ProvisionChecks.requireProvided and casting the result back to LocationAPI.
 */
package app.di;

import app.provision.ProvisionChecks;
import app.provision.ProvisionFactory;

import com.sylavel.commonapi.service.LocationAPI;

import retrofit2.Retrofit;

public abstract class LocationApiProvider implements ProvisionFactory {

    public static LocationAPI provideLocationApi(Retrofit retrofit) {
        return (LocationAPI) ProvisionChecks.requireProvided(AppModule.INSTANCE.provideLocationApi(retrofit));
    }
}
