/*
 * Renders the comments placeholder as a column: first the guideline and terms block, then an icon,
 * a title and a description, each picked by isError. The userName and both click callbacks go
 * straight to CommentGuidelinesKt.CommentGuideLinesAndTerms; nothing here calls them. Each
 * parameter has its own slot in the $changed bit field, and $changed1 flags parameters left at
 * their defaults. Before returning, the method registers a RestartGroup that calls emptyComments
 * again with the same arguments.
 */
package app.comments.component;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import a3.Dp;
import a3.TextUnitKt;

import featured.CommentsText;
import theme.CommentsThemeColors;
import theme.CommentsThemeProvider;

import b2.MeasurePolicy;

import kotlin.Unit;

import com.sylavel.comments.R;

import d2.ComposeUiNode;

import e1.Alignment;

import i2.ColorResources_androidKt;
import i2.PainterResources_androidKt;
import i2.StringResources_androidKt;

import androidx.compose.ui.text.TextStyle;

import o0.MaterialTheme;

import q.IconKt;

import q1.Painter;

import q20.Function0;
import q20.Function2;

import r2.FontFamily;
import r2.FontWeight;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import w.Arrangement;
import w.ColumnKt;
import w.ColumnScopeInstance;

/**
 * Holds only the static composable and keeps no instance state.
 */
public abstract class EmptyCommentsKt {
    public static final void emptyComments(final String userName, final Function0 onCommentGuidelineClicked, final Function0 onCommentTermsConditionClicked, boolean isError, Composer $composer, final int $changed, final int $changed1) {
        int i = $changed;
        // These checks throw for a null userName or callback before the composer is used; isError
        // is primitive and needs no check.
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(onCommentGuidelineClicked, "onCommentGuidelineClicked");
        Intrinsics.checkNotNullParameter(onCommentTermsConditionClicked, "onCommentTermsConditionClicked");
        Composer $composer2 = $composer.j(-788900670);
        // Each parameter owns a 3-bit slot in i: userName bits 1-3 (mask 14), the guideline
        // callback bits 4-6 (112), the terms callback bits 7-9 (896), isError bits 10-12 (7168). A
        // set bit 1, 2, 4 or 8 in $changed1 fills the slot with 6, 48, 384 or 3072. Otherwise an
        // empty slot gets the larger value (4, 32, 256, 2048) or the smaller (2, 16, 128, 1024),
        // depending on the composer call.
        if (($changed1 & 1) != 0) {
            i = $changed | 6;
        } else if ((14 & $changed) == 0) {
            i = ($composer2.W(userName) ? 4 : 2) | $changed;
        }
        if (($changed1 & 2) != 0) {
            i |= 48;
        } else if ((112 & $changed) == 0) {
            i |= $composer2.G(onCommentGuidelineClicked) ? 32 : 16;
        }
        if (($changed1 & 4) != 0) {
            i |= 384;
        } else if (($changed & 896) == 0) {
            i |= $composer2.G(onCommentTermsConditionClicked) ? 256 : 128;
        }
        if (($changed1 & 8) != 0) {
            i |= 3072;
        } else if (($changed & 7168) == 0) {
            i |= $composer2.a(isError) ? 2048 : 1024;
        }
        // 5851 keeps bit 0 plus the lowest and highest bit of every slot, and 1170 is
        // 2+16+128+1024. Example: both masks are 0 and all four composer calls return false, so i
        // = 1170 and i & 5851 = 1170, and only N() runs if k() is also true. A default slot value
        // such as 6 gives 6 & 10 = 2 and still matches. A slot at 4, 32, 256 or 2048, or bit 0
        // set, forces the full build.
        if ((5851 & i) == 1170 && $composer2.k()) {
            $composer2.N();
        } else {
            // When isError is not passed it defaults to true
            boolean isError2 = ($changed1 & 8) != 0 ? true : isError;
            if (ComposerKt.H()) {
                ComposerKt.P(-788900670, i, -1, "com.example.comments.component.EmptyComments (EmptyComments.kt:31)");
            }
            Modifier backgroundModifier = BackgroundKt.d(SizeKt.h(Modifier.a_5, 0.0f, 1, null), MaterialTheme.a.a($composer2, MaterialTheme.b).a(), null, 2, null);
            MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.a.b(), Alignment.a.g(), $composer2, 54);
            int compositeKeyHash = ComposablesKt.a($composer2, 0);
            CompositionLocalMap localMap = $composer2.s();
            Modifier materializedModifier = ComposedModifierKt.e($composer2, backgroundModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.k3;
            Function0 nodeFactory = nodeCompanion.a();
            if (!($composer2.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            // J() here pairs with w() after the last child. h() chooses between creating a node
            // with nodeFactory and calling t().
            $composer2.J();
            if ($composer2.h()) {
                $composer2.z(nodeFactory);
            } else {
                $composer2.t();
            }
            Composer updater = Updater.a($composer2);
            Updater.c(updater, measurePolicy, nodeCompanion.e());
            Updater.c(updater, localMap, nodeCompanion.g());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            // The key hash is written only when h() is true or the stored E() value differs, so an
            // unchanged hash costs one comparison.
            if (updater.h() || !Intrinsics.areEqual(updater.E(), Integer.valueOf(compositeKeyHash))) {
                updater.u(Integer.valueOf(compositeKeyHash));
                updater.x(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.c(updater, materializedModifier, nodeCompanion.f());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
            // Only the first three slots are forwarded: (i & 14) | (i & 112) | (i & 896) equals i
            // & 1022. This drops isError's bits and bit 0, because the guideline block takes no
            // isError.
            CommentGuidelinesKt.CommentGuideLinesAndTerms(userName, onCommentGuidelineClicked, onCommentTermsConditionClicked, $composer2, (i & 14) | (i & 112) | (i & 896));
            // The only Dp argument gives 80 for the icon, 20 for the title and 8 for the
            // description.
            Modifier iconModifier = PaddingKt.m(Modifier.a_5, 0.0f, Dp.h(80), 0.0f, 0.0f, 13, null);
            int iconRes;
            // Each resource choice sits between X(), with a key specific to its branch, and R()
            // after the lookup. When isError2 is false, the icon, title and description come from
            // the empty-comment resources; when it is true, they come from the error,
            // error-loading and try-again resources.
            if (!isError2) {
                $composer2.X(-1359263964);
                iconRes = R.drawable.ic_comment;
            } else {
                $composer2.X(-1359262368);
                iconRes = R.drawable.ic_error;
            }
            Painter painter = PainterResources_androidKt.c(iconRes, $composer2, 0);
            $composer2.R();
            // The content description is the fixed string "Comments", whatever isError is.
            IconKt.a(painter, "Comments", iconModifier, null, null, 0.0f, null, $composer2, 440, 120);
            int titleRes;
            if (!isError2) {
                $composer2.X(-1359256374);
                titleRes = R.string.empty_comment_title;
            } else {
                $composer2.X(-1359254581);
                titleRes = R.string.error_loading_comments;
            }
            String title = StringResources_androidKt.a(titleRes, $composer2, 0);
            $composer2.R();
            Modifier titleModifier = PaddingKt.m(Modifier.a_5, 0.0f, Dp.h(20), 0.0f, 0.0f, 13, null);
            TextStyle titleStyle = MaterialTheme.a.c($composer2, MaterialTheme.b).n();
            FontFamily titleFontFamily = ((CommentsThemeColors) $composer2.o(CommentsThemeProvider.getLocalCommentsTheme())).getFontFamily();
            FontWeight titleFontWeight = FontWeight.e.a();
            int textColorRes = R.color.empty_comment_text_color;
            CommentsText.plainText(title, titleModifier, ColorResources_androidKt.a(textColorRes, $composer2, 0), TextUnitKt.g(18), null, titleFontWeight, titleFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, $composer2, 199728, 0, 65424);
            int descriptionRes;
            if (!isError2) {
                $composer2.X(-1359239031);
                descriptionRes = R.string.empty_comment_desc;
            } else {
                $composer2.X(-1359237276);
                descriptionRes = R.string.try_again_later;
            }
            String description = StringResources_androidKt.a(descriptionRes, $composer2, 0);
            $composer2.R();
            Modifier descriptionModifier = PaddingKt.m(Modifier.a_5, 0.0f, Dp.h(8), 0.0f, 0.0f, 13, null);
            long descriptionFontSize = TextUnitKt.g(14);
            TextStyle descriptionStyle = MaterialTheme.a.c($composer2, MaterialTheme.b).a();
            FontFamily descriptionFontFamily = ((CommentsThemeColors) $composer2.o(CommentsThemeProvider.getLocalCommentsTheme())).getFontFamily();
            CommentsText.plainText(description, descriptionModifier, ColorResources_androidKt.a(textColorRes, $composer2, 0), descriptionFontSize, null, null, descriptionFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, $composer2, 3120, 0, 65456);
            $composer2.w();
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
            // Writing the resolved value back lets restartIsError capture true when the default
            // flag was set. When the body is skipped, isError keeps the caller's value.
            isError = isError2;
        }
        ScopeUpdateScope composerUpdateScope = $composer2.m();
        if (composerUpdateScope != null) {
            // A separate final copy is needed because isError is reassigned above, and a local
            // class may capture only effectively final variables.
            final boolean restartIsError = isError;
            final class RestartGroup extends Lambda implements Function2 {
                RestartGroup() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int changed) {
                    // The restart passes $changed | 1 through RecomposeScopeImplKt.a, along with
                    // the original $changed1, so default handling for isError repeats.
                    emptyComments(userName, onCommentGuidelineClicked, onCommentTermsConditionClicked, restartIsError, composer, RecomposeScopeImplKt.a($changed | 1), $changed1);
                }
            }
            // No restart is registered when m() returns null.
            composerUpdateScope.a(new RestartGroup());
        }
    }


}
