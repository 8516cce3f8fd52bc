/*
 * Shows a thank-you dialog. ThankYouDialog passes a dismiss request and a DialogContent lambda to
 * AndroidDialog_androidKt.a. That content draws a surface with 16 dp rounded corners whose body is
 * ThankYouContent, and ThankYouContent reaches the private HeaderView through access$HeaderView.
 * HeaderView lays out a full-width row with the thank-you text and a 16 dp close icon. The
 * dialog's dismiss request and the icon click both end in the same caller-supplied dismissDialog.
 * Each composable also registers a restart lambda that calls it again with the same dismissDialog
 * and $changed | 1.
 */
package app.comments.component;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.IconKt;
import o0.MaterialTheme;
import androidx.compose.material3.SurfaceKt;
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
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import com.sylavel.comments.R;

import featured.CommentsText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import theme.CommentsThemeColors;
import theme.CommentsThemeProvider;

/**
 * Composables for the thank-you dialog. ThankYouDialog hosts the surface, ThankYouContent fills it,
 * and HeaderView is reached through access$HeaderView.
 */
public abstract class ThankYouDialogKt {
    public static final void ThankYouDialog(final Function0<Unit> dismissDialog, Composer $composer, final int $changed) {
        // A null dismissDialog throws here before the composer is touched; HeaderView has no such
        // check and relies on its callers.
        Intrinsics.checkNotNullParameter(dismissDialog, "dismissDialog");
        Composer composer = $composer.j(1072716335);
        int dirty;
        // When $changed & 14 is 0, dirty becomes 4 if G(dismissDialog) is true, else 2, ORed with
        // $changed. For example, $changed = 0 with G false gives dirty = 2, and 2 & 11 = 2 lets
        // k() decide whether to skip. Otherwise $changed is used unchanged.
        if (($changed & 14) == 0) {
            dirty = (composer.G(dismissDialog) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if ((dirty & 11) == 2 && composer.k()) {
            composer.N();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.P(1072716335, dirty, -1, "com.example.comments.component.ThankYouDialog (ThankyouDialog.kt:33)");
            }
            // Remembered dismiss request, recreated only when the callback changes
            composer.X(732370423);
            // invalid is true only when dirty & 14 equals 4. For example, dirty = 4 builds a new
            // DialogDismissRequest, while dirty = 2 reuses the stored one unless E returns the
            // sentinel.
            boolean invalid = (dirty & 14) == 4;
            Object value = composer.E();
            if (invalid || value == Composer.a.a()) {
                // The local class captures the final dismissDialog parameter, so it calls whatever
                // callback was passed on the pass that created it.
                final class DialogDismissRequest extends Lambda<Unit> implements Function0<Unit> {
                    DialogDismissRequest() {
                        super(0);
                    }

                    @Override
                    public Unit invoke() {
                        dismiss();
                        return Unit.INSTANCE;
                    }

                    public final void dismiss() {
                        dismissDialog.invoke();
                    }
                }
                value = new DialogDismissRequest();
                composer.u(value);
            }
            Function0 onDismissRequest = (Function0) value;
            composer.R();
            // A new DialogContent is built on every pass through this branch and wrapped by
            // ComposableLambdaKt.e with key -1904707400, the same number its own invoke passes to
            // P.
            final class DialogContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                DialogContent() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer contentComposer, Integer changed) {
                    invoke(contentComposer, changed.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer contentComposer, int changed) {
                    // Uses the same test as the outer composable: it skips only when changed & 11
                    // equals 2 and k() is true.
                    if ((changed & 11) == 2 && contentComposer.k()) {
                        contentComposer.N();
                    } else {
                        if (ComposerKt.H()) {
                            ComposerKt.P(-1904707400, changed, -1, "com.example.comments.component.ThankYouDialog.<anonymous> (ThankyouDialog.kt:35)");
                        }
                        // Mask 121 (binary 1111001) marks arguments 0 and 3–6 as defaulted. Only
                        // the 16 dp corner shape, the theme color and the content lambda are
                        // applied. Content key -1733546819 is the same number ThankYouContent uses
                        // for its own group.
                        SurfaceKt.a(null, RoundedCornerShapeKt.c(Dp.h(16)), MaterialTheme.a.a(contentComposer, MaterialTheme.b).a(), 0L, 0.0f, 0.0f, null,
                                ComposableLambdaKt.e(-1733546819, true, new ThankYouContent(dismissDialog), contentComposer, 54), contentComposer, 12582912, 121);
                        if (ComposerKt.H()) {
                            ComposerKt.O();
                        }
                    }
                }
            }
            // onDismissRequest from the cached block is the first argument and the second is null,
            // so the same dismissDialog runs whenever the dialog requests dismissal.
            AndroidDialog_androidKt.a(onDismissRequest, null, ComposableLambdaKt.e(-1904707400, true, new DialogContent(), composer, 54), composer, 384, 2);
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        }
        // Reached after both the skip and compose branches. When m() returns null, no restart
        // lambda is registered.
        ScopeUpdateScope scope = composer.m();
        if (scope != null) {
            // Restarts this composable with the same arguments on recomposition
            final class ThankYouDialogRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                ThankYouDialogRestart() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer restartComposer, Integer changed) {
                    invoke(restartComposer, changed.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int changed) {
                    // The captured $changed, not dirty, is ORed with 1 before
                    // RecomposeScopeImplKt.a; for example $changed = 0 becomes a(1).
                    ThankYouDialogKt.ThankYouDialog(dismissDialog, restartComposer, RecomposeScopeImplKt.a($changed | 1));
                }
            }
            scope.a(new ThankYouDialogRestart());
        }
    }

    /**
     * Computes dirty with the same rule as ThankYouDialog, written as an if/else, and has the same
     * skip test. It composes one full-width row and registers its own restart lambda.
     */
    private static final void HeaderView(final Function0<Unit> dismissDialog, Composer $composer, final int $changed) {
        int dirty;
        Composer composer = $composer.j(1545980740);
        if (($changed & 14) == 0) {
            if (composer.G(dismissDialog)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= $changed;
        } else {
            dirty = $changed;
        }
        if (((dirty & 11) == 2) && composer.k()) {
            composer.N();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.P(1545980740, dirty, -1, "com.example.comments.component.HeaderView (ThankyouDialog.kt:94)");
            }
            Modifier.Companion companion = Modifier.a_5;
            Modifier modifier = SizeKt.h(companion, 0.0f, 1, null);
            // Row measurement comes from RowKt.b with the arrangement and alignment given here;
            // the row holds exactly two children, the text and the icon.
            MeasurePolicy measurePolicy = RowKt.b(Arrangement.a.e(), Alignment.a.i(), composer, 54);
            int compositeKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap localMap = composer.s();
            Modifier materialized = ComposedModifierKt.e(composer, modifier);
            ComposeUiNode.Companion node = ComposeUiNode.k3;
            Function0 factory = node.a();
            // Like the box and column in the report content, the node is only emitted after
            // checking that l() is an Applier; otherwise ComposablesKt.c() is called first.
            if (!(composer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.J();
            if (composer.h()) {
                composer.z(factory);
            } else {
                composer.t();
            }
            Composer updater = Updater.a(composer);
            Updater.c(updater, measurePolicy, node.e());
            Updater.c(updater, localMap, node.g());
            Function2 setCompositeKeyHash = node.b();
            // The hash is written through u and x only when h() is true or the stored value from E
            // differs from compositeKeyHash.
            if (updater.h() || !Intrinsics.areEqual(updater.E(), compositeKeyHash)) {
                updater.u(compositeKeyHash);
                updater.x(compositeKeyHash, setCompositeKeyHash);
            }
            Updater.c(updater, materialized, node.f());
            RowScopeInstance rowScope = RowScopeInstance.a;
            // The thank-you string is drawn at size 18 with the theme font family. Those values
            // are passed through a TextStyle rather than the separate size and family parameters,
            // which are left at their defaults.
            String text = StringResources_androidKt.a(R.string.comment_thank_you, composer, 0);
            long fontSize = TextUnitKt.g(18);
            FontFamily fontFamily = ((CommentsThemeColors) composer.o(CommentsThemeProvider.getLocalTheme())).getFontFamily();
            FontWeight fontWeight = FontWeight.e.a();
            CommentsText.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new TextStyle(0L, fontSize, fontWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L,
                    null, null, null, 0, 0, null, 16777177, null), composer, 0, 0, 65534);
            // Close icon that dismisses the dialog
            ImageVector icon = l0.b_2.a(k0.a_2.a_3.a);
            long tint = MaterialTheme.a.a(composer, MaterialTheme.b).s();
            // The same 16 is applied to both dimensions through SizeKt.v and SizeKt.i, giving a
            // square icon.
            float size = 16;
            Modifier iconModifier = SizeKt.i(SizeKt.v(companion, Dp.h(size)), Dp.h(size));
            composer.X(1600455692);
            boolean invalid = (dirty & 14) == 4;
            Object value = composer.E();
            if (invalid || value == Composer.a.a()) {
                final class CloseIconClick extends Lambda<Unit> implements Function0<Unit> {
                    CloseIconClick() {
                        super(0);
                    }

                    @Override
                    public Unit invoke() {
                        dismiss();
                        return Unit.INSTANCE;
                    }

                    public final void dismiss() {
                        dismissDialog.invoke();
                    }
                }
                value = new CloseIconClick();
                composer.u(value);
            }
            Function0 onClick = (Function0) value;
            composer.R();
            // The icon has a null content description; ClickableKt.f adds onClick to the sized
            // modifier, so tapping the icon runs dismissDialog.
            IconKt.b(icon, null, ClickableKt.f(iconModifier, false, null, null, onClick, 7, null), tint, composer, 48, 0);
            composer.w();
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        }
        ScopeUpdateScope scope = composer.m();
        if (scope != null) {
            // Restarts this composable with the same arguments on recomposition
            final class HeaderViewRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                HeaderViewRestart() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer restartComposer, Integer changed) {
                    invoke(restartComposer, changed.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int changed) {
                    // The restart goes through the public access$HeaderView bridge, carrying the
                    // captured dismissDialog and $changed | 1 exactly as ThankYouDialog does.
                    ThankYouDialogKt.access$HeaderView(dismissDialog, restartComposer, RecomposeScopeImplKt.a($changed | 1));
                }
            }
            scope.a(new HeaderViewRestart());
        }
    }

    /**
     * ThankYouContent is a separate class and cannot call the private HeaderView, so it goes through
     * this public bridge.
     */
    public static final void access$HeaderView(Function0<Unit> dismissDialog, Composer $composer, int $changed) {
        HeaderView(dismissDialog, $composer, $changed);
    }
}
