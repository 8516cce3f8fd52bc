/*
 * Loads today's weather for the stored location and publishes it as LiveData. Each fetchWeather
 * call cancels the previous request before starting a new one, and onCleared cancels any request
 * still running.
 */
package com.sylavel.handset.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.news.weather.model.WeatherToday;

import logging.Logger;

import io.reactivex.SingleObserver;

import weather.WeatherLocationStore;

import io.reactivex.disposables.Disposable;

import repository.WeatherRepository;

public final class WeatherViewModel extends ViewModel {
   /**
    * Handle of the latest request; it is set in onSubscribe and replaced on each fetch.
    */
   private Disposable disposable;
   private final WeatherRepository weatherRepo;
   private final WeatherLocationStore weatherSharedPreferences;
   private final MutableLiveData weatherLiveData;
   private final LiveData weatherData;

   public WeatherViewModel(WeatherRepository weatherRepo, WeatherLocationStore weatherSharedPreferences) {
      this.weatherRepo = weatherRepo;
      this.weatherSharedPreferences = weatherSharedPreferences;
      this.weatherLiveData = new MutableLiveData();
      // Read-only view of weatherLiveData for observers.
      this.weatherData = this.weatherLiveData;
   }

   public final void fetchWeather() {
      Disposable current = this.disposable;
      if (current != null) {
         current.dispose();
      }

      // The location code is read on every call, so a changed location takes effect on the next
      // fetch. onSuccess uses setValue, which LiveData allows only on the main thread, so the
      // observeOn scheduler must deliver there.
      this.weatherRepo.fetchWeatherToday(this.weatherSharedPreferences.getLocation().getCode()).subscribeOn(k10.a_2.b()).observeOn(p00.a_2.c()).subscribe(new SingleObserver() {
         @Override
         public void onError(Throwable e) {
            // A failure is only logged; the LiveData keeps its last value.
            Logger.INSTANCE.log("Weather fetch failure.");
         }

         @Override
         public void onSubscribe(Disposable d) {
            WeatherViewModel.this.disposable = d;
         }

         @Override
         public void onSuccess(Object weatherToday) {
            WeatherViewModel.this.weatherLiveData.setValue((WeatherToday)weatherToday);
         }
      });
   }

   public final LiveData getWeatherData() {
      return this.weatherData;
   }

   @Override
   protected void onCleared() {
      super.onCleared();
      Disposable current = this.disposable;
      if (current != null) {
         current.dispose();
      }

   }
}
