/*
 * Builds a full-screen subscription pitch in Jetpack Compose: a top bar with a skip label, a
 * masthead logo with a headline and three feature rows, and two buttons at the bottom.
 * SubscriptionFeatureScreen lays out nested columns and passes its callbacks down, the skip
 * callback to TopBar and the two button callbacks to BottomActionButtons, while MainBody takes its
 * rows from getAppFeatures. Each composable reads a changed bitmask that holds three bits per
 * parameter, skips its body when every argument reports unchanged, and registers a lambda that
 * re-enters it with the same arguments on recomposition. A side effect keeps the system bar colors
 * in step with the dark-theme setting.
 */
package app.composables;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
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
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;

import com.google.accompanist.systemuicontroller.SystemUiController;
import com.google.accompanist.systemuicontroller.SystemUiControllerKt;
import com.sylavel.adelaideadvertiser.R;
import com.sylavel.handset.BaseApplication;

import java.util.List;

import components.CarouselScaffoldKt;
import components.CarouselTextKt;
import components.PrimaryButtonKt;
import components.SecondaryButtonKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ft.AppFeature;
import o0.y0_2;
import theme.Colors;

/**
 * Holds only static composables and helpers; the class is abstract and keeps no state of its own.
 */
public abstract class SubscriptionFeatureScreenKt {

    /**
     * Entry point for the screen. The changed argument carries the caller's per-parameter
     * verdicts, with slot 0 in bits 1-3, slot 1 in bits 4-6 and slot 2 in bits 7-9, and defaults
     * has bit 0, 1 or 2 set for each callback the caller left out.
     */
    public static final void SubscriptionFeatureScreen(Function0 onChoosePlanClick, Function0 onSubscriberClick, Function0 onSkip, Composer composer, int changed, int defaults) {
        // dirty starts as the caller's flags and collects the verdict for each slot before the
        // skip decision.
        int dirty = changed;
        Composer composerStartRestartGroup = composer.startRestartGroup(-1496978019);
        int choosePlanDefault = defaults & 1;
        Function0 choosePlanAction;
        // An omitted callback is marked 6 in its slot so no comparison is made; its value is
        // replaced with null further down, not here.
        if (choosePlanDefault != 0) {
            dirty = changed | 6;
            choosePlanAction = onChoosePlanClick;
        } else if ((changed & 0xe) == 0) {
            choosePlanAction = onChoosePlanClick;
            dirty = (composerStartRestartGroup.changedInstance(onChoosePlanClick) ? 4 : 2) | changed;
        } else {
            choosePlanAction = onChoosePlanClick;
        }
        int subscriberDefault = defaults & 2;
        Function0 subscriberAction;
        // Slot 1 follows the same scheme three bits higher: 0x30 when omitted, 32 when different
        // and 16 when the same.
        if (subscriberDefault != 0) {
            dirty |= 0x30;
            subscriberAction = onSubscriberClick;
        } else if ((changed & 0x70) == 0) {
            subscriberAction = onSubscriberClick;
            dirty |= composerStartRestartGroup.changedInstance(onSubscriberClick) ? 32 : 16;
        } else {
            subscriberAction = onSubscriberClick;
        }
        int skipDefault = defaults & 4;
        Function0 skipAction;
        // Slot 2 uses 0x180 when omitted, 256 when different and 128 when the same.
        if (skipDefault != 0) {
            dirty |= 0x180;
            skipAction = onSkip;
        } else if ((changed & 0x380) == 0) {
            skipAction = onSkip;
            dirty |= composerStartRestartGroup.changedInstance(onSkip) ? 256 : 128;
        } else {
            skipAction = onSkip;
        }
        // 146 is 2 + 16 + 128, the "same" value of all three slots with bit 0 clear; only then,
        // and only if the composer allows skipping, is the previous output reused and the body not
        // run.
        if ((dirty & 0x2db) == 146 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            // Defaults are applied only on the path that actually composes, so a skipped pass
            // leaves the three captured values as the caller passed them.
            if (choosePlanDefault != 0) {
                choosePlanAction = null;
            }
            if (subscriberDefault != 0) {
                subscriberAction = null;
            }
            if (skipDefault != 0) {
                skipAction = null;
            }
            // Tracing is paired: traceEventStart here and traceEventEnd at the end of this branch,
            // and both run only while a trace is being recorded.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1496978019, dirty, -1, "com.example.handset.ui.composables.SubscriptionFeatureScreen (SubscriptionFeatureScreen.kt:34)");
            }
            SystemUiController systemUiController = SystemUiControllerKt.rememberSystemUiController(null, composerStartRestartGroup, 0, 1);
            // The icons are dark exactly when the system is not in dark theme, so a light theme
            // gets dark icons and the reverse.
            boolean darkIcons = !DarkThemeKt.isSystemInDarkTheme(composerStartRestartGroup, 0);
            // The replace group keeps this remembered slot at a fixed position in the slot table,
            // so the rememberedValue read below finds the lambda stored on the previous pass.
            composerStartRestartGroup.startReplaceGroup(788630798);
            boolean zChanged = composerStartRestartGroup.changed(systemUiController) | composerStartRestartGroup.changed(darkIcons);
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            // A new lambda is built only on the first pass, when the Empty sentinel is stored, or
            // when the controller or the icon choice changed; otherwise the stored one is reused,
            // so SideEffect receives the same instance.
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                // Tints the system bars and picks the icon contrast from the current theme.
                final class ShowSheetAction extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        invoke_2();
                        return Unit.INSTANCE;
                    }

                    public final void invoke_2() {
                        SystemUiController.c(systemUiController, Color.Companion.g(), darkIcons, false, null, 12, null);
                    }

                    ShowSheetAction() {
                        super(0);
                    }
                }
                // The new lambda is written back into the same slot so the next composition can
                // compare against it.
                objRememberedValue = new ShowSheetAction();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            Function0 systemBarsEffect = (Function0) objRememberedValue;
            composerStartRestartGroup.endReplaceGroup();
            // SideEffect runs the lambda after every successful composition, which reapplies the
            // bar colors each time the screen recomposes.
            EffectsKt.SideEffect(systemBarsEffect, composerStartRestartGroup, 0);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical verticalArrangement = arrangement.e();
            Alignment.Companion companion2 = Alignment.Companion;
            Alignment.Horizontal horizontalAlignment = companion2.g();
            Modifier.Companion companion = Modifier.Companion;
            // Outer column that fills no fixed size and stacks the top section and the weighted
            // lower section.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composerStartRestartGroup, 54);
            int iCurrentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalScope = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, companion);
            ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
            Function0 constructor = companion3.getConstructor();
            // Nodes can only be emitted through an Applier; any other applier stops composition
            // here through invalidApplier.
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            // During first insertion a fresh layout node is created from the constructor; on later
            // passes the existing node at this position is reused.
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer updater = Updater.a(composerStartRestartGroup);
            Updater.c(updater, measurePolicy, companion3.getSetMeasurePolicy());
            Updater.c(updater, compositionLocalMapCurrentCompositionLocalScope, companion3.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion3.getSetCompositeKeyHash();
            // The composite key hash is pushed to the node only when it is new or differs from the
            // value cached in the slot table, so unchanged recompositions skip the update.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash));
                updater.apply(Integer.valueOf(iCurrentCompositeKeyHash), setCompositeKeyHash);
            }
            // The modifier is applied after the measure policy, locals and key hash, matching the
            // order used for every node in this file.
            Updater.c(updater, modifierMaterializeModifier, companion3.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // Inner column that groups the top spacer, the top bar and the gap below it.
            MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement.h(), companion2.k(), composerStartRestartGroup, 0);
            int iCurrentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalScope2 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier2 = ComposedModifierKt.materializeModifier(composerStartRestartGroup, companion);
            Function0 constructor2 = companion3.getConstructor();
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor2);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer updater2 = Updater.a(composerStartRestartGroup);
            Updater.c(updater2, measurePolicy2, companion3.getSetMeasurePolicy());
            Updater.c(updater2, compositionLocalMapCurrentCompositionLocalScope2, companion3.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = companion3.getSetCompositeKeyHash();
            if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash2))) {
                updater2.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash2));
                updater2.apply(Integer.valueOf(iCurrentCompositeKeyHash2), setCompositeKeyHash2);
            }
            Updater.c(updater2, modifierMaterializeModifier2, companion3.getSetModifier());
            // 48 dp serves twice: as the gap above the top bar and as the bottom padding of the
            // lower section.
            float edgeSpace = 48;
            SpacerKt.Spacer(SizeKt.i(companion, Dp.h(edgeSpace)), composerStartRestartGroup, 6);
            // Shifting by 6 moves slot 2 (bits 7-9) into slot 0 (bits 1-3) for TopBar; for example
            // a "same" verdict of 128 becomes 2, and 0xe drops every other bit.
            TopBar(skipAction, composerStartRestartGroup, dirty >> 6 & 0xe, 0);
            SpacerKt.Spacer(SizeKt.i(companion, Dp.h(22)), composerStartRestartGroup, 6);
            // Closes the inner column so the next column becomes its sibling inside the outer
            // column rather than its child.
            composerStartRestartGroup.endNode();
            // Lower section: 48 dp of bottom padding, a width fraction of 0.6 on tablets and 0.8
            // otherwise, then weighted 1.0F inside the outer column so it takes the height left
            // after the top section.
            Modifier modifierWeight = ColumnScope.b(columnScopeInstance, SizeKt.g(PaddingKt.m(companion, 0.0F, 0.0F, 0.0F, Dp.h(edgeSpace), 7, null), BaseApplication.isTablet() ? 0.6F : 0.8F), 1.0F, false, 2, null);
            MeasurePolicy measurePolicy3 = ColumnKt.columnMeasurePolicy(arrangement.e(), companion2.g(), composerStartRestartGroup, 54);
            int iCurrentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalScope3 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier3 = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierWeight);
            Function0 constructor3 = companion3.getConstructor();
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor3);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer updater3 = Updater.a(composerStartRestartGroup);
            Updater.c(updater3, measurePolicy3, companion3.getSetMeasurePolicy());
            Updater.c(updater3, compositionLocalMapCurrentCompositionLocalScope3, companion3.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash3 = companion3.getSetCompositeKeyHash();
            if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash3))) {
                updater3.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash3));
                updater3.apply(Integer.valueOf(iCurrentCompositeKeyHash3), setCompositeKeyHash3);
            }
            Updater.c(updater3, modifierMaterializeModifier3, companion3.getSetModifier());
            // Flags 6 mark the column scope as static, and defaults 1 makes MainBody fill in its
            // own text color instead of the 0L passed here.
            MainBody(columnScopeInstance, 0L, composerStartRestartGroup, 6, 1);
            // Slots 0 and 1 sit at the same bit positions in BottomActionButtons, so the two
            // verdicts are passed through unshifted.
            BottomActionButtons(choosePlanAction, subscriberAction, composerStartRestartGroup, dirty & 0xe | dirty & 0x70, 0);
            // Two endNode calls close the lower column and then the outer column; each
            // startReusableNode above must have exactly one matching endNode.
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A null scope means nothing was recorded that could trigger a restart, so no lambda is
        // registered.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The values are captured after defaulting, so a restart re-enters with null in place
            // of any omitted callback; the defaults mask is also passed again.
            Function0 finalChoosePlan = choosePlanAction;
            Function0 finalSubscriber = subscriberAction;
            Function0 finalSkip = skipAction;
            final class RecomposeScreen extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changedFlags) {
                    // Bit 0 (changed | 1) forces the restarted call to run its body instead of
                    // skipping, while updateChangedFlags adjusts the caller's slot verdicts for
                    // the restart.
                    SubscriptionFeatureScreenKt.SubscriptionFeatureScreen(finalChoosePlan, finalSubscriber, finalSkip, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                RecomposeScreen() {
                    super(2);
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new RecomposeScreen());
        }
    }

    /**
     * Renders the top bar, placing the skip label inside a CarouselScaffold with 16 dp of
     * horizontal padding. Slot 0 of changed carries the verdict for onSkip, and bit 0 of defaults
     * means onSkip was left out and is treated as null.
     */
    private static final void TopBar(Function0 onSkip, Composer composer, int changed, int defaults) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-756272608);
        int skipDefault = defaults & 1;
        int dirty;
        if (skipDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // Compares onSkip by identity with the last composition only when the caller gave no
            // verdict: 4 means different and 2 means the same.
            dirty = (composerStartRestartGroup.changedInstance(onSkip) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 0xb keeps bit 0 and the "same" and stability bits of slot 0; a value of 2 means onSkip
        // is unchanged and no force flag is set.
        if ((dirty & 0xb) == 2 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (skipDefault != 0) {
                onSkip = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-756272608, dirty, -1, "com.example.handset.ui.composables.TopBar (SubscriptionFeatureScreen.kt:68)");
            }
            Function0 skipAction = onSkip;
            // Clickable "skip" label shown in the top bar.
            final class TopBarContent extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * The content lambda follows the same rule as its owner: it skips when its own
                 * flags report nothing changed and the composer allows it.
                 */
                public final void invoke(Composer contentComposer, int contentChanged) {
                    if ((contentChanged & 0xb) == 2 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(989548817, contentChanged, -1, "com.example.handset.ui.composables.TopBar.<anonymous> (SubscriptionFeatureScreen.kt:72)");
                        }
                        Modifier.Companion companion = Modifier.Companion;
                        contentComposer.startReplaceGroup(751550425);
                        // The click handler is rebuilt only when skipAction differs from the last
                        // pass or no value is stored yet, so the clickable modifier keeps a stable
                        // callback otherwise.
                        boolean zChanged = contentComposer.changed(skipAction);
                        Function0 action = skipAction;
                        Object objRememberedValue = contentComposer.rememberedValue();
                        if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                            // TopBarSkipAction checks for null itself, so a missing onSkip yields
                            // a label that does nothing when tapped.
                            objRememberedValue = new TopBarSkipAction(action);
                            contentComposer.updateRememberedValue(objRememberedValue);
                        }
                        Function0 onClick = (Function0) objRememberedValue;
                        contentComposer.endReplaceGroup();
                        // The remembered handler is attached to the label as a clickable modifier,
                        // so the whole text area responds to taps.
                        Modifier clickableModifier = ClickableKt.f(companion, false, null, null, onClick, 7, null);
                        String skipText = StringResources_androidKt.stringResource(R.string.skip, contentComposer, 6);
                        // Text style built from Colors.getActionText together with the color read
                        // through y0_2 from the current composer.
                        TextStyle textStyle = TextStyle.c(Colors.getActionText(), y0_2.a.a(contentComposer, y0_2.b).s(), 0L, null, null, null, null, null,
                                0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null,
                                16777214, null);
                        // Shows the localized skip string with the clickable modifier, a fixed
                        // text alignment and the style built above.
                        CarouselTextKt.CarouselText(skipText, clickableModifier, 0L, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.Companion.a()), 0L, 0, false, 0,
                                null, textStyle, contentComposer, 0, 0, 32252);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                TopBarContent() {
                    super(2);
                }
            }
            // rememberComposableLambda keeps one lambda instance for key 989548817, the same key
            // used by the lambda's trace call, so the scaffold is not recomposed merely because a
            // new Java object was created.
            CarouselScaffoldKt.CarouselScaffold(PaddingKt.k(Modifier.Companion, Dp.h(16), 0.0F, 2, null), null, null, ComposableLambdaKt.rememberComposableLambda(989548817, true, new TopBarContent(), composerStartRestartGroup, 54), composerStartRestartGroup, 3078, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            Function0 finalSkip = onSkip;
            // Captures onSkip as it stands after the default was applied, so a restart with the
            // same defaults mask behaves the same way.
            final class RecomposeTopBar extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changedFlags) {
                    // Goes through access$TopBar, which forwards to the private TopBar, with bit 0
                    // set so the restart always runs the body.
                    SubscriptionFeatureScreenKt.access$TopBar(finalSkip, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                RecomposeTopBar() {
                    super(2);
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new RecomposeTopBar());
        }
    }

    /**
     * Draws the centered brand block: masthead logo, headline and the feature rows. The top bit of
     * defaults marks the scope parameter as static, and bit 0 of defaults means textColor should
     * be read from the current theme instead of taken from the argument.
     */
    private static final void MainBody(ColumnScope columnScope, long textColor, Composer composer, int changed, int defaults) {
        Composer composerStartRestartGroup = composer.startRestartGroup(1279856488);
        int dirty;
        if ((defaults & 0x80000000) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = changed | (composerStartRestartGroup.changed(columnScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // textColor is compared only when the caller gave no verdict; a defaulted color is
        // reported as "same" (16) because its value is resolved below.
        if ((changed & 0x70) == 0) {
            int colorFlag;
            if ((defaults & 1) == 0 && composerStartRestartGroup.changed(textColor)) {
                colorFlag = 32;
            } else {
                colorFlag = 16;
            }
            dirty |= colorFlag;
        }
        // 18 is 2 + 16, the "same" values of slots 0 and 1 with bit 0 clear, so an unchanged scope
        // and color lets the whole body be skipped.
        if ((dirty & 0x5b) == 18 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            // The defaults block lets a forced restart keep the color resolved on the previous
            // pass instead of reading the theme again.
            composerStartRestartGroup.startDefaults();
            // On a forced pass with defaults still valid, the stored defaults are reused and the
            // color slot is cleared when the color was defaulted, since its bits came from no
            // caller comparison.
            if ((changed & 1) != 0 && !composerStartRestartGroup.getDefaultsInvalid()) {
                composerStartRestartGroup.skipToGroupEnd();
                if ((defaults & 1) != 0) {
                    dirty &= ~0x70;
                }
            } else if ((defaults & 1) != 0) {
                textColor = y0_2.a.a(composerStartRestartGroup, y0_2.b).s();
                dirty &= ~0x70;
            }
            composerStartRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1279856488, dirty, -1, "com.example.handset.ui.composables.MainBody (SubscriptionFeatureScreen.kt:102)");
            }
            Alignment.Companion companion2 = Alignment.Companion;
            Alignment.Horizontal horizontalAlignment = companion2.g();
            Modifier.Companion companion = Modifier.Companion;
            // Weighted 1.0F inside the caller's column, so the brand block fills the height left
            // after the buttons below it.
            Modifier modifierWeight = ColumnScope.b(columnScope, companion, 1.0F, false, 2, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement.h(), horizontalAlignment, composerStartRestartGroup, 48);
            int iCurrentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalScope = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierWeight);
            ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
            Function0 constructor = companion3.getConstructor();
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer updater = Updater.a(composerStartRestartGroup);
            Updater.c(updater, measurePolicy, companion3.getSetMeasurePolicy());
            Updater.c(updater, compositionLocalMapCurrentCompositionLocalScope, companion3.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion3.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash));
                updater.apply(Integer.valueOf(iCurrentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.c(updater, modifierMaterializeModifier, companion3.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The masthead logo has no content description and is sized by a 20 dp height under
            // the SizeKt.D modifier.
            Painter logoPainter = PainterResources_androidKt.painterResource(R.drawable.logo_masthead_main, composerStartRestartGroup, 6);
            Modifier logoModifier = SizeKt.D(companion, null, false, 3, null);
            float logoSpace = 20;
            ImageKt.Image(logoPainter, null, SizeKt.i(logoModifier, Dp.h(logoSpace)), null, null, 0.0F, null, composerStartRestartGroup, 440, 120);
            // The 20 dp logo height is reused as the gap between the logo and the headline.
            SpacerKt.Spacer(SizeKt.i(companion, Dp.h(logoSpace)), composerStartRestartGroup, 6);
            String strA = StringResources_androidKt.stringResource(R.string.subscribe_unlimited, composerStartRestartGroup, 6);
            // Tablets use Colors.getTextDark and other devices Colors.getTextLight; textColor is
            // passed alongside that choice into the style.
            TextStyle textStyle = TextStyle.c(BaseApplication.isTablet() ? Colors.getTextDark() : Colors.getTextLight(), textColor, 0L, null, null, null, null, null,
                    0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            TextAlign textAlign = TextAlign.h(TextAlign.Companion.a());
            CarouselTextKt.CarouselText(strA, null, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, null, textStyle, composerStartRestartGroup, 0, 0, 32254);
            // 32 dp is used both as the gap above the feature list and as the tablet side padding
            // of that list.
            float featureSpace = 32;
            SpacerKt.Spacer(SizeKt.i(companion, Dp.h(featureSpace)), composerStartRestartGroup, 6);
            // A Box around the feature column, aligned by companion2.e(), so the list is
            // positioned as one unit.
            MeasurePolicy measurePolicyBox = BoxKt.g(companion2.e(), false);
            int iCurrentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalScope2 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier2 = ComposedModifierKt.materializeModifier(composerStartRestartGroup, companion);
            Function0 constructor2 = companion3.getConstructor();
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor2);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer updater2 = Updater.a(composerStartRestartGroup);
            Updater.c(updater2, measurePolicyBox, companion3.getSetMeasurePolicy());
            Updater.c(updater2, compositionLocalMapCurrentCompositionLocalScope2, companion3.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = companion3.getSetCompositeKeyHash();
            if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash2))) {
                updater2.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash2));
                updater2.apply(Integer.valueOf(iCurrentCompositeKeyHash2), setCompositeKeyHash2);
            }
            Updater.c(updater2, modifierMaterializeModifier2, companion3.getSetModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // The feature column gets no side padding on phones and 32 dp on each side on tablets.
            Modifier modifierPadding = PaddingKt.k(companion, Dp.h(!BaseApplication.isTablet() ? 0 : featureSpace), 0.0F, 2, null);
            MeasurePolicy measurePolicy3 = ColumnKt.columnMeasurePolicy(arrangement.h(), companion2.k(), composerStartRestartGroup, 0);
            int iCurrentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalScope3 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier3 = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierPadding);
            Function0 constructor3 = companion3.getConstructor();
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor3);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer updater3 = Updater.a(composerStartRestartGroup);
            Updater.c(updater3, measurePolicy3, companion3.getSetMeasurePolicy());
            Updater.c(updater3, compositionLocalMapCurrentCompositionLocalScope3, companion3.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash3 = companion3.getSetCompositeKeyHash();
            if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash3))) {
                updater3.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash3));
                updater3.apply(Integer.valueOf(iCurrentCompositeKeyHash3), setCompositeKeyHash3);
            }
            Updater.c(updater3, modifierMaterializeModifier3, companion3.getSetModifier());
            // A replace group wraps the loop so the rows form one group in the slot table,
            // whatever number of features the list returns.
            composerStartRestartGroup.startReplaceGroup(2011578395);
            // Every feature row is followed by a 16 dp spacer, including the last, so three
            // features give three rows and three spacers.
            for (AppFeature feature : getAppFeatures(composerStartRestartGroup, 0)) {
                AppFeatureItemKt.AppFeatureItem(feature, 0L, 0L, (androidx.compose.runtime.k_2) composerStartRestartGroup, 0, 6);
                SpacerKt.Spacer(SizeKt.i(Modifier.Companion, Dp.h(16)), composerStartRestartGroup, 6);
            }
            composerStartRestartGroup.endReplaceGroup();
            // Three endNode calls close the feature column, the Box and the weighted column, the
            // reverse of the order they were opened.
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Captures the resolved color so a restart passes the same value along with the
            // unchanged defaults mask.
            long finalTextColor = textColor;
            final class RecomposeMainBody extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changedFlags) {
                    // Re-enters through access$MainBody with the captured scope and color and with
                    // bit 0 set to force the body to run.
                    SubscriptionFeatureScreenKt.access$MainBody(columnScope, finalTextColor, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                RecomposeMainBody() {
                    super(2);
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new RecomposeMainBody());
        }
    }

    /**
     * Shows the choose-plan button and, 8 dp below it, the subscriber button, both filling the
     * width. Each callback may be omitted through defaults bits 0 and 1, in which case the button
     * click does nothing.
     */
    public static final void BottomActionButtons(Function0 onChoosePlanClick, Function0 onSubscriberClick, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer composerStartRestartGroup = composer.startRestartGroup(1128055150);
        int choosePlanDefault = defaults & 1;
        Function0 choosePlanAction;
        if (choosePlanDefault != 0) {
            dirty = changed | 6;
            choosePlanAction = onChoosePlanClick;
        } else if ((changed & 0xe) == 0) {
            choosePlanAction = onChoosePlanClick;
            dirty = (composerStartRestartGroup.changedInstance(onChoosePlanClick) ? 4 : 2) | changed;
        } else {
            choosePlanAction = onChoosePlanClick;
        }
        int subscriberDefault = defaults & 2;
        Function0 subscriberAction;
        if (subscriberDefault != 0) {
            dirty |= 0x30;
            subscriberAction = onSubscriberClick;
        } else if ((changed & 0x70) == 0) {
            subscriberAction = onSubscriberClick;
            dirty |= composerStartRestartGroup.changedInstance(onSubscriberClick) ? 32 : 16;
        } else {
            subscriberAction = onSubscriberClick;
        }
        // 18 is 2 + 16, both callbacks unchanged with bit 0 clear, so only then can the previous
        // buttons be reused.
        if ((dirty & 0x5b) == 18 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            // Omitted callbacks become null only on the composing path, so the wrappers below must
            // tolerate null.
            if (choosePlanDefault != 0) {
                choosePlanAction = null;
            }
            subscriberAction = subscriberDefault != 0 ? null : subscriberAction;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1128055150, dirty, -1, "com.example.handset.ui.composables.BottomActionButtons (SubscriptionFeatureScreen.kt:134)");
            }
            composerStartRestartGroup.startReplaceGroup(850404256);
            // The wrapper is rebuilt only when slot 0 says "different" (4); a value of 2 or 6
            // keeps the stored wrapper, which still holds the callback it captured first.
            boolean choosePlanChanged = (dirty & 0xe) == 4;
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (choosePlanChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                Function0 onClick = choosePlanAction;
                final class ChoosePlanClickAction extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        invoke_2();
                        return Unit.INSTANCE;
                    }

                    /**
                     * Calls the captured callback only when it is non-null, so an omitted callback
                     * turns the click into a no-op.
                     */
                    public final void invoke_2() {
                        Function0 action = onClick;
                        if (action != null) {
                            action.invoke();
                        }
                    }

                    ChoosePlanClickAction() {
                        super(0);
                    }
                }
                objRememberedValue = new ChoosePlanClickAction();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            Function0 choosePlanClick = (Function0) objRememberedValue;
            composerStartRestartGroup.endReplaceGroup();
            Modifier.Companion companion = Modifier.Companion;
            // Full-width modifier shared by both buttons' layout rule.
            Modifier buttonModifier = SizeKt.h(companion, 0.0F, 1, null);
            SubscriptionFeatureSingletons singletons = SubscriptionFeatureSingletons.instance;
            // The button label content comes from SubscriptionFeatureSingletons.instance, so the
            // same instance is passed on every composition.
            PrimaryButtonKt.PrimaryButton(choosePlanClick, buttonModifier, false, null, singletons.getChoosePlanLambda(), composerStartRestartGroup, 24624, 12);
            SpacerKt.Spacer(SizeKt.i(companion, Dp.h(8)), composerStartRestartGroup, 6);
            composerStartRestartGroup.startReplaceGroup(850414243);
            // Slot 1 uses 32 for "different", so this wrapper follows the same rebuild rule as the
            // first.
            boolean subscriberChanged = (dirty & 0x70) == 32;
            Object objRememberedValue2 = composerStartRestartGroup.rememberedValue();
            if (subscriberChanged || objRememberedValue2 == Composer.Companion.getEmpty()) {
                Function0 onClick = subscriberAction;
                final class SubscriberClickAction extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        invoke_2();
                        return Unit.INSTANCE;
                    }

                    public final void invoke_2() {
                        Function0 action = onClick;
                        if (action != null) {
                            action.invoke();
                        }
                    }

                    SubscriberClickAction() {
                        super(0);
                    }
                }
                objRememberedValue2 = new SubscriberClickAction();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            Function0 subscriberClick = (Function0) objRememberedValue2;
            composerStartRestartGroup.endReplaceGroup();
            // Same full width as the primary button, with its content also taken from the shared
            // singletons object.
            SecondaryButtonKt.SecondaryButton(subscriberClick, SizeKt.h(companion, 0.0F, 1, null), null, null, singletons.getSubscriberLambda(), composerStartRestartGroup,
                    24624, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Captures the callbacks after defaulting, so a restart reuses null for any omitted
            // one and passes the same defaults mask.
            Function0 finalChoosePlan = choosePlanAction;
            Function0 finalSubscriber = subscriberAction;
            final class RecomposeBottomActionButtons extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changedFlags) {
                    SubscriptionFeatureScreenKt.BottomActionButtons(finalChoosePlan, finalSubscriber, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                RecomposeBottomActionButtons() {
                    super(2);
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new RecomposeBottomActionButtons());
        }
    }

    /**
     * Forwards unchanged to the private MainBody so the restart lambda can re-enter it.
     */
    public static final void access$MainBody(ColumnScope columnScope, long textColor, Composer composer, int changed, int defaults) {
        MainBody(columnScope, textColor, composer, changed, defaults);
    }

    /**
     * Forwards unchanged to the private TopBar so the restart lambda can re-enter it.
     */
    public static final void access$TopBar(Function0 onSkip, Composer composer, int changed, int defaults) {
        TopBar(onSkip, composer, changed, defaults);
    }

    /**
     * Builds the feature list from resources on every call, so the strings follow the current
     * locale and configuration. The replace group keeps its resource reads at a fixed position in
     * the slot table.
     */
    private static final List<AppFeature> getAppFeatures(Composer composer, int changed) {
        composer.startReplaceGroup(594643236);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(594643236, changed, -1, "com.example.handset.ui.composables.getAppFeatures (SubscriptionFeatureScreen.kt:83)");
        }
        // Exactly three entries in display order, each an image resource with a title and a detail
        // string; the first detail string is formatted with the app label as its argument.
        List<AppFeature> features = kotlin.collections.CollectionsKt.listOf(new AppFeature[]{new AppFeature(R.drawable.ic_full_digital_access_image,
                StringResources_androidKt.stringResource(R.string.read_on_today, composer, 6),
                StringResources_androidKt.stringResource(R.string.access_every_story, new Object[]{StringResources_androidKt.stringResource(R.string.app_label, composer, 6)}, composer, 70)),
                new AppFeature(R.drawable.ic_read_todays_paper_image, StringResources_androidKt.stringResource(R.string.read_todays_Paper, composer, 6),
                StringResources_androidKt.stringResource(R.string.read_todays_Paper_detail, composer, 6)),
                new AppFeature(R.drawable.ic_personalise_news_feed, StringResources_androidKt.stringResource(R.string.personalise_news_feed, composer, 6),
                StringResources_androidKt.stringResource(R.string.personalise_news_feed_detail, composer, 6))});
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Closes the replace group opened at the start, after the trace end, so group starts and
        // ends stay balanced.
        composer.endReplaceGroup();
        return features;
    }
}
