/*
 * Maps weather condition text to drawable resource ids through a fixed lowercase table, falling
 * back to an icon the caller supplies. It also provides a string-resource reader that throws
 * MissingResourceException on an empty string. WeatherLocationStore uses that reader for its
 * default location values, so an app that leaves any of those strings empty fails when the store
 * is constructed.
 */
package weather;

import android.content.Context;

import kotlin.Pair;

import com.news.weather.R;

import kotlin.collections.MapsKt;

import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;

import kotlin.jvm.internal.Intrinsics;

public final class WeatherConditionIcons {
    public static final WeatherConditionIcons INSTANCE = new WeatherConditionIcons();
    /**
     * Keys are lowercase and must match the whole input, with no trimming or partial matching.
     * Several phrasings share one drawable: "fog" and "overcast" both give ic_weather_cloudy,
     * while "fog then sunny" gives ic_weather_mostly_cloudy. A new key that contains uppercase
     * letters can never match, because lookups are lowercased first.
     */
    private static final Map<String, Integer> CONDITION_ICONS = MapsKt.mapOf(new Pair("sunny", Integer.valueOf(R.drawable.ic_weather_sunny)), new Pair("clear", Integer.valueOf(R.drawable.ic_weather_sunny)), new Pair("clearing shower", Integer.valueOf(R.drawable.ic_weather_sun_rain)), new Pair("clearing showers", Integer.valueOf(R.drawable.ic_weather_sun_rain)), new Pair("drizzle clearing", Integer.valueOf(R.drawable.ic_weather_sun_rain)), new Pair("late shower", Integer.valueOf(R.drawable.ic_weather_sun_rain)), new Pair("possible shower", Integer.valueOf(R.drawable.ic_weather_sun_rain)), new Pair("showers easing", Integer.valueOf(R.drawable.ic_weather_sun_rain)), new Pair("rain clearing", Integer.valueOf(R.drawable.ic_weather_sun_rain)), new Pair("cloudy", Integer.valueOf(R.drawable.ic_weather_cloudy)), new Pair("overcast", Integer.valueOf(R.drawable.ic_weather_cloudy)), new Pair("fog", Integer.valueOf(R.drawable.ic_weather_cloudy)), new Pair("mostly cloudy", Integer.valueOf(R.drawable.ic_weather_mostly_cloudy)), new Pair("cloud increasing", Integer.valueOf(R.drawable.ic_weather_mostly_cloudy)), new Pair("increasing sunshine", Integer.valueOf(R.drawable.ic_weather_mostly_cloudy)), new Pair("mostly sunny", Integer.valueOf(R.drawable.ic_weather_mostly_cloudy)), new Pair("mostly clear", Integer.valueOf(R.drawable.ic_weather_mostly_cloudy)), new Pair("fog then sunny", Integer.valueOf(R.drawable.ic_weather_mostly_cloudy)), new Pair("hazy", Integer.valueOf(R.drawable.ic_weather_mostly_cloudy)), new Pair("rain", Integer.valueOf(R.drawable.ic_weather_drizzle)), new Pair("drizzle", Integer.valueOf(R.drawable.ic_weather_drizzle)), new Pair("heavy shower", Integer.valueOf(R.drawable.ic_weather_drizzle)), new Pair("heavy showers", Integer.valueOf(R.drawable.ic_weather_drizzle)), new Pair("heavy rain", Integer.valueOf(R.drawable.ic_weather_drizzle)), new Pair("rain (developing)", Integer.valueOf(R.drawable.ic_weather_drizzle)), new Pair("shower", Integer.valueOf(R.drawable.ic_weather_drizzle)), new Pair("showers", Integer.valueOf(R.drawable.ic_weather_drizzle)), new Pair("showers increasing", Integer.valueOf(R.drawable.ic_weather_drizzle)), new Pair("thunderstorms", Integer.valueOf(R.drawable.ic_weather_thunderstorms)), new Pair("possible thunderstorm", Integer.valueOf(R.drawable.ic_weather_thunderstorms)), new Pair("thunderstorms clearing", Integer.valueOf(R.drawable.ic_weather_thunderstorms_clearing)), new Pair("snow", Integer.valueOf(R.drawable.ic_weather_snow)), new Pair("snow clearing", Integer.valueOf(R.drawable.ic_weather_snow_clearing)), new Pair("windy and snow", Integer.valueOf(R.drawable.ic_weather_snow_windy)), new Pair("cloud and wind increasing", Integer.valueOf(R.drawable.ic_weather_cloud_wind)), new Pair("windy", Integer.valueOf(R.drawable.ic_weather_windy)), new Pair("windy and rain", Integer.valueOf(R.drawable.ic_weather_windy_rain)), new Pair("windy with showers", Integer.valueOf(R.drawable.ic_weather_windy_rain)), new Pair("windy with rain", Integer.valueOf(R.drawable.ic_weather_windy_rain)), new Pair("frost then sunny", Integer.valueOf(R.drawable.ic_weather_frost_sunny)), new Pair("late thunder", Integer.valueOf(R.drawable.ic_weather_late_thunder)));

    private WeatherConditionIcons() {
    }

    /**
     * Lowercasing with Locale.ROOT makes the lookup independent of the device locale. "Mostly
     * Sunny" becomes "mostly sunny" and returns ic_weather_mostly_cloudy. A null condition,
     * unlisted text, or " sunny" with a leading space returns defaultIcon.
     */
    public static final int getConditionIcon(String condition, int defaultIcon) {
        Integer num = CONDITION_ICONS.get(condition != null ? condition.toLowerCase(Locale.ROOT) : null);
        return num != null ? num.intValue() : defaultIcon;
    }

    public final String getStringResource(Context context, int resId, String resName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(resName, "resName");
        String string = context.getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // An empty string counts as a missing definition; reportMissingResource throws, so the
        // return is reached only with non-empty text.
        if (string.length() == 0) {
            reportMissingResource(resName);
        }
        return string;
    }

    public final void reportMissingResource(String resource) {
        Intrinsics.checkNotNullParameter(resource, "resource");
        // Always throws and never returns; resource appears in the message and as the key, with
        // this class's name as the class name.
        throw new MissingResourceException("app module should define '" + resource + "' in its string resource file.", WeatherConditionIcons.class.getName(), resource);
    }
}
