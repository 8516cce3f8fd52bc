/*
 * Builds container layouts for home blocks. defaultStoryWidthWrapper places its content in an
 * outer box built from the given modifier and an inner box whose modifier uses the width fraction.
 * toColoredBlock passes it a column styled from a ColoredNewsBlock whose children come from
 * ColoredBlockLambda, and toCompartmentBlock lays out a CompartmentBlock's elements in a column
 * through HomeScreenLayout.layoutBlock. Each function reads a changed bit mask and a defaults bit
 * mask, where defaults bit 1 replaces the fraction with 0.95f. When m() returns a scope, each
 * registers a lambda that calls the same function again with the resolved arguments.
 */
package app.home.builders;

import androidx.compose.foundation.layout.q_2;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.f2_2;
import androidx.compose.runtime.i2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.u2_2;
import androidx.compose.runtime.w_2;
import androidx.compose.runtime.x_2;

import b2.f0_2;

import kotlin.Unit;

import com.sylavel.handset.ui.states.HomeView;

import d2.g_2;

import l1.o1_2;

import palette.Palette;

import q20.p_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import theme.ThemeColors;
import theme.ThemeColorsKt;

import w.c0_2;

public abstract class ContainerBuildersKt {
    /**
     * Bits of changed and defaults come in one slot per parameter: widthFraction uses 0xe,
     * modifier 0x70 and content 0x380 of changed, and they use bits 1, 2 and 4 of defaults. dirty
     * gathers all three slots for the later skip test.
     */
    public static final void defaultStoryWidthWrapper(float widthFraction, androidx.compose.ui.e_2 modifier, final p_2 content, k_2 composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(content, "content");
        k_2 startRestartGroup = composer.j(1218496720);
        int fractionDefault = defaults & 1;
        int dirty;
        // A defaulted fraction is marked with 6 without comparing anything. Otherwise, with that
        // slot of changed empty, b(widthFraction) decides: true adds 4 and false adds 2, so
        // changed 0 gives dirty 4 or 2.
        if (fractionDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (startRestartGroup.b(widthFraction) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        // The modifier and content slots follow the same pattern, each one slot higher, giving
        // 0x30, 32 or 16 and then 0x180, 256 or 128.
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= startRestartGroup.W(modifier) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= startRestartGroup.G(content) ? 256 : 128;
        }
        // Mask 0x2db keeps the low two bits of each slot, and 146 is 2 + 16 + 128, the values
        // written when b, W and G all returned false. The body is therefore skipped only in that
        // case and only when startRestartGroup.k() is also true.
        if ((dirty & 0x2db) == 146 && startRestartGroup.k()) {
            startRestartGroup.N();
        } else {
            // Defaults are applied only on this branch, so a skipped call keeps the raw arguments,
            // which then flow into the restart lambda below.
            if (fractionDefault != 0) {
                widthFraction = 0.95f;
            }
            if (modifierDefault != 0) {
                modifier = androidx.compose.ui.e_2.a_5;
            }
            if (n_2.H()) {
                n_2.P(1218496720, dirty, -1, "com.sylavel.handset.ui.screens.home.DefaultStoryWidthWrapper (ContainerBuilders.kt:61)");
            }
            androidx.compose.ui.e_2 boxModifier = androidx.compose.foundation.layout.t_2.h(modifier, 0.0f, 1, null);
            e1.e_2.a_2 alignment = e1.e_2.a;
            f0_2 boxPolicy = androidx.compose.foundation.layout.f_2.g(alignment.e(), false);
            // The same build sequence runs once for each box: key hash, locals from s(),
            // materialized modifier, then node creation through z(factory) when h() is true or t()
            // otherwise. After that the updater writes policy, locals, key hash and modifier.
            int boxKeyHash = androidx.compose.runtime.h_2.a(startRestartGroup, 0);
            x_2 boxLocals = startRestartGroup.s();
            androidx.compose.ui.e_2 boxMaterialized = androidx.compose.ui.c_2.e(startRestartGroup, boxModifier);
            g_2.a_2 node = g_2.k3;
            q20.a_2 boxFactory = node.a();
            if (!(startRestartGroup.l() instanceof androidx.compose.runtime.d_2)) {
                androidx.compose.runtime.h_2.c();
            }
            startRestartGroup.J();
            if (startRestartGroup.h()) {
                startRestartGroup.z(boxFactory);
            } else {
                startRestartGroup.t();
            }
            k_2 boxUpdater = e4_2.a(startRestartGroup);
            e4_2.c(boxUpdater, boxPolicy, node.e());
            e4_2.c(boxUpdater, boxLocals, node.g());
            p_2 boxSetKeyHash = node.b();
            // The key hash is written only when h() is true or the stored value from E() differs,
            // so an unchanged hash is not rewritten.
            if (boxUpdater.h() || !Intrinsics.areEqual(boxUpdater.E(), boxKeyHash)) {
                boxUpdater.u(boxKeyHash);
                boxUpdater.x(boxKeyHash, boxSetKeyHash);
            }
            e4_2.c(boxUpdater, boxMaterialized, node.f());
            androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
            // Only the inner box takes widthFraction; the outer one is built from the caller's
            // modifier with t_2.h.
            androidx.compose.ui.e_2 innerModifier = androidx.compose.foundation.layout.t_2.g(androidx.compose.ui.e_2.a_5, widthFraction);
            f0_2 innerPolicy = androidx.compose.foundation.layout.f_2.g(alignment.o(), false);
            int innerKeyHash = androidx.compose.runtime.h_2.a(startRestartGroup, 0);
            x_2 innerLocals = startRestartGroup.s();
            androidx.compose.ui.e_2 innerMaterialized = androidx.compose.ui.c_2.e(startRestartGroup, innerModifier);
            q20.a_2 innerFactory = node.a();
            if (!(startRestartGroup.l() instanceof androidx.compose.runtime.d_2)) {
                androidx.compose.runtime.h_2.c();
            }
            startRestartGroup.J();
            if (startRestartGroup.h()) {
                startRestartGroup.z(innerFactory);
            } else {
                startRestartGroup.t();
            }
            k_2 innerUpdater = e4_2.a(startRestartGroup);
            e4_2.c(innerUpdater, innerPolicy, node.e());
            e4_2.c(innerUpdater, innerLocals, node.g());
            p_2 innerSetKeyHash = node.b();
            if (innerUpdater.h() || !Intrinsics.areEqual(innerUpdater.E(), innerKeyHash)) {
                innerUpdater.u(innerKeyHash);
                innerUpdater.x(innerKeyHash, innerSetKeyHash);
            }
            e4_2.c(innerUpdater, innerMaterialized, node.f());
            // Shifts content's slot down to the first slot and keeps mask 0xe, so 256 becomes 4
            // and 0x180 becomes 6 for the content lambda.
            content.invoke(startRestartGroup, dirty >> 6 & 0xe);
            // One w() for each J() above, with the inner box closed first, so the two builds stay
            // balanced.
            startRestartGroup.w();
            startRestartGroup.w();
            if (n_2.H()) {
                n_2.O();
            }
        }
        // Captures the arguments after any default replacement so the restart lambda can pass them
        // on.
        float usedFraction = widthFraction;
        androidx.compose.ui.e_2 usedModifier = modifier;
        u2_2 scope = startRestartGroup.m();
        if (scope != null) {
            // Restarts this composable with the same arguments on recomposition.
            final class DefaultStoryWidthWrapperContent extends Lambda implements p_2 {
                @Override
                public Object invoke(Object composerObject, Object changedObject) {
                    invoke((k_2) composerObject, ((Number) changedObject).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(k_2 restartComposer, int flags) {
                    // changed | 1 sets the lowest bit before i2_2.a, and defaults passes through
                    // unchanged, so the default branches evaluate again on restart.
                    ContainerBuildersKt.defaultStoryWidthWrapper(usedFraction, usedModifier, content, restartComposer, i2_2.a(changed | 1), defaults);
                }

                DefaultStoryWidthWrapperContent() {
                    super(2);
                }
            }
            scope.a(new DefaultStoryWidthWrapperContent());
        }
    }

    /**
     * Renders a ColoredNewsBlock inside defaultStoryWidthWrapper. Defaults bit 1 sets fraction to
     * 0.95f and bit 2 builds padding from the value 32. Unlike defaultStoryWidthWrapper, there is
     * no skip test, so the body runs on every call.
     */
    public static final void toColoredBlock(final HomeView.UiBlock.ColoredNewsBlock coloredNewsBlock, float fraction, c0_2 coloredBlockPadding, k_2 composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(coloredNewsBlock, "<this>");
        k_2 startRestartGroup = composer.j(-708376595);
        if ((defaults & 1) != 0) {
            fraction = 0.95f;
        }
        if ((defaults & 2) != 0) {
            coloredBlockPadding = q_2.a(a3.h_2.h(32));
        }
        if (n_2.H()) {
            n_2.P(-708376595, changed, -1, "com.sylavel.handset.ui.screens.home.ToColoredBlock (ContainerBuilders.kt:32)");
        }
        // Padding after the default is applied; both the content lambda and the restart lambda
        // capture this value.
        c0_2 padding = coloredBlockPadding;
        final class ColoredBlockContent extends Lambda implements p_2 {
            @Override
            public Object invoke(Object composerObject, Object changedObject) {
                invoke((k_2) composerObject, ((Number) changedObject).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(k_2 contentComposer, int flags) {
                // Uses the same skip test as the other content lambdas: flags masked with 11 equal
                // to 2, plus contentComposer.k() returning true.
                if ((flags & 11) == 2 && contentComposer.k()) {
                    contentComposer.N();
                    return;
                }
                if (n_2.H()) {
                    n_2.P(-202901187, flags, -1, "com.sylavel.handset.ui.screens.home.ToColoredBlock.<anonymous> (ContainerBuilders.kt:34)");
                }
                // Built inside out: the value 8 is applied to a fresh base modifier first, then
                // the block's background color, then padding last.
                androidx.compose.ui.e_2 blockModifier = q_2.h(androidx.compose.foundation.b_2.d(i1.e_2.a(androidx.compose.ui.e_2.a_5, c0.g_2.c(a3.h_2.h(8))), coloredNewsBlock.getBackgroundColor_0d7_KjU(), null, 2, null), padding);
                final HomeView.UiBlock.ColoredNewsBlock coloredNewsBlock2 = coloredNewsBlock;
                f0_2 columnPolicy = w.h_2.a(w.c_2.a.h(), e1.e_2.a.k(), contentComposer, 0);
                int keyHash = androidx.compose.runtime.h_2.a(contentComposer, 0);
                x_2 locals = contentComposer.s();
                androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.e(contentComposer, blockModifier);
                g_2.a_2 node = g_2.k3;
                q20.a_2 factory = node.a();
                if (!(contentComposer.l() instanceof androidx.compose.runtime.d_2)) {
                    androidx.compose.runtime.h_2.c();
                }
                contentComposer.J();
                if (contentComposer.h()) {
                    contentComposer.z(factory);
                } else {
                    contentComposer.t();
                }
                k_2 updater = e4_2.a(contentComposer);
                e4_2.c(updater, columnPolicy, node.e());
                e4_2.c(updater, locals, node.g());
                p_2 setKeyHash = node.b();
                if (updater.h() || !Intrinsics.areEqual(updater.E(), keyHash)) {
                    updater.u(keyHash);
                    updater.x(keyHash, setKeyHash);
                }
                e4_2.c(updater, materialized, node.f());
                w.k_2 columnScope = w.k_2.a;
                o1_2.a_2 colorCompanion;
                // A ThemeColors built from o1_2.b.i() and three Palette.getBaseColor() values is
                // handed to getLocalThemeColors().d(...). w_2.a receives that result together with
                // the ColoredBlockLambda content made under key 1333366643, the same key that
                // lambda reports.
                ThemeColors blockColors = new ThemeColors(false, (colorCompanion = o1_2.b).i(), Palette.getBaseColor(), Palette.getBaseColor(), Palette.getBaseColor(), colorCompanion.i(), 0L, 65, null);
                w_2.a(ThemeColorsKt.getLocalThemeColors().d(blockColors), z0.d_2.e(1333366643, true, new ColoredBlockLambda(coloredNewsBlock2), contentComposer, 54), contentComposer, f2_2.i | 48);
                contentComposer.w();
                if (n_2.H()) {
                    n_2.O();
                }
            }

            ColoredBlockContent() {
                super(2);
            }
        }

        // Passes a null modifier with defaults 2, so the wrapper substitutes its own. changed's
        // fraction slot moves down one slot, so 0x30 >> 3 & 14 = 6 lands in 0xe. 384 fills the
        // content slot so G(content) is not called.
        defaultStoryWidthWrapper(fraction, null, z0.d_2.e(-202901187, true, new ColoredBlockContent(), startRestartGroup, 54), startRestartGroup, ((changed >> 3) & 14) | 384, 2);
        if (n_2.H()) {
            n_2.O();
        }
        u2_2 scope = startRestartGroup.m();
        if (scope != null) {
            final float f = fraction;
            // Restarts this composable with the same arguments on recomposition.
            final class ColoredBlockWrapperContent extends Lambda implements p_2 {
                @Override
                public Object invoke(Object composerObject, Object changedObject) {
                    invoke((k_2) composerObject, ((Number) changedObject).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(k_2 restartComposer, int flags) {
                    ContainerBuildersKt.toColoredBlock(coloredNewsBlock, f, padding, restartComposer, i2_2.a(changed | 1), defaults);
                }

                ColoredBlockWrapperContent() {
                    super(2);
                }
            }
            scope.a(new ColoredBlockWrapperContent());
        }
    }

    /**
     * Lays out each element of a CompartmentBlock in one column via HomeScreenLayout.layoutBlock
     * with fraction f, which is 0.95f when defaults bit 1 is set. As in toColoredBlock, there is
     * no skip test.
     */
    public static final void toCompartmentBlock(final HomeView.UiBlock.CompartmentBlock compartmentBlock, float f, k_2 composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(compartmentBlock, "<this>");
        k_2 startRestartGroup = composer.j(2136733555);
        if ((defaults & 1) != 0) {
            f = 0.95f;
        }
        if (n_2.H()) {
            n_2.P(2136733555, changed, -1, "com.sylavel.handset.ui.screens.home.ToCompartmentBlock (ContainerBuilders.kt:22)");
        }
        // The column's modifier comes from t_2.h on a fresh base modifier. The child build follows
        // the same key hash, locals and node sequence as the wrapper boxes.
        androidx.compose.ui.e_2 fillModifier = androidx.compose.foundation.layout.t_2.h(androidx.compose.ui.e_2.a_5, 0.0f, 1, null);
        f0_2 columnPolicy = w.h_2.a(w.c_2.a.h(), e1.e_2.a.k(), startRestartGroup, 0);
        int keyHash = androidx.compose.runtime.h_2.a(startRestartGroup, 0);
        x_2 locals = startRestartGroup.s();
        androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.e(startRestartGroup, fillModifier);
        g_2.a_2 node = g_2.k3;
        q20.a_2 factory = node.a();
        if (!(startRestartGroup.l() instanceof androidx.compose.runtime.d_2)) {
            androidx.compose.runtime.h_2.c();
        }
        startRestartGroup.J();
        if (startRestartGroup.h()) {
            startRestartGroup.z(factory);
        } else {
            startRestartGroup.t();
        }
        k_2 updater = e4_2.a(startRestartGroup);
        e4_2.c(updater, columnPolicy, node.e());
        e4_2.c(updater, locals, node.g());
        p_2 setKeyHash = node.b();
        if (updater.h() || !Intrinsics.areEqual(updater.E(), keyHash)) {
            updater.u(keyHash);
            updater.x(keyHash, setKeyHash);
        }
        e4_2.c(updater, materialized, node.f());
        w.k_2 columnScope = w.k_2.a;
        // X(1619932743) and R() bracket the loop; an empty element list leaves the column with no
        // children.
        startRestartGroup.X(1619932743);
        for (HomeView.UiBlock element : compartmentBlock.getElements()) {
            // changed & 0x70 keeps only f's slot, which is also layoutBlock's second argument, so
            // its flags carry over at the same position.
            HomeScreenLayout.layoutBlock(element, f, startRestartGroup, changed & 0x70, 0);
        }
        startRestartGroup.R();
        // Closes the column opened by J() above.
        startRestartGroup.w();
        if (n_2.H()) {
            n_2.O();
        }
        u2_2 scope = startRestartGroup.m();
        if (scope != null) {
            // f2 is f after the default, so a restart passes the resolved value while defaults
            // still goes through unchanged.
            final float f2 = f;
            // Restarts this composable with the same arguments on recomposition.
            final class CompartmentBlockContent extends Lambda implements p_2 {
                @Override
                public Object invoke(Object composerObject, Object changedObject) {
                    invoke((k_2) composerObject, ((Number) changedObject).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(k_2 restartComposer, int flags) {
                    ContainerBuildersKt.toCompartmentBlock(compartmentBlock, f2, restartComposer, i2_2.a(changed | 1), defaults);
                }

                CompartmentBlockContent() {
                    super(2);
                }
            }
            scope.a(new CompartmentBlockContent());
        }
    }
}
