/*
 * Turns one search word into a multi_match clause over the title, description, keyword, method and
 * ingredient fields, with boost 50. buildSearchQuery passes INSTANCE to joinToString, which calls
 * invoke once per word, and the word has already been escaped there.
 */
package torvitec.utils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class MultiMatchFormatter extends Lambda implements Function1 {
   public static final MultiMatchFormatter INSTANCE = new MultiMatchFormatter();

   MultiMatchFormatter() {
      super(1);
   }

   public final CharSequence formatQuery(String query) {
      return "{\"multi_match\":{\"query\":\"" + query + "\",\"fields\":[\"title.taste^50\",\"customTitles.value^100\",\"description.taste^1\",\"keywords.taste^1\",\"methodSteps.taste^1\",\"recipeSections.ingredients.description.taste^1\"],\"boost\":50}}";
   }

   @Override
   public Object invoke(Object query) {
      return formatQuery((String)query);
   }
}
