package com.sylavel.handset.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.news.weather.model.WeatherToday;

import logging.Logger;

import m00.v_2;

import weather.WeatherLocationStore;

import q00.b_2;

import repository.WeatherRepository;

public final class WeatherViewModel extends ViewModel {
   private b_2 disposable;
   private final WeatherRepository weatherRepo;
   private final WeatherLocationStore weatherSharedPreferences;
   private final MutableLiveData weatherLiveData;
   private final LiveData weatherData;

   public WeatherViewModel(WeatherRepository weatherRepo, WeatherLocationStore weatherSharedPreferences) {
      this.weatherRepo = weatherRepo;
      this.weatherSharedPreferences = weatherSharedPreferences;
      this.weatherLiveData = new MutableLiveData();
      this.weatherData = this.weatherLiveData;
   }

   /**
    * Disposes any earlier request first, so only the latest fetch can post a result.
    */
   public final void fetchWeather() {
      b_2 current = this.disposable;
      if (current != null) {
         current.dispose();
      }

      this.weatherRepo.fetchWeatherToday(this.weatherSharedPreferences.getLocation().getCode()).o(k10.a_2.b()).l(p00.a_2.c()).a(new v_2() {
         @Override
         public void onError(Throwable e) {
            // Failures are only logged. weatherData keeps its last value.
            Logger.INSTANCE.log("Weather fetch failure.");
         }

         @Override
         public void onSubscribe(b_2 d) {
            // Kept so the next fetch or onCleared can dispose this request.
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
      // Disposes the pending request so nothing is posted after the view model is cleared.
      b_2 current = this.disposable;
      if (current != null) {
         current.dispose();
      }

   }
}
