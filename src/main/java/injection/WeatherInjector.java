/*
 * Declares a single operation that fills the dependencies of a WeatherActivity.
 */
package injection;

import com.sylavel.handset.weather.WeatherActivity;

public interface WeatherInjector {
    void inject(WeatherActivity weatherActivity);
}
