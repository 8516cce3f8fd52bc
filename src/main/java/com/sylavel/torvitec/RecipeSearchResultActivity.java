/*
 * Shows search results for text passed in the launching intent. onCreate sends a Search event to
 * the view model, then sets Compose content that provides three theme objects plus app info and
 * nests a scaffold around the result screen. Four function-reference objects route the screen's
 * callbacks back through the static call* accessors to the back, close, item-click and link
 * handlers. The close handler returns RESULT_OK with a flag, back just finishes, item clicks open
 * RecipesActivity, and the link click goes to the communicator. The public fields must be set
 * before composition or a link click, or their getters throw.
 */
package com.sylavel.torvitec;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelLazy;

import com.sylavel.torvitec.interfaces.Communicator;
import com.sylavel.torvitec.viewmodel.SearchResultViewModel;

import torvitec.state.SearchResultEvent;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import theme.RecipeTheme;
import theme.TasteUiFontSizes;
import theme.ThemeLocals;
import theme.ThemeSpacing;

import torvitec.utils.CommonUtilsKt;
import utils.AppInfo;
import utils.LocalAppInfoLocal;

public final class RecipeSearchResultActivity extends Hilt_RecipeSearchResultActivity {
   private final Lazy viewModel;
   /**
    * Read only through getCommunicator, which throws if this is still null when the link handler
    * runs.
    */
   public Communicator communicator;
   /**
    * Like communicator, each of these four fields is public and never assigned in this class. Its
    * getter throws when it is read while the field is null.
    */
   public ThemeSpacing torviTecPadding;
   public RecipeTheme torviTecDesignToken;
   public TasteUiFontSizes torviTecFontSizes;
   public AppInfo localAppInfo;

   public RecipeSearchResultActivity() {
      SearchResultViewModelFactoryProvider factoryProvider = new SearchResultViewModelFactoryProvider(this);
      // The providers run only on the first getValue, in onCreate. The null producer means the
      // activity's default creation extras are used.
      this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SearchResultViewModel.class), new SearchResultViewModelStoreProvider(this), factoryProvider, new SearchResultCreationExtrasProvider(null, this));
   }

   // Accessors used by the function references passed to the search result screen.
   public static final void callOnBack(RecipeSearchResultActivity activity) {
      activity.onBack();
   }

   public static final void callOnClickDeliciousLink(RecipeSearchResultActivity activity) {
      activity.onClickDeliciousLink();
   }

   public static final void callOnRecipeItemClicked(RecipeSearchResultActivity activity, String id) {
      activity.onRecipeItemClicked(id);
   }

   public static final void callOnSearchBarCloseButtonClick(RecipeSearchResultActivity activity) {
      activity.onSearchBarCloseButtonClick();
   }

   private final SearchResultViewModel getViewModel() {
      // The first call, in onCreate, creates or fetches the view model from the activity's store.
      return (SearchResultViewModel)this.viewModel.getValue();
   }

   public final Communicator getCommunicator() {
      Communicator communicator = this.communicator;
      if (communicator != null) {
         return communicator;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("communicator");
         return null;
      }
   }

   private final void onBack() {
      // Finishes without setting a result, so a caller waiting for one receives the default
      // canceled result.
      this.finish();
   }

   public final AppInfo getLocalAppInfo() {
      AppInfo appInfo = this.localAppInfo;
      if (appInfo != null) {
         return appInfo;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("localAppInfo");
         return null;
      }
   }

   private final void onClickDeliciousLink() {
      // Passes this activity to the communicator. This throws if communicator was never set.
      this.getCommunicator().onClickDeliciousLink(this);
   }

   private final void onRecipeItemClicked(String id) {
      // Same navigation as the index screen, with the recipe id under "recipe_id_key".
      Intent intent = new Intent(this, RecipesActivity.class);
      intent.putExtra("recipe_id_key", id);
      this.startActivity(intent);
   }

   private final void onSearchBarCloseButtonClick() {
      // Sets "searchResultCrossButtonKey" to true and returns RESULT_OK (-1). A caller that
      // started this activity for a result can then tell the close button apart from back, which
      // sets no result.
      Intent intent = (new Intent()).putExtra("searchResultCrossButtonKey", true);
      this.setResult(-1, intent);
      this.finish();
   }

   public final RecipeTheme getTorviTecDesignToken() {
      RecipeTheme designToken = this.torviTecDesignToken;
      if (designToken != null) {
         return designToken;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("torviTecDesignToken");
         return null;
      }
   }

   public final ThemeSpacing getTorviTecPadding() {
      ThemeSpacing padding = this.torviTecPadding;
      if (padding != null) {
         return padding;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("torviTecPadding");
         return null;
      }
   }

   public final TasteUiFontSizes getTorviTecFontSizes() {
      TasteUiFontSizes fontSizes = this.torviTecFontSizes;
      if (fontSizes != null) {
         return fontSizes;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("torviTecFontSizes");
         return null;
      }
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // A missing extra becomes "", so the Search event always carries a non-null string. For
      // example, no "search_text_key" extra leads to Search("").
      String searchText = this.getIntent().getStringExtra("search_text_key");
      if (searchText == null) {
         searchText = "";
      }

      CommonUtilsKt.setStatusBarStyle(this, false);
      // Sent on every onCreate, including recreation, and always before the content is set.
      this.getViewModel().onEvent(new SearchResultEvent.Search(searchText));

      // Provides the theme objects and app info to the composition.
      final class ThemedContent extends Lambda implements Function2 {
         ThemedContent() {
            super(2);
         }

         @Override
         public Object invoke(Object composer, Object changed) {
            this.invoke((Composer)composer, ((Number)changed).intValue());
            return Unit.INSTANCE;
         }

         public final void invoke(Composer $composer, int $changed) {
            // The body runs unless the change bits allow skipping and the composer is skipping. In
            // that case skipToGroupEnd keeps the previous output.
            if (($changed & 11) != 2 || !$composer.getSkipping()) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(525133691, $changed, -1, "com.sylavel.torvitec.RecipeSearchResultActivity.onCreate.<anonymous> (RecipeSearchResultActivity.kt:57)");
               }

               // Provides the three theme values and the app info, and any of the four getters
               // throws here if its field was never set. The scaffold lambda is remembered under
               // key 1838816315, so recomposition reuses it.
               CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{ThemeLocals.getLocalDesignToken().provides(RecipeSearchResultActivity.this.getTorviTecDesignToken()), ThemeLocals.getLocalFontSizes().provides(RecipeSearchResultActivity.this.getTorviTecFontSizes()), ThemeLocals.getLocalPadding().provides(RecipeSearchResultActivity.this.getTorviTecPadding()), LocalAppInfoLocal.getLocalAppInfo().provides(RecipeSearchResultActivity.this.getLocalAppInfo())}, ComposableLambdaKt.rememberComposableLambda(1838816315, true, (Function2)(new SearchResultScaffoldContent(RecipeSearchResultActivity.this)), $composer, 54), $composer, ProvidedValue.$stable | 48);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }

            } else {
               $composer.skipToGroupEnd();
            }
         }
      }
      // Installs the themed content as the activity's view, with the parent argument left to its
      // default.
      ComponentActivityKt.setContent$default(this, null, ComposableLambdaKt.composableLambdaInstance(525133691, true, new ThemedContent()), 1, null);
   }
}
