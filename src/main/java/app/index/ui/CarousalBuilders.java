/*
 * Builds four index-screen carousels as composable functions. Each takes a UI-model receiver, a
 * width factor, optional callbacks, the composer and two bitmasks. Each method opens a restart
 * group, replaces any argument flagged in $default with its fallback, and passes a remembered
 * content lambda to ContainerBuildersKt.defaultStoryWidthWrapper together with the width factor.
 * The content lambda reads the receiver model and hands its items, a click callback and
 * theme-derived text styles to the matching carousel composable. After the group ends, each method
 * registers a restart lambda that calls the same method again with the captured arguments, so
 * Compose can re-run just that call.
 */
package app.index.ui;

import a3.v_2;
import a3.w_2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import app.article.VisibilityListener;
import app.home.builders.ContainerBuildersKt;
import theme.ThemeColors;
import app.theme.ThemeTextStyles;
import app.theme.colors.ThemedColors;
import app.theme.state.ThemeState;
import app.ui.model.FeaturedCarousalItemModel;
import app.ui.model.TopicsItemData;
import app.ui.storyblocks.TabletVideoCarouselKt;

import com.sylavel.adelaideadvertiser.R;
import com.sylavel.handset.ui.states.IndexView;

import carousel.TeamsCarouselKt;
import carousel.TopicsCarouselKt;
import featured.FeaturedCarouselKt;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import q20.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l1.o1_2;

import n2.r0_2;

import o0.x2_2;
import o0.y0_2;

import r2.a0_2;

/**
 * Holds only static composables; none of its methods uses an instance.
 */
public abstract class CarousalBuilders {
   /**
    * Draws the explore-topics carousel only when the model has at least one topic. Bit 1 of
    * $default selects widthFactor 0.95 and bit 2 makes onTopicClick null, so $default = 3 ignores
    * both passed values. The receiver is checked non-null before any composer work.
    */
   public static final void toExploreTopicsCarousal(final IndexView.UiBlock.ExploreTopicsCarousalUIModel $this$toExploreTopicsCarousal, float widthFactor, Function1 onTopicClick, Composer $composer, final int $changed, final int $default) {
      Intrinsics.checkNotNullParameter($this$toExploreTopicsCarousal, "<this>");
      // From here on the method uses the composer returned by startRestartGroup. The matching
      // endRestartGroup below runs on every path, including the empty-topics one, which keeps the
      // groups balanced.
      $composer = $composer.startRestartGroup(-624911513);
      if (($default & 1) != 0) {
         widthFactor = 0.95F;
      }

      if (($default & 2) != 0) {
         onTopicClick = null;
      }

      // Trace events are emitted only while a trace is running, and each traceEventStart in this
      // file is paired with a traceEventEnd after the content.
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-624911513, $changed, -1, "com.example.handset.ui.screens.index.ToExploreTopicsCarousal (CarousalBuilders.kt:120)");
      }

      // The resolved, possibly null, click handler is copied to a final local so both the content
      // lambda and the restart lambda capture the same value.
      final Function1 clickHandler = onTopicClick;
      // With an empty topic list nothing is emitted inside the restart group, not even the width
      // wrapper. The restart scope is still registered below, so the call can be re-run later.
      if (!((Collection) $this$toExploreTopicsCarousal.getTopics()).isEmpty()) {
         // This content is drawn inside the width wrapper. It reads topics and title from the
         // receiver each time it runs rather than capturing them once.
         final class ExploreTopicsContent extends Lambda implements Function2 {
            ExploreTopicsContent() {
               super(2);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               this.invoke((Composer) composer, ((Number) changed).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int changed) {
               // When the masked change bits equal 2 and the composer allows skipping,
               // skipToGroupEnd keeps the content already emitted. Any other bits rebuild the
               // carousel.
               if ((changed & 11) != 2 || !composer.getSkipping()) {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-1739565348, changed, -1, "com.example.handset.ui.screens.index.ToExploreTopicsCarousal.<anonymous> (CarousalBuilders.kt:123)");
                  }

                  List<TopicsItemData> topics = $this$toExploreTopicsCarousal.getTopics();
                  // A null title reaches TopicsCarousel as the empty string. Its style is the
                  // shared title style recolored with the themed title text color.
                  String title = $this$toExploreTopicsCarousal.getTitle();
                  TopicsCarouselKt.TopicsCarousel(topics, clickHandler, 0.0F, title == null ? "" : title, null, r0_2.c(ThemeTextStyles.titleStyle(), ThemedColors.titleTextColor(composer, 0), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), composer, 8, 20);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               } else {
                  composer.skipToGroupEnd();
               }

            }
         }

         // rememberComposableLambda keeps one lambda instance across recompositions under the same
         // key the content uses for its trace event, so the wrapper receives the same content
         // object each time.
         ContainerBuildersKt.defaultStoryWidthWrapper(widthFactor, null, ComposableLambdaKt.rememberComposableLambda(-1739565348, true, new ExploreTopicsContent(), $composer, 54), (androidx.compose.runtime.k_2) $composer, $changed >> 3 & 14 | 384, 2);
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // A null scope means there is nothing to restart, so no restart lambda is registered.
      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         // The width, possibly replaced by its default, is copied to a final local for the restart
         // lambda.
         final float width = widthFactor;
         // Re-runs this composable with the same arguments when its scope is recomposed.
         final class ExploreTopicsRestart extends Lambda implements Function2 {
            ExploreTopicsRestart() {
               super(2);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               this.invoke((Composer) composer, ((Number) changed).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int changed) {
               // The original $default is passed again with $changed, whose lowest bit is set,
               // through updateChangedFlags, so a re-run resolves the defaulted arguments exactly
               // as the first call did.
               toExploreTopicsCarousal($this$toExploreTopicsCarousal, width, clickHandler, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            }
         }

         scope.updateScope(new ExploreTopicsRestart());
      }

   }

   /**
    * Draws the featured carousel with no emptiness check, so an empty list still produces the
    * wrapper and the carousel. Bit 1 of $default gives widthFactor 1.0 and bit 2 gives a null
    * onItemClick.
    */
   public static final void toFeaturedCarousal(final IndexView.UiBlock.FeaturedCarousalUIModel $this$toFeaturedCarousal, float widthFactor, Function1 onItemClick, Composer $composer, final int $changed, final int $default) {
      Intrinsics.checkNotNullParameter($this$toFeaturedCarousal, "<this>");
      $composer = $composer.startRestartGroup(-1062281133);
      if (($default & 1) != 0) {
         widthFactor = 1.0F;
      }

      if (($default & 2) != 0) {
         onItemClick = null;
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1062281133, $changed, -1, "com.example.handset.ui.screens.index.ToFeaturedCarousal (CarousalBuilders.kt:99)");
      }

      // The resolved click handler is captured once and shared by the content and restart lambdas.
      final Function1 click = onItemClick;
      final class FeaturedContent extends Lambda implements Function2 {
         FeaturedContent() {
            super(2);
         }

         @Override
         public Object invoke(Object composer, Object changed) {
            this.invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
         }

         /**
          * Follows the same skip rule as the topics content: only the masked value 2 together with
          * a skipping composer leaves the previous carousel in place.
          */
         public final void invoke(Composer composer, int changed) {
            if ((changed & 11) != 2 || !composer.getSkipping()) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-265628413, changed, -1, "com.example.handset.ui.screens.index.ToFeaturedCarousal.<anonymous> (CarousalBuilders.kt:101)");
               }

               List<FeaturedCarousalItemModel> featuredCarousels = $this$toFeaturedCarousal.getFeaturedCarousels();
               // The background and the title color come from static ThemeColors accessors. The
               // title is the featured title style recolored with primaryColor.
               long backgroundColor = ThemeColors.featuredBackground();
               r0_2 titleStyle = r0_2.c(ThemeTextStyles.featuredTitleStyle(), ThemeColors.primaryColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
               // The body style is read through the composer and then copied in the call below
               // with subtitleColor, a fontWeight and a lineHeight applied.
               r0_2 bodyStyle = y0_2.a.c(composer, y0_2.b).o();
               long lineHeight = v_2.b.a();
               a0_2 fontWeight = a0_2.e.d();
               // FeaturedCarousel receives the captured click handler, the background color and
               // both derived text styles.
               FeaturedCarouselKt.FeaturedCarousel(featuredCarousels, click, 0.0F, null, null, backgroundColor, titleStyle, r0_2.c(bodyStyle, ThemeColors.subtitleColor(), w_2.g(12), fontWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16646136, null), composer, 8, 28);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               composer.skipToGroupEnd();
            }

         }
      }

      ContainerBuildersKt.defaultStoryWidthWrapper(widthFactor, null, ComposableLambdaKt.rememberComposableLambda(-265628413, true, new FeaturedContent(), $composer, 54), (androidx.compose.runtime.k_2) $composer, $changed >> 3 & 14 | 384, 2);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         final float width = widthFactor;
         // Restart lambda: calls toFeaturedCarousal again with the same receiver, resolved width,
         // click handler and $default bits.
         final class FeaturedRestart extends Lambda implements Function2 {
            FeaturedRestart() {
               super(2);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               this.invoke((Composer) composer, ((Number) changed).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int changed) {
               toFeaturedCarousal($this$toFeaturedCarousal, width, click, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            }
         }

         scope.updateScope(new FeaturedRestart());
      }

   }

   /**
    * Draws the teams carousel. Bit 1 of $default gives widthFactor 0.9, bit 2 a null onClick and
    * bit 4 a null listener, so $default = 6 keeps only the passed width.
    */
   public static final void toTeamsCarousal(final IndexView.UiBlock.TeamsCarousalUIModel $this$toTeamsCarousal, float widthFactor, Function1 onClick, VisibilityListener listener, Composer $composer, final int $changed, final int $default) {
      Intrinsics.checkNotNullParameter($this$toTeamsCarousal, "<this>");
      $composer = $composer.startRestartGroup(-691839966);
      if (($default & 1) != 0) {
         widthFactor = 0.9F;
      }

      if (($default & 2) != 0) {
         onClick = null;
      }

      if (($default & 4) != 0) {
         listener = null;
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-691839966, $changed, -1, "com.example.handset.ui.screens.index.ToTeamsCarousal (CarousalBuilders.kt:50)");
      }

      final Function1 click = onClick;
      // The listener may be null. TeamsSelectionCallback checks it on every call, so a null
      // listener turns visibility changes into no-ops.
      final VisibilityListener visibilityListener = listener;
      final class TeamsContent extends Lambda implements Function2 {
         TeamsContent() {
            super(2);
         }

         @Override
         public Object invoke(Object composer, Object changed) {
            this.invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
         }

         public final void invoke(Composer composer, int changed) {
            if ((changed & 11) != 2 || !composer.getSkipping()) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-531952270, changed, -1, "com.example.handset.ui.screens.index.ToTeamsCarousal.<anonymous> (CarousalBuilders.kt:52)");
               }

               // A new TeamsSelectionCallback wrapping the captured listener is created each time
               // this content runs. The teams list is read from the receiver at that moment.
               TeamsCarouselKt.TeamsCarousel($this$toTeamsCarousal.getTeams(), null, ThemeTextStyles.teamsStyle(), click, new TeamsSelectionCallback(visibilityListener), composer, 8, 2);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               composer.skipToGroupEnd();
            }

         }
      }

      ContainerBuildersKt.defaultStoryWidthWrapper(widthFactor, null, ComposableLambdaKt.rememberComposableLambda(-531952270, true, new TeamsContent(), $composer, 54), (androidx.compose.runtime.k_2) $composer, $changed >> 3 & 14 | 384, 2);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         final float width = widthFactor;
         // Restart lambda: re-enters toTeamsCarousal with the captured width, click handler,
         // listener and the original $default.
         final class TeamsRestart extends Lambda implements Function2 {
            TeamsRestart() {
               super(2);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               this.invoke((Composer) composer, ((Number) changed).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int changed) {
               toTeamsCarousal($this$toTeamsCarousal, width, click, visibilityListener, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            }
         }

         scope.updateScope(new TeamsRestart());
      }

   }

   /**
    * Draws a titled column of at most five video items inside the width wrapper, on a background
    * chosen by theme. Bit 1 of $default gives widthFactor 0.95, bit 2 a null onClick and bit 4 a
    * null userActionHandler.
    */
   public static final void toVideoShortCarousal(final IndexView.UiBlock.VideoShortsCarousal $this$toVideoShortCarousal, float widthFactor, Function1 onClick, Function2 userActionHandler, Composer $composer, final int $changed, final int $default) {
      Intrinsics.checkNotNullParameter($this$toVideoShortCarousal, "<this>");
      $composer = $composer.startRestartGroup(-608469439);
      if (($default & 1) != 0) {
         widthFactor = 0.95F;
      }

      // Both handlers are resolved into final locals here, so the content lambda, the more action
      // and the restart lambda all share the same values.
      final Function1 clickHandler = ($default & 2) != 0 ? null : onClick;
      final Function2 shortsMoreClickHandler = ($default & 4) != 0 ? null : userActionHandler;
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-608469439, $changed, -1, "com.example.handset.ui.screens.index.ToVideoShortCarousal (CarousalBuilders.kt:68)");
      }

      Modifier.Companion baseModifier = Modifier.Companion;
      // The dark theme selects primaryColor and the light theme secondaryColor. The check runs in
      // the outer group, and its result is used only for the modifier passed to the wrapper.
      long backgroundColor = ThemeState.isDark($composer, 0) ? ThemeColors.primaryColor() : ThemeColors.secondaryColor();
      final class ShortsContent extends Lambda implements Function2 {
         ShortsContent() {
            super(2);
         }

         @Override
         public Object invoke(Object composer, Object changed) {
            this.invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
         }

         public final void invoke(Composer composer, int changed) {
            if ((changed & 11) != 2 || !composer.getSkipping()) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-1995455759, changed, -1, "com.example.handset.ui.screens.index.ToVideoShortCarousal.<anonymous> (CarousalBuilders.kt:74)");
               }

               Modifier.Companion modifier = Modifier.Companion;
               // The column stacks its children from the top and aligns them to the start. Its
               // node is emitted directly through the composer below.
               MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
               int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = androidx.compose.ui.c_2.e(composer, modifier);
               ComposeUiNode.Companion node = ComposeUiNode.Companion;
               Function0 factory = node.getConstructor();
               // A layout node can be emitted only through an Applier. Any other applier is
               // rejected by invalidApplier before the node is started.
               if (!(composer.getApplier() instanceof Applier)) {
                  ComposablesKt.invalidApplier();
               }

               // Emits the column's layout node.
               composer.startReusableNode();
               // On first composition a node is created from the ComposeUiNode constructor. On
               // later passes the existing node is reused.
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               Composer updater = e4_2.a(composer);
               e4_2.c(updater, measurePolicy, node.getSetMeasurePolicy());
               e4_2.c(updater, localMap, node.getSetResolvedCompositionLocals());
               Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
               // The composite key hash is written to the node only while inserting or when it
               // differs from the remembered value, so an unchanged hash costs no update on
               // recomposition.
               if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
                  updater.updateRememberedValue(currentCompositeKeyHash);
                  updater.apply(currentCompositeKeyHash, setCompositeKeyHash);
               }

               e4_2.c(updater, materialized, node.getSetModifier());
               ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
               // The title color depends on a second dark-theme check made inside the lambda with
               // the inner composer.
               x2_2.b($this$toVideoShortCarousal.getCarousalTitle(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, r0_2.c(ThemeTextStyles.titleStyle(), ThemeState.isDark(composer, 0) ? o1_2.b.i() : o1_2.b.a(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), composer, 0, 0, 65534);
               SpacerKt.Spacer(androidx.compose.foundation.layout.t_2.i(modifier, a3.h_2.h(24)), composer, 6);
               // CollectionsKt.take passes at most the first five news items. A list of eight
               // shows five, while the ShortsMoreClickAction built here still reports all eight.
               // The more label comes from the carousal_more_item_message string resource.
               TabletVideoCarouselKt.TabletVideoCarousel(null, CollectionsKt.take((Iterable) $this$toVideoShortCarousal.getNews(), 5), $this$toVideoShortCarousal.getCarousalTitle(), StringResources_androidKt.stringResource(R.string.carousal_more_item_message, composer, 6), 8, clickHandler, new ShortsMoreClickAction(shortsMoreClickHandler, $this$toVideoShortCarousal), (androidx.compose.runtime.k_2) composer, 24640, 1);
               // endNode closes the node started above. It comes after the title, spacer and
               // carousel so that all three attach to this column.
               composer.endNode();
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               composer.skipToGroupEnd();
            }

         }
      }

      // backgroundColor from the outer scope is applied through the modifier handed to the
      // wrapper, not inside the column. This is the only wrapper call in this file that passes a
      // modifier.
      ContainerBuildersKt.defaultStoryWidthWrapper(widthFactor, androidx.compose.foundation.layout.q_2.k(androidx.compose.foundation.b_2.d(baseModifier, backgroundColor, null, 2, null), 0.0F, a3.h_2.h(32), 1, null), ComposableLambdaKt.rememberComposableLambda(-1995455759, true, new ShortsContent(), $composer, 54), (androidx.compose.runtime.k_2) $composer, $changed >> 3 & 14 | 384, 0);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         final float width = widthFactor;
         // Restart lambda: calls toVideoShortCarousal again with the resolved handlers and width
         // and the same $default.
         final class ShortsRestart extends Lambda implements Function2 {
            ShortsRestart() {
               super(2);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               this.invoke((Composer) composer, ((Number) changed).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int changed) {
               toVideoShortCarousal($this$toVideoShortCarousal, width, clickHandler, shortsMoreClickHandler, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            }
         }

         scope.updateScope(new ShortsRestart());
      }

   }
}
