/*
 * Static setters write three service objects straight into fields of a ChangeLocationActivity, one
 * field per method. The class is abstract and holds no state, so callers use these helpers without
 * an instance.
 */
package injection;

import com.sylavel.handset.weather.ChangeLocationActivity;

import common.SharedService;

import weather.WeatherLocationStore;

import weather.WeatherLocationService;

import ry.a_2;

public abstract class ChangeLocationMembersInjector implements a_2 {
    /**
     * Assigns the field directly with no check, so a null argument is stored as given.
     */
    public static void injectZ(ChangeLocationActivity changeLocationActivity, WeatherLocationService z) {
        changeLocationActivity.z = z;
    }

    public static void injectX(ChangeLocationActivity changeLocationActivity, SharedService x) {
        changeLocationActivity.x = x;
    }

    public static void injectY(ChangeLocationActivity changeLocationActivity, WeatherLocationStore weatherLocationStore) {
        changeLocationActivity.y = weatherLocationStore;
    }
}
