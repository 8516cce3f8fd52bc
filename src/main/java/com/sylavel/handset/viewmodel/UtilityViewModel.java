/*
 * Builds the list of enabled utilities once, at construction, from the app config's news SDK
 * settings, and holds the utility the user picked.
 */
package com.sylavel.handset.viewmodel;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.sylavel.api.config.ConfigManager;
import com.sylavel.api.config.model.Utility;
import com.sylavel.handset.config.AppConfig;
import com.sylavel.handset.config.NewsSdkConfig;

import app.viewmodel.UtilityFilters;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UtilityViewModel extends ViewModel {
   /**
    * Plain field rather than saved state, so the selection lasts only as long as this instance.
    */
   private Utility selectedUtility;
   private final Application application;
   private AppConfig appConfig;
   private List utilities;

   public UtilityViewModel(Application application) {
      this.application = application;
      Object config = ConfigManager.getInstance(application).get(AppConfig.class);
      this.appConfig = config instanceof AppConfig ? (AppConfig)config : null;
      NewsSdkConfig newsSdk;
      List<Utility> utilityList;
      List list;
      // If any step in the chain is missing (no AppConfig, no newsSdk, no utilities, or a null
      // result from filterEnabled), an empty list is used instead, so getUtilities never returns
      // null.
      if (this.appConfig == null || (newsSdk = this.appConfig.newsSdk) == null || (utilityList = newsSdk.utilities) == null
            || (list = UtilityFilters.filterEnabled(utilityList)) == null) {
         list = CollectionsKt.emptyList();
      }

      this.utilities = list;
   }

   public final List getUtilities() {
      return this.utilities;
   }

   public final Utility getSelectedUtility() {
      return this.selectedUtility;
   }

   public final void setSelectedUtility(Utility utility) {
      this.selectedUtility = utility;
   }
}
