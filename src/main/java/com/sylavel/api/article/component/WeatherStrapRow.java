/*
 * Strip showing today's weather: a condition icon, the current temperature, the high and low, and
 * a date, with taps on the whole strip forwarded to an action listener. The date text is formatted
 * when the row is built or when updateDate is called, not on each bind. setWeather only replaces
 * the data, so the list must rebind the row, for example through notifyRowChanged, before the
 * change shows. Without weather the strip is hidden.
 */
package com.sylavel.api.article.component;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.news.weather.model.WeatherToday;
import com.sylavel.api.article.R;

import app.article.ActionListener;
import article.newsstory.DateFormatter;
import article.newsstory.ViewUtils;
import weather.WeatherConditionIcons;

public class WeatherStrapRow extends ArticleRow {
    private WeatherToday weather;
    private String dateText;
    private ActionListener clickListener;

    /**
     * Static, so every instance shares it, and each holder reads the value passed by the most
     * recently built row; it must be non-null when a holder is created, because the check unboxes
     * it.
     */
    private static Boolean darkMode;

    public WeatherStrapRow(Context context, WeatherToday weather,ActionListener clickListener,Boolean darkMode, TextStyle styler) {
        super(context, ComponentType.WEATHER, R.layout.layout_defcon_weather_strap, styler);
        this.weather = weather;
        this.clickListener = clickListener;
        this.context = context;
        this.darkMode = darkMode;
        updateDate();
    }


    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holderx) {
        WeatherViewHolder holder = (WeatherViewHolder) holderx;
        if (weather != null) {
            holder.iconView.setImageResource(WeatherConditionIcons.getConditionIcon(weather.getWeatherStatus(), 0));
            // The current temperature goes through a format string resource, while the high and
            // low are shown as plain numbers.
            holder.currentView.setText(context.getString(R.string.weather_degree_format_f, weather.getCurrentTemperature()));
            holder.highView.setText(String.valueOf(weather.getMaxTemperature()));
            holder.lowView.setText(String.valueOf(weather.getMinTemperature()));
            holder.dateView.setText(dateText);
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(clickListener != null){
                        clickListener.onActionTriggered();
                    }
                }
            });
            // Set back to VISIBLE because a recycled holder may have been hidden by an earlier
            // bind that had no weather.
            holder.layout.setVisibility(View.VISIBLE);
        } else {
            holder.layout.setVisibility(View.GONE);
        }
    }

    @Override
    protected RecyclerView.ViewHolder newHolder(View view) {
        return new WeatherViewHolder(view);
    }

    @Override
    public boolean isFullWidth() {
        return false;
    }

    public void updateDate(){
        dateText = DateFormatter.getFormattedDate();
    }

    public void setWeather(WeatherToday weather){
        this.weather = weather;
    }


    public static class WeatherViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout layout;
        public TextView currentView;
        public TextView dateView;
        public TextView lowView;
        public TextView highView;
        public ImageView iconView;

        public WeatherViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.weather_layout);
            dateView = itemView.findViewById(R.id.date_text_view);
            highView = itemView.findViewById(R.id.weather_up_text_view);
            lowView = itemView.findViewById(R.id.weather_down_text_view);
            currentView = itemView.findViewById(R.id.weather_current_text_view);
            iconView = itemView.findViewById(R.id.weather_image_view);

            Context context = itemView.getContext();

            // Light mode replaces the text colors and arrow icons; in dark mode the layout's own
            // colors stay.
            if(!darkMode ) {
                dateView.setTextColor(context.getResources().getColor(R.color.natural_black_7000));
                highView.setTextColor(context.getResources().getColor(R.color.weather_strap_text_color));
                lowView.setTextColor(context.getResources().getColor(R.color.weather_strap_text_color));
                currentView.setTextColor(context.getResources().getColor(R.color.weather_strap_text_color));
                ViewUtils.setDrawable(highView, context.getResources().getDrawable(R.drawable.ic_weather_arrow_up_black));
                ViewUtils.setDrawable(lowView, context.getResources().getDrawable(R.drawable.ic_weather_arrow_down_black));
            }
        }
    }
}
