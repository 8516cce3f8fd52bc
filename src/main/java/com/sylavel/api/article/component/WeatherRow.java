/*
 * Shows a weather block: for the first location of the first country it shows the current
 * temperature, today's forecast icon, phrase and high/low, plus six following days with name, icon
 * and min/max. All views are found and filled once, in WeatherViewHolder's constructor, through
 * bindViews and populateViews, using the WeatherData the row held when newHolder ran.
 * bindViewHolder does nothing, so a recycled holder keeps the data it was built with. Icons
 * resolve by drawable name: first the icon file name without its extension, then its group name
 * from iconMap, then weather_cloudy.
 */
package com.sylavel.api.article.component;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import article.newsstory.FontProvider;
import com.sylavel.api.article.R;
import com.sylavel.api.content.model.weather.Forecast;
import com.sylavel.api.content.model.weather.LocalForecast;
import com.sylavel.api.content.model.weather.Location;
import com.sylavel.api.content.model.weather.WeatherData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeatherRow extends ArticleRow {

  /**
   Construct a weather block row
   @param context non-null context
   @param weatherData non-null object representing dynamic weather data.
   @param style text styling.
   */
  public WeatherRow(Context context, WeatherData weatherData, TextStyle style) {
    super(context, ComponentType.SECTION_WEATHER, R.layout.view_weather, style);
    this.weatherData = weatherData;
  }

  /**
   * Each inner array lists the condition names that share one fallback icon. The group at index i
   * maps to conditionNames[i], so both arrays must keep the same order, and conditionNames must be
   * at least as long (22 entries each).
   */
  static String[][] conditionGroups = {
      {"clearing_shower","clearing_showers","drizzle_clearing","late_shower","possible_shower","showers_easing"},
      {"cloud_and_wind_increasing"},
      {"cloud_increasing"},
      {"cloudy","overcast"},
      {"drizzle"},
      {"fog_then_sunny"},
      {"frost_then"},
      {"hazy"},
      {"heavy_rain","heavy_showers","rain","rain_developing","showers","showers_increasing"},
      {"increasing_sunshine","mostly_sunny"},
      {"late_thunder","possible_thunderstorm"},
      {"mostly_cloudy"},
      {"rain_and_snow","rain_tending_to_snow","snow_tending_to_rain"},
      {"rain_clearing"},
      {"snow","snow_developing","snow_showers"},
      {"snowfalls_clearing"},
      {"sunny"},
      {"thunderstorms"},
      {"thunderstorms_clearing"},
      {"windy_with_rain","windy_with_showers","wind_and_rain_increasing","wind_and_showers_easing"},
      {"windy"},
      {"windy_with_snow"}
  };
  /**
   * The fallback name of each group. For example, late_shower in group 0 maps to shower, which
   * gives drawable weather_shower in the fallback lookup.
   */
  static String[] conditionNames = {
      "shower","windy","windy","cloudy","drizzle","snow","snow","hazy",
      "heavy_rain","sunny","thunderstorms","cloudy","rain_and_snow","rain_clearing",
      "snow","snowfalls_clearing","sunny","thunderstorms","thunderstorms_clearing",
      "windy_with_rain","windy","windy_with_snow"
  };

  /**
   * A flat lookup from each condition name to its group's fallback, filled once by the static
   * block. A name listed in two groups would keep the later group's value; as listed, no name
   * repeats.
   */
  static Map<String,String> iconMap = new HashMap<>();
  static {
    for (int i = 0; i < conditionGroups.length; ++i) {
      for (int j = 0; j < conditionGroups[i].length; ++j) {
        iconMap.put(conditionGroups[i][j], conditionNames[i]);
      }
    }
  }

  private WeatherData weatherData;

  /**
   * A null or empty iconName returns weather_cloudy without any lookup. Otherwise only the text
   * before the first dot is kept ("rain.png" gives "rain") and drawable weather_rain is looked up
   * by name. On a miss the iconMap group name is tried: "showers_easing.png" tries
   * weather_showers_easing, then weather_shower. A final miss returns weather_cloudy.
   */
  private static int getIconResource(Context context, String iconName) {
    if (TextUtils.isEmpty(iconName)) {
      return R.drawable.weather_cloudy; // better default then 0?
    }

    iconName = iconName.substring(0, iconName.indexOf("."));
    int resId = context.getResources().getIdentifier("weather_" + iconName, "drawable", context.getPackageName());

    if (resId == 0) {
      resId = context.getResources().getIdentifier("weather_" + iconMap.get(iconName), "drawable", context.getPackageName());
    }

    if (resId == 0) {
      resId = R.drawable.weather_cloudy; // better default then 0?
    }

    return resId;
  }

  /** implements {@link ArticleRow#newHolder(View)} */
  @Override
  protected RecyclerView.ViewHolder newHolder(View view) {
    // The holder fills itself from weatherData inside its constructor, so the row's data must be
    // set before views are created.
    return new WeatherViewHolder(view, weatherData, context);
  }

  @Override
  public void bindViewHolder(RecyclerView.ViewHolder holder) {
    // Views are populated when the holder is created
  }

  static void bindViews(WeatherViewHolder viewHolder, WeatherData weatherData, Context context) {
    populateViews(viewHolder,weatherData,context);
  }

  @Override public boolean isFullWidth() {
    return true;
  }

  @Override public boolean isCollapsible() {
    return true;
  }

  public static class WeatherViewHolder extends RecyclerView.ViewHolder {
    /**
     * Field initializers run after super(v) has set itemView and before the constructor body, so
     * these lookups already see the inflated layout.
     */
    TextView locationView = (TextView) this.itemView.findViewById(R.id.location);
    TextView temperatureView = (TextView) this.itemView.findViewById(R.id.temperature);
    ImageView weatherIconView;
    TextView descView;
    TextView highTempView;
    TextView lowTempView;
    View contentRoot;

    /**
     * Six slots, one per following day, filled from next_day_1 through next_day_6. populateViews
     * writes to exactly this many.
     */
    TextView[] dayNameViews = new TextView[6];
    ImageView[] dayIconViews = new ImageView[6];
    TextView[] dayDescViews = new TextView[6];

    public WeatherViewHolder(View v, WeatherData weatherData, Context context) {
      super(v);

      weatherIconView = (ImageView) this.itemView.findViewById(R.id.weather_icon_img);
      // SRC_IN with white replaces the drawable's colors with white wherever the drawable is
      // opaque.
      weatherIconView.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
      descView = (TextView) this.itemView.findViewById(R.id.weather_desc);
      highTempView = (TextView) this.itemView.findViewById(R.id.high_temp);
      lowTempView = (TextView) this.itemView.findViewById(R.id.low_temp);
      contentRoot = this.itemView.findViewById(R.id.weather_view_content_root);

      temperatureView.setTypeface(FontProvider.getTypeface(context, context.getString(R.string.font_roboto_condensed_light)));
      locationView.setTypeface(FontProvider.getTypeface(context, context.getString(R.string.font_roboto_regular)));
      highTempView.setTypeface(FontProvider.getTypeface(context, context.getString(R.string.font_roboto_regular)));
      lowTempView.setTypeface(FontProvider.getTypeface(context, context.getString(R.string.font_roboto_regular)));
      descView.setTypeface(FontProvider.getTypeface(context, context.getString(R.string.font_roboto_regular)));

      View day1 = this.itemView.findViewById(R.id.next_day_1);
      View day2 = this.itemView.findViewById(R.id.next_day_2);
      View day3 = this.itemView.findViewById(R.id.next_day_3);
      View day4 = this.itemView.findViewById(R.id.next_day_4);
      View day5 = this.itemView.findViewById(R.id.next_day_5);
      View day6 = this.itemView.findViewById(R.id.next_day_6);

      dayNameViews[0] = (TextView) day1.findViewById(R.id.day);
      dayNameViews[1] = (TextView) day2.findViewById(R.id.day);
      dayNameViews[2] = (TextView) day3.findViewById(R.id.day);
      dayNameViews[3] = (TextView) day4.findViewById(R.id.day);
      dayNameViews[4] = (TextView) day5.findViewById(R.id.day);
      dayNameViews[5] = (TextView) day6.findViewById(R.id.day);

      dayIconViews[0] = (ImageView) day1.findViewById(R.id.weather_icon_img);
      dayIconViews[1] = (ImageView) day2.findViewById(R.id.weather_icon_img);
      dayIconViews[2] = (ImageView) day3.findViewById(R.id.weather_icon_img);
      dayIconViews[3] = (ImageView) day4.findViewById(R.id.weather_icon_img);
      dayIconViews[4] = (ImageView) day5.findViewById(R.id.weather_icon_img);
      dayIconViews[5] = (ImageView) day6.findViewById(R.id.weather_icon_img);

      for (int i = 0; i < dayIconViews.length; ++i) {
        dayIconViews[i].setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
      }

      dayDescViews[0] = (TextView) day1.findViewById(R.id.weather_desc);
      dayDescViews[1] = (TextView) day2.findViewById(R.id.weather_desc);
      dayDescViews[2] = (TextView) day3.findViewById(R.id.weather_desc);
      dayDescViews[3] = (TextView) day4.findViewById(R.id.weather_desc);
      dayDescViews[4] = (TextView) day5.findViewById(R.id.weather_desc);
      dayDescViews[5] = (TextView) day6.findViewById(R.id.weather_desc);

      String fontName = context.getString(R.string.font_roboto_regular);
      for (int i = 0; i < dayDescViews.length; ++i) {
        dayDescViews[i].setTypeface(FontProvider.getTypeface(context, fontName));
      }

      // Binding runs last, after every view and typeface is in place, because populateViews writes
      // to all of them.
      WeatherRow.bindViews(this, weatherData, context);
    }

  }

  /**
   * Marks the drawables whose day icons get halved horizontal margins, including weather_overcast
   * and weather_possible_thunderstorm.
   */
  private static boolean isClearingIcon(int resId) {
    return resId == R.drawable.weather_clearing_shower ||
        resId == R.drawable.weather_clearing_showers ||
        resId == R.drawable.weather_drizzle_clearing ||
        resId == R.drawable.weather_overcast ||
        resId == R.drawable.weather_possible_thunderstorm ||
        resId == R.drawable.weather_rain_clearing ||
        resId == R.drawable.weather_snowfalls_clearing ||
        resId == R.drawable.weather_thunderstorms_clearing;
  }

  /**
   * Reads only countries[0].locations[0]. forecasts needs at least seven entries: index 0 for
   * today and indexes 1 to 6 for the day slots. Each dayName needs at least three characters, and
   * only those three are shown, so "Wednesday" shows "Wed".
   */
  private static void populateViews(WeatherViewHolder viewHolder, WeatherData weatherData, Context context) {
    Location location = weatherData.countries.get(0).locations.get(0);
    LocalForecast localForecast = location.localForecast;

    List<Forecast> forecasts = localForecast.forecasts;

    viewHolder.locationView.setText(String.valueOf(localForecast.relatedLocation.name));

    // The first condition's temperature is rounded to the nearest whole number, so 21.5 shows 22.
    // With null or empty conditions the view shows "--".
    if (location.conditions != null && location.conditions.size() > 0) {
      viewHolder.temperatureView.setText(String.valueOf(Math.round(location.conditions.get(0).temperature)));
    } else {
      viewHolder.temperatureView.setText("--");
    }

    viewHolder.weatherIconView.setImageResource(getIconResource(context, forecasts.get(0).iconFilename));
    viewHolder.descView.setText(String.valueOf(forecasts.get(0).iconPhrase));
    // Today's max and min are appended as-is, followed by the degree_sign string.
    viewHolder.highTempView.setText(forecasts.get(0).max + context.getString(R.string.degree_sign));
    viewHolder.lowTempView.setText(forecasts.get(0).min + context.getString(R.string.degree_sign));

    for (int i = 0; i < 6; ++i) {
      // Day text is the min, a space, then the max, each followed by degree_sign. For example, min
      // 12 and max 20 give "12" + degree_sign + " 20" + degree_sign.
      viewHolder.dayDescViews[i].setText(forecasts.get(i + 1).min + context.getString(R.string.degree_sign)
          + " "
          + forecasts.get(i + 1).max + context.getString(R.string.degree_sign));
      viewHolder.dayNameViews[i].setText(forecasts.get(i + 1).dayName.substring(0, 3));

      int iconResId = getIconResource(context, forecasts.get(i + 1).iconFilename);
      viewHolder.dayIconViews[i].setImageResource(iconResId);

      // Halve the horizontal margins for clearing-type icons
      if (isClearingIcon(iconResId)) {
        // The cast requires the icon's parent to use LinearLayout.LayoutParams. Halving uses
        // integer division, so 9 becomes 4. populateViews runs only from the holder constructor,
        // so each holder's margins are halved at most once.
        LinearLayout.LayoutParams params =
            (LinearLayout.LayoutParams) viewHolder.dayIconViews[i].getLayoutParams();
        params.setMargins(params.leftMargin / 2, params.topMargin,
            params.rightMargin / 2, params.bottomMargin);
        viewHolder.dayIconViews[i].setLayoutParams(params);
      }
    }
  }
}
