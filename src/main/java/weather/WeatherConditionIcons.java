package weather;

import android.content.Context;

import c20.r_2;

import com.news.weather.R;

import d20.n0_2;

import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;

import r20.t_2;

public final class WeatherConditionIcons {
    public static final WeatherConditionIcons INSTANCE = new WeatherConditionIcons();
    private static final Map<String, Integer> CONDITION_ICONS = n0_2.j(new r_2("sunny", Integer.valueOf(R.drawable.ic_weather_sunny)), new r_2("clear", Integer.valueOf(R.drawable.ic_weather_sunny)), new r_2("clearing shower", Integer.valueOf(R.drawable.ic_weather_sun_rain)), new r_2("clearing showers", Integer.valueOf(R.drawable.ic_weather_sun_rain)), new r_2("drizzle clearing", Integer.valueOf(R.drawable.ic_weather_sun_rain)), new r_2("late shower", Integer.valueOf(R.drawable.ic_weather_sun_rain)), new r_2("possible shower", Integer.valueOf(R.drawable.ic_weather_sun_rain)), new r_2("showers easing", Integer.valueOf(R.drawable.ic_weather_sun_rain)), new r_2("rain clearing", Integer.valueOf(R.drawable.ic_weather_sun_rain)), new r_2("cloudy", Integer.valueOf(R.drawable.ic_weather_cloudy)), new r_2("overcast", Integer.valueOf(R.drawable.ic_weather_cloudy)), new r_2("fog", Integer.valueOf(R.drawable.ic_weather_cloudy)), new r_2("mostly cloudy", Integer.valueOf(R.drawable.ic_weather_mostly_cloudy)), new r_2("cloud increasing", Integer.valueOf(R.drawable.ic_weather_mostly_cloudy)), new r_2("increasing sunshine", Integer.valueOf(R.drawable.ic_weather_mostly_cloudy)), new r_2("mostly sunny", Integer.valueOf(R.drawable.ic_weather_mostly_cloudy)), new r_2("mostly clear", Integer.valueOf(R.drawable.ic_weather_mostly_cloudy)), new r_2("fog then sunny", Integer.valueOf(R.drawable.ic_weather_mostly_cloudy)), new r_2("hazy", Integer.valueOf(R.drawable.ic_weather_mostly_cloudy)), new r_2("rain", Integer.valueOf(R.drawable.ic_weather_drizzle)), new r_2("drizzle", Integer.valueOf(R.drawable.ic_weather_drizzle)), new r_2("heavy shower", Integer.valueOf(R.drawable.ic_weather_drizzle)), new r_2("heavy showers", Integer.valueOf(R.drawable.ic_weather_drizzle)), new r_2("heavy rain", Integer.valueOf(R.drawable.ic_weather_drizzle)), new r_2("rain (developing)", Integer.valueOf(R.drawable.ic_weather_drizzle)), new r_2("shower", Integer.valueOf(R.drawable.ic_weather_drizzle)), new r_2("showers", Integer.valueOf(R.drawable.ic_weather_drizzle)), new r_2("showers increasing", Integer.valueOf(R.drawable.ic_weather_drizzle)), new r_2("thunderstorms", Integer.valueOf(R.drawable.ic_weather_thunderstorms)), new r_2("possible thunderstorm", Integer.valueOf(R.drawable.ic_weather_thunderstorms)), new r_2("thunderstorms clearing", Integer.valueOf(R.drawable.ic_weather_thunderstorms_clearing)), new r_2("snow", Integer.valueOf(R.drawable.ic_weather_snow)), new r_2("snow clearing", Integer.valueOf(R.drawable.ic_weather_snow_clearing)), new r_2("windy and snow", Integer.valueOf(R.drawable.ic_weather_snow_windy)), new r_2("cloud and wind increasing", Integer.valueOf(R.drawable.ic_weather_cloud_wind)), new r_2("windy", Integer.valueOf(R.drawable.ic_weather_windy)), new r_2("windy and rain", Integer.valueOf(R.drawable.ic_weather_windy_rain)), new r_2("windy with showers", Integer.valueOf(R.drawable.ic_weather_windy_rain)), new r_2("windy with rain", Integer.valueOf(R.drawable.ic_weather_windy_rain)), new r_2("frost then sunny", Integer.valueOf(R.drawable.ic_weather_frost_sunny)), new r_2("late thunder", Integer.valueOf(R.drawable.ic_weather_late_thunder)));

    private WeatherConditionIcons() {
    }

    public static final int getConditionIcon(String condition, int defaultIcon) {
        Integer num = CONDITION_ICONS.get(condition != null ? condition.toLowerCase(Locale.getDefault()) : null);
        return num != null ? num.intValue() : defaultIcon;
    }

    public final String getStringResource(Context context, int resId, String resName) {
        t_2.g(context, "context");
        t_2.g(resName, "resName");
        String string = context.getString(resId);
        t_2.f(string, "getString(...)");
        if (string.length() == 0) {
            reportMissingResource(resName);
        }
        return string;
    }

    public final void reportMissingResource(String resource) {
        t_2.g(resource, "resource");
        throw new MissingResourceException("app module should define '" + resource + "' in its string resource file.", WeatherConditionIcons.class.getName(), resource);
    }
}
