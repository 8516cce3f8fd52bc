/*
 * Lays out a comment count and a time label in one row, with the count part handed to o.d_2.f
 * along with a flag taken from commentCount. CommentTimeBlock first folds each argument into the
 * dirty bit set. It then either skips its body, or it resolves any defaulted arguments and emits
 * the row node, the count content and the time text. Before it returns, it registers RestartBlock
 * with the scope from restartComposer.m(); that block calls CommentTimeBlock again with the
 * resolved values and the same defaults mask.
 */
package app.carousel;

import text.StyledTextKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;

import b2.f0_2;

import kotlin.Unit;

import com.sylavel.commonui.R;

import l1.o1_2;

import n2.r0_2;

import o0.w0_2;
import o0.y0_2;

import w.k0_2;
import w.n0_2;

public abstract class CommentTimeBlockKt {
    /**
     * Each parameter owns a three-bit slot in changed and dirty, in argument order: modifier 0xe,
     * commentCount 0x70, timeLabel 0x380, countStyle 0x1c00, timeStyle 0xe000, countColor 0x70000
     * and timeColor 0x380000. Bit k of defaults marks parameter k as defaulted, running from 1 for
     * modifier to 0x40 for timeColor. commentCount and timeLabel get no fallback value, so their
     * default bits only set dirty bits.
     */
    public static final void CommentTimeBlock(Modifier modifier, int commentCount, String timeLabel, r0_2 countStyle,
            r0_2 timeStyle, long countColor, long timeColor, Composer composer, int changed, int defaults) {
        int dirty = changed;
        // A null timeLabel is rejected here with a thrown exception, before anything is written to
        // the composer.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeLabel, "timeLabel");
        // Every later call goes through the composer returned here. Its key is the same number
        // later given to ComposerKt.P.
        Composer restartComposer = composer.j(1246582180);
        // Work out which parameters changed since the last composition
        int modifierDefault = defaults & 1;
        Modifier resolvedModifier;
        // A defaulted modifier sets the slot to 6 without asking the composer. Otherwise, when the
        // caller left the slot at 0, restartComposer.W(modifier) gives 4 if true or 2 if false. A
        // nonzero slot from the caller is kept as passed.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            resolvedModifier = modifier;
            dirty = (restartComposer.W(modifier) ? 4 : 2) | changed;
        } else {
            resolvedModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.d(commentCount) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.W(timeLabel) ? 256 : 128;
        }
        r0_2 resolvedCountStyle;
        // The two style slots test the caller's slot before the defaults bit. So a defaulted style
        // with an empty slot gets 1024 (or 8192 for timeStyle) without calling W.
        if ((changed & 0x1c00) == 0) {
            int styleBits;
            if ((defaults & 8) == 0) {
                resolvedCountStyle = countStyle;
                if (restartComposer.W(countStyle)) {
                    styleBits = 2048;
                } else {
                    styleBits = 1024;
                }
            } else {
                resolvedCountStyle = countStyle;
                styleBits = 1024;
            }
            dirty |= styleBits;
        } else {
            resolvedCountStyle = countStyle;
        }
        r0_2 resolvedTimeStyle;
        if ((0xe000 & changed) == 0) {
            int styleBits;
            if ((defaults & 0x10) == 0) {
                resolvedTimeStyle = timeStyle;
                if (restartComposer.W(timeStyle)) {
                    styleBits = 16384;
                } else {
                    styleBits = 8192;
                }
            } else {
                resolvedTimeStyle = timeStyle;
                styleBits = 8192;
            }
            dirty |= styleBits;
        } else {
            resolvedTimeStyle = timeStyle;
        }
        int countColorDefault = defaults & 0x20;
        if (countColorDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= restartComposer.e(countColor) ? 131072 : 65536;
        }
        int timeColorDefault = defaults & 0x40;
        if (timeColorDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x380000 & changed) == 0) {
            dirty |= restartComposer.e(timeColor) ? 1048576 : 524288;
        }
        // The body is skipped only when every masked slot holds the 2 pattern and
        // restartComposer.k() is true. For example, with changed 0, no defaults and every W, d and
        // e call false, the slots give 2+16+128+1024+8192+65536+524288 = 599186, so the outcome
        // rests on k(). One true W on timeLabel makes that slot 256 and forces the body to run.
        if ((0x2db6db & dirty) != 599186 || !restartComposer.k()) {
            restartComposer.H();
            // Default values are filled in when changed bit 0 is clear or restartComposer.P() is
            // true.
            if ((changed & 1) == 0 || restartComposer.P()) {
                if (modifierDefault != 0) {
                    resolvedModifier = Modifier.a_5;
                }
                if ((defaults & 8) != 0) {
                    resolvedCountStyle = y0_2.a.c(restartComposer, y0_2.b).c();
                    dirty &= ~0x1c00;
                }
                // Clearing the slot after substituting the default makes dirty << 3 & 0x70000
                // below pass 0 for the style to the time text.
                if ((defaults & 0x10) != 0) {
                    resolvedTimeStyle = y0_2.a.c(restartComposer, y0_2.b).c();
                    dirty = ~0xe000 & dirty;
                }
                // Both colours fall back to o1_2.b.a(), whichever of them is defaulted.
                if (countColorDefault != 0) {
                    countColor = o1_2.b.a();
                }
                if (timeColorDefault != 0) {
                    timeColor = o1_2.b.a();
                }
            } else {
                // On this path the defaults are not recomputed, so the arguments as passed are
                // used. The style slots are still cleared, as on the other path.
                restartComposer.N();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            }
            // countColor is assigned again in this method, so it is not effectively final and the
            // local class cannot capture it. iconColor is the captured copy, used for both the
            // icon and the count text.
            long iconColor = countColor;
            restartComposer.y();
            if (ComposerKt.H()) {
                ComposerKt.P(1246582180, dirty, -1, "com.example.commonui.composables.CommentTimeBlock (CommentTimeBlock.kt:31)");
            }
            w.c_2.f_2 arrangement = w.c_2.a.e();
            e1.e_2.c_2 verticalAlignment = e1.e_2.a.i();
            // rowChanged keeps only the caller's modifier slot and adds the constant bits 0x1b0.
            // The shifts below move that slot into the positions the measure-policy and
            // materializer calls receive.
            int rowChanged = dirty & 0xe | 0x1b0;
            restartComposer.D(693286680);
            int rowShifted = rowChanged >> 3;
            f0_2 measurePolicy = k0_2.b(arrangement, verticalAlignment, restartComposer, rowShifted & 0x70 | rowShifted & 0xe);
            restartComposer.D(-1323940314);
            int compositeKeyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap currentCompositionLocalMap = restartComposer.s();
            d2.g_2.a_2 nodeFactory = d2.g_2.k3;
            q20.a_2 nodeConstructor = nodeFactory.a();
            q20.q_2 materializer = b2.x_2.d(resolvedModifier);
            int materializerChanged = (rowChanged << 3 & 0x70) << 9 & 0x1c00 | 6;
            // ComposablesKt.c() is called when the composer's l() is not an Applier. After J(),
            // h() decides between creating a node from nodeConstructor and calling t().
            if (!(restartComposer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartComposer.J();
            if (restartComposer.h()) {
                restartComposer.z(nodeConstructor);
            } else {
                restartComposer.t();
            }
            Composer updater = Updater.a(restartComposer);
            Updater.c(updater, measurePolicy, nodeFactory.e());
            Updater.c(updater, currentCompositionLocalMap, nodeFactory.g());
            q20.p_2 setCompositeKeyHash = nodeFactory.b();
            // The key hash is written only when h() is true or the value from E() differs from
            // compositeKeyHash, so an unchanged hash is not set again.
            if (updater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.E(), compositeKeyHash)) {
                updater.u(compositeKeyHash);
                updater.x(compositeKeyHash, setCompositeKeyHash);
            }
            // The materializer built from resolvedModifier is invoked only after the node's
            // measure policy, local map and key hash have been set.
            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, materializerChanged >> 3 & 0x70);
            restartComposer.D(2058660585);
            n0_2 rowScope = n0_2.a;
            int visibilityChanged = rowChanged >> 6 & 0x70 | 6;
            // The comment count is only shown when there are comments
            boolean visible = commentCount > 0;
            // resolvedCountStyle is assigned in several branches, so the local class cannot
            // capture it. It needs this separate copy.
            r0_2 countTextStyle = resolvedCountStyle;
            // Draws, as a three-argument content for o.d_2.f, a row holding the comment icon
            // tinted with iconColor followed by the count as text.
            final class CommentCountContent extends kotlin.jvm.internal.Lambda implements q20.q_2 {
                CommentCountContent() {
                    super(3);
                }

                public final void invoke(o.e_2 $this$AnimatedVisibility, Composer contentComposer, int contentChanged) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
                    if (ComposerKt.H()) {
                        ComposerKt.P(-1684965144, contentChanged, -1, "com.example.commonui.composables.CommentTimeBlock.<anonymous>.<anonymous> (CommentTimeBlock.kt:35)");
                    }
                    e1.e_2.c_2 rowAlignment = e1.e_2.a.i();
                    contentComposer.D(693286680);
                    Modifier.Companion companion = Modifier.a_5;
                    f0_2 rowMeasurePolicy = k0_2.b(w.c_2.a.g(), rowAlignment, contentComposer, 48);
                    contentComposer.D(-1323940314);
                    int rowKeyHash = ComposablesKt.a(contentComposer, 0);
                    CompositionLocalMap rowLocalMap = contentComposer.s();
                    d2.g_2.a_2 rowNodeFactory = d2.g_2.k3;
                    q20.a_2 rowConstructor = rowNodeFactory.a();
                    q20.q_2 rowMaterializer = b2.x_2.d(companion);
                    if (!(contentComposer.l() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    contentComposer.J();
                    if (contentComposer.h()) {
                        contentComposer.z(rowConstructor);
                    } else {
                        contentComposer.t();
                    }
                    Composer rowUpdater = Updater.a(contentComposer);
                    Updater.c(rowUpdater, rowMeasurePolicy, rowNodeFactory.e());
                    Updater.c(rowUpdater, rowLocalMap, rowNodeFactory.g());
                    q20.p_2 rowSetKeyHash = rowNodeFactory.b();
                    if (rowUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.E(), rowKeyHash)) {
                        rowUpdater.u(rowKeyHash);
                        rowUpdater.x(rowKeyHash, rowSetKeyHash);
                    }
                    rowMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(contentComposer)), contentComposer, 0);
                    contentComposer.D(2058660585);
                    n0_2 innerRowScope = n0_2.a;
                    w0_2.a(i2.d_2.c(R.drawable.ic_comment_outlined, contentComposer, 0), "number of comments", null, iconColor, contentComposer, 56, 4);
                    // Only the first of the four padding values is nonzero (8); the other three
                    // are 0.
                    Modifier countModifier = PaddingKt.m(companion, a3.h_2.h(8), 0.0f, 0.0f, 0.0f, 14, null);
                    // The count is shown as String.valueOf(commentCount), so 12 appears as 12,
                    // with no grouping or cap. The changed value 48 is fixed, so none of the outer
                    // dirty bits reach this text.
                    StyledTextKt.StyledText(String.valueOf(commentCount), countModifier, iconColor, 0L, null, null, null, 0L, null, y2.j_2.h(y2.j_2.b.f()), 0L, 0, false, 0, null, countTextStyle, contentComposer, 48, 0, 32248);
                    // These close, in order, the D(2058660585) group, the node begun by J, then
                    // the D(-1323940314) and D(693286680) groups opened in this content.
                    contentComposer.V();
                    contentComposer.w();
                    contentComposer.V();
                    contentComposer.V();
                    if (ComposerKt.H()) {
                        ComposerKt.O();
                    }
                }

                @Override
                public Object invoke(Object scope, Object composerArg, Object changedArg) {
                    invoke((o.e_2) scope, (Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            // z0.d_2.b wraps the content under key -1684965144, the same key its body gives to
            // ComposerKt.P.
            z0.b_2 countContent = z0.d_2.b(restartComposer, -1684965144, true, new CommentCountContent());
            countColor = iconColor;
            // rowChanged >> 6 is always 6, because the modifier bits 0xe shift out. So
            // visibilityChanged is 6, and the value passed here is always 0x180006.
            o.d_2.f(rowScope, visible, null, null, null, null, countContent, restartComposer, visibilityChanged & 0xe | 0x180000, 30);
            // The text's changed values are remapped from dirty. dirty >> 6 & 0xe moves the
            // timeLabel slot to the first slot, and dirty >> 12 & 0x380 moves the timeColor slot
            // to the third. dirty << 3 & 0x70000 puts the timeStyle slot in the second value. For
            // example, a timeLabel slot of 256 becomes 4.
            StyledTextKt.StyledText(timeLabel, SizeKt.h(Modifier.a_5, 0.0f, 1, null), timeColor, 0L, null, null, null, 0L, null, y2.j_2.h(y2.j_2.b.b()), 0L, 0, false, 0, null, resolvedTimeStyle, restartComposer, dirty >> 6 & 0xe | 0x30 | dirty >> 12 & 0x380, dirty << 3 & 0x70000, 32248);
            // These close the row's groups and node in reverse order of opening, as in the count
            // content.
            restartComposer.V();
            restartComposer.w();
            restartComposer.V();
            restartComposer.V();
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        } else {
            // With the body skipped, the resolved locals still hold the arguments as passed, and
            // RestartBlock captures those.
            restartComposer.N();
        }
        // When m() returns null, no restart is registered.
        ScopeUpdateScope scopeUpdateScope = restartComposer.m();
        if (scopeUpdateScope != null) {
            // The resolved locals and colour parameters were reassigned above, and a local class
            // may capture only effectively final variables, so these copies are needed.
            Modifier restartModifier = resolvedModifier;
            r0_2 restartCountStyle = resolvedCountStyle;
            r0_2 restartTimeStyle = resolvedTimeStyle;
            long restartCountColor = countColor;
            long restartTimeColor = timeColor;
            // Runs this composable again when it is recomposed
            final class RestartBlock extends kotlin.jvm.internal.Lambda implements q20.p_2 {
                RestartBlock() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int nextChanged) {
                    // changed | 1 goes through RecomposeScopeImplKt.a, so bit 0 is set on the
                    // rerun. Defaults are then substituted only if P() is true. The defaults mask
                    // is passed unchanged.
                    CommentTimeBlockKt.CommentTimeBlock(restartModifier, commentCount, timeLabel, restartCountStyle, restartTimeStyle, restartCountColor, restartTimeColor, nextComposer, RecomposeScopeImplKt.a(changed | 1), defaults);
                }
            }
            scopeUpdateScope.a(new RestartBlock());
        }
    }
}
