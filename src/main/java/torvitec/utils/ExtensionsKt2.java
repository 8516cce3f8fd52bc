/*
 * Static helpers for Compose screens and for recipe search. The window helpers find the hosting
 * Activity with findActivity before reading its size class. rememberLifecycleEvent keeps a state
 * object that an observer fills through updateEvent and setEvent and that getEvent reads back, and
 * LifecycleObserverDisposable removes the observer again. The search builders return JSON text:
 * buildSearchQuery escapes its input with escapeJson and sends each word of a multi-word query to
 * MultiMatchFormatter, while the two filter builders wrap a timestamp in live, expiry and status
 * clauses.
 */
package torvitec.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.BlendMode;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.CompositingStrategy;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public abstract class ExtensionsKt2 {
   public static final boolean isTablet(Composer composer, int changed) {
      composer.X(-1050550064);
      if (ComposerKt.H()) {
         ComposerKt.P(-1050550064, changed, -1, "com.example.torvitec.utils.isTablet (Extensions.kt:40)");
      }

      // The Activity found from the local context goes to r0.a_2.a, and b() on its result gives
      // the width class that is compared below.
      int widthClass = r0.a_2.a(findActivity((Context)composer.o(AndroidCompositionLocals_androidKt.g())), composer, 8).b();
      WindowWidthSizeClass.Companion companion = WindowWidthSizeClass.Companion;
      boolean matched = WindowWidthSizeClass.n(widthClass, companion.g());
      // The result is true when the width class equals either companion.g() or companion.f(); the
      // second comparison runs only when the first one fails.
      boolean tablet = true;
      if (!matched) {
         tablet = WindowWidthSizeClass.n(widthClass, companion.f());
      }

      if (ComposerKt.H()) {
         ComposerKt.O();
      }

      composer.R();
      return tablet;
   }

   // Uses an offset of 1 when bit 0 of the defaults mask is set.
   public static boolean isLastItemVisibleWithDefault(LazyListState state, int offset, int defaults, Object unused) {
      // Only bit 0 is checked, so defaults 1 forces offset 1 whatever was passed, while defaults 0
      // keeps the given offset.
      if ((defaults & 1) != 0) {
         offset = 1;
      }

      return isLastItemVisible(state, offset);
   }

   public static final String buildSearchQuery(String query) {
      query = escapeJson(query);
      // Escaping runs before the split, so every word is already escaped. Splitting on one space
      // with limit 0 keeps empty pieces: "a  b" gives three words, and an empty query gives one
      // empty word and takes the single-word branch.
      List words = StringsKt.split(query, new String[]{" "}, false, 0);
      // With one word, the same text fills three should clauses: a multi_match boosted 150, a
      // second one over the same fields boosted 50, and a match on categories.del. Both branches
      // share the must_not exclusions and the required should over ten author categories.
      if (words.size() == 1) {
         Object titleTerm = words.get(0);
         Object textTerm = words.get(0);
         Object categoryTerm = words.get(0);
         return "{\"query\":{\"bool\":{\"must_not\":[{\"match\":{\"categories\":{\"query\":\"/del/display/exclude-from-app\"}}},{\"term\":{\"entityType\":\"embeds\"}},{\"match\":{\"categories\":{\"query\":\"/taste/collections/videos\"}}}],\"must\":[{\"bool\":{\"should\":[{\"multi_match\":{\"query\":\""
               + titleTerm
               + "\",\"fields\":[\"title.taste^50\",\"customTitles.value^100\",\"description.taste^1\",\"keywords.taste^1\",\"methodSteps.taste^1\",\"recipeSections.ingredients.description.taste^1\"],\"boost\":150}},{\"multi_match\":{\"query\":\""
               + textTerm
               + "\",\"fields\":[\"title.taste^50\",\"customTitles.value^100\",\"description.taste^1\",\"keywords.taste^1\",\"methodSteps.taste^1\",\"recipeSections.ingredients.description.taste^1\"],\"boost\":50}},{\"match\":{\"categories.del\":{\"query\":\""
               + categoryTerm
               + "\"}}}]}},{\"bool\":{\"should\":[{\"match\":{\"categories\":{\"query\":\"/del/author/ex3kui87\"}}},{\"match\":{\"categories\":{\"query\":\"/del/author/p7ljcxjw\"}}},{\"match\":{\"categories\":{\"query\":\"/del/author/upi0yyz6\"}}},{\"match\":{\"categories\":{\"query\":\"/del/author/348wd7uv\"}}},{\"match\":{\"categories\":{\"query\":\"/del/author/r52s0kjv\"}}},{\"match\":{\"categories\":{\"query\":\"/del/author/o8kggsw9\"}}},{\"match\":{\"categories\":{\"query\":\"/del/author/alg270lj\"}}},{\"match\":{\"categories\":{\"query\":\"/del/author/658djx5s\"}}},{\"match\":{\"categories\":{\"query\":\"/del/author/kj03xq13\"}}},{\"match\":{\"categories\":{\"query\":\"/del/author/hb1ybjo5\"}}}]}}]}}}";
      }

      // With several words, the query has a phrase-type multi_match on the whole text boosted 150,
      // a nested must that needs each word to match its own multi_match, and the categories.del
      // match. For "chicken pie", the nested array holds one clause for "chicken" and one for
      // "pie", joined by ", " with no limit.
      return "{\"query\":{\"bool\":{\"must_not\":[{\"match\":{\"categories\":{\"query\":\"/del/display/exclude-from-app\"}}},{\"term\":{\"entityType\":\"embeds\"}},{\"match\":{\"categories\":{\"query\":\"/taste/collections/videos\"}}}],\"must\":[{\"bool\":{\"should\":[{\"multi_match\":{\"query\":\""
            + query
            + "\",\"fields\":[\"title.taste^50\",\"customTitles.value^100\",\"description.taste^1\",\"keywords.taste^1\",\"methodSteps.taste^1\",\"recipeSections.ingredients.description.taste^1\"],\"boost\":150,\"type\":\"phrase\"}},{\"bool\":{\"must\":["
            + CollectionsKt.joinToString(words, ", ", "", "", -1, "...", MultiMatchFormatter.INSTANCE)
            + "]}},{\"match\":{\"categories.del\":{\"query\":\"" + query
            + "\"}}}]}},{\"bool\":{\"should\":[{\"match\":{\"categories\":{\"query\":\"/del/author/ex3kui87\"}}},{\"match\":{\"categories\":{\"query\":\"/del/author/p7ljcxjw\"}}},{\"match\":{\"categories\":{\"query\":\"/del/author/upi0yyz6\"}}},{\"match\":{\"categories\":{\"query\":\"/del/author/348wd7uv\"}}},{\"match\":{\"categories\":{\"query\":\"/del/author/r52s0kjv\"}}},{\"match\":{\"categories\":{\"query\":\"/del/author/o8kggsw9\"}}},{\"match\":{\"categories\":{\"query\":\"/del/author/alg270lj\"}}},{\"match\":{\"categories\":{\"query\":\"/del/author/658djx5s\"}}},{\"match\":{\"categories\":{\"query\":\"/del/author/kj03xq13\"}}},{\"match\":{\"categories\":{\"query\":\"/del/author/hb1ybjo5\"}}}]}}]}}}";
   }

   // Escapes a value so it can be placed inside a JSON string literal.
   private static String escapeJson(String value) {
      StringBuilder escaped = new StringBuilder(value.length());
      for (int index = 0; index < value.length(); index++) {
         char character = value.charAt(index);
         // A quote or backslash gets a backslash in front, so a"b becomes a\"b.
         if (character == '"' || character == '\\') {
            escaped.append('\\').append(character);
         } else if (character < 0x20) {
            escaped.append(String.format("\\u%04x", (int)character));
         } else {
            escaped.append(character);
         }
      }
      return escaped.toString();
   }

   public static final Lifecycle.Event rememberLifecycleEvent(LifecycleOwner owner, Composer composer, int changed, int defaults) {
      composer.X(1947256542);
      LifecycleOwner currentOwner;
      // When bit 0 of defaults is set, the owner comes from the composition local and the owner
      // argument is ignored.
      if ((defaults & 1) != 0) {
         currentOwner = (LifecycleOwner)composer.o(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
      } else {
         currentOwner = owner;
      }

      if (ComposerKt.H()) {
         ComposerKt.P(1947256542, changed, -1, "com.example.torvitec.utils.rememberLifecycleEvent (Extensions.kt:73)");
      }

      composer.X(-53834700);
      // A new state starting at ON_ANY is created only when the value read back equals
      // Composer.Companion.a(). Otherwise the stored object is reused, which keeps the last
      // recorded event across calls.
      Object remembered = composer.E();
      if (remembered == Composer.Companion.a()) {
         remembered = SnapshotStateKt.i(Lifecycle.Event.ON_ANY, null, 2, null);
         composer.u(remembered);
      }

      final MutableState<Lifecycle.Event> state = (MutableState<Lifecycle.Event>)remembered;
      composer.R();

      // Registers an observer that stores each lifecycle event and removes it on dispose.
      final class ObserverEffect extends Lambda implements Function1 {
         ObserverEffect() {
            super(1);
         }

         public final DisposableEffectResult register(DisposableEffectScope scope) {
            // Each event the owner sends is written into the shared state through updateEvent,
            // which changes what getEvent returns on its next read.
            LifecycleEventObserver observer = (source, event) -> updateEvent(state, event);
            currentOwner.getLifecycle().addObserver(observer);
            // The returned object removes this same observer from this same owner on dispose,
            // which keeps each add paired with a remove.
            return new LifecycleObserverDisposable(currentOwner, observer);
         }

         @Override
         public Object invoke(Object scope) {
            return register((DisposableEffectScope)scope);
         }
      }

      EffectsKt.c(currentOwner, new ObserverEffect(), composer, 8);
      // The result is ON_ANY until the observer records an event, and after that it is the latest
      // event seen.
      Lifecycle.Event current = getEvent(state);
      if (ComposerKt.H()) {
         ComposerKt.O();
      }

      composer.R();
      return current;
   }

   public static final boolean isLastItemVisible(LazyListState state, int offset) {
      // The last element of state.x().h() is taken; an empty list gives null, and the method
      // returns false.
      LazyListItemInfo lastVisible = (LazyListItemInfo)CollectionsKt.lastOrNull(state.x().h());
      boolean visible;
      // Index 0 gives false even when it equals state.x().d() minus offset.
      if (lastVisible != null && lastVisible.getIndex() == 0) {
         visible = false;
      } else if (lastVisible != null && lastVisible.getIndex() == state.x().d() - offset) {
         visible = true;
      } else {
         visible = false;
      }

      return visible;
   }

   public static final boolean isGreaterThan14(long value) {
      boolean greater;
      // The comparison is strict: 14 gives false and 15 gives true.
      if (value > 14L) {
         greater = true;
      } else {
         greater = false;
      }

      return greater;
   }

   public static final WindowSizeClass getWidthSizeClass(Composer composer, int changed) {
      composer.X(-597135948);
      if (ComposerKt.H()) {
         ComposerKt.P(-597135948, changed, -1, "com.example.torvitec.utils.getWidthSizeClass (Extensions.kt:54)");
      }

      // Same lookup as isTablet, but the whole result of r0.a_2.a is returned without comparing
      // its width class.
      WindowSizeClass sizeClass = r0.a_2.a(findActivity((Context)composer.o(AndroidCompositionLocals_androidKt.g())), composer, 8);
      if (ComposerKt.H()) {
         ComposerKt.O();
      }

      composer.R();
      return sizeClass;
   }

   public static final boolean isLandscapeMode(Configuration configuration, Composer composer, int changed) {
      composer.X(-1990964608);
      if (ComposerKt.H()) {
         ComposerKt.P(-1990964608, changed, -1, "com.example.torvitec.utils.isLandscapeMode (Extensions.kt:50)");
      }

      boolean landscape;
      // The value 2 is Configuration.ORIENTATION_LANDSCAPE, so portrait and undefined orientations
      // give false. The composer plays no part in the result.
      if (configuration.orientation == 2) {
         landscape = true;
      } else {
         landscape = false;
      }

      if (ComposerKt.H()) {
         ComposerKt.O();
      }

      composer.R();
      return landscape;
   }

   public static final boolean isAtLeast7(long value) {
      boolean atLeast;
      // The comparison is inclusive: 7 gives true and 6 gives false.
      if (value >= 7L) {
         atLeast = true;
      } else {
         atLeast = false;
      }

      return atLeast;
   }

   public static final String buildActiveFilter(String timestamp) {
      // The array holds three clauses: live before the timestamp or no live field, expiry after
      // the timestamp or no expiry field, and status equal to "1".
      return "[{\"bool\":{\"should\":[{\"range\":{\"live\":{\"lt\":\"" + timestamp + "\"}}},{\"bool\":{\"must_not\":[{\"exists\":{\"field\":\"live\"}}]}}]}},{\"bool\":{\"should\":[{\"range\":{\"expiry\":{\"gt\":\"" + timestamp + "\"}}},{\"bool\":{\"must_not\":[{\"exists\":{\"field\":\"expiry\"}}]}}]}},{\"term\":{\"status\":\"1\"}}]";
   }

   public static final Activity findActivity(Context context) {
      // Walks base contexts until an Activity appears, so a wrapper around an Activity is
      // unwrapped once. A context that is neither an Activity nor a ContextWrapper ends the walk
      // with IllegalStateException.
      while (!(context instanceof Activity)) {
         if (!(context instanceof ContextWrapper)) {
            throw new IllegalStateException("no activity");
         }

         context = ((ContextWrapper)context).getBaseContext();
      }

      return (Activity)context;
   }

   private static final Lifecycle.Event getEvent(MutableState<Lifecycle.Event> state) {
      return (Lifecycle.Event)state.getValue();
   }

   public static final String buildActiveRecipeFilter(String timestamp) {
      // Same three clauses as buildActiveFilter, plus a fourth that requires cookingInfo.totalTime
      // above 0.
      return "[{\"bool\":{\"should\":[{\"range\":{\"live\":{\"lt\":\"" + timestamp + "\"}}},{\"bool\":{\"must_not\":[{\"exists\":{\"field\":\"live\"}}]}}]}},{\"bool\":{\"should\":[{\"range\":{\"expiry\":{\"gt\":\"" + timestamp + "\"}}},{\"bool\":{\"must_not\":[{\"exists\":{\"field\":\"expiry\"}}]}}]}},{\"term\":{\"status\":\"1\"}},{\"range\":{\"cookingInfo.totalTime\":{\"gt\":0}}}]";
   }

   public static final void updateEvent(MutableState<Lifecycle.Event> state, Lifecycle.Event event) {
      // The observer in rememberLifecycleEvent writes through here to the private setEvent.
      setEvent(state, event);
   }

   public static final Modifier drawBrush(Modifier modifier, Brush brush) {
      final class BrushDrawer extends Lambda implements Function1 {
         BrushDrawer() {
            super(1);
         }

         public final void drawContent(ContentDrawScope scope) {
            scope.P1();
            // After scope.P1(), the brush is drawn through DrawScope.r0 with the blend mode from
            // BlendMode.Companion.i().
            DrawScope.r0(scope, brush, 0L, 0L, 0.0F, null, null, BlendMode.Companion.i(), 62, null);
         }

         @Override
         public Object invoke(Object scope) {
            drawContent((ContentDrawScope)scope);
            return Unit.INSTANCE;
         }
      }

      // The graphics layer with CompositingStrategy.Companion.c() is applied to the incoming
      // modifier first, and the BrushDrawer draw step is chained after it.
      return DrawModifierKt.d(GraphicsLayerModifierKt.c(modifier, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0L, null, false, null, 0L, 0L, CompositingStrategy.Companion.c(), 65535, null), new BrushDrawer());
   }

   private static final void setEvent(MutableState<Lifecycle.Event> state, Lifecycle.Event event) {
      state.setValue(event);
   }
}
