/*
 * Supplies a LocationInfoAPI that AppModule.INSTANCE builds from the given Retrofit, passing it
 * through ProvisionChecks.requireProvided and casting the result back to LocationInfoAPI.
 */
package app.di;

import app.provision.ProvisionChecks;
import app.provision.ProvisionFactory;

import com.sylavel.commonapi.service.LocationInfoAPI;

import retrofit2.Retrofit;

public abstract class LocationInfoApiProvider implements ProvisionFactory {

    public static LocationInfoAPI provideLocationInfoApi(Retrofit retrofit) {
        return (LocationInfoAPI) ProvisionChecks.requireProvided(AppModule.INSTANCE.provideLocationInfoApi(retrofit));
    }
}
