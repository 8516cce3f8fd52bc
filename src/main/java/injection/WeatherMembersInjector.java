/*
 * Static setters write a SharedService and a WeatherLocationStore directly into two fields of a
 * WeatherActivity.
 */
package injection;

import com.sylavel.handset.weather.WeatherActivity;

import common.SharedService;

import weather.WeatherLocationStore;

import ry.a_2;

public abstract class WeatherMembersInjector implements a_2 {
    /**
     * The parameter is named x, but the value lands in field t.
     */
    public static void injectT(WeatherActivity weatherActivity, SharedService x) {
        weatherActivity.t = x;
    }

    public static void injectU(WeatherActivity weatherActivity, WeatherLocationStore weatherLocationStore) {
        weatherActivity.u = weatherLocationStore;
    }
}
