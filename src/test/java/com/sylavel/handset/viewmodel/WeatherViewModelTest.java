/*
 * Checks the weather view model against the local weather service. Each test starts the local
 * services, then builds the view model over a WeatherRepository and a WeatherLocationStore on the
 * Robolectric application. The `fetch` helper starts a fetch and polls until the LiveData holds a
 * different object. One test binds the weather fetched for the default location into a weather
 * strap row and reads its views. The other saves a known location and fetches it, then saves an
 * unknown location and checks that the earlier value is kept.
 */
package com.sylavel.handset.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.FrameLayout;

import com.news.weather.model.WeatherLocation;
import com.news.weather.model.WeatherToday;
import com.sylavel.adelaideadvertiser.R;
import com.sylavel.api.article.component.WeatherStrapRow;

import localservices.LocalServices;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import repository.WeatherRepository;
import weather.WeatherLocationStore;

/** The weather strap shows the stored location's weather from the weather service. */
@RunWith(RobolectricTestRunner.class)
public class WeatherViewModelTest {
    private LocalServices services;
    private Context context;
    private WeatherLocationStore store;
    private WeatherViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        services = LocalServices.start();
        context = RuntimeEnvironment.getApplication();
        store = new WeatherLocationStore(context);
        viewModel = new WeatherViewModel(new WeatherRepository(context), store);
    }

    @After
    public void stopServer() {
        services.stop();
    }

    private WeatherToday fetch() throws InterruptedException {
        // The loop below compares references, so only a newly posted object ends the wait, even if
        // it holds the same data.
        Object before = viewModel.getWeatherData().getValue();
        viewModel.fetchWeather();
        // The loop waits up to 100 rounds of 20 ms, about two seconds, and idles the main looper
        // each round so posted results reach the LiveData. On timeout it returns the old value,
        // which may be null.
        for (int i = 0; i < 100 && viewModel.getWeatherData().getValue() == before; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return (WeatherToday) viewModel.getWeatherData().getValue();
    }

    @Test
    public void strapShowsTheDefaultLocationsWeather() throws Exception {
        // The row is built straight from the fetched WeatherToday. inflateHolder gets a throwaway
        // FrameLayout as parent, and bindViewHolder then fills the holder's views.
        WeatherStrapRow row = new WeatherStrapRow(context, fetch(), null, false, null);
        WeatherStrapRow.WeatherViewHolder holder = (WeatherStrapRow.WeatherViewHolder) row.inflateHolder(new FrameLayout(context));
        row.bindViewHolder(holder);

        // Adelaide (the app's default code 5000): 21.6 now, 14 to 26, "Mostly sunny".
        assertEquals("22°", holder.currentView.getText().toString());
        assertEquals("26", holder.highView.getText().toString());
        assertEquals("14", holder.lowView.getText().toString());
        assertEquals(R.drawable.ic_weather_mostly_cloudy, shadowOf(holder.iconView.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aSavedLocationIsFetchedAndAnUnknownOneKeepsTheLastWeather() throws Exception {
        // The store is written before the fetch, so the fetch is expected to ask for code 5290.
        store.saveLocation(new WeatherLocation("Mount Gambier", "SA", "5290", "5290"));
        WeatherToday gambier = fetch();
        assertEquals(12, gambier.getCurrentTemperature());
        assertEquals(9, gambier.getMinTemperature());
        assertEquals(17, gambier.getMaxTemperature());
        assertEquals("Showers", gambier.getWeatherStatus());

        // For an unknown code the value never changes, so `fetch` would spin for its whole two
        // seconds. A fixed 200 ms wait and one idle are used instead, and assertSame shows the old
        // object was not replaced, not even by null.
        store.saveLocation(new WeatherLocation("Nowhere", "SA", "0000", "0000"));
        viewModel.fetchWeather();
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(gambier, viewModel.getWeatherData().getValue());
    }
}
