/*
 * Renders recipe intro text as a column holding a TextView built from the HTML text, a fade drawn
 * over it while collapsed, a read-more/read-less row and a trailing spacer. Two boolean state
 * holders drive it. The expanded flag is flipped by the row's click handler and sets the
 * TextView's line limit. The overflow flag is written back from the TextView after layout and
 * decides whether the fade and the row appear. When an end scope is returned, a restart lambda is
 * registered that calls the function again with the same arguments.
 */
package app.recipes.introtext;

import a1.b_2;

import a3.w_2;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.q_2;
import androidx.compose.runtime.d_2;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.i2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.p1_2;
import androidx.compose.runtime.u2_2;
import androidx.compose.runtime.x_2;
import androidx.compose.ui.e_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.core.content.res.h_2;

import b2.f0_2;

import kotlin.Unit;

import com.sylavel.torvitec.R;

import component.SectionSpacer;

import d2.g_2;

import kotlin.collections.CollectionsKt;

import l1.e1_2;
import l1.o1_2;
import l1.q1_2;

import o0.x2_2;

import q20.l_2;
import q20.p_2;

import r2.a0_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import theme.RecipeTheme;
import theme.ThemeLocals;
import theme.ThemeSpacing;

import torvitec.utils.ExtensionsKt2;
import utils.LinkTagHandler;

import w.k0_2;
import w.n0_2;

import z20.o_2;

import java.util.List;

public abstract class RecipeIntroTextKt {

    /**
     * $default marks omitted arguments: 1 for introText, 2 for onReadMoreClick and 4 for
     * linkColor. Only onReadMoreClick is given a replacement value, null, at the start of the full
     * body.
     */
    public static final void RecipeIntroText(final String introText, q20.a_2 onReadMoreClick, int linkColor, k_2 $composer, final int $changed, final int $default) {
        $composer = $composer.j(-651541606);
        // Each parameter owns a slot in $dirty, with masks 14, 112 and 896. An omitted argument
        // sets 6, 48 or 384. Otherwise, when the caller's slot is zero, a composer check writes 4,
        // 32 or 256 if it returns true and 2, 16 or 128 if it returns false. A non-zero caller
        // slot is kept as given.
        int $dirty = $changed;
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 14) == 0) {
            $dirty |= $composer.W(introText) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer.G(onReadMoreClick) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= $composer.d(linkColor) ? 256 : 128;
        }
        int $dirty2 = $dirty;
        // Mask 731 keeps the values 1, 2, 8, 16, 64, 128 and 512 and drops 4, 32 and 256. The
        // result equals 146 (2+16+128) only when every slot holds its low value. For example,
        // three false checks give 146, and an omitted argument's 6 still masks to 2. If
        // introText's check returns true, its slot is 4, which masks to 0, so the sum is 144 and
        // the full body runs.
        if (($dirty & 731) == 146 && $composer.k()) {
            $composer.N();
        } else {
            // The caller's value is replaced only when $default marks it omitted. The click
            // handler and the restart lambda both read this reassigned value.
            onReadMoreClick = ($default & 2) != 0 ? null : onReadMoreClick;
            if (n_2.H()) {
                n_2.P(-651541606, $dirty2, -1, "com.sylavel.torvitec.ui.recipe.recipeIntrotext.RecipeIntroText (RecipeIntroText.kt:58)");
            }
            // Both holders are created with an empty key array, and their initial false values
            // come from the two factory singletons. The first holds whether the text is expanded;
            // the second holds whether the text overflowed four lines.
            final p1_2 isExpanded$delegate = (p1_2) b_2.c(new Object[0], null, null, ReadMoreStateFactory.instance, $composer, 3080, 6);
            final p1_2 isReadMoreShouldShow$delegate = (p1_2) b_2.c(new Object[0], null, null, ReadMoreVisibleStateFactory.instance, $composer, 3080, 6);
            final Typeface textTypeface = h_2.h((Context) $composer.o(AndroidCompositionLocals_androidKt.g()), ((RecipeTheme) $composer.o(ThemeLocals.recipeThemeLocal())).fontResId());
            // The theme colour is converted to an int here because TextView.setTextColor takes an
            // int colour.
            final int textColor = q1_2.k(((RecipeTheme) $composer.o(ThemeLocals.recipeThemeLocal())).primaryTextColor($composer, 0));
            e_2.a_2 modifierCompanion = e_2.a_5;
            // Horizontal padding comes from the theme's spacing; the 2 in the argument list keeps
            // the vertical value at its default.
            e_2 modifier = q_2.k(modifierCompanion, ((ThemeSpacing) $composer.o(ThemeLocals.spacingLocal())).horizontalPadding(), 0.0F, 2, null);
            w.c_2 arrangement = w.c_2.a;
            w.c_2.m_2 verticalArrangement$iv = arrangement.h();
            e1.e_2.a_2 alignment = e1.e_2.a;
            // The column node is set up here. The inner box and the row below repeat the same
            // steps in the same order, each with its own measure policy, key hash, local map and
            // modifier.
            f0_2 columnMeasurePolicy$iv = w.h_2.a(verticalArrangement$iv, alignment.k(), $composer, 0);
            int compositeKeyHash$iv = androidx.compose.runtime.h_2.a($composer, 0);
            x_2 localMap$iv = $composer.s();
            e_2 modifier$iv = androidx.compose.ui.c_2.e($composer, modifier);
            g_2.a_2 nodeFactory = g_2.k3;
            q20.a_2 factory$iv = nodeFactory.a();
            if (!($composer.l() instanceof d_2)) {
                androidx.compose.runtime.h_2.c();
            }
            $composer.J();
            if ($composer.h()) {
                $composer.z(factory$iv);
            } else {
                $composer.t();
            }
            k_2 $composer$iv$iv = e4_2.a($composer);
            e4_2.c($composer$iv$iv, columnMeasurePolicy$iv, nodeFactory.e());
            e4_2.c($composer$iv$iv, localMap$iv, nodeFactory.g());
            p_2 setCompositeKeyHash$iv = nodeFactory.b();
            if ($composer$iv$iv.h() || !Intrinsics.areEqual($composer$iv$iv.E(), compositeKeyHash$iv)) {
                $composer$iv$iv.u(compositeKeyHash$iv);
                $composer$iv$iv.x(compositeKeyHash$iv, setCompositeKeyHash$iv);
            }
            e4_2.c($composer$iv$iv, modifier$iv, nodeFactory.f());
            w.k_2 columnScope = w.k_2.a;
            $composer.X(1133809694);
            // A null introText skips the whole box, so no TextView and no fade are emitted. The
            // read-more row below still depends only on the overflow flag.
            if (introText != null) {
                f0_2 measurePolicy$iv = f_2.g(alignment.o(), false);
                int compositeKeyHash$iv2 = androidx.compose.runtime.h_2.a($composer, 0);
                x_2 localMap$iv2 = $composer.s();
                e_2 modifier$iv2 = androidx.compose.ui.c_2.e($composer, modifierCompanion);
                q20.a_2 factory$iv2 = nodeFactory.a();
                if (!($composer.l() instanceof d_2)) {
                    androidx.compose.runtime.h_2.c();
                }
                $composer.J();
                if ($composer.h()) {
                    $composer.z(factory$iv2);
                } else {
                    $composer.t();
                }
                k_2 $composer$iv$iv2 = e4_2.a($composer);
                e4_2.c($composer$iv$iv2, measurePolicy$iv, nodeFactory.e());
                e4_2.c($composer$iv$iv2, localMap$iv2, nodeFactory.g());
                p_2 setCompositeKeyHash$iv2 = nodeFactory.b();
                if ($composer$iv$iv2.h() || !Intrinsics.areEqual($composer$iv$iv2.E(), compositeKeyHash$iv2)) {
                    $composer$iv$iv2.u(compositeKeyHash$iv2);
                    $composer$iv$iv2.x(compositeKeyHash$iv2, setCompositeKeyHash$iv2);
                }
                e4_2.c($composer$iv$iv2, modifier$iv2, nodeFactory.f());
                w.d_2 boxScope = androidx.compose.foundation.layout.h_2.a;
                e_2 modifier2 = androidx.compose.foundation.layout.t_2.z(androidx.compose.foundation.layout.t_2.h(modifierCompanion, 0.0F,
                        1, null), null, false, 3, null);

                // Builds the TextView that renders the HTML intro text with clickable links
                final class TextViewFactory extends Lambda implements l_2 {
                    TextViewFactory() {
                        super(1);
                    }

                    public final TextView createView(Context ctx) {
                        TextView view = new TextView(ctx);
                        // The colour, typeface and linkColor are captured from the enclosing call.
                        // A new factory instance is built on every run of the body.
                        view.setTextColor(textColor);
                        view.setTextAlignment(5);
                        // The size is 18 and the line spacing is 1.2 times the font height with no
                        // extra offset.
                        view.setTextSize(18.0F);
                        view.setLineSpacing(0.0F, 1.2F);
                        view.setTypeface(textTypeface);
                        // Justification is applied only when SDK_INT is 29 or higher. Older
                        // devices keep the default mode.
                        if (Build.VERSION.SDK_INT >= 29) {
                            view.setJustificationMode(1);
                        }
                        // Without a movement method, a TextView does not deliver taps to
                        // ClickableSpan, so none of the RecipeLinkSpan replacements below would
                        // react.
                        view.setMovementMethod(LinkMovementMethod.getInstance());
                        CharSequence sequence;
                        if (introText != null) {
                            // The text is first passed through o_2.b1 and then parsed with a
                            // LinkTagHandler that holds the view and linkColor.
                            Spanned spanned = androidx.core.text.b_2.b(o_2.b1(introText).toString(), 0,
                                    new LinkTagHandler(view, null, null, linkColor, 6, null), null);
                            // The parsed Spanned is copied into a mutable builder so that its URL
                            // spans can be removed and replaced.
                            SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
                            sequence = builder;
                            URLSpan[] spans = builder.getSpans(0, builder.length(), URLSpan.class);
                            // Swap each URL span for one that routes recipe links into the app
                            for (URLSpan span : spans) {
                                // Start, end and flags are read before removeSpan, because a
                                // detached span no longer reports its position. The replacement
                                // keeps the exact range and flags of the original.
                                int spanStart = builder.getSpanStart(span);
                                int spanEnd = builder.getSpanEnd(span);
                                int spanFlags = builder.getSpanFlags(span);
                                builder.removeSpan(span);
                                builder.setSpan(new RecipeLinkSpan(span), spanStart, spanEnd, spanFlags);
                            }
                        } else {
                            sequence = "";
                        }
                        view.setText(sequence);
                        return view;
                    }

                    @Override
                    public Object invoke(Object o) {
                        return createView((Context) o);
                    }
                }
                TextViewFactory textViewFactory = new TextViewFactory();
                $composer.X(1489663586);
                // A new MaxLinesUpdater is built only when the check on the two holders reports a
                // change or the stored slot holds the k_2.a.a() sentinel. In every other case the
                // instance read back through E() is reused.
                boolean invalid$iv = $composer.W(isExpanded$delegate) | $composer.W(isReadMoreShouldShow$delegate);
                Object it$iv = $composer.E();
                if (invalid$iv || it$iv == k_2.a.a()) {
                    // Limits the collapsed text to four lines and records whether it overflows
                    final class MaxLinesUpdater extends Lambda implements l_2 {
                        MaxLinesUpdater() {
                            super(1);
                        }

                        public final void update(TextView textView) {
                            // When collapsed, the view shows at most 4 lines. When expanded, the
                            // limit is Integer.MAX_VALUE, which in practice means no limit.
                            textView.setMaxLines(isExpanded(isExpanded$delegate) ? Integer.MAX_VALUE : 4);
                            // The line count is read in a posted runnable so that it runs after
                            // the view has been laid out. Six lines set the flag to true and three
                            // set it to false. Because the test also runs when expanded, a
                            // six-line text keeps the flag true, so the row stays available for
                            // collapsing.
                            textView.post(() -> setShowReadMore(isReadMoreShouldShow$delegate, textView.getLineCount() > 4));
                        }

                        @Override
                        public Object invoke(Object o) {
                            update((TextView) o);
                            return Unit.INSTANCE;
                        }
                    }
                    it$iv = new MaxLinesUpdater();
                    $composer.u(it$iv);
                }
                // The updater is cast to l_2 and passed, with the factory and the fill modifier,
                // to the call that hosts the TextView.
                l_2 update$iv = (l_2) it$iv;
                $composer.R();
                androidx.compose.ui.viewinterop.e_2.a(textViewFactory, modifier2, update$iv, $composer, 48, 0);
                $composer.X(1489675949);
                // The fade appears only when the text is collapsed and has overflowed. Expanding
                // the text, or a text of four lines or fewer, removes it.
                if (!readExpanded(isExpanded$delegate) && readShowReadMore(isReadMoreShouldShow$delegate)) {
                    // Fades the collapsed text out into the background colour
                    e1_2.a_2 brushCompanion = e1_2.b;
                    // The gradient runs from o1_2.b.g() to the theme divider colour, passed
                    // through o1_2.o with 0.9F.
                    List gradientColors = CollectionsKt.listOf(new o1_2[]{o1_2.k(o1_2.b.g()),
                            o1_2.k(o1_2.o(((RecipeTheme) $composer.o(ThemeLocals.recipeThemeLocal())).dividerColor($composer, 0), 0.9F, 0.0F, 0.0F, 0.0F, 14, null))});
                    // The start offset is density × 0.7 × h(100) and the end offset is density ×
                    // h(100), so the start is always 70% of the end. For example, with density 2
                    // and a value of 100, the gradient runs from 140 to 200.
                    float startY = ((a3.d_2) $composer.o(androidx.compose.ui.platform.q1_2.f())).getDensity() * 0.7F;
                    float gradientHeight = 100;
                    e1_2 brush = e1_2.a_2.f(brushCompanion, gradientColors, startY * a3.h_2.h(gradientHeight),
                            ((a3.d_2) $composer.o(androidx.compose.ui.platform.q1_2.f())).getDensity() * a3.h_2.h(gradientHeight), 0, 8,
                            null);
                    // The fade box is drawn inside the text's box with the brush and a
                    // divider-coloured background, so it sits over the text instead of below it.
                    f_2.a(androidx.compose.foundation.b_2.d(ExtensionsKt2.drawBrush(boxScope.c(modifierCompanion), brush),
                            ((RecipeTheme) $composer.o(ThemeLocals.recipeThemeLocal())).dividerColor($composer, 0), null, 2, null), $composer, 0);
                }
                $composer.R();
                $composer.w();
                Unit unit = Unit.INSTANCE;
            }
            $composer.R();
            $composer.X(1133960828);
            // The row depends only on the overflow flag, which is written from the TextView's post
            // callback. Until the first layout it stays false, so the row cannot appear before
            // then.
            if (readShowReadMore(isReadMoreShouldShow$delegate)) {
                // There is top padding of 16 while collapsed and 0 once expanded.
                e_2 rowPadding = q_2.m(modifierCompanion, 0.0F, !readExpanded(isExpanded$delegate) ? a3.h_2.h(16) : a3.h_2.h(0), 0.0F, 0.0F, 13, null);
                boolean onReadMoreClickChanged = true;
                e_2 rowModifier = androidx.compose.foundation.layout.t_2.h(rowPadding, 0.0F, 1, null);
                f0_2 rowMeasurePolicy$iv = k0_2.b(arrangement.g(), alignment.l(), $composer, 0);
                int compositeKeyHash$iv3 = androidx.compose.runtime.h_2.a($composer, 0);
                x_2 localMap$iv3 = $composer.s();
                e_2 modifier$iv3 = androidx.compose.ui.c_2.e($composer, rowModifier);
                q20.a_2 factory$iv3 = nodeFactory.a();
                if (!($composer.l() instanceof d_2)) {
                    androidx.compose.runtime.h_2.c();
                }
                $composer.J();
                if ($composer.h()) {
                    $composer.z(factory$iv3);
                } else {
                    $composer.t();
                }
                k_2 $composer$iv$iv3 = e4_2.a($composer);
                e4_2.c($composer$iv$iv3, rowMeasurePolicy$iv, nodeFactory.e());
                e4_2.c($composer$iv$iv3, localMap$iv3, nodeFactory.g());
                p_2 setCompositeKeyHash$iv3 = nodeFactory.b();
                if ($composer$iv$iv3.h() || !Intrinsics.areEqual($composer$iv$iv3.E(), compositeKeyHash$iv3)) {
                    $composer$iv$iv3.u(compositeKeyHash$iv3);
                    $composer$iv$iv3.x(compositeKeyHash$iv3, setCompositeKeyHash$iv3);
                }
                e4_2.c($composer$iv$iv3, modifier$iv3, nodeFactory.f());
                n0_2 rowScope = n0_2.a;
                $composer.X(208328850);
                // onReadMoreClickChanged is always true, so the right-hand side reduces to
                // ($dirty2 & 112) == 32. For example, the handler is rebuilt when the
                // onReadMoreClick check returned true (slot 32), but not when it returned false
                // (slot 16) or when the argument was omitted (slot 48).
                boolean invalid$iv2 = $composer.W(isExpanded$delegate) | (($dirty2 & 112) != 32 ? false : onReadMoreClickChanged);
                Object it$iv2 = $composer.E();
                if (invalid$iv2 || it$iv2 == k_2.a.a()) {
                    // This captures the value after the null default was applied, so an omitted
                    // callback becomes a null that onClick skips.
                    final q20.a_2 readMoreCallback = onReadMoreClick;
                    // Toggles the expanded state and notifies the caller when the text is expanded
                    final class ReadMoreClickHandler extends Lambda implements q20.a_2 {
                        @Override
                        public Object invoke() {
                            onClick();
                            return Unit.INSTANCE;
                        }

                        public final void onClick() {
                            p1_2 state = isExpanded$delegate;
                            // The flag is flipped first and read back afterwards. As a result, the
                            // callback fires only on the collapsed-to-expanded step and never when
                            // collapsing.
                            setExpanded(state, !isExpanded(state));
                            if (isExpanded(isExpanded$delegate)) {
                                q20.a_2 callback = readMoreCallback;
                                if (callback != null) {
                                    callback.invoke();
                                }
                            }
                        }

                        ReadMoreClickHandler() {
                            super(0);
                        }
                    }
                    it$iv2 = new ReadMoreClickHandler();
                    $composer.u(it$iv2);
                }
                q20.a_2 toggle$iv = (q20.a_2) it$iv2;
                $composer.R();
                // The toggle is attached as the click action of the label's modifier, so the whole
                // label text is the tap target.
                e_2 labelModifier = androidx.compose.foundation.d_2.f(modifierCompanion, false, null, null, toggle$iv, 7, null);
                int labelRes;
                // The label resource follows the expanded flag: read_less while expanded and
                // read_more while collapsed.
                if (readExpanded(isExpanded$delegate)) {
                    $composer.X(208336000);
                    labelRes = R.string.read_less;
                } else {
                    $composer.X(208337486);
                    labelRes = R.string.read_more;
                }
                String label = i2.h_2.a(labelRes, $composer, 0);
                $composer.R();
                x2_2.b(label, labelModifier, ((RecipeTheme) $composer.o(ThemeLocals.recipeThemeLocal())).readMoreTextColor($composer, 0), w_2.g(18), null, a0_2.e.d(),
                        ((RecipeTheme) $composer.o(ThemeLocals.recipeThemeLocal())).fontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 199680, 0,
                        130960);
                $composer.w();
            }
            $composer.R();
            // The spacer with top padding of 16 is emitted after the column content whether or not
            // the text or the row were shown.
            SectionSpacer.Content(q_2.m(modifierCompanion, 0.0F, a3.h_2.h(16), 0.0F, 0.0F, 13, null), $composer, 6, 0);
            $composer.w();
            if (n_2.H()) {
                n_2.O();
            }
        }
        // When an end scope is returned, the restart lambda is registered on it. It captures the
        // possibly reassigned onReadMoreClick, linkColor, introText, $changed and $default.
        u2_2 endScope = $composer.m();
        if (endScope != null) {
            final q20.a_2 finalOnReadMoreClick = onReadMoreClick;
            final int finalLinkColor = linkColor;
            // Recomposes this function with the same arguments
            final class RestartLambda extends Lambda implements p_2 {
                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((k_2) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(k_2 composer, int force) {
                    // The lambda passes $changed with value 1 set through i2_2.a and reuses the
                    // original $default, so omitted arguments stay treated as omitted.
                    RecipeIntroText(introText, finalOnReadMoreClick, finalLinkColor, composer, i2_2.a($changed | 1), $default);
                }

                RestartLambda() {
                    super(2);
                }
            }
            endScope.a(new RestartLambda());
        }
    }

    /**
     * The stored value is cast to Boolean and unboxed, so a null value would throw
     * NullPointerException. The holders start from Boolean.FALSE and are only written through
     * Boolean.valueOf.
     */
    private static final boolean readExpanded(p1_2 mutableState) {
        return (Boolean) mutableState.getValue();
    }

    private static final void writeExpanded(p1_2 mutableState, boolean value) {
        mutableState.setValue(Boolean.valueOf(value));
    }

    private static final boolean readShowReadMore(p1_2 mutableState) {
        return (Boolean) mutableState.getValue();
    }

    private static final void writeShowReadMore(p1_2 mutableState, boolean value) {
        mutableState.setValue(Boolean.valueOf(value));
    }

    /**
     * These public wrappers are what the local classes call: MaxLinesUpdater reads the expanded
     * flag and writes the overflow flag, and ReadMoreClickHandler reads and writes the expanded
     * flag.
     */
    public static final boolean isExpanded(p1_2 mutableState) {
        return readExpanded(mutableState);
    }

    public static final void setExpanded(p1_2 mutableState, boolean it) {
        writeExpanded(mutableState, it);
    }

    public static final void setShowReadMore(p1_2 mutableState, boolean it) {
        writeShowReadMore(mutableState, it);
    }
}
