/*
 * Draws a recipe-notes section: an optional heading, an HTML note shown in a platform TextView, a
 * fade over the collapsed text, and a read more/read less toggle. Two Boolean state holders drive
 * it. The expanded state sets the TextView's line limit, and shouldShowReadMore is written back
 * from the TextView once it reports more than four lines. The composable reads both states to
 * decide whether to draw the fade and the toggle. The toggle's callback flips expanded, which
 * rebuilds the update block and reapplies the line limit.
 */
package app.recipe.notes;

import a1.b_2;

import a3.w_2;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.q_2;
import androidx.compose.foundation.layout.t_2;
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

import com.sylavel.torvitec.R;

import d2.g_2;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import l1.e1_2;
import l1.o1_2;
import l1.q1_2;

import o0.x2_2;

import r2.a0_2;

import theme.RecipeTheme;
import theme.ThemeLocals;
import theme.ThemeSpacing;

import torvitec.utils.ExtensionsKt2;

import w.k0_2;
import w.n0_2;

/**
 * Renders the "Recipe notes" section when notes are available.
 * <p>
 * The content supports HTML, displays a collapsed preview for long notes, and allows the user to
 * expand or collapse the full text using a read more/read less toggle.
 */
public abstract class RecipeNotes {
    /**
     * Composable entry point for rendering recipe notes content.
     *
     * @param content HTML-formatted notes content displayed in the composable.
     *                When null, no content block or heading is rendered.
     * @param composer the composer of the current composition.
     * @param changed change flags passed by the Compose compiler.
     */
    public static final void RecipeNotesContent(final String content, k_2 composer, final int changed) {
        // dirty starts as the caller's flags; content-related bits are added below only when the
        // caller left them unset.
        int dirty = changed;
        composer = composer.j(-889822728);
        // Bits under mask 14 describe content. Only when they are all zero does the code ask
        // W(content) and record 4 or 2.
        if ((changed & 14) == 0) {
            dirty = (composer.W(content) ? 4 : 2) | changed;
        }
        // Trace for changed = 0: if W reports a change, dirty = 4 and 4 & 11 = 0, so the body
        // runs. Otherwise dirty = 2, and the body is skipped through N() when k() is true.
        if ((dirty & 11) != 2 || !composer.k()) {
            if (n_2.H())
                n_2.P(-889822728, dirty, -1, "com.sylavel.torvitec.ui.recipe.recipesNotes.RecipeNotes (RecipeNotes.kt:42)");
            // Two independent Boolean holders, each created by its init lambda holding false, so a
            // fresh section starts collapsed and without a toggle until the TextView reports its
            // line count.
            final p1_2 expanded$delegate = (p1_2) b_2.c(new Object[0], null, null, ReadMoreStateInit.INSTANCE, composer, 3080, 6);
            final p1_2 shouldShowReadMore$delegate = (p1_2) b_2.c(new Object[0], null, null, ShowMoreStateInit.INSTANCE, composer, 3080, 6);
            // Typeface and text color are resolved once per composition and captured by the view
            // factory below; the color is turned into an int because setTextColor and
            // setLinkTextColor take ints.
            final Typeface typeface = h_2.h((Context) composer.o(AndroidCompositionLocals_androidKt.g()), ((RecipeTheme) composer.o(ThemeLocals.getLocalTheme())).getFontResId());
            final int contentTextColor = q1_2.k(((RecipeTheme) composer.o(ThemeLocals.getLocalTheme())).getTextColor());

            composer.X(-7929465);
            // TextUtils.isEmpty treats both null and "" as empty, so an empty string gets no
            // heading. Content is only null-checked further down, so "" still produces the
            // TextView block.
            if (!TextUtils.isEmpty(content)) {
                e_2.a_2 modifierCompanion = e_2.a_5;
                float horizontalPadding = ((ThemeSpacing) composer.o(ThemeLocals.getLocalSpacing())).getHorizontalPadding();
                float bottomPadding = a3.h_2.h(8);
                // The theme's horizontal spacing is passed for both sides, with 8 as the remaining
                // value, matching the spacing used by the column below.
                e_2 headingModifier = t_2.h(q_2.m(modifierCompanion, horizontalPadding, 0.0f, ((ThemeSpacing) composer.o(ThemeLocals.getLocalSpacing())).getHorizontalPadding(), bottomPadding, 2, null), 0.0f, 1, null);
                String heading = i2.h_2.a(R.string.recipe_notes, composer, 0);
                r2.k_2 fontFamily = ((RecipeTheme) composer.o(ThemeLocals.getLocalTheme())).getFontFamily();
                a0_2 fontWeight = a0_2.e.a();
                x2_2.b(heading, headingModifier, ((RecipeTheme) composer.o(ThemeLocals.getLocalTheme())).getHeadingColor(), w_2.g(24), null, fontWeight, fontFamily, 0L, null, null, w_2.g(30), 0, false, 0, 0, null, null, composer, 199680, 6, 129936);
            }
            // Closes the marker opened with X(-7929465); each X in this method is paired with an
            // R, so adding a branch must keep the pairs balanced.
            composer.R();

            // Column holding the notes text and the read more/read less toggle
            e_2.a_2 modifierCompanion = e_2.a_5;
            float horizontalPadding = ((ThemeSpacing) composer.o(ThemeLocals.getLocalSpacing())).getHorizontalPadding();
            // This 16 is reused twice: as the column's bottom value and as the top offset of the
            // toggle row while collapsed.
            float sectionSpacing = 16;
            float columnBottomPadding = a3.h_2.h(sectionSpacing);
            e_2 columnModifier = q_2.m(modifierCompanion, horizontalPadding, 0.0f, ((ThemeSpacing) composer.o(ThemeLocals.getLocalSpacing())).getHorizontalPadding(), columnBottomPadding, 2, null);
            w.c_2 arrangement = w.c_2.a;
            w.c_2.m_2 verticalArrangement = arrangement.h();
            e1.e_2.a_2 alignment = e1.e_2.a;
            f0_2 columnMeasurePolicy = w.h_2.a(verticalArrangement, alignment.k(), composer, 0);
            int columnKeyHash = androidx.compose.runtime.h_2.a(composer, 0);
            x_2 columnLocals = composer.s();
            e_2 columnMaterialized = androidx.compose.ui.c_2.e(composer, columnModifier);
            g_2.a_2 uiNode = g_2.k3;
            Function0 columnConstructor = uiNode.a();
            if (!(composer.l() instanceof d_2)) {
                androidx.compose.runtime.h_2.c();
            }
            // Opens the column node that holds both the text box and the toggle row; it stays open
            // until the w() at the end of the content branch.
            composer.J();
            if (composer.h())
                composer.z(columnConstructor);
            else
                composer.t();
            k_2 columnComposer = e4_2.a(composer);
            e4_2.c(columnComposer, columnMeasurePolicy, uiNode.e());
            e4_2.c(columnComposer, columnLocals, uiNode.g());
            Function2 columnSetKeyHash = uiNode.b();
            // The key hash is written only when inserting or when the stored value from E()
            // differs, which avoids rewriting it on every recomposition; the same rule is repeated
            // for the box and the row.
            if (columnComposer.h() || !Intrinsics.areEqual(columnComposer.E(), columnKeyHash)) {
                columnComposer.u(columnKeyHash);
                columnComposer.x(columnKeyHash, columnSetKeyHash);
            }
            e4_2.c(columnComposer, columnMaterialized, uiNode.f());
            w.k_2 columnScope = w.k_2.a;

            composer.X(-1028616192);
            // A null content skips the text, the fade and the toggle entirely, leaving an empty
            // column.
            if (content != null) {
                f0_2 ParagraphContent = f_2.g(alignment.o(), false);
                int keyHash = androidx.compose.runtime.h_2.a(composer, 0);
                x_2 localMap = composer.s();
                e_2 paragraphBlocksModifier = androidx.compose.ui.c_2.e(composer, modifierCompanion);
                Function0 constructor = uiNode.a();
                if (!(composer.l() instanceof d_2)) {
                    androidx.compose.runtime.h_2.c();
                }
                composer.J();
                if (composer.h())
                    composer.z(constructor);
                else
                    composer.t();
                k_2 contentComposer = e4_2.a(composer);
                e4_2.c(contentComposer, ParagraphContent, uiNode.e());
                e4_2.c(contentComposer, localMap, uiNode.g());
                Function2 setCompositeKeyHash = uiNode.b();
                if (contentComposer.h() || !Intrinsics.areEqual(contentComposer.E(), keyHash)) {
                    contentComposer.u(keyHash);
                    contentComposer.x(keyHash, setCompositeKeyHash);
                }

                e4_2.c(contentComposer, paragraphBlocksModifier, uiNode.f());
                w.d_2 boxScope = androidx.compose.foundation.layout.h_2.a;
                e_2 textViewModifier = t_2.z(t_2.h(modifierCompanion, 0.0f, 1, null), null, false, 3, null);

                // Text, color, link color and font are applied only here, when the view is
                // created; the update block below changes nothing but the line limit.
                Function1<Context, TextView> factory = new Function1<Context, TextView>() {
                    public final TextView invoke(final Context ctx) {
                        final TextView textView = new TextView(ctx);

                        int activeColor = contentTextColor;
                        String send_in = content;
                        Typeface fontStyle = typeface;

                        textView.setTextColor(activeColor);
                        // Flag value 63 is the compact HTML mode, which separates block elements
                        // with single line breaks.
                        textView.setText(Html.fromHtml(send_in, 63));
                        textView.setTextSize(18.0f);
                        textView.setLineSpacing(0.0f, 1.2f);
                        textView.setLinkTextColor(activeColor);

                        textView.setTypeface(fontStyle);
                        // Inter-word justification is applied on API 29 and above; older devices
                        // keep the default alignment.
                        if (Build.VERSION.SDK_INT >= 29) {
                            textView.setJustificationMode(1);
                        }
                        return textView;
                    }
                };

                // Remembered update block: limits the lines while collapsed and checks afterwards whether the toggle is needed
                composer.X(-787668875);
                // The update lambda is rebuilt when W reports a change to either state holder, or
                // when E() returns the k_2.a.a() marker meaning nothing has been stored yet;
                // otherwise the stored instance is reused.
                boolean expandedChanged = composer.W(expanded$delegate);
                boolean anyChanged = expandedChanged | composer.W(shouldShowReadMore$delegate);
                Object update = composer.E();
                if (anyChanged || update == k_2.a.a()) {
                    update = new Function1<TextView, Unit>() {
                        public final Unit invoke(final TextView textView) {
                            // Collapsed shows at most 4 lines; expanded lifts the limit with
                            // Integer.MAX_VALUE.
                            textView.setMaxLines(isExpanded(expanded$delegate) ? Integer.MAX_VALUE : 4);
                            // The line-count check is posted to run later on the view's thread
                            // rather than inside the update call. The result is written into
                            // shared state, which drives the fade and toggle checks below.
                            textView.post(new Runnable() {
                                public void run() {
                                    // Trace for a 10-line note: the first pass has the flag false
                                    // and the limit at 4; the posted check sets it true, so the
                                    // fade and "read more" appear. After expanding, the limit
                                    // becomes unbounded, 10 > 4 still holds, and the toggle stays
                                    // as "read less". A 3-line note never sets the flag, so
                                    // neither the fade nor the toggle appears.
                                    updateShouldShowReadMore(shouldShowReadMore$delegate, textView.getLineCount() > 4);
                                }
                            });
                            return Unit.INSTANCE;
                        }
                    };
                    composer.u(update);
                }
                Function1 updateBlock = (Function1) update;
                composer.R();
                androidx.compose.ui.viewinterop.e_2.a(factory, textViewModifier, updateBlock, composer, 48, 0);

                // Fades out the collapsed preview towards the background color
                composer.X(-787656522);
                // The fade is drawn only while collapsed and overflowing, which is exactly when
                // text is cut at four lines.
                if (!getExpanded(expanded$delegate) && getShouldShowReadMore(shouldShowReadMore$delegate)) {
                    e1_2.a_2 brushCompanion = e1_2.b;
                    List minLayersList = CollectionsKt.listOf(new o1_2[]{o1_2.k(o1_2.b.g()), o1_2.k(o1_2.o(((RecipeTheme) composer.o(ThemeLocals.getLocalTheme())).getBackgroundColor(), 0.9f, 0.0f, 0.0f, 0.0f, 14, null))});
                    // Both gradient bounds scale with density. With density 2, the start is 1.4
                    // and the end 2 times a3.h_2.h(100), so the fade covers the band from 70% to
                    // 100% of that height.
                    float startFactor = ((a3.d_2) composer.o(androidx.compose.ui.platform.q1_2.f())).getDensity() * 0.7f;
                    float fadeHeight = 100;
                    e1_2 gradientBrush = e1_2.a_2.f(brushCompanion, minLayersList, startFactor * a3.h_2.h(fadeHeight), ((a3.d_2) composer.o(androidx.compose.ui.platform.q1_2.f())).getDensity() * a3.h_2.h(fadeHeight), 0, 8, null);
                    f_2.a(androidx.compose.foundation.b_2.d(ExtensionsKt2.drawBrush(boxScope.c(modifierCompanion), gradientBrush), ((RecipeTheme) composer.o(ThemeLocals.getLocalTheme())).getBackgroundColor(), null, 2, null), composer, 0);
                }

                composer.R();
                // Closes the box opened for the TextView and fade, so the toggle row becomes the
                // box's sibling inside the column.
                composer.w();

                composer.X(-1028558976);
                // The row depends only on the overflow flag, not on expansion, so an expanded long
                // note keeps its toggle for collapsing again.
                if (getShouldShowReadMore(shouldShowReadMore$delegate)) {
                    float noSpacing = 0;

                    // While collapsed, the row is pushed down by the 16 spacing below the fade;
                    // once expanded, the offset drops to 0.
                    float dp = !getExpanded(expanded$delegate) ? a3.h_2.h(sectionSpacing) : a3.h_2.h(noSpacing);

                    e_2 ReadMoreContent = t_2.h(q_2.m(modifierCompanion, 0.0f, dp, 0.0f, 0.0f, 13, null), 0.0f, 1, null);
                    f0_2 readmoreTogglePolicy = k0_2.b(arrangement.g(), alignment.l(), composer, 0);
                    int rowKeyHash = androidx.compose.runtime.h_2.a(composer, 0);
                    x_2 rowLocals = composer.s();
                    e_2 modifier_2 = androidx.compose.ui.c_2.e(composer, ReadMoreContent);
                    Function0 constructor_2 = uiNode.a();
                    if (!(composer.l() instanceof d_2)) {
                        androidx.compose.runtime.h_2.c();
                    }
                    composer.J();
                    if (composer.h())
                        composer.z(constructor_2);
                    else
                        composer.t();

                    k_2 rowComposer = e4_2.a(composer);

                    e4_2.c(rowComposer, readmoreTogglePolicy, uiNode.e());
                    e4_2.c(rowComposer, rowLocals, uiNode.g());
                    Function2 setCompositeKeyHash_2 = uiNode.b();

                    if (rowComposer.h() || !Intrinsics.areEqual(rowComposer.E(), rowKeyHash)) {
                        rowComposer.u(rowKeyHash);
                        rowComposer.x(rowKeyHash, setCompositeKeyHash_2);
                    }
                    e4_2.c(rowComposer, modifier_2, uiNode.f());

                    n0_2 rowScope = n0_2.a;
                    composer.X(-787621801);
                    boolean changedState = composer.W(expanded$delegate);
                    Object rememberedValue = composer.E();
                    // The toggle callback is rebuilt only when W reports a change to the expanded
                    // holder or nothing is stored yet; it flips the current value, which triggers
                    // the line-limit update above.
                    if (changedState || rememberedValue == k_2.a.a()) {
                        rememberedValue = new Function0<Unit>() {
                            public final Unit invoke() {
                                updateExpanded(expanded$delegate, !isExpanded(expanded$delegate));
                                return Unit.INSTANCE;
                            }
                        };
                        composer.u(rememberedValue);
                    }
                    Function0 invoke = (Function0) rememberedValue;

                    composer.R();

                    e_2 toggleModifier = androidx.compose.foundation.d_2.f(modifierCompanion, false, null, null, invoke, 7, null);
                    int toggleLabel;
                    // Each label branch opens its own X key (-787617902 or -787616408), and both
                    // are closed by the single R after the string lookup.
                    if (getExpanded(expanded$delegate)) {
                        composer.X(-787617902);
                        toggleLabel = R.string.read_less;
                    } else {
                        composer.X(-787616408);
                        toggleLabel = R.string.read_more;
                    }
                    String toggleText = i2.h_2.a(toggleLabel, composer, 0);
                    composer.R();
                    x2_2.b(toggleText, toggleModifier, ((RecipeTheme) composer.o(ThemeLocals.getLocalTheme())).getLinkColor(), w_2.g(18), null, a0_2.e.d(), ((RecipeTheme) composer.o(ThemeLocals.getLocalTheme())).getFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130960);

                    // Closes the row node; the following R closes the marker opened with
                    // X(-1028558976).
                    composer.w();
                }

                composer.R();
            }
            composer.R();
            // Closes the column node opened before the content check; it runs whether or not
            // content was null.
            composer.w();

            if (n_2.H())
                n_2.O();
        } else {
            // Reached only when the dirty bits and k() allow the body to be skipped; no layout
            // nodes are emitted on this path.
            composer.N();
        }

        u2_2 endRestartGroup = composer.m();
        // m() may return null, in which case no restart callback is registered.
        if (endRestartGroup != null) {
            endRestartGroup.a(new Function2() {
                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((k_2) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(k_2 restartComposer, int force) {
                    // A restart re-runs the function with the same captured content and the
                    // caller's flags with bit 1 set; for changed = 0, i2_2.a receives 1.
                    RecipeNotesContent(content, restartComposer, i2_2.a(changed | 1));
                }
            });
        }
    }

    /** Reads the current expanded state of the notes section. */
    private static final boolean getExpanded(p1_2 state) { return ((Boolean) state.getValue()).booleanValue(); }

    /** Updates the expanded state of the notes section. */
    private static final void setExpanded(p1_2 state, boolean value) { state.setValue(Boolean.valueOf(value)); }

    /** Reads whether the "read more" control should be shown for the current notes content. */
    private static final boolean getShouldShowReadMore(p1_2 state) { return ((Boolean) state.getValue()).booleanValue(); }

    /** Updates whether the "read more" control should be shown for the current notes content. */
    private static final void setShouldShowReadMore(p1_2 state, boolean value) { state.setValue(Boolean.valueOf(value)); }

    /** Reads the expanded state for the remembered callbacks. */
    public static final boolean isExpanded(p1_2 state) { return getExpanded(state); }

    /** Updates the expanded state for the remembered callbacks. */
    public static final void updateExpanded(p1_2 state, boolean value) { setExpanded(state, value); }

    /** Updates the "read more" visibility for the remembered callbacks. */
    public static final void updateShouldShowReadMore(p1_2 state, boolean value) { setShouldShowReadMore(state, value); }

}
