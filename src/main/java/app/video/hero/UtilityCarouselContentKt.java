/*
 * Builds a horizontally arranged, scrollable list of utility entries and the entry drawn for each
 * one. UtilityCarouselList fills in defaulted parameters from defaultMask and creates the list
 * state. It then hands y.b_2.c a content lambda that registers utilities.size() items, each with a
 * null key and an ItemContentLambda, and that lambda calls UtilityItem per index. UtilityItem
 * wraps one Utility in a sized, padded, clickable container whose column shows an image, a title
 * and a description. Both functions register a restart lambda that calls them again with the same
 * arguments.
 */
package app.video.hero;

import androidx.compose.foundation.layout.q_2;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.i2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.u2_2;
import androidx.compose.runtime.x_2;

import b2.f0_2;

import kotlin.Unit;

import colors.TextColorsKt;

import com.sylavel.api.article.R;
import com.sylavel.api.config.model.Utility;

import extensions.ModifierExtensionsKt;

import images.ImageResources;

import java.util.List;

import n2.r0_2;

import o0.o_2;

import q.y_2;

import q20.p_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import common.AppTextKt;

import theme.TypographyKt;

import y.a0_2;
import y.b0_2;
import y.w_2;

public abstract class UtilityCarouselContentKt {

    /**
     * utilities is required. Bits 1, 4, 8 and 16 of defaultMask replace modifier,
     * horizontalArrangement, onUtilityClick and onLayout with defaults, and bit 2 is never read.
     * For example, defaultMask 24 nulls both callbacks and keeps the caller's modifier and
     * arrangement.
     */
    public static final void UtilityCarouselList(
            androidx.compose.ui.e_2 modifier,
            final List utilities,
            w.c_2.e_2 horizontalArrangement,
            final q20.l_2 onUtilityClick,
            final q20.l_2 onLayout,
            k_2 composer,
            final int changed,
            final int defaultMask) {
        final androidx.compose.ui.e_2 modifier2;
        final w.c_2.e_2 horizontalArrangement2;
        final q20.l_2 onUtilityClick2;
        final q20.l_2 onLayout2;
        // Throws as soon as utilities is null, before any composer work starts.
        Intrinsics.checkNotNullParameter(utilities, "utilities");
        k_2 composer2 = composer.j(2002756814);
        // Bits of defaultMask mark parameters left at their default values.
        if ((defaultMask & 1) != 0) {
            modifier2 = androidx.compose.ui.e_2.a_5;
        } else {
            modifier2 = modifier;
        }
        if ((defaultMask & 4) != 0) {
            // The default arrangement is built from a value of 0.
            horizontalArrangement2 = w.c_2.a.o(a3.h_2.h(0));
        } else {
            horizontalArrangement2 = horizontalArrangement;
        }
        if ((defaultMask & 8) != 0) {
            // A null click listener is allowed, because OnClick in UtilityItem checks for null
            // before calling it.
            onUtilityClick2 = null;
        } else {
            onUtilityClick2 = onUtilityClick;
        }
        if ((defaultMask & 16) != 0) {
            onLayout2 = null;
        } else {
            onLayout2 = onLayout;
        }
        if (n_2.H()) {
            n_2.P(2002756814, changed, -1, "com.sylavel.api.article.ui.composables.UtilityCarousalList (UtilityCarouselContent.kt:38)");
        }
        // The state is created before the content lambda and passed, together with the wrapped
        // modifier, into y.b_2.c.
        final a0_2 rememberLazyListState = b0_2.b(0, 0, composer2, 0, 3);
        androidx.compose.ui.e_2 layoutModifier = ModifierExtensionsKt.onLayout(modifier2, onLayout2);
        // The resolved listener is copied to a final local so that LazyRowContent and, through it,
        // every item can capture it.
        final q20.l_2 function1 = onUtilityClick2;
        final class LazyRowContent extends Lambda implements q20.l_2 {
            LazyRowContent() {
                super(1);
            }

            public final void LazyRow(w_2 LazyRow) {
                Intrinsics.checkNotNullParameter(LazyRow, "$this$LazyRow");
                final List list = utilities;
                final q20.l_2 clickListener = function1;
                NullKeyLambda nullKey = NullKeyLambda.INSTANCE;
                // Every item gets a null key from NullKeyLambda, and its content is built with key
                // -632812321, the same key ItemContentLambda passes to n_2.P. With three
                // utilities, indexes 0 to 2 are each drawn by UtilityItem with the same listener.
                LazyRow.h(list.size(), null, new ItemKeyLambda(nullKey, list),
                        z0.d_2.c(-632812321, true, new ItemContentLambda(list, clickListener)));
            }

            @Override
            public Object invoke(Object obj) {
                LazyRow((w_2) obj);
                return Unit.INSTANCE;
            }
        }
        // changed << 6 moves the caller's bits 7 to 9 (mask 896) into bits 13 to 15 (mask 57344);
        // for example changed 128 becomes 8192. 492 sets bits 2, 3, 5, 6, 7 and 8, the positions
        // of the null and false arguments in this call.
        y.b_2.c(layoutModifier, rememberLazyListState, null, false, horizontalArrangement2, null, null, false, null,
                new LazyRowContent(), composer2, (changed << 6) & 57344, 492);
        if (n_2.H()) {
            n_2.O();
        }
        // composer2.m() can return null, and the restart lambda is registered only when it does
        // not.
        u2_2 scopeUpdater = composer2.m();
        if (scopeUpdater != null) {
            final class CarouselRestart extends Lambda implements p_2 {
                CarouselRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((k_2) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(k_2 innerComposer, int flags) {
                    // The restart passes the already resolved values together with the original
                    // defaultMask, so any masked parameter resolves to the same default again.
                    // changed | 1 sets bit 0, for example turning 0 into 1.
                    UtilityCarouselContentKt.UtilityCarouselList(modifier2, utilities, horizontalArrangement2, onUtilityClick2,
                            onLayout2, innerComposer, i2_2.a(changed | 1), defaultMask);
                }
            }
            scopeUpdater.a(new CarouselRestart());
        }
    }

    /**
     * utility must not be null, while function1 may be null, which makes clicks do nothing. The
     * entry's size, padding, click handler, elevation and corner shape are all fixed here.
     */
    public static final void UtilityItem(final Utility utility, final q20.l_2 function1, k_2 composer, final int changed) {
        Intrinsics.checkNotNullParameter(utility, "utility");
        k_2 composer2 = composer.j(-49823887);
        if (n_2.H()) {
            n_2.P(-49823887, changed, -1, "com.sylavel.api.article.ui.composables.UtilityItem (UtilityCarouselContent.kt:52)");
        }
        androidx.compose.ui.e_2 size = androidx.compose.foundation.layout.t_2.v(
                androidx.compose.foundation.layout.t_2.i(androidx.compose.ui.e_2.a_5, a3.h_2.h(209)), a3.h_2.h(366));
        final class OnClick extends Lambda implements q20.a_2 {
            OnClick() {
                super(0);
            }

            @Override
            public Object invoke() {
                performClick();
                return Unit.INSTANCE;
            }

            /**
             * The captured utility, not an index, is what the listener receives.
             */
            public final void performClick() {
                q20.l_2 clickListener = function1;
                if (clickListener != null) {
                    clickListener.invoke(utility);
                }
            }
        }
        // Mask 7 covers the three arguments after the modifier, which are passed here as false,
        // null and null.
        androidx.compose.ui.e_2 clickable = androidx.compose.foundation.d_2.f(q_2.i(size, a3.h_2.h(8)), false, null, null,
                new OnClick(), 7, null);
        // Mask 62 sets bits 1 to 5, the positions of the five 0.0F values that follow the first
        // elevation value.
        o0.p_2 elevation = o_2.a.b(a3.h_2.h(5), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, composer2, (o_2.b << 18) | 6, 62);
        final class CardContent extends Lambda implements q20.q_2 {
            CardContent() {
                super(3);
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                invoke((w.j_2) obj, (k_2) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(w.j_2 Card, k_2 innerComposer, int changedFlags) {
                Intrinsics.checkNotNullParameter(Card, "$this$Card");
                // Skips recomposition when nothing changed.
                if ((changedFlags & 81) == 16 && innerComposer.k()) {
                    innerComposer.N();
                    return;
                }
                if (n_2.H()) {
                    n_2.P(1416977635, changedFlags, -1, "com.sylavel.api.article.ui.composables.UtilityItem.<anonymous> (UtilityCarouselContent.kt:62)");
                }
                androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
                // The column's modifier applies the colorPrimary resource through b_2.d first and
                // then t_2.f.
                androidx.compose.ui.e_2 columnModifier = androidx.compose.foundation.layout.t_2.f(
                        androidx.compose.foundation.b_2.d(companion, i2.a_2.a(R.color.colorPrimary, innerComposer, 0), null, 2, null),
                        0.0F, 1, null);
                e1.e_2.b_2 horizontalAlignment = e1.e_2.a.g();
                w.c_2.f_2 verticalArrangement = w.c_2.a.b();
                Utility utility2 = utility;
                // The measure policy is built from the vertical arrangement and horizontal
                // alignment above, with flags 54.
                f0_2 measurePolicy = w.h_2.a(verticalArrangement, horizontalAlignment, innerComposer, 54);
                int compositeKeyHash = androidx.compose.runtime.h_2.a(innerComposer, 0);
                x_2 compositionLocals = innerComposer.s();
                androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.e(innerComposer, columnModifier);
                d2.g_2.a_2 constructorFunction = d2.g_2.k3;
                q20.a_2 constructorFunction2 = constructorFunction.a();
                // When innerComposer.l() is not a d_2, h_2.c() is called before the node is
                // opened.
                if (!(innerComposer.l() instanceof androidx.compose.runtime.d_2)) {
                    androidx.compose.runtime.h_2.c();
                }
                // J() opens the node that w() closes at the end of this lambda. Between them, h()
                // chooses whether to create it with z(constructorFunction2) or reuse it with t(),
                // and every updater write below must stay in that span.
                innerComposer.J();
                if (innerComposer.h()) {
                    innerComposer.z(constructorFunction2);
                } else {
                    innerComposer.t();
                }
                k_2 updater = e4_2.a(innerComposer);
                e4_2.c(updater, measurePolicy, constructorFunction.e());
                e4_2.c(updater, compositionLocals, constructorFunction.g());
                p_2 setCompositeKeyHash = constructorFunction.b();
                // The hash is written only on first creation or when the stored value differs; for
                // example a stored 5 and a new 7 lead to u(7) and x(7, setCompositeKeyHash).
                if (updater.h() || !Intrinsics.areEqual(updater.E(), Integer.valueOf(compositeKeyHash))) {
                    updater.u(Integer.valueOf(compositeKeyHash));
                    updater.x(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                }
                e4_2.c(updater, materializedModifier, constructorFunction.f());
                w.k_2 columnScope = w.k_2.a;
                // The image id comes from ImageResources using utility.getImage() with 0 as the
                // second argument, and utility.description is passed alongside it before
                // description is null-checked below.
                y_2.a(i2.d_2.c(ImageResources.INSTANCE.getDrawableId(utility2.getImage(), 0), innerComposer, 0),
                        utility2.description, null, null, null, 0.0f, null, innerComposer, 8, 124);
                String title = utility2.title;
                // A null title throws here, before any text is drawn.
                Intrinsics.checkNotNullExpressionValue(title, "title");
                // 16777214 differs from 16777215 only in bit 0, the position of the color among
                // the 24 values after titleStyle(), so only the color is supplied.
                AppTextKt.AppText(title, q_2.m(companion, 0.0f, a3.h_2.h(16), 0.0f, 0.0f, 13, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, r0_2.c(TypographyKt.titleStyle(), TextColorsKt.titleColor(innerComposer, 0), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), innerComposer, 48, 0, 32764);
                String description = utility2.description;
                androidx.compose.ui.e_2 descriptionModifier = q_2.m(companion, 0.0f, a3.h_2.h(8), 0.0f, 0.0f, 13, null);
                r0_2 descriptionStyle = r0_2.c(TypographyKt.descriptionStyle(), TextColorsKt.descriptionColor(innerComposer, 0), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
                int textAlign = y2.j_2.b.a();
                Intrinsics.checkNotNull(description);
                // Mask 32252 is 32764 without bit 9, the position of y2.j_2.h(textAlign), which is
                // the only extra argument compared with the title call.
                AppTextKt.AppText(description, descriptionModifier, 0L, 0L, null, null, null, 0L, null, y2.j_2.h(textAlign), 0L, 0, false, 0, null, descriptionStyle, innerComposer, 48, 0, 32252);
                innerComposer.w();
                if (n_2.H()) {
                    n_2.O();
                }
            }
        }
        // The content lambda is built with key 1416977635, the same key CardContent passes to
        // n_2.P, and the click, elevation and corner values are fixed by the code above.
        o0.q_2.a(clickable,
                c0.g_2.c(a3.h_2.h(8)),
                null,
                elevation,
                null,
                z0.d_2.e(1416977635, true, new CardContent(), composer2, 54),
                composer2,
                196608,
                20);
        if (n_2.H()) {
            n_2.O();
        }
        // As in UtilityCarouselList, the restart is registered only when m() returns a non-null
        // value.
        u2_2 scopeUpdater = composer2.m();
        if (scopeUpdater != null) {
            final class ItemRestart extends Lambda implements p_2 {
                ItemRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((k_2) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(k_2 innerComposer, int flags) {
                    // The restart reuses the captured utility and function1 and sets bit 0 of
                    // changed.
                    UtilityCarouselContentKt.UtilityItem(utility, function1, innerComposer, i2_2.a(changed | 1));
                }
            }
            scopeUpdater.a(new ItemRestart());
        }
    }

}
