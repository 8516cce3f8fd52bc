/*
 * Draws a top app bar. topAppBar first records a change field for each argument and fills omitted
 * ones from the defaults mask, using theme, resource and local lookups. It then emits a column;
 * only when visible is true does that column hold the bar, built by o0.e_2.a from the TitleSlot
 * and NavigationIconSlot lambdas, followed by a j0_2.a call. TitleSlot passes a TitleContent row,
 * animatedVisible and two transitions to o.d_2.e. NavigationIconSlot shows an icon and label row
 * whose click modifier runs a cached ClickHandler. Recompose replays the call with the resolved
 * values and the same defaults mask.
 */
package torvitec.component;

import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.i2_2;
import androidx.compose.runtime.u2_2;

import b2.f0_2;

import kotlin.Unit;

import com.sylavel.torvitec.R;

import l1.o1_2;

import n2.r0_2;

import o0.f3_2;
import o0.g3_2;
import o0.j0_2;
import o0.w0_2;
import o0.x2_2;

import r2.a0_2;

import theme.RecipeTheme;
import theme.ThemeLocals;

import w.k0_2;
import w.n0_2;
import w.t0_2;

public abstract class TorviTecTopAppBar {
    /**
     * Bit n of defaults marks the n-th parameter as omitted, in order: bit 0 modifier, bit 12
     * navigationIcon, bit 22 compact. For example, defaults = 0x1000 leaves every argument as
     * passed except navigationIcon, which becomes R.drawable.ic_chevronleft.
     */
    public static final void topAppBar(androidx.compose.ui.e_2 modifier, String animatedTitle, String title, long titleColor,
            a0_2 titleStyle, r2.k_2 titleFontFamily, long titleFontSize, long animatedTitleColor, r0_2 contentColor,
            a0_2 animatedTitleStyle, r2.k_2 animatedTitleFontFamily, long animatedTitleFontSize, int navigationIcon,
            String navigationIconDescription, long iconTint, f3_2 colors, q20.a_2 onNavigationClick, boolean titleBold,
            boolean animatedVisible, long elevation, boolean visible, o1_2 tag, boolean compact,
            androidx.compose.runtime.k_2 composer, int changed, int changed1, int changed2, int defaults) {
        // dirty, dirty1 and dirty2 start as the caller's changed words and gain one three-bit
        // field per argument. Arguments 0 to 9 go in dirty, 10 to 19 in dirty1 and 20 to 22 in
        // dirty2; argument k of a word sits at bits 3k+1 to 3k+3, and bit 0 is kept apart. In a
        // field, the low bit means equal to the last value, the middle bit means different, and
        // both bits together mean an argument left to a fixed default. A field is filled here only
        // when the caller passed it as zero.
        int dirty = changed;
        int dirty1 = changed1;
        int dirty2 = changed2;
        // The key -1905429285 given to j() is the same one passed to the start trace further down.
        androidx.compose.runtime.k_2 startedComposer = composer.j(-1905429285);
        // Record which parameters changed or fall back to their defaults
        int modifierDefault = defaults & 1;
        // Example: with defaults bit 0 clear and bits 1 to 3 of changed zero, a modifier for which
        // W() returns true adds 4, and otherwise 2. With defaults bit 0 set, the field becomes 6
        // and W() is never called. A nonzero field from the caller is kept as given.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (startedComposer.W(modifier) ? 4 : 2) | changed;
        }
        int animatedTitleDefault = defaults & 2;
        if (animatedTitleDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= startedComposer.W(animatedTitle) ? 32 : 16;
        }
        int changedBit256 = 256;
        if ((changed & 0x380) == 0) {
            // Arguments whose defaults are read during composition use this form. When such an
            // argument is omitted, W() is not called and the field takes the equal bit, 128 here,
            // which the default branch later clears to zero. So defaults = 4 first leaves 128 in
            // bits 7 to 9, and then 0 once the back string has been read.
            dirty |= (defaults & 4) == 0 && startedComposer.W(title) ? 256 : 128;
        }
        int changedBit2048 = 2048;
        if ((changed & 0x1c00) == 0) {
            dirty |= (defaults & 8) == 0 && startedComposer.e(titleColor) ? 2048 : 1024;
        }
        int titleStyleDefault = defaults & 0x10;
        int changedBit8192 = 8192;
        if (titleStyleDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= startedComposer.W(titleStyle) ? 16384 : 8192;
        }
        if ((changed & 0x70000) == 0) {
            dirty |= (defaults & 0x20) == 0 && startedComposer.W(titleFontFamily) ? 131072 : 65536;
        }
        int titleFontSizeDefault = defaults & 0x40;
        if (titleFontSizeDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= startedComposer.e(titleFontSize) ? 1048576 : 524288;
        }
        if ((changed & 0x1c00000) == 0) {
            dirty |= (defaults & 0x80) == 0 && startedComposer.e(animatedTitleColor) ? 8388608 : 4194304;
        }
        // The operands are in the other order, but the test is the same; 0xe000000 is the
        // contentColor field at bits 25 to 27.
        if ((0xe000000 & changed) == 0) {
            dirty |= (defaults & 0x100) == 0 && startedComposer.W(contentColor) ? 67108864 : 33554432;
        }
        int animatedTitleStyleDefault = defaults & 0x200;
        if (animatedTitleStyleDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= startedComposer.W(animatedTitleStyle) ? 536870912 : 268435456;
        }
        // changed1 starts again at the low field, so animatedTitleFontFamily, argument 10, uses
        // 0xe just as modifier does in changed.
        if ((changed1 & 0xe) == 0) {
            dirty1 = changed1 | ((defaults & 0x400) == 0 && startedComposer.W(animatedTitleFontFamily) ? 4 : 2);
        }
        int animatedTitleFontSizeDefault = defaults & 0x800;
        if (animatedTitleFontSizeDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            dirty1 |= startedComposer.e(animatedTitleFontSize) ? 32 : 16;
        }
        if ((changed1 & 0x380) == 0) {
            // navigationIcon is the only int argument and is compared with d(); objects use W(),
            // longs e(), booleans a(), and the click action G().
            dirty1 |= (defaults & 0x1000) == 0 && startedComposer.d(navigationIcon) ? 256 : 128;
        }
        int navigationIconDescriptionDefault = defaults & 0x2000;
        if (navigationIconDescriptionDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0x1c00) == 0) {
            // The test is inverted, but the outcome matches the other fields: unequal gives 2048
            // and equal gives 1024.
            dirty1 |= !startedComposer.W(navigationIconDescription) ? 1024 : changedBit2048;
        }
        if ((changed1 & 0xe000) == 0) {
            dirty1 |= (defaults & 0x4000) == 0 && startedComposer.e(iconTint) ? 16384 : changedBit8192;
        }
        if ((0x70000 & changed1) == 0) {
            dirty1 |= (0x8000 & defaults) == 0 && startedComposer.W(colors) ? 131072 : 65536;
        }
        int onNavigationClickDefault = defaults & 0x10000;
        if (onNavigationClickDefault != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x380000) == 0) {
            dirty1 |= startedComposer.G(onNavigationClick) ? 1048576 : 524288;
        }
        int titleBoldDefault = defaults & 0x20000;
        if (titleBoldDefault != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0x1c00000) == 0) {
            dirty1 |= startedComposer.a(titleBold) ? 8388608 : 4194304;
        }
        int animatedVisibleDefault = defaults & 0x40000;
        if (animatedVisibleDefault != 0) {
            dirty1 |= 0x6000000;
        } else if ((changed1 & 0xe000000) == 0) {
            dirty1 |= startedComposer.a(animatedVisible) ? 67108864 : 33554432;
        }
        if ((changed1 & 0x70000000) == 0) {
            dirty1 |= (defaults & 0x80000) == 0 && startedComposer.e(elevation) ? 536870912 : 268435456;
        }
        // dirty2 holds the last three arguments at the same offsets as the first three in dirty,
        // so visible uses 0xe, tag 0x70 and compact 0x380.
        int visibleDefault = defaults & 0x100000;
        if (visibleDefault != 0) {
            dirty2 = changed2 | 6;
        } else if ((changed2 & 0xe) == 0) {
            dirty2 = changed2 | (startedComposer.a(visible) ? 4 : 2);
        }
        int tagDefault = defaults & 0x200000;
        if (tagDefault != 0) {
            dirty2 |= 0x30;
        } else if ((changed2 & 0x70) == 0) {
            dirty2 |= startedComposer.W(tag) ? 32 : 16;
        }
        int compactDefault = defaults & 0x400000;
        if (compactDefault != 0) {
            dirty2 |= 0x180;
        } else if ((changed2 & 0x380) == 0) {
            dirty2 |= !startedComposer.a(compact) ? 128 : changedBit256;
        }
        // These hold the values actually used in this pass, whether passed or defaulted, so the
        // restart lambda at the end can replay them; every path below assigns each one.
        androidx.compose.ui.e_2 currentModifier;
        String currentAnimatedTitle;
        String currentTitle;
        a0_2 currentTitleStyle;
        r2.k_2 currentTitleFontFamily;
        r0_2 currentContentColor;
        a0_2 currentAnimatedTitleStyle;
        r2.k_2 currentAnimatedTitleFontFamily;
        String currentNavigationIconDescription;
        f3_2 currentColors;
        q20.a_2 currentOnNavigationClick;
        o1_2 currentTag;
        // Skip test: the masks 0x5b6db6db and 0x2db keep bit 0 and the low and high bit of every
        // field. The targets 306783378 (0x12492492) and 146 (0x92) require bit 0 clear, every low
        // bit set and every high bit clear. A field of 2 or 6 passes while 4 or 0 fails, so one
        // differing argument or one unresolved field forces the body to run; k() must also return
        // true.
        if ((0x5b6db6db & dirty) == 306783378 && (0x5b6db6db & dirty1) == 306783378 && (dirty2 & 0x2db) == 146
                && startedComposer.k()) {
            // When skipping, N() is called and every argument is carried into the restart values
            // exactly as received.
            startedComposer.N();
            currentModifier = modifier;
            currentAnimatedTitle = animatedTitle;
            currentTitle = title;
            currentTitleStyle = titleStyle;
            currentTitleFontFamily = titleFontFamily;
            currentContentColor = contentColor;
            currentAnimatedTitleStyle = animatedTitleStyle;
            currentAnimatedTitleFontFamily = animatedTitleFontFamily;
            currentNavigationIconDescription = navigationIconDescription;
            currentColors = colors;
            currentOnNavigationClick = onNavigationClick;
            currentTag = tag;
        } else {
            // H() here and y() after the default handling bracket the code that may read theme,
            // resource and local values.
            startedComposer.H();
            r2.k_2 resolvedTitleFontFamily;
            // When bit 0 of changed is set and P() is false, the received values are kept as they
            // are; Recompose sets that bit when it replays already resolved values. Only the
            // clearing of fields for composition-read defaults is repeated, so dirty and dirty1
            // end as they would after the other branch.
            if ((changed & 1) != 0 && !startedComposer.P()) {
                startedComposer.N();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                if ((defaults & 0x80) != 0) {
                    // 0xfe3fffff clears bits 22 to 24, the animatedTitleColor field; 0xf1ffffff
                    // below clears bits 25 to 27 for contentColor.
                    dirty &= 0xfe3fffff;
                }
                if ((defaults & 0x100) != 0) {
                    dirty &= 0xf1ffffff;
                }
                if ((defaults & 0x400) != 0) {
                    dirty1 &= ~0xe;
                }
                if ((defaults & 0x1000) != 0) {
                    dirty1 &= ~0x380;
                }
                if ((defaults & 0x4000) != 0) {
                    dirty1 &= ~0xe000;
                }
                if ((0x8000 & defaults) != 0) {
                    dirty1 &= ~0x70000;
                }
                // 0x8fffffff clears bits 28 to 30 of dirty1, the elevation field.
                dirty1 = (defaults & 0x80000) != 0 ? dirty1 & 0x8fffffff : dirty1;
                currentModifier = modifier;
                currentAnimatedTitle = animatedTitle;
                currentTitle = title;
                currentTitleStyle = titleStyle;
                resolvedTitleFontFamily = titleFontFamily;
                currentContentColor = contentColor;
                currentAnimatedTitleStyle = animatedTitleStyle;
                currentAnimatedTitleFontFamily = animatedTitleFontFamily;
                currentColors = colors;
                currentOnNavigationClick = onNavigationClick;
                currentTag = tag;
                currentNavigationIconDescription = navigationIconDescription;
            } else {
                // Arguments with fixed defaults were already marked 6 above and keep that field
                // here.
                currentModifier = modifierDefault != 0 ? androidx.compose.ui.e_2.a_5 : modifier;
                if (animatedTitleDefault != 0) {
                    currentAnimatedTitle = null;
                } else {
                    currentAnimatedTitle = animatedTitle;
                }
                if ((defaults & 4) != 0) {
                    // The default title comes from R.string.back, but the default icon description
                    // is the literal "Back". The two can differ under a translated resource.
                    currentTitle = i2.h_2.a(R.string.back, startedComposer, 0);
                    // After a composition-read default is substituted, its field is cleared to
                    // zero so it no longer reports the new value as equal to the last one. The
                    // colors and elevation fields are later forwarded to nested calls, where they
                    // would otherwise still claim the value is unchanged.
                    dirty &= ~0x380;
                } else {
                    currentTitle = title;
                }
                if ((defaults & 8) != 0) {
                    // RecipeTheme is read from the ThemeLocals.getLocalTheme() local through o();
                    // the cast throws ClassCastException if that local holds another type.
                    // titleColor, a parameter, is overwritten in place.
                    titleColor = ((RecipeTheme) startedComposer.o(ThemeLocals.getLocalTheme())).textColor(startedComposer, 0);
                    dirty &= ~0x1c00;
                }
                if (titleStyleDefault != 0) {
                    // titleStyle defaults to a0_2.e.d(), while the animated title style below
                    // defaults to a0_2.e.a().
                    currentTitleStyle = a0_2.e.d();
                } else {
                    currentTitleStyle = titleStyle;
                }
                if ((defaults & 0x20) != 0) {
                    resolvedTitleFontFamily = ((RecipeTheme) startedComposer.o(ThemeLocals.getLocalTheme())).labelFontFamily();
                    dirty &= ~0x70000;
                } else {
                    resolvedTitleFontFamily = titleFontFamily;
                }
                if (titleFontSizeDefault != 0) {
                    // The title font size defaults to w_2.g(14), and the animated title size to
                    // w_2.g(18).
                    titleFontSize = a3.w_2.g(14);
                }
                if ((defaults & 0x80) != 0) {
                    animatedTitleColor = ((RecipeTheme) startedComposer.o(ThemeLocals.getLocalTheme())).textColor(startedComposer, 0);
                    dirty &= 0xfe3fffff;
                }
                if ((defaults & 0x100) != 0) {
                    // contentColor falls back to the value read through o() from the x2_2.d()
                    // local.
                    currentContentColor = (r0_2) startedComposer.o(x2_2.d());
                    dirty &= 0xf1ffffff;
                } else {
                    currentContentColor = contentColor;
                }
                if (animatedTitleStyleDefault != 0) {
                    currentAnimatedTitleStyle = a0_2.e.a();
                } else {
                    currentAnimatedTitleStyle = animatedTitleStyle;
                }
                if ((defaults & 0x400) != 0) {
                    // The animated title uses the theme's titleFontFamily, whereas the plain title
                    // uses labelFontFamily.
                    currentAnimatedTitleFontFamily = ((RecipeTheme) startedComposer.o(ThemeLocals.getLocalTheme())).titleFontFamily();
                    dirty1 &= ~0xe;
                } else {
                    currentAnimatedTitleFontFamily = animatedTitleFontFamily;
                }
                if (animatedTitleFontSizeDefault != 0) {
                    animatedTitleFontSize = a3.w_2.g(18);
                }
                if ((defaults & 0x1000) != 0) {
                    navigationIcon = R.drawable.ic_chevronleft;
                    dirty1 &= ~0x380;
                }
                currentNavigationIconDescription = navigationIconDescriptionDefault != 0 ? "Back" : navigationIconDescription;
                if ((defaults & 0x4000) != 0) {
                    iconTint = ((RecipeTheme) startedComposer.o(ThemeLocals.getLocalTheme())).iconColor(startedComposer, 0);
                    dirty1 &= ~0xe000;
                }
                if ((0x8000 & defaults) != 0) {
                    // colors come from g3_2.a.a(startedComposer, g3_2.g); the same g3_2.g is later
                    // used for windowInsets.
                    currentColors = g3_2.a.a(startedComposer, g3_2.g);
                    dirty1 &= ~0x70000;
                } else {
                    currentColors = colors;
                }
                if (onNavigationClickDefault != 0) {
                    // An omitted handler becomes the shared NoOpAction, so the ClickHandler built
                    // in NavigationIconSlot still has an action to invoke.
                    currentOnNavigationClick = NoOpAction.INSTANCE;
                } else {
                    currentOnNavigationClick = onNavigationClick;
                }
                // titleBold and animatedVisible default to false, visible to true and compact to
                // false.
                titleBold = titleBoldDefault != 0 ? false : titleBold;
                animatedVisible = animatedVisibleDefault != 0 ? false : animatedVisible;
                if ((defaults & 0x80000) != 0) {
                    // elevation is filled with the theme's dividerColor; within the body it is
                    // used only as the third argument of j0_2.a after the bar, next to h(1).
                    elevation = ((RecipeTheme) startedComposer.o(ThemeLocals.getLocalTheme())).dividerColor(startedComposer, 0);
                    dirty1 = 0x8fffffff & dirty1;
                }
                if (visibleDefault != 0) {
                    visible = true;
                }
                if (tagDefault != 0) {
                    currentTag = o1_2.k(o1_2.b.h());
                } else {
                    currentTag = tag;
                }
                if (compactDefault != 0) {
                    compact = false;
                }
            }
            startedComposer.y();
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.P(-1905429285, dirty, dirty1,
                        "com.sylavel.torvitec.ui.component.TorviTecTopAppBar (TorviTecTopAppBar.kt:69)");
            }
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
            // The column is set up like the row in TitleContent: policy, locals, key hash and
            // modifier go to the updater, and this J() is closed by the w() after the visible
            // block.
            f0_2 columnPolicy = w.h_2.a(w.c_2.a.h(), e1.e_2.a.k(), startedComposer, 0);
            int columnKeyHash = androidx.compose.runtime.h_2.a(startedComposer, 0);
            androidx.compose.runtime.x_2 columnLocals = startedComposer.s();
            androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c_2.e(startedComposer, companion);
            d2.g_2.a_2 nodes = d2.g_2.k3;
            q20.a_2 columnConstructor = nodes.a();
            // resolvedTitleFontFamily is copied so NavigationIconSlot can capture it, and the copy
            // is read back at the end for the restart values.
            r2.k_2 labelFontFamily = resolvedTitleFontFamily;
            if (!(startedComposer.l() instanceof androidx.compose.runtime.d_2)) {
                androidx.compose.runtime.h_2.c();
            }
            startedComposer.J();
            if (startedComposer.h()) {
                startedComposer.z(columnConstructor);
            } else {
                startedComposer.t();
            }
            androidx.compose.runtime.k_2 columnUpdater = e4_2.a(startedComposer);
            e4_2.c(columnUpdater, columnPolicy, nodes.e());
            e4_2.c(columnUpdater, columnLocals, nodes.g());
            q20.p_2 columnSetKeyHash = nodes.b();
            // The key hash is stored and applied through nodes.b() only when h() is true or the
            // stored value differs.
            if (columnUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.E(), columnKeyHash)) {
                columnUpdater.u(columnKeyHash);
                columnUpdater.x(columnKeyHash, columnSetKeyHash);
            }
            e4_2.c(columnUpdater, columnModifier, nodes.f());
            w.j_2 columnScope = w.k_2.a;
            // X(1270223926) and the R() after the block bracket the bar and the j0_2.a call, which
            // are emitted only while visible is true.
            startedComposer.X(1270223926);
            if (visible) {
                t0_2 windowInsets = g3_2.a.e(startedComposer, g3_2.g);
                androidx.compose.ui.e_2 fillWidthModifier = androidx.compose.foundation.layout.t_2.h(currentModifier, 0.0F, 1, null);
                // Parameters such as titleColor, compact and animatedVisible are reassigned above,
                // so Java cannot capture them in a local class; these effectively final copies
                // carry their values into the slot classes.
                boolean isAnimatedVisible = animatedVisible;
                boolean isCompact = compact;
                String animatedTitleText = currentAnimatedTitle;
                boolean isTitleBold = titleBold;
                long animatedColor = animatedTitleColor;
                long animatedFontSize = animatedTitleFontSize;
                a0_2 animatedWeight = currentAnimatedTitleStyle;
                r2.k_2 animatedFontFamily = currentAnimatedTitleFontFamily;
                r0_2 animatedTextStyle = currentContentColor;
                o1_2 animatedTag = currentTag;
                // Title slot: fades the animated title in and out
                final class TitleSlot extends kotlin.jvm.internal.Lambda implements q20.p_2 {
                    @Override
                    public Object invoke(Object o2, Object o3) {
                        invoke((androidx.compose.runtime.k_2) o2, ((Number) o3).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(androidx.compose.runtime.k_2 slotComposer, int slotChanged) {
                        // The same skip rule applies to a slot: mask 0xb with target 2 needs bit 1
                        // set and bits 0 and 3 clear, and k() must return true.
                        if ((slotChanged & 0xb) == 2 && slotComposer.k()) {
                            slotComposer.N();
                        } else {
                            if (androidx.compose.runtime.n_2.H()) {
                                androidx.compose.runtime.n_2.P(1441710821, slotChanged, -1,
                                        "com.sylavel.torvitec.ui.component.TorviTecTopAppBar.<anonymous>.<anonymous> (TorviTecTopAppBar.kt:75)");
                            }
                            // The enter and exit transitions are each built with 500 as the first
                            // argument of p.j_2.l.
                            androidx.compose.animation.j_2 exitTransition = androidx.compose.animation.f_2.q(
                                    p.j_2.l(500, 0, null, 6, null), 0.0F, 2, null);
                            androidx.compose.animation.h_2 enterTransition = androidx.compose.animation.f_2.o(
                                    p.j_2.l(500, 0, null, 6, null), 0.0F, 2, null);
                            // 1600512 is 0x186C00, which sets the fields at bits 10 to 12, 13 to
                            // 15 and 19 to 21 to 6, marking the enter transition, exit transition
                            // and content lambda as fixed. The key 935547661 is the one
                            // TitleContent passes to its own start trace.
                            o.d_2.e(columnScope, isAnimatedVisible, null, enterTransition, exitTransition, null,
                                    z0.d_2.e(935547661, true, new TitleContent(isCompact, animatedTitleText, isTitleBold,
                                            animatedColor, animatedFontSize, animatedWeight, animatedFontFamily,
                                            animatedTextStyle, animatedTag), slotComposer, 54),
                                    slotComposer, 1600512, 18);
                            if (androidx.compose.runtime.n_2.H()) {
                                androidx.compose.runtime.n_2.O();
                            }
                        }
                    }

                    TitleSlot() {
                        super(2);
                    }
                }
                // Each slot is wrapped by z0.d_2.e under the key its start trace also uses,
                // 1441710821 for the title slot.
                z0.b_2 titleSlot = z0.d_2.e(1441710821, true, new TitleSlot(), startedComposer, 54);
                q20.a_2 navigationClick = currentOnNavigationClick;
                int iconRes = navigationIcon;
                String iconDescription = currentNavigationIconDescription;
                long iconColor = iconTint;
                String labelText = currentTitle;
                long labelColor = titleColor;
                long labelFontSize = titleFontSize;
                a0_2 labelWeight = currentTitleStyle;
                // Navigation slot: clickable icon followed by a label
                final class NavigationIconSlot extends kotlin.jvm.internal.Lambda implements q20.p_2 {
                    @Override
                    public Object invoke(Object o2, Object o3) {
                        invoke((androidx.compose.runtime.k_2) o2, ((Number) o3).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(androidx.compose.runtime.k_2 slotComposer, int slotChanged) {
                        if ((slotChanged & 0xb) == 2 && slotComposer.k()) {
                            slotComposer.N();
                        } else {
                            if (androidx.compose.runtime.n_2.H()) {
                                androidx.compose.runtime.n_2.P(-621211613, slotChanged, -1,
                                        "com.sylavel.torvitec.ui.component.TorviTecTopAppBar.<anonymous>.<anonymous> (TorviTecTopAppBar.kt:101)");
                            }
                            androidx.compose.ui.e_2.a_2 boxCompanion = androidx.compose.ui.e_2.a_5;
                            e1.e_2.a_2 alignments = e1.e_2.a;
                            // The box policy is built from alignments.o() and false; the clickable
                            // row is the box's only child.
                            f0_2 boxPolicy = androidx.compose.foundation.layout.f_2.g(alignments.o(), false);
                            int boxKeyHash = androidx.compose.runtime.h_2.a(slotComposer, 0);
                            androidx.compose.runtime.x_2 boxLocals = slotComposer.s();
                            androidx.compose.ui.e_2 boxModifier = androidx.compose.ui.c_2.e(slotComposer, boxCompanion);
                            d2.g_2.a_2 slotNodes = d2.g_2.k3;
                            q20.a_2 boxConstructor = slotNodes.a();
                            if (!(slotComposer.l() instanceof androidx.compose.runtime.d_2)) {
                                androidx.compose.runtime.h_2.c();
                            }
                            slotComposer.J();
                            if (slotComposer.h()) {
                                slotComposer.z(boxConstructor);
                            } else {
                                slotComposer.t();
                            }
                            androidx.compose.runtime.k_2 boxUpdater = e4_2.a(slotComposer);
                            e4_2.c(boxUpdater, boxPolicy, slotNodes.e());
                            e4_2.c(boxUpdater, boxLocals, slotNodes.g());
                            q20.p_2 boxSetKeyHash = slotNodes.b();
                            if (boxUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(boxUpdater.E(), boxKeyHash)) {
                                boxUpdater.u(boxKeyHash);
                                boxUpdater.x(boxKeyHash, boxSetKeyHash);
                            }
                            e4_2.c(boxUpdater, boxModifier, slotNodes.f());
                            androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
                            e1.e_2.c_2 verticalAlignment = alignments.i();
                            // Cached click handler: a new ClickHandler is built and stored with
                            // u() only when W() reports that navigationClick changed or E()
                            // returns the k_2.a.a() marker. Otherwise the stored one is reused, so
                            // passes with the same action keep the same object. X(-774648997) and
                            // R() bracket this lookup.
                            slotComposer.X(-774648997);
                            boolean clickChanged = slotComposer.W(navigationClick);
                            Object cachedClick = slotComposer.E();
                            if (clickChanged || cachedClick == androidx.compose.runtime.k_2.a.a()) {
                                cachedClick = new ClickHandler(navigationClick);
                                slotComposer.u(cachedClick);
                            }
                            q20.a_2 clickAction = (q20.a_2) cachedClick;
                            slotComposer.R();
                            // The click modifier covers the whole row, icon and label together.
                            // The one padding value given is 16 when isTitleBold is true and 8
                            // otherwise, and mask 14 leaves the other three at their defaults.
                            androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.q_2.m(
                                    androidx.compose.foundation.d_2.f(boxCompanion, false, null, null, clickAction, 7, null),
                                    a3.h_2.h(isTitleBold ? (float) 16 : 8), 0.0F, 0.0F, 0.0F, 14, null);
                            f0_2 rowPolicy = k0_2.b(w.c_2.a.g(), verticalAlignment, slotComposer, 48);
                            int rowKeyHash = androidx.compose.runtime.h_2.a(slotComposer, 0);
                            androidx.compose.runtime.x_2 rowLocals = slotComposer.s();
                            androidx.compose.ui.e_2 rowMaterialized = androidx.compose.ui.c_2.e(slotComposer, rowModifier);
                            q20.a_2 rowConstructor = slotNodes.a();
                            if (!(slotComposer.l() instanceof androidx.compose.runtime.d_2)) {
                                androidx.compose.runtime.h_2.c();
                            }
                            slotComposer.J();
                            if (slotComposer.h()) {
                                slotComposer.z(rowConstructor);
                            } else {
                                slotComposer.t();
                            }
                            androidx.compose.runtime.k_2 rowUpdater = e4_2.a(slotComposer);
                            e4_2.c(rowUpdater, rowPolicy, slotNodes.e());
                            e4_2.c(rowUpdater, rowLocals, slotNodes.g());
                            q20.p_2 rowSetKeyHash = slotNodes.b();
                            if (rowUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.E(), rowKeyHash)) {
                                rowUpdater.u(rowKeyHash);
                                rowUpdater.x(rowKeyHash, rowSetKeyHash);
                            }
                            e4_2.c(rowUpdater, rowMaterialized, slotNodes.f());
                            n0_2 rowScope = n0_2.a;
                            // The icon painter is loaded from iconRes by i2.d_2.c and passed along
                            // with iconDescription and iconColor.
                            w0_2.a(i2.d_2.c(iconRes, slotComposer, 0), iconDescription, null, iconColor, slotComposer, 8, 4);
                            // A null label is shown as the empty string; its padding has 4 first
                            // and 16 as the third value, and mask 10 defaults the other two.
                            x2_2.b(labelText == null ? "" : labelText,
                                    androidx.compose.foundation.layout.q_2.m(boxCompanion, a3.h_2.h(4), 0.0F, a3.h_2.h(16),
                                    0.0F, 10, null), labelColor, labelFontSize, null, labelWeight, labelFontFamily, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, null, slotComposer, 48, 0, 130960);
                            // The two w() calls close the row and then the box, in the reverse
                            // order of their J() calls.
                            slotComposer.w();
                            slotComposer.w();
                            if (androidx.compose.runtime.n_2.H()) {
                                androidx.compose.runtime.n_2.O();
                            }
                        }
                    }

                    NavigationIconSlot() {
                        super(2);
                    }
                }
                // 0x186 marks titleSlot and the navigation slot, the first and third arguments,
                // with 6. dirty1 << 3 & 0x380000 moves the colors field from bits 16 to 18 to bits
                // 19 to 21, the seventh argument, currentColors. A defaulted colors field was
                // cleared above, so it arrives as zero.
                o0.e_2.a(titleSlot, fillWidthModifier, z0.d_2.e(-621211613, true, new NavigationIconSlot(), startedComposer, 54),
                        null, 0.0F, windowInsets, currentColors, null, startedComposer, dirty1 << 3 & 0x380000 | 0x186, 152);
                // dirty1 >> 21 & 0x380 moves the elevation field from bits 28 to 30 down to bits 7
                // to 9, the third argument; 0x30 marks the constant h(1) second argument with 6.
                j0_2.a(null, a3.h_2.h(1), elevation, startedComposer, dirty1 >> 21 & 0x380 | 0x30, 1);
            }
            startedComposer.R();
            startedComposer.w();
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.O();
            }
            // Both branches must set currentTitleFontFamily before the restart values are copied
            // from it.
            currentTitleFontFamily = labelFontFamily;
        }
        // When m() returns null, no restart is registered; otherwise Recompose replays the call
        // with the values resolved in this pass and the original defaults mask.
        u2_2 restartScope = startedComposer.m();
        if (restartScope != null) {
            // These copies are effectively final, so the local Recompose class can capture them.
            androidx.compose.ui.e_2 restartModifier = currentModifier;
            String restartAnimatedTitle = currentAnimatedTitle;
            String restartTitle = currentTitle;
            long restartTitleColor = titleColor;
            a0_2 restartTitleStyle = currentTitleStyle;
            r2.k_2 restartTitleFontFamily = currentTitleFontFamily;
            long restartTitleFontSize = titleFontSize;
            long restartAnimatedTitleColor = animatedTitleColor;
            r0_2 restartContentColor = currentContentColor;
            a0_2 restartAnimatedTitleStyle = currentAnimatedTitleStyle;
            r2.k_2 restartAnimatedTitleFontFamily = currentAnimatedTitleFontFamily;
            long restartAnimatedTitleFontSize = animatedTitleFontSize;
            int restartNavigationIcon = navigationIcon;
            String restartNavigationIconDescription = currentNavigationIconDescription;
            long restartIconTint = iconTint;
            f3_2 restartColors = currentColors;
            q20.a_2 restartOnNavigationClick = currentOnNavigationClick;
            boolean restartTitleBold = titleBold;
            boolean restartAnimatedVisible = animatedVisible;
            long restartElevation = elevation;
            boolean restartVisible = visible;
            o1_2 restartTag = currentTag;
            boolean restartCompact = compact;
            // Recomposes this app bar with the same arguments
            final class Recompose extends kotlin.jvm.internal.Lambda implements q20.p_2 {
                @Override
                public Object invoke(Object o2, Object o3) {
                    invoke((androidx.compose.runtime.k_2) o2, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.k_2 recomposer, int recomposeChanged) {
                    // Bit 0 is set on changed before it goes through i2_2.a. If it arrives set,
                    // the skip test fails and, with P() false, the received values are kept
                    // instead of being defaulted again.
                    TorviTecTopAppBar.topAppBar(restartModifier, restartAnimatedTitle, restartTitle, restartTitleColor,
                            restartTitleStyle, restartTitleFontFamily, restartTitleFontSize, restartAnimatedTitleColor,
                            restartContentColor, restartAnimatedTitleStyle, restartAnimatedTitleFontFamily,
                            restartAnimatedTitleFontSize, restartNavigationIcon, restartNavigationIconDescription,
                            restartIconTint, restartColors, restartOnNavigationClick, restartTitleBold,
                            restartAnimatedVisible, restartElevation, restartVisible, restartTag, restartCompact,
                            recomposer, i2_2.a(changed | 1), i2_2.a(changed1), i2_2.a(changed2), defaults);
                }

                Recompose() {
                    super(2);
                }
            }
            restartScope.a(new Recompose());
        }
    }
}
