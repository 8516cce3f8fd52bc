/*
 * Holds one shared two-argument lambda, built once at class load by wrapping
 * PreferenceSearchIconLambda under the same key that lambda reports.
 */
package app.composables;

import kotlin.jvm.functions.Function2;

public final class PreferenceSearchBoxSingletons {
   public static final PreferenceSearchBoxSingletons instance = new PreferenceSearchBoxSingletons();
   public static Function2 searchBoxLambda;

   static {
      searchBoxLambda = z0.d_2.c(1691920411, false, PreferenceSearchIconLambda.instance);
   }

   public final Function2 getSearchBoxLambda() {
      return searchBoxLambda;
   }
}
