/*
 * Supplies a LocationRepository that AppModule.INSTANCE assembles from a LocationAPI and a
 * LocationInfoAPI, which LocationApiProvider and LocationInfoApiProvider can supply. The result
 * passes through ProvisionChecks.requireProvided before being cast back.
 */
package app.di;

import app.location.LocationRepository;
import app.provision.ProvisionChecks;
import app.provision.ProvisionFactory;

import com.sylavel.commonapi.service.LocationAPI;
import com.sylavel.commonapi.service.LocationInfoAPI;

public abstract class LocationRepositoryProvider implements ProvisionFactory {

    public static LocationRepository provideLocationRepository(LocationAPI locationApi, LocationInfoAPI locationInfoApi) {
        return (LocationRepository) ProvisionChecks.requireProvided(AppModule.INSTANCE.provideLocationRepository(locationApi, locationInfoApi));
    }
}
