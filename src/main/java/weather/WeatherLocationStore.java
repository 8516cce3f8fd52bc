/*
 * Stores one WeatherLocation in the "weather_preferences" SharedPreferences under four string
 * keys. Each field read back falls back to a string-resource default when its key is absent.
 * getLocation and saveLocation share the same keys, while getLocationFlow passes only the code key
 * to PreferenceFlows.observe.
 */
package weather;

import android.content.Context;
import android.content.SharedPreferences;

import com.news.weather.R;
import com.news.weather.model.WeatherLocation;

import f30.f_2;

import kotlin.jvm.internal.Intrinsics;

public final class WeatherLocationStore {

    private final Context context;

    private final String preferencesName;

    private final String nameKey;

    private final String stateKey;

    private final String postcodeKey;

    private final String codeKey;

    private final String defaultName;

    private final String defaultState;

    private final String defaultPostcode;

    private final String defaultCode;

    private final SharedPreferences sharedPreferences;

    public WeatherLocationStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.preferencesName = "weather_preferences";
        this.nameKey = "location_name";
        this.stateKey = "location_state";
        this.postcodeKey = "location_postcode";
        this.codeKey = "location_code";
        this.sharedPreferences = context.getSharedPreferences("weather_preferences", 0);
        WeatherConditionIcons weatherConditionIcons = WeatherConditionIcons.INSTANCE;
        // Defaults are read once, here; if any of the four strings is empty, getStringResource
        // throws MissingResourceException and the store is never built.
        this.defaultName = weatherConditionIcons.getStringResource(context, R.string.weather_location_name, "R.string.weather_location_name");
        this.defaultState = weatherConditionIcons.getStringResource(context, R.string.weather_location_state, "R.string.weather_location_state");
        this.defaultPostcode = weatherConditionIcons.getStringResource(context, R.string.weather_location_postcode, "R.string.weather_location_postcode");
        this.defaultCode = weatherConditionIcons.getStringResource(context, R.string.weather_location_code, "R.string.weather_location_code");
    }

    public final f_2 getLocationFlow() {
        SharedPreferences sharedPreferences = this.sharedPreferences;
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "sharedPreferences");
        return PreferenceFlows.observe(sharedPreferences, this.codeKey);
    }

    public final WeatherLocation getLocation() {
        // Each field falls back independently to its resource default, so a missing key affects
        // only its own field.
        return new WeatherLocation(this.sharedPreferences.getString(this.nameKey, this.defaultName), this.sharedPreferences.getString(this.stateKey, this.defaultState), this.sharedPreferences.getString(this.postcodeKey, this.defaultPostcode), this.sharedPreferences.getString(this.codeKey, this.defaultCode));
    }

    public final void saveLocation(WeatherLocation weatherLocation) {
        Intrinsics.checkNotNullParameter(weatherLocation, "value");
        // All four values go through one editor and are applied together; apply() updates the
        // in-memory preferences at once and writes to disk in the background without reporting
        // failure.
        this.sharedPreferences.edit().putString(this.nameKey, weatherLocation.getName()).putString(this.stateKey, weatherLocation.getState()).putString(this.postcodeKey, weatherLocation.getPostcode()).putString(this.codeKey, weatherLocation.getCode()).apply();
    }
}
