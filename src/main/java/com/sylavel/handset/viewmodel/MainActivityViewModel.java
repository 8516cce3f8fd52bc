/*
 * Turns a deep-link URI path into a route that the screen observes as LiveData. handleDeepLink
 * sorts the path into one of two kinds. A web route is matched against the site map's sections by
 * slug and emitted as a SectionRoute. A content path's last segment becomes the id of an
 * ArticleRoute. When no section or id is found, the route falls back to RouteIdle, and resetRoute
 * does the same on demand.
 */
package com.sylavel.handset.viewmodel;

import android.app.Application;
import android.net.Uri;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import auth.AccountRepository;

import com.sylavel.api.config.SectionUtils;
import com.sylavel.api.config.model.Section;
import com.sylavel.api.config.model.sitemap.SiteMap;

import app.viewmodel.PathKeywordMatchKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlowKt;

import logging.Logger;

import ft.ArticleRoute;
import routing.RouteIdle;
import ft.SectionRoute;

import sitemap.SiteMapStore;

public final class MainActivityViewModel extends ViewModel {
   private final Application application;
   private final AccountRepository authenticationApiHelper;
   /**
    * Single source of route values: it starts at RouteIdle and is written by handleDeepLink,
    * resetRoute and the two reset callbacks.
    */
   private MutableStateFlow routeState;
   private final LiveData routeLiveData;

   public MainActivityViewModel(Application application, AccountRepository authenticationApiHelper) {
      this.application = application;
      this.authenticationApiHelper = authenticationApiHelper;
      RouteIdle idle = RouteIdle.INSTANCE;
      this.routeState = StateFlowKt.MutableStateFlow(idle);
      // stateIn with Eagerly starts collecting at once in viewModelScope, so the LiveData has
      // RouteIdle as its first value and stops collecting when the view model is cleared.
      this.routeLiveData = FlowLiveDataConversions.asLiveData(FlowKt.stateIn(this.routeState, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), idle));
   }

   public final LiveData getRouteLiveData() {
      return this.routeLiveData;
   }

   /**
    * True when the path matches any of the four keyword paths as judged by matchesKeywordPath; a
    * null path gives false.
    */
   private final boolean isCapiType(String path) {
      return path != null && PathKeywordMatchKt.matchesKeywordPath(path, "news-story")
            || path != null && PathKeywordMatchKt.matchesKeywordPath(path, "image-gallery")
            || path != null && PathKeywordMatchKt.matchesKeywordPath(path, "video")
            || path != null && PathKeywordMatchKt.matchesKeywordPath(path, "live-coverage");
   }

   /**
    * This is a case-insensitive substring test, so "/sport/videos" also counts as a non-web path.
    * A path that contains a keyword but fails isCapiType takes neither branch of handleDeepLink
    * and leaves the route unchanged; a null path does the same.
    */
   private final boolean isWebRoute(String path) {
      return path != null && !StringsKt.contains(path, "news-story", true) && !StringsKt.contains(path, "image-gallery", true) && !StringsKt.contains(path, "video", true) && !StringsKt.contains(path, "live-coverage", true);
   }

   public final void handleDeepLink(Uri uri) {
      String path = uri.getPath();
      if (this.isWebRoute(path)) {
         // Dropping the leading slash lets "/sport" match a slug of "sport" or "app/sport",
         // ignoring case.
         if (path != null && !StringsKt.isBlank(path) && StringsKt.startsWith(path, "/", false)) {
            path = path.substring(1);
         }

         Logger.Default logger = Logger.INSTANCE;
         logger.tag("MainActivityViewModel").log("route from intent: " + path);
         SiteMap siteMap = SiteMapStore.loadSiteMap(this.application);
         Section target = null;
         if (siteMap != null) {
            logger.tag("MainActivityViewModel").log("sitemap: " + siteMap.getSections());
            List<Section> sectionList = siteMap.getSections();
            if (sectionList != null) {
               // The search runs over the list SectionUtils.toSectionList builds from the site map
               // sections and stops at the first slug match.
               List allSections = SectionUtils.toSectionList(sectionList);
               if (allSections != null) {
                  Object found = null;
                  for (Object element : allSections) {
                     Section section = (Section)element;
                     if (StringsKt.equals(section.slug, path, true) || StringsKt.equals(section.slug, "app/" + path, true)) {
                        found = element;
                        break;
                     }
                  }

                  target = (Section)found;
               }
            }
         }

         if (target != null) {
            Logger.INSTANCE.tag("MainActivityViewModel").log("found target section: " + target.slug);
            this.routeState.setValue(new SectionRoute(target));
         } else {
            // A missing site map, a missing section list or no slug match all end here, setting
            // RouteIdle.
            new ResetRouteCallback().invoke();
         }
      } else if (this.isCapiType(path)) {
         String capiId = null;
         if (path != null) {
            // Kotlin's split keeps empty parts, so "/news-story/abc123" yields "", "news-story"
            // and "abc123", and the id is "abc123". A trailing slash yields an empty last part.
            List parts = StringsKt.split(path, new String[]{"/"}, false, 0);
            if (parts != null) {
               capiId = (String)CollectionsKt.lastOrNull(parts);
            }
         }

         Logger.INSTANCE.tag("MainActivityViewModel").log("capi id from intent: " + capiId);
         // A null or empty id sets RouteIdle instead of an ArticleRoute.
         if (capiId != null && !capiId.isEmpty()) {
            this.routeState.setValue(new ArticleRoute(capiId));
         } else {
            new ResetCapiCallback().invoke();
         }
      }

   }

   /**
    * A StateFlow ignores a value equal to its current one, so a route equal to the current value
    * is only emitted again after the state has been set to something else, such as RouteIdle here.
    */
   public final void resetRoute() {
      this.routeState.setValue(RouteIdle.INSTANCE);
   }

   /**
    * Function0 wrapper that sets RouteIdle and returns Unit; handleDeepLink invokes it when no
    * section matches the path.
    */
   private final class ResetRouteCallback extends Lambda implements Function0 {
      @Override
      public Object invoke() {
         this.invokeInternal();
         return Unit.INSTANCE;
      }

      public final void invokeInternal() {
         routeState.setValue(RouteIdle.INSTANCE);
      }

      ResetRouteCallback() {
         super(0);
      }
   }

   /**
    * Same effect as ResetRouteCallback; handleDeepLink invokes it when no content id can be taken
    * from the path.
    */
   private final class ResetCapiCallback extends Lambda implements Function0 {
      @Override
      public Object invoke() {
         this.invokeInternal();
         return Unit.INSTANCE;
      }

      public final void invokeInternal() {
         routeState.setValue(RouteIdle.INSTANCE);
      }

      ResetCapiCallback() {
         super(0);
      }
   }
}
