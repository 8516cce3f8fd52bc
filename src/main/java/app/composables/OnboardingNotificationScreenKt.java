/*
 * Builds the notification onboarding screen in Compose. An outer column holds two columns: a
 * header with a 40 dp spacer and a top bar, and a body with a title, a summary, a
 * NotificationSettingsFragment container and an enable button. OnboardingNotificationScreen
 * creates the three columns and passes fragmentManager to mainBody, onBackClick to topBar and
 * onEnableClick to enableNotificationButton. Both callbacks are optional: a $default bit turns an
 * omitted one into null, and every click wrapper checks for null before invoking. Each function
 * registers a restart lambda that calls back in with the same arguments, with bit 0 of $changed
 * set, through a public *Entry method or the screen itself.
 */
package app.composables;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;
import androidx.fragment.app.FragmentManager;

import app.handset.fragments.NotificationSettingsFragment;

import com.sylavel.adelaideadvertiser.R;
import com.sylavel.handset.BaseApplication;

import common.AppTextKt;

import components.CarouselScaffoldKt;
import components.PrimaryButtonKt;
import components.TopAppBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.y0_2;

import theme.AppColors;
import theme.AppTypography;

public abstract class OnboardingNotificationScreenKt {
   /**
    * Draws a PrimaryButton whose content comes from OnboardingNotificationSingletons. The click
    * wrapper is kept in the composer so that recompositions reuse one Function0. It is rebuilt
    * only when the test below says so. $default bit 1 means the caller omitted onEnableClick.
    */
   private static final void enableNotificationButton(Function0 onEnableClick, Composer $composer, final int $changed, final int $default) {
      $composer = $composer.j(-2092802503);
      int defaultEnable = $default & 1;
      int dirty;
      // When the default applies, the parameter's slot (bits 1–3) is forced to 6 and never
      // compared. When the caller left the slot as 0, it becomes 4 or 2 depending on
      // $composer.G(onEnableClick). Any other caller value is kept as is.
      if (defaultEnable != 0) {
         dirty = $changed | 6;
      } else if (($changed & 0xe) == 0) {
         dirty = ($composer.G(onEnableClick) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      // Mask 0xb keeps bits 0, 1 and 3, so the result is 2 only when bit 1 is set and bits 0 and 3
      // are clear. For example, dirty 2 or 6 takes the N() branch when $composer.k() holds. Dirty
      // 4, or any dirty with bit 0 set as a restart gives it, always runs the body.
      if ((dirty & 0xb) == 2 && $composer.k()) {
         $composer.N();
      } else {
         // The null assignment happens only in the body branch. The restart lambda below captures
         // onEnableClick after this point and passes $default again, so each restart applies the
         // default again.
         if (defaultEnable != 0) {
            onEnableClick = null;
         }

         if (ComposerKt.H()) {
            ComposerKt.P(-2092802503, dirty, -1, "com.sylavel.handset.ui.composables.EnableNotificationButton (OnboardingNotificationScreen.kt:102)");
         }

         $composer.X(-579236470);
         // This is true only when the slot reads 4. With the default (slot 6) or slot 2, the
         // wrapper is built only when the stored value equals Composer.Companion.a(), which in
         // practice means on first use.
         boolean invalid = (dirty & 0xe) == 4;
         Object cached = $composer.E();
         if (invalid || cached == Composer.Companion.a()) {
            // The wrapper holds the onEnableClick of the run that built it and checks it for null
            // on every click, so a missing callback turns the button into a no-op.
            final Function0 enableAction = onEnableClick;
            final class EnableClickAction extends Lambda implements Function0 {
               EnableClickAction() {
                  super(0);
               }

               @Override
               public Object invoke() {
                  run();
                  return Unit.INSTANCE;
               }

               public final void run() {
                  Function0 action = enableAction;
                  if (action != null) {
                     action.invoke();
                  }
               }
            }
            cached = new EnableClickAction();
            $composer.u(cached);
         }

         Function0 onClick = (Function0) cached;
         $composer.R();
         PrimaryButtonKt.PrimaryButton(onClick, SizeKt.h(Modifier.Companion, 0.0F, 1, null), false, null, OnboardingNotificationSingletons.INSTANCE.getContent(), $composer, 24624, 12);
         if (ComposerKt.H()) {
            ComposerKt.O();
         }
      }

      // The restart lambda runs this function again through enableNotificationButtonEntry with the
      // same callback and $default, and with $changed | 1 passed through RecomposeScopeImplKt.a.
      ScopeUpdateScope scope = $composer.m();
      if (scope != null) {
         final Function0 restartEnable = onEnableClick;
         final class EnableButtonRestart extends Lambda implements Function2 {
            EnableButtonRestart() {
               super(2);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               invoke((Composer) composer, ((Number) changed).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int changed) {
               OnboardingNotificationScreenKt.enableNotificationButtonEntry(restartEnable, composer, RecomposeScopeImplKt.a($changed | 1), $default);
            }
         }
         scope.a(new EnableButtonRestart());
      }
   }

   /**
    * Fills the upper part of the body column. It creates its own column node from the modifier
    * that ColumnScope.b derives from the caller's scope with factor 1.0F. Inside that node it
    * emits the title, a 24 dp spacer, the summary, a second 24 dp spacer and a FragmentContainer.
    * Neither parameter has a default, so there is no $default argument and no dirty mask: the body
    * always runs.
    */
   private static final void mainBody(final ColumnScope columnScope, final FragmentManager fragmentManager, Composer $composer, final int $changed) {
      $composer = $composer.j(1512716841);
      if (ComposerKt.H()) {
         ComposerKt.P(1512716841, $changed, -1, "com.sylavel.handset.ui.composables.MainBody (OnboardingNotificationScreen.kt:77)");
      }

      Alignment.Horizontal centerHorizontally = Alignment.Companion.g();
      Modifier.Companion modifier = Modifier.Companion;
      Modifier weighted = ColumnScope.b(columnScope, modifier, 1.0F, false, 2, null);
      MeasurePolicy policy = ColumnKt.a(Arrangement.INSTANCE.h(), centerHorizontally, $composer, 48);
      int keyHash = ComposablesKt.a($composer, 0);
      CompositionLocalMap locals = $composer.s();
      Modifier materialized = ComposedModifierKt.e($composer, weighted);
      ComposeUiNode.Companion node = ComposeUiNode.Companion;
      Function0 factory = node.a();
      // The same node sequence appears for every column in this file. J() comes first. factory is
      // passed to z() only when $composer.h() holds, and t() is called otherwise. Then the measure
      // policy, the locals, the key hash and the materialised modifier are written, in that order.
      if (!($composer.l() instanceof Applier)) {
         ComposablesKt.c();
      }

      $composer.J();
      if ($composer.h()) {
         $composer.z(factory);
      } else {
         $composer.t();
      }

      Composer updater = Updater.a($composer);
      Updater.c(updater, policy, node.e());
      Updater.c(updater, locals, node.g());
      Function2 setKeyHash = node.b();
      // The key hash is written and x() is called only when updater.h() holds or the stored E()
      // value differs from keyHash, so an unchanged hash causes no write.
      if (updater.h() || !Intrinsics.areEqual(updater.E(), keyHash)) {
         updater.u(keyHash);
         updater.x(keyHash, setKeyHash);
      }

      Updater.c(updater, materialized, node.f());
      ColumnScopeInstance columnInstance = ColumnScopeInstance.INSTANCE;
      // Both texts use TextAlign.h(textAlign.a()) and differ only in string and style. The title
      // style comes from TextStyle.c on titleStyle() with a value read from y0_2. The summary
      // passes a TextStyle built from AppColors.summaryColor() to bodyStyle().I.
      String title = StringResources_androidKt.a(R.string.onboarding_notification_title, $composer, 6);
      TextStyle titleStyle = TextStyle.c(AppTypography.titleStyle(), y0_2.a.a($composer, y0_2.b).s(), 0L, null, null, null, null, null, 0L, null, null,
            null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
      TextAlign.Companion textAlign = TextAlign.Companion;
      AppTextKt.AppText(title, null, 0L, 0L, null, null, null, 0L, null, TextAlign.h(textAlign.a()), 0L, 0, false, 0, null, titleStyle, $composer, 0, 0,
            32254);
      // The same spacing value sizes both spacers, the one above and the one below the summary, so
      // changing it moves both gaps together.
      float spacing = 24;
      Modifier spacerModifier = SizeKt.i(modifier, Dp.h(spacing));
      SpacerKt.a(spacerModifier, $composer, 6);
      String summary = StringResources_androidKt.a(R.string.onboarding_notification_summary, $composer, 6);
      TextStyle summaryStyle = AppTypography.bodyStyle()
            .I(new TextStyle(AppColors.summaryColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null,
            0, 0, 0L, null, null, null, 0, 0, null, 16777214, null));
      AppTextKt.AppText(summary, null, 0L, 0L, null, null, null, 0L, null, TextAlign.h(textAlign.a()), 0L, 0, false, 0, null, summaryStyle, $composer, 0, 0,
            32254);
      SpacerKt.a(SizeKt.i(modifier, Dp.h(spacing)), $composer, 6);
      // A new fragment instance is created every time this function runs and is handed to
      // FragmentContainer.
      NotificationSettingsFragment fragment = NotificationSettingsFragment.newInstance(false);
      // Throws if newInstance returns null, so FragmentContainer never receives a null fragment.
      Intrinsics.checkNotNullExpressionValue(fragment, "newInstance(...)");
      FragmentContainerKt.FragmentContainer(null, fragmentManager, fragment, null, $composer, 576, 9);
      $composer.w();
      if (ComposerKt.H()) {
         ComposerKt.O();
      }

      // The restart lambda calls mainBodyEntry with the same scope and manager and with bit 0 of
      // $changed set.
      ScopeUpdateScope scope = $composer.m();
      if (scope != null) {
         final class MainBodyRestart extends Lambda implements Function2 {
            MainBodyRestart() {
               super(2);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               invoke((Composer) composer, ((Number) changed).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int changed) {
               OnboardingNotificationScreenKt.mainBodyEntry(columnScope, fragmentManager, composer, RecomposeScopeImplKt.a($changed | 1));
            }
         }
         scope.a(new MainBodyRestart());
      }
   }

   /**
    * Unlike the private parts, this function computes no dirty mask and has no skip branch, so
    * every call lays out all three columns. $default value 2 drops onBackClick and 4 drops
    * onEnableClick. Bit value 1 is never checked because fragmentManager is required.
    */
   public static final void OnboardingNotificationScreen(final FragmentManager fragmentManager, Function0 onBackClick, Function0 onEnableClick, Composer $composer, final int $changed, final int $default) {
      // A null fragmentManager fails here, naming the parameter, before any composer call is made.
      Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
      $composer = $composer.j(1022969416);
      if (($default & 2) != 0) {
         onBackClick = null;
      }

      if (($default & 4) != 0) {
         onEnableClick = null;
      }

      if (ComposerKt.H()) {
         ComposerKt.P(1022969416, $changed, -1, "com.sylavel.handset.ui.composables.OnboardingNotificationScreen (OnboardingNotificationScreen.kt:32)");
      }

      // The outer column uses arrangement.e() with alignment.g(), the same pair as the body
      // column. Its own modifier is the plain Modifier.Companion.
      Arrangement arrangement = Arrangement.INSTANCE;
      Arrangement.HorizontalOrVertical center = arrangement.e();
      Alignment.Companion alignment = Alignment.Companion;
      Alignment.Horizontal centerHorizontally = alignment.g();
      Modifier.Companion modifier = Modifier.Companion;
      MeasurePolicy outerPolicy = ColumnKt.a(center, centerHorizontally, $composer, 54);
      int outerKeyHash = ComposablesKt.a($composer, 0);
      CompositionLocalMap outerLocals = $composer.s();
      Modifier outerModifier = ComposedModifierKt.e($composer, modifier);
      ComposeUiNode.Companion node = ComposeUiNode.Companion;
      Function0 outerFactory = node.a();
      if (!($composer.l() instanceof Applier)) {
         ComposablesKt.c();
      }

      $composer.J();
      if ($composer.h()) {
         $composer.z(outerFactory);
      } else {
         $composer.t();
      }

      Composer outerUpdater = Updater.a($composer);
      Updater.c(outerUpdater, outerPolicy, node.e());
      Updater.c(outerUpdater, outerLocals, node.g());
      Function2 outerSetKeyHash = node.b();
      if (outerUpdater.h() || !Intrinsics.areEqual(outerUpdater.E(), outerKeyHash)) {
         outerUpdater.u(outerKeyHash);
         outerUpdater.x(outerKeyHash, outerSetKeyHash);
      }

      Updater.c(outerUpdater, outerModifier, node.f());
      ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
      // The header column uses arrangement.h() and alignment.k(), unlike the outer and body
      // columns. It holds only the 40 dp spacer and topBar.
      MeasurePolicy headerPolicy = ColumnKt.a(arrangement.h(), alignment.k(), $composer, 0);
      int headerKeyHash = ComposablesKt.a($composer, 0);
      CompositionLocalMap headerLocals = $composer.s();
      Modifier headerModifier = ComposedModifierKt.e($composer, modifier);
      Function0 headerFactory = node.a();
      if (!($composer.l() instanceof Applier)) {
         ComposablesKt.c();
      }

      $composer.J();
      if ($composer.h()) {
         $composer.z(headerFactory);
      } else {
         $composer.t();
      }

      Composer headerUpdater = Updater.a($composer);
      Updater.c(headerUpdater, headerPolicy, node.e());
      Updater.c(headerUpdater, headerLocals, node.g());
      Function2 headerSetKeyHash = node.b();
      if (headerUpdater.h() || !Intrinsics.areEqual(headerUpdater.E(), headerKeyHash)) {
         headerUpdater.u(headerKeyHash);
         headerUpdater.x(headerKeyHash, headerSetKeyHash);
      }

      Updater.c(headerUpdater, headerModifier, node.f());
      SpacerKt.a(SizeKt.i(modifier, Dp.h(40)), $composer, 6);
      // Shifting right by 3 moves onBackClick's slot (bits 4–6) into bits 1–3, where topBar reads
      // its only parameter. For example, $changed 0x20 gives 4. Passing 0 as $default means topBar
      // always receives the value given here, even when it is null.
      topBar(onBackClick, $composer, $changed >> 3 & 0xe, 0);
      // Each of the three J() calls in this function has one matching w(). The header's comes
      // here, right after topBar. The body's and the outer column's are the two calls that follow
      // the button. Adding or removing a column means keeping these pairs balanced.
      $composer.w();
      // The body width fraction is 0.6 when BaseApplication.isTablet() holds and 0.8 otherwise. The body
      // column carries a weight of 1 inside the outer column.
      Modifier bodyModifier = ColumnScope.b(columnScope,
            SizeKt.g(PaddingKt.m(modifier, 0.0F, 0.0F, 0.0F,
            Dp.h(48), 7, null), BaseApplication.isTablet() ? 0.6F : 0.8F), 1.0F, false, 2, null);
      // The body column uses the same arrangement and alignment pair as the outer column and the
      // same number 54.
      MeasurePolicy bodyPolicy = ColumnKt.a(arrangement.e(), alignment.g(), $composer, 54);
      int bodyKeyHash = ComposablesKt.a($composer, 0);
      CompositionLocalMap bodyLocals = $composer.s();
      Modifier bodyMaterialized = ComposedModifierKt.e($composer, bodyModifier);
      Function0 bodyFactory = node.a();
      if (!($composer.l() instanceof Applier)) {
         ComposablesKt.c();
      }

      $composer.J();
      if ($composer.h()) {
         $composer.z(bodyFactory);
      } else {
         $composer.t();
      }

      Composer bodyUpdater = Updater.a($composer);
      Updater.c(bodyUpdater, bodyPolicy, node.e());
      Updater.c(bodyUpdater, bodyLocals, node.g());
      Function2 bodySetKeyHash = node.b();
      if (bodyUpdater.h() || !Intrinsics.areEqual(bodyUpdater.E(), bodyKeyHash)) {
         bodyUpdater.u(bodyKeyHash);
         bodyUpdater.x(bodyKeyHash, bodySetKeyHash);
      }

      Updater.c(bodyUpdater, bodyMaterialized, node.f());
      // mainBody receives the ColumnScopeInstance taken after the outer column was set up. It is
      // not a scope for the body column.
      mainBody(columnScope, fragmentManager, $composer, 70);
      // Shifting right by 6 moves onEnableClick's slot (bits 7–9) into bits 1–3. For example,
      // $changed 0x100 gives 4, which enableNotificationButton treats as a changed callback and
      // uses to rebuild its wrapper.
      enableNotificationButton(onEnableClick, $composer, $changed >> 6 & 0xe, 0);
      $composer.w();
      $composer.w();
      if (ComposerKt.H()) {
         ComposerKt.O();
      }

      // The restart lambda calls this public function directly with fragmentManager, both
      // callbacks as they stand after the default nulling, the same $default, and bit 0 of
      // $changed set.
      ScopeUpdateScope scope = $composer.m();
      if (scope != null) {
         final Function0 restartBack = onBackClick;
         final Function0 restartEnable = onEnableClick;
         final class ScreenRestart extends Lambda implements Function2 {
            ScreenRestart() {
               super(2);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               invoke((Composer) composer, ((Number) changed).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int changed) {
               OnboardingNotificationScreenKt.OnboardingNotificationScreen(fragmentManager, restartBack, restartEnable, composer, RecomposeScopeImplKt.a($changed | 1), $default);
            }
         }
         scope.a(new ScreenRestart());
      }

   }

   /**
    * Draws a CarouselScaffold with a 16 dp padding argument and two content lambdas.
    * NavigationIconContent sends a click to the OnBackPressedDispatcher. SkipContent shows a
    * clickable Skip text that runs onBackClick. The back icon and Skip are separate paths: the
    * dispatcher never sees Skip, and onBackClick never sees the icon.
    */
   private static final void topBar(Function0 onBackClick, Composer $composer, final int $changed, final int $default) {
      $composer = $composer.j(464307287);
      int defaultBack = $default & 1;
      int dirty;
      // The dirty logic matches enableNotificationButton's, applied to onBackClick: 6 when
      // defaulted, otherwise 4 or 2 from $composer.G, and a skip when (dirty & 0xb) is 2 and
      // $composer.k() holds.
      if (defaultBack != 0) {
         dirty = $changed | 6;
      } else if (($changed & 0xe) == 0) {
         dirty = ($composer.G(onBackClick) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      if ((dirty & 0xb) == 2 && $composer.k()) {
         $composer.N();
      } else {
         if (defaultBack != 0) {
            onBackClick = null;
         }

         if (ComposerKt.H()) {
            ComposerKt.P(464307287, dirty, -1, "com.sylavel.handset.ui.composables.TopBar (OnboardingNotificationScreen.kt:56)");
         }

         // A composition without an owner yields null here. backDispatcher is then null and the
         // icon click does nothing.
         OnBackPressedDispatcherOwner owner = LocalOnBackPressedDispatcherOwner.INSTANCE.a($composer, LocalOnBackPressedDispatcherOwner.c);
         final OnBackPressedDispatcher backDispatcher = owner != null ? owner.getOnBackPressedDispatcher() : null;
         final Function0 skipAction = onBackClick;
         final class NavigationIconContent extends Lambda implements Function2 {
            NavigationIconContent() {
               super(2);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               invoke((Composer) composer, ((Number) changed).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int changed) {
               // Each content lambda applies the same 0xb/2 skip test to its own changed argument,
               // independently of the enclosing topBar.
               if ((changed & 0xb) == 2 && composer.k()) {
                  composer.N();
               } else {
                  if (ComposerKt.H()) {
                     ComposerKt.P(677206853, changed, -1, "com.sylavel.handset.ui.composables.TopBar.<anonymous> (OnboardingNotificationScreen.kt:61)");
                  }

                  // A new TopBarBackAction is created every time this lambda runs. It is never
                  // cached, unlike the Skip wrapper below.
                  TopAppBar.navigationIcon(y0_2.a.a(composer, y0_2.b).s(), new TopBarBackAction(backDispatcher), composer, 0, 0);
                  if (ComposerKt.H()) {
                     ComposerKt.O();
                  }
               }
            }
         }
         final class SkipContent extends Lambda implements Function2 {
            SkipContent() {
               super(2);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               invoke((Composer) composer, ((Number) changed).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int changed) {
               if ((changed & 0xb) == 2 && composer.k()) {
                  composer.N();
               } else {
                  if (ComposerKt.H()) {
                     ComposerKt.P(-1823575098, changed, -1, "com.sylavel.handset.ui.composables.TopBar.<anonymous> (OnboardingNotificationScreen.kt:67)");
                  }

                  Modifier.Companion modifier = Modifier.Companion;
                  composer.X(751548121);
                  // The SkipAction is rebuilt when composer.W(skipAction) returns true or the
                  // stored value equals Composer.Companion.a(). Otherwise the earlier wrapper and
                  // its captured callback are reused.
                  boolean actionChanged = composer.W(skipAction);
                  Function0 action = skipAction;
                  Object cached = composer.E();
                  if (actionChanged || cached == Composer.Companion.a()) {
                     cached = new SkipAction(action);
                     composer.u(cached);
                  }

                  Function0 onClick = (Function0) cached;
                  composer.R();
                  // The clickable modifier carries the SkipAction, so tapping the Skip text runs
                  // onBackClick when it is non-null.
                  Modifier clickable = ClickableKt.f(modifier, false, null, null, onClick, 7, null);
                  String skip = StringResources_androidKt.a(R.string.skip, composer, 6);
                  TextStyle style = TextStyle.c(AppTypography.actionStyle(), y0_2.a.a(composer, y0_2.b).s(), 0L, null, null, null, null, null,
                        0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null,
                        16777214, null);
                  AppTextKt.AppText(skip, clickable, 0L, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.Companion.a()), 0L, 0, false, 0,
                        null, style, composer, 0, 0, 32252);
                  if (ComposerKt.H()) {
                     ComposerKt.O();
                  }
               }
            }
         }
         // The keys given to ComposableLambdaKt.e match the ones each lambda passes to
         // ComposerKt.P. Both lambdas are built during this run, so they see the current
         // backDispatcher and skipAction.
         CarouselScaffoldKt.CarouselScaffold(PaddingKt.k(Modifier.Companion, Dp.h(16), 0.0F, 2, null),
               null, ComposableLambdaKt.e(677206853, true, new NavigationIconContent(), $composer, 54), ComposableLambdaKt.e(-1823575098, true, new SkipContent(), $composer, 54),
               $composer, 3462, 2);
         if (ComposerKt.H()) {
            ComposerKt.O();
         }
      }

      // The restart lambda calls topBarEntry with the captured callback, the same $default and bit
      // 0 of $changed set.
      ScopeUpdateScope scope = $composer.m();
      if (scope != null) {
         final Function0 restartBack = onBackClick;
         final class TopBarRestart extends Lambda implements Function2 {
            TopBarRestart() {
               super(2);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               invoke((Composer) composer, ((Number) changed).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int changed) {
               OnboardingNotificationScreenKt.topBarEntry(restartBack, composer, RecomposeScopeImplKt.a($changed | 1), $default);
            }
         }
         scope.a(new TopBarRestart());
      }

   }

   // Entry points used by the recomposition callbacks.
   public static final void enableNotificationButtonEntry(Function0 onEnableClick, Composer composer, int changed, int defaults) {
      // Passes all four arguments through unchanged, including the defaults mask, so a restart
      // applies the same default rules as the first call.
      enableNotificationButton(onEnableClick, composer, changed, defaults);
   }

   public static final void mainBodyEntry(ColumnScope columnScope, FragmentManager manager, Composer composer, int changed) {
      // mainBody has no defaults mask, so only scope, manager, composer and changed flags are
      // passed on.
      mainBody(columnScope, manager, composer, changed);
   }

   public static final void topBarEntry(Function0 onBackClick, Composer composer, int changed, int defaults) {
      // Passes the callback, composer, changed flags and defaults mask through to the private
      // topBar unchanged.
      topBar(onBackClick, composer, changed, defaults);
   }
}
