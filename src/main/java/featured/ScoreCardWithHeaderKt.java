/*
 * Draws a score card: a header row holding a title and a round dropdown, a fixed gap, then a body
 * chosen from the ScoreCardUiState it is given, which is an error message with a retry button, a
 * centered loading indicator, or ScoreRows for a Success list. The selected round lives in a
 * remembered MutableState seeded from initialRoundValue; the dropdown handler writes it and the
 * retry handler reads it, so a retry reports the round last picked. Parameters flagged in the
 * defaults bitmask are replaced with theme or fixed values before any layout work, and the same
 * bitmask goes back in when the function re-runs itself.
 */
package featured;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import b2.f0_2;

import kotlin.Unit;

import com.sylavel.designtoken.R;

import java.util.List;

import l1.o1_2;

import app.ui.model.DropdownItemData;

import n2.r0_2;

import o0.x2_2;
import o0.y0_2;

import r2.a0_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import w.k0_2;
import w.m0_2;
import w.n0_2;
import w.o0_2;

public abstract class ScoreCardWithHeaderKt {

    /**
     * Casts the stored value to String, so a non-String value in the state would throw
     * ClassCastException here.
     */
    private static final String readEditableValue(MutableState state) {
        return (String) state.getValue();
    }

    private static final void writeEditableValue(MutableState state, String value) {
        state.setValue(value);
    }

    /**
     * Each bit of defaults checked below, from 1 for modifier up to 0x1000000 for onScoreRowClick,
     * means the passed value is ignored and a fallback is used instead. changed, changed1 and
     * changed2 hold per-parameter flag bits; they are copied into dirty, dirty1 and dirty2, and
     * the bits of a defaulted parameter are cleared so they no longer describe the caller's
     * argument.
     */
    public static final void ScoreCardWithHeader(Modifier modifier, String headerTitle, List rounds, String initialRoundValue,
            ScoreCardUiState uiState, long borderColor, float borderWidth, r0_2 headerTextStyle, r0_2 rowTextStyle,
            r0_2 rowSecondaryTextStyle, r0_2 rowLabelTextStyle, r0_2 scoreTextStyle, r0_2 dropdownTextStyle,
            r0_2 dropdownItemTextStyle, r0_2 errorTextStyle, q20.l_2 onRoundSelected, long dropdownColor,
            long loadingIndicatorColor, r0_2 lightScoreTextStyle, r0_2 darkScoreTextStyle, q.h_2 retryButtonBorder,
            r0_2 retryTextStyle, long scoreAccentColor, q20.l_2 onRetryClick, q20.l_2 onScoreRowClick,
            Composer composer, final int changed, final int changed1, final int changed2, final int defaults) {
        // dirty2 starts as changed2 and is masked only when retryTextStyle is defaulted.
        int dirty2 = changed2;
        Composer startedComposer = composer.j(1023354075);

        // Resolve the parameters that were left to their defaults
        Modifier actualModifier;
        // Example: defaults = 0x21 replaces modifier with Modifier.a_5 and borderColor with the
        // theme value, and clears 0x70000 from dirty.
        if ((defaults & 1) != 0) {
            actualModifier = Modifier.a_5;
        } else {
            actualModifier = modifier;
        }
        int dirty;
        if ((defaults & 0x20) != 0) {
            borderColor = y0_2.a.a(startedComposer, y0_2.b).z();
            dirty = changed & ~0x70000;
        } else {
            dirty = changed;
        }
        if ((defaults & 0x40) != 0) {
            // Border width falls back to a3.h_2.h(1) without clearing any dirty bits.
            borderWidth = a3.h_2.h(1);
        }
        r0_2 headerStyle;
        if ((defaults & 0x80) != 0) {
            headerStyle = (r0_2) startedComposer.o(x2_2.d());
            // 0xfe3fffff is the complement of 0x1c00000, the three flag bits of the header style.
            dirty &= 0xfe3fffff;
        } else {
            headerStyle = headerTextStyle;
        }
        r0_2 rowStyle;
        if ((defaults & 0x100) != 0) {
            rowStyle = (r0_2) startedComposer.o(x2_2.d());
            // 0xf1ffffff clears 0xe000000, the row style's flag bits.
            dirty &= 0xf1ffffff;
        } else {
            rowStyle = rowTextStyle;
        }
        r0_2 rowSecondaryStyle;
        if ((defaults & 0x200) != 0) {
            rowSecondaryStyle = (r0_2) startedComposer.o(x2_2.d());
            // 0x8fffffff clears 0x70000000, the secondary row style's flag bits.
            dirty &= 0x8fffffff;
        } else {
            rowSecondaryStyle = rowSecondaryTextStyle;
        }
        r0_2 rowLabelStyle;
        int dirty1;
        if ((defaults & 0x400) != 0) {
            rowLabelStyle = (r0_2) startedComposer.o(x2_2.d());
            dirty1 = changed1 & ~0xe;
        } else {
            rowLabelStyle = rowLabelTextStyle;
            dirty1 = changed1;
        }
        r0_2 scoreStyle;
        if ((defaults & 0x800) != 0) {
            // Copies the theme text style with only the third argument replaced by a0_2.e.a(); the
            // mask 16777211 (0xfffffb) has just bit 4 clear, marking that argument as supplied
            // while all others keep the base style's values.
            scoreStyle = r0_2.c((r0_2) startedComposer.o(x2_2.d()), 0L, 0L, a0_2.e.a(), null, null, null, null, 0L, null,
                    null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null);
            dirty1 &= ~0x70;
        } else {
            scoreStyle = scoreTextStyle;
        }
        r0_2 dropdownStyle;
        if ((defaults & 0x1000) != 0) {
            dropdownStyle = (r0_2) startedComposer.o(x2_2.d());
            dirty1 &= ~0x380;
        } else {
            dropdownStyle = dropdownTextStyle;
        }
        r0_2 dropdownItemStyle;
        if ((defaults & 0x2000) != 0) {
            dropdownItemStyle = (r0_2) startedComposer.o(x2_2.d());
            dirty1 &= ~0x1c00;
        } else {
            dropdownItemStyle = dropdownItemTextStyle;
        }
        r0_2 errorStyle;
        if ((defaults & 0x4000) != 0) {
            errorStyle = (r0_2) startedComposer.o(x2_2.d());
            dirty1 &= ~0xe000;
        } else {
            errorStyle = errorTextStyle;
        }
        q20.l_2 roundSelectedListener;
        if ((0x8000 & defaults) != 0) {
            // A defaulted listener is null, and the dropdown handler then only records the
            // selection.
            roundSelectedListener = null;
        } else {
            roundSelectedListener = onRoundSelected;
        }
        if ((defaults & 0x10000) != 0) {
            dropdownColor = y0_2.a.a(startedComposer, y0_2.b).K();
            dirty1 &= ~0x380000;
        }
        if ((defaults & 0x20000) != 0) {
            loadingIndicatorColor = y0_2.a.a(startedComposer, y0_2.b).F();
            // Same mask as the header style, but applied to dirty1, so it clears that word's
            // 0x1c00000 bits.
            dirty1 &= 0xfe3fffff;
        }
        r0_2 lightScoreStyle;
        if ((0x40000 & defaults) != 0) {
            // Mask 16777214 (0xfffffe) leaves only the first bit clear, so only the color argument
            // o1_2.b.f() overrides the theme style.
            lightScoreStyle = r0_2.c((r0_2) startedComposer.o(x2_2.d()), o1_2.b.f(), 0L, null, null, null, null, null, 0L,
                    null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            dirty1 &= 0xf1ffffff;
        } else {
            lightScoreStyle = lightScoreTextStyle;
        }
        r0_2 darkScoreStyle;
        if ((0x80000 & defaults) != 0) {
            darkScoreStyle = r0_2.c((r0_2) startedComposer.o(x2_2.d()), o1_2.b.a(), 0L, null, null, null, null, null, 0L,
                    null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            dirty1 &= 0x8fffffff;
        } else {
            darkScoreStyle = darkScoreTextStyle;
        }
        q.h_2 retryBorder;
        if ((0x100000 & defaults) != 0) {
            // Border of width a3.h_2.h(1) in o1_2.b.f(), the same color given to the default light
            // score and retry text styles.
            retryBorder = q.i_2.a(a3.h_2.h(1), o1_2.b.f());
        } else {
            retryBorder = retryButtonBorder;
        }
        r0_2 retryStyle;
        if ((0x200000 & defaults) != 0) {
            retryStyle = r0_2.c((r0_2) startedComposer.o(x2_2.d()), o1_2.b.f(), 0L, null, null, null, null, null, 0L,
                    null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            // Built from changed2 rather than dirty2, which is still equal to it at this point.
            dirty2 = changed2 & ~0x70;
        } else {
            retryStyle = retryTextStyle;
        }
        if ((0x400000 & defaults) != 0) {
            // The default accent is o1_2.b.a(), the same value used for the default dark score
            // style.
            scoreAccentColor = o1_2.b.a();
        }
        // With a null listener the retry button's handler does nothing on click.
        q20.l_2 retryListener = (0x800000 & defaults) != 0 ? null : onRetryClick;
        q20.l_2 scoreRowClickListener;
        if ((0x1000000 & defaults) != 0) {
            scoreRowClickListener = null;
        } else {
            scoreRowClickListener = onScoreRowClick;
        }
        // ComposerKt.P here and ComposerKt.O near the end are both guarded by ComposerKt.H(), so
        // they run as a pair.
        if (ComposerKt.H()) {
            ComposerKt.P(1023354075, dirty, dirty1,
                    "com.sylavel.designsystem.core.components.ScoreCardWithHeader (ScoreCardWithHeader.kt:72)");
        }

        // Currently selected round, starting from the initial value
        startedComposer.X(1020910973);
        Object rememberedState = startedComposer.E();
        Composer.Companion composerCompanion = Composer.a;
        // The state is built only when the slot read equals composerCompanion.a(); on later passes
        // the stored object is returned, so a new initialRoundValue does not reset a selection
        // already made.
        if (rememberedState == composerCompanion.a()) {
            rememberedState = SnapshotStateKt.i(initialRoundValue, null, 2, null);
            startedComposer.u(rememberedState);
        }
        // Captured by both handlers below: the dropdown handler writes it and the retry handler
        // reads it.
        final MutableState selectedRound = (MutableState) rememberedState;
        startedComposer.R();

        // Outer column
        w.c_2 arrangement = w.c_2.a;
        w.c_2.m_2 topArrangement = arrangement.h();
        e1.e_2.a_2 alignment = e1.e_2.a;
        e1.e_2.b_2 startAlignment = alignment.k();
        int columnFlags = (dirty & 0xe) >> 3;
        f0_2 columnPolicy = w.h_2.a(topArrangement, startAlignment, startedComposer, columnFlags & 0xe | columnFlags & 0x70);
        int columnKeyHash = ComposablesKt.a(startedComposer, 0);
        CompositionLocalMap columnLocals = startedComposer.s();
        Modifier columnModifier = ComposedModifierKt.e(startedComposer, actualModifier);
        d2.g_2.a_2 nodeCompanion = d2.g_2.k3;
        q20.a_2 columnFactory = nodeCompanion.a();
        if (!(startedComposer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        // Every layout node here follows one sequence: J(), then z(factory) when h() is true or
        // t() otherwise, then policy, locals, key hash and modifier set through the updater. The
        // w() calls further down close the nodes in reverse order, so moving one would attach
        // later children to the wrong parent.
        startedComposer.J();
        if (startedComposer.h()) {
            startedComposer.z(columnFactory);
        } else {
            startedComposer.t();
        }
        Composer columnUpdater = Updater.a(startedComposer);
        Updater.c(columnUpdater, columnPolicy, nodeCompanion.e());
        Updater.c(columnUpdater, columnLocals, nodeCompanion.g());
        q20.p_2 columnKeyHashSetter = nodeCompanion.b();
        // The key hash is written only when h() is true or the stored value differs, so an
        // unchanged hash causes no update.
        if (columnUpdater.h() || !Intrinsics.areEqual(columnUpdater.E(), Integer.valueOf(columnKeyHash))) {
            columnUpdater.u(Integer.valueOf(columnKeyHash));
            columnUpdater.x(Integer.valueOf(columnKeyHash), columnKeyHashSetter);
        }
        Updater.c(columnUpdater, columnModifier, nodeCompanion.f());
        w.k_2 columnScope = w.k_2.a;

        // Header row: title and round dropdown
        Modifier.Companion modifierCompanion = Modifier.a_5;
        Modifier rowModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
        f0_2 rowPolicy = k0_2.b(arrangement.e(), alignment.i(), startedComposer, 54);
        int rowKeyHash = ComposablesKt.a(startedComposer, 0);
        CompositionLocalMap rowLocals = startedComposer.s();
        Modifier rowMaterializedModifier = ComposedModifierKt.e(startedComposer, rowModifier);
        q20.a_2 rowFactory = nodeCompanion.a();
        if (!(startedComposer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        startedComposer.J();
        if (startedComposer.h()) {
            startedComposer.z(rowFactory);
        } else {
            startedComposer.t();
        }
        Composer rowUpdater = Updater.a(startedComposer);
        Updater.c(rowUpdater, rowPolicy, nodeCompanion.e());
        Updater.c(rowUpdater, rowLocals, nodeCompanion.g());
        q20.p_2 rowKeyHashSetter = nodeCompanion.b();
        if (rowUpdater.h() || !Intrinsics.areEqual(rowUpdater.E(), Integer.valueOf(rowKeyHash))) {
            rowUpdater.u(Integer.valueOf(rowKeyHash));
            rowUpdater.x(Integer.valueOf(rowKeyHash), rowKeyHashSetter);
        }
        Updater.c(rowUpdater, rowMaterializedModifier, nodeCompanion.f());
        n0_2 rowScope = n0_2.a;
        // Shifting dirty right by 3 brings the header title's 0x70 flags down to 0xe and the
        // header style's 0x1c00000 flags to 0x380000.
        int headerFlags = dirty >> 3;
        x2_2.b(headerTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle,
                startedComposer, headerFlags & 0xe, headerFlags & 0x380000, 65534);
        // This 16 is used three times: the dropdown's corner shape, the gap under the header row
        // and the error box's bottom padding.
        float spacing = 16;
        c0.f_2 cardShape = c0.g_2.c(a3.h_2.h(spacing));
        // Final copies so the recompose block can capture the values resolved on this pass.
        final long resolvedBorderColor = borderColor;
        Modifier borderedModifier = q.f_2.f(modifierCompanion, borderWidth, resolvedBorderColor, cardShape);
        float horizontalPadding = a3.h_2.h(10);
        final float resolvedBorderWidth = borderWidth;
        Modifier dropdownModifier = PaddingKt.j(borderedModifier, horizontalPadding, a3.h_2.h(6));
        startedComposer.X(234958242);
        // The stored handler is rebuilt when the listener's flag bits report a change or the slot
        // is empty. Example: with changed1 & 0x70000 equal to 0, the XOR gives 0x30000 = 196608,
        // above 131072, so W(roundSelectedListener) decides; with those bits equal to 0x20000 the
        // second clause is true directly.
        boolean selectionListenerChanged = ((changed1 & 0x70000) ^ 0x30000) > 131072
                && startedComposer.W(roundSelectedListener) || (changed1 & 0x30000) == 131072;
        Object rememberedCallback = startedComposer.E();
        if (selectionListenerChanged || rememberedCallback == composerCompanion.a()) {
            // Forwards the chosen item and remembers its value as the selected round
            final class RoundSelectedHandler extends Lambda implements q20.l_2 {
                RoundSelectedHandler() {
                    super(1);
                }

                /**
                 * Calls the caller's listener first, if there is one, then stores item.getValue()
                 * as the selected round, which is what a later retry sends.
                 */
                public final void onItemSelected(DropdownItemData item) {
                    q20.l_2 listener = roundSelectedListener;
                    if (listener != null) {
                        listener.invoke(item);
                    }
                    ScoreCardWithHeaderKt.setEditableValue(selectedRound, item.getValue());
                }

                @Override
                public Object invoke(Object o) {
                    onItemSelected((DropdownItemData) o);
                    return Unit.INSTANCE;
                }
            }
            rememberedCallback = new RoundSelectedHandler();
            startedComposer.u(rememberedCallback);
        }
        q20.l_2 selectionCallback = (q20.l_2) rememberedCallback;
        startedComposer.R();
        // Shifting dirty1 left by 3 moves the dropdown and item style flags from 0x380 and 0x1c00
        // to 0x1c00 and 0xe000; dirty << 6 moves dirty's 0x1c00 bits to 0x70000, and the dropdown
        // color's 0x380000 bits pass unshifted.
        int dropdownFlags = dirty1 << 3;
        SimpleDropdownKt.SimpleDropdown(dropdownModifier, rounds, null, dropdownStyle, dropdownItemStyle, initialRoundValue,
                dropdownColor, selectionCallback, startedComposer,
                dropdownFlags & 0x1c00 | 0x40 | dropdownFlags & 0xe000 | dirty << 6 & 0x70000 | dirty1 & 0x380000, 4);
        // Closes the header row; the outer column stays open until the end.
        startedComposer.w();
        // Gap between the header and the state content.
        o0_2.a(SizeKt.i(modifierCompanion, a3.h_2.h(spacing)), startedComposer, 6);

        // Content for the current state
        if (uiState instanceof ScoreCardUiState.Error) {
            // Each branch opens a group with its own key and ends it with R(), so switching state
            // replaces one group with another.
            startedComposer.X(-927823598);
            Modifier errorBoxModifier = PaddingKt.m(SizeKt.h(modifierCompanion, 0.0F, 1, null), 0.0F, 0.0F, 0.0F,
                    a3.h_2.h(spacing), 7, null);
            f0_2 boxPolicy = BoxKt.g(alignment.e(), false);
            int boxKeyHash = ComposablesKt.a(startedComposer, 0);
            CompositionLocalMap boxLocals = startedComposer.s();
            Modifier boxModifier = ComposedModifierKt.e(startedComposer, errorBoxModifier);
            q20.a_2 boxFactory = nodeCompanion.a();
            if (!(startedComposer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            startedComposer.J();
            if (startedComposer.h()) {
                startedComposer.z(boxFactory);
            } else {
                startedComposer.t();
            }
            Composer boxUpdater = Updater.a(startedComposer);
            Updater.c(boxUpdater, boxPolicy, nodeCompanion.e());
            Updater.c(boxUpdater, boxLocals, nodeCompanion.g());
            q20.p_2 boxKeyHashSetter = nodeCompanion.b();
            if (boxUpdater.h() || !Intrinsics.areEqual(boxUpdater.E(), Integer.valueOf(boxKeyHash))) {
                boxUpdater.u(Integer.valueOf(boxKeyHash));
                boxUpdater.x(Integer.valueOf(boxKeyHash), boxKeyHashSetter);
            }
            Updater.c(boxUpdater, boxModifier, nodeCompanion.f());
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            e1.e_2.b_2 errorColumnAlignment = alignment.g();
            f0_2 errorColumnPolicy = w.h_2.a(arrangement.h(), errorColumnAlignment, startedComposer, 48);
            int errorColumnKeyHash = ComposablesKt.a(startedComposer, 0);
            CompositionLocalMap errorColumnLocals = startedComposer.s();
            Modifier errorColumnModifier = ComposedModifierKt.e(startedComposer, modifierCompanion);
            q20.a_2 errorColumnFactory = nodeCompanion.a();
            if (!(startedComposer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            startedComposer.J();
            if (startedComposer.h()) {
                startedComposer.z(errorColumnFactory);
            } else {
                startedComposer.t();
            }
            Composer errorColumnUpdater = Updater.a(startedComposer);
            Updater.c(errorColumnUpdater, errorColumnPolicy, nodeCompanion.e());
            Updater.c(errorColumnUpdater, errorColumnLocals, nodeCompanion.g());
            q20.p_2 errorColumnKeyHashSetter = nodeCompanion.b();
            if (errorColumnUpdater.h() || !Intrinsics.areEqual(errorColumnUpdater.E(), Integer.valueOf(errorColumnKeyHash))) {
                errorColumnUpdater.u(Integer.valueOf(errorColumnKeyHash));
                errorColumnUpdater.x(Integer.valueOf(errorColumnKeyHash), errorColumnKeyHashSetter);
            }
            Updater.c(errorColumnUpdater, errorColumnModifier, nodeCompanion.f());
            // Error message in errorStyle; dirty1 << 6 & 0x380000 carries the error style's 0xe000
            // flags into the slot this call expects.
            x2_2.b(((ScoreCardUiState.Error) uiState).getErrorMessage(), null, 0L, 0L, null, null, null, 0L, null,
                    y2.j_2.h(y2.j_2.b.a()), 0L, 0, false, 0, 0, null, errorStyle, startedComposer, 0,
                    dirty1 << 6 & 0x380000, 65022);
            // Gap of 8 between the message and the retry button.
            o0_2.a(SizeKt.i(modifierCompanion, a3.h_2.h(8)), startedComposer, 6);
            startedComposer.X(-1281066669);
            // Same rebuild test as the dropdown handler, here on the 0x1c00 bits of changed2, so
            // the handler is replaced when the retry listener changes.
            boolean retryListenerChanged = ((changed2 & 0x1c00) ^ 0xc00) > 2048 && startedComposer.W(retryListener)
                    || (changed2 & 0xc00) == 2048;
            Object rememberedRetry = startedComposer.E();
            if (retryListenerChanged || rememberedRetry == composerCompanion.a()) {
                // Retries with the currently selected round
                final class RetryClickHandler extends Lambda implements q20.a_2 {
                    @Override
                    public Object invoke() {
                        invoke_2();
                        return Unit.INSTANCE;
                    }

                    /**
                     * Reads selectedRound at click time, so the round sent is the latest one
                     * picked, not the one current when the handler was built.
                     */
                    public final void invoke_2() {
                        q20.l_2 listener = retryListener;
                        if (listener != null) {
                            listener.invoke(ScoreCardWithHeaderKt.getEditableValue(selectedRound));
                        }
                    }

                    RetryClickHandler() {
                        super(0);
                    }
                }
                rememberedRetry = new RetryClickHandler();
                startedComposer.u(rememberedRetry);
            }
            q20.a_2 retryCallback = (q20.a_2) rememberedRetry;
            startedComposer.R();
            final class RetryButtonLabel extends Lambda implements q20.q_2 {
                RetryButtonLabel() {
                    super(3);
                }

                public final void content(m0_2 buttonScope, Composer labelComposer, int labelChanged) {
                    // When (labelChanged & 0x51) equals 16 and k() is true, the N() path is taken
                    // instead of emitting the label.
                    if ((labelChanged & 0x51) == 16 && labelComposer.k()) {
                        labelComposer.N();
                    } else {
                        if (ComposerKt.H()) {
                            ComposerKt.P(-1752094793, labelChanged, -1,
                                    "com.sylavel.designsystem.core.components.ScoreCardWithHeader.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ScoreCardWithHeader.kt:124)");
                        }
                        // Label text comes from R.string.retry resolved through i2.h_2.a, drawn in
                        // retryStyle.
                        x2_2.b(i2.h_2.a(R.string.retry, labelComposer, 0), null, 0L, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, retryStyle, labelComposer, 0, 0, 65534);
                        if (ComposerKt.H()) {
                            ComposerKt.O();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o2, Object o3) {
                    content((m0_2) o, (Composer) o2, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }
            o0.m_2.c(retryCallback, null, false, null, null, null, retryBorder, null, null,
                    z0.d_2.e(-1752094793, true, new RetryButtonLabel(), startedComposer, 54), startedComposer,
                    dirty2 << 18 & 0x380000 | 0x30000000, 446);
            // The first w() closes the error column and the second the box around it.
            startedComposer.w();
            startedComposer.w();
            startedComposer.R();
        } else if (Intrinsics.areEqual(uiState, ScoreCardUiState.Loading.INSTANCE)) {
            startedComposer.X(-926725206);
            Modifier loadingBoxModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
            f0_2 boxPolicy = BoxKt.g(alignment.e(), false);
            int boxKeyHash = ComposablesKt.a(startedComposer, 0);
            CompositionLocalMap boxLocals = startedComposer.s();
            Modifier boxModifier = ComposedModifierKt.e(startedComposer, loadingBoxModifier);
            q20.a_2 boxFactory = nodeCompanion.a();
            if (!(startedComposer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            startedComposer.J();
            if (startedComposer.h()) {
                startedComposer.z(boxFactory);
            } else {
                startedComposer.t();
            }
            Composer boxUpdater = Updater.a(startedComposer);
            Updater.c(boxUpdater, boxPolicy, nodeCompanion.e());
            Updater.c(boxUpdater, boxLocals, nodeCompanion.g());
            q20.p_2 boxKeyHashSetter = nodeCompanion.b();
            if (boxUpdater.h() || !Intrinsics.areEqual(boxUpdater.E(), Integer.valueOf(boxKeyHash))) {
                boxUpdater.u(Integer.valueOf(boxKeyHash));
                boxUpdater.x(Integer.valueOf(boxKeyHash), boxKeyHashSetter);
            }
            Updater.c(boxUpdater, boxModifier, nodeCompanion.f());
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            // Loading indicator of size 32 in loadingIndicatorColor; dirty1 >> 18 & 0x70 moves
            // that color's 0x1c00000 flags down to 0x70.
            o0.o1_2.a(SizeKt.q(modifierCompanion, a3.h_2.h(32)), loadingIndicatorColor, 0.0F, 0L, 0, startedComposer,
                    dirty1 >> 18 & 0x70 | 6, 28);
            startedComposer.w();
            startedComposer.R();
        } else if (uiState instanceof ScoreCardUiState.Success) {
            startedComposer.X(-926373976);
            // The list is passed on unchanged; an empty list still reaches ScoreRows.
            List scoreModels = ((ScoreCardUiState.Success) uiState).getScoreUiModels();
            int dirtyShifted = dirty >> 21;
            int dirty1Left = dirty1 << 9;
            int dirty1Right = dirty1 >> 9;
            // Flag bits are rearranged from dirty, dirty1 and dirty2 by the shifts above so each
            // style, the accent color and the click listener line up with ScoreRows' own slots.
            ScoreRowsKt.ScoreRows(scoreModels, rowStyle, rowSecondaryStyle, rowLabelStyle, scoreStyle, lightScoreStyle,
                    darkScoreStyle, scoreAccentColor, scoreRowClickListener, startedComposer,
                    dirty1Right & 0x380000 | (dirtyShifted & 0x380 | (dirtyShifted & 0x70 | 8) | dirty1Left & 0x1c00
                            | dirty1Left & 0xe000 | 0x70000 & dirty1Right)
                            | dirty2 << 15 & 0x1c00000 | dirty2 << 12 & 0xe000000, 0);
            startedComposer.R();
        } else {
            // An unknown subtype leaves the area under the header empty.
            startedComposer.X(-925725518);
            startedComposer.R();
        }
        startedComposer.w();
        if (ComposerKt.H()) {
            ComposerKt.O();
        }
        // When m() returns null no recompose block is registered.
        ScopeUpdateScope updateScope = startedComposer.m();
        if (updateScope != null) {
            // Final copies of the colors as resolved on this pass, for capture by the recompose
            // block.
            final long resolvedDropdownColor = dropdownColor;
            final long resolvedLoadingIndicatorColor = loadingIndicatorColor;
            final long resolvedScoreAccentColor = scoreAccentColor;
            // Re-runs this composable with the resolved arguments on recomposition
            final class RecomposeBlock extends Lambda implements q20.p_2 {
                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Passes changed | 1 and the original defaults; since defaults is unchanged, every
                 * defaulted parameter is resolved again on the rerun instead of keeping the value
                 * passed in.
                 */
                public final void invoke(Composer recomposeComposer, int recomposeChanged) {
                    ScoreCardWithHeaderKt.ScoreCardWithHeader(actualModifier, headerTitle, rounds, initialRoundValue,
                            uiState, resolvedBorderColor, resolvedBorderWidth, headerStyle, rowStyle, rowSecondaryStyle,
                            rowLabelStyle, scoreStyle, dropdownStyle, dropdownItemStyle, errorStyle, roundSelectedListener,
                            resolvedDropdownColor, resolvedLoadingIndicatorColor, lightScoreStyle, darkScoreStyle,
                            retryBorder, retryStyle, resolvedScoreAccentColor, retryListener, scoreRowClickListener,
                            recomposeComposer, RecomposeScopeImplKt.a(changed | 1), RecomposeScopeImplKt.a(changed1),
                            RecomposeScopeImplKt.a(changed2), defaults);
                }

                RecomposeBlock() {
                    super(2);
                }
            }
            updateScope.a(new RecomposeBlock());
        }
    }

    /**
     * Public wrapper used by the retry handler to read the selected round.
     */
    public static final String getEditableValue(MutableState state) {
        return readEditableValue(state);
    }

    /**
     * Public wrapper used by the dropdown handler to store the selected round.
     */
    public static final void setEditableValue(MutableState state, String value) {
        writeEditableValue(state, value);
    }
}
