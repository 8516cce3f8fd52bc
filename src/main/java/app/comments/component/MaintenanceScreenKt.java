/*
 * Shows a maintenance notice: an error icon above a centered message in which the first occurrence
 * of hyperLinkText becomes a link to the app's store listing. A remembered MutableState connects
 * layout and taps. The OnTextLayout callback stores each new layout in it, and the pointer-input
 * handler gives it to MaintenanceLinkTapHandler to turn a tap into a character offset. Both the
 * state and the callback are cached in the composer, so every recomposition reuses the same
 * objects. The annotated text itself is rebuilt on every composition.
 */
package app.comments.component;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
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
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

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

import h20.Continuation;

import i2.ColorResources_androidKt;
import i2.PainterResources_androidKt;

import i20.IntrinsicsKt;

import l1.Color;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;

import o0.MaterialTheme;

import q.IconKt;

import q20.Function0;
import q20.Function1;
import q20.Function2;

import r2.FontFamily;
import r2.FontWeight;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import s.TapGestureDetectorKt;

import w.Arrangement;
import w.ColumnKt;
import w.ColumnScopeInstance;

import x1.PointerInputScope;
import x1.SuspendingPointerInputFilterKt;

import androidx.compose.ui.text.style.TextAlign;
import y2.TextDecoration;

import z20.StringsKt;

public abstract class MaintenanceScreenKt {

    public static final void maintenanceScreen(final String message, final String hyperLinkText, Composer $composer, final int $changed) {
        int i = $changed;
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(hyperLinkText, "hyperLinkText");
        Composer $composer3 = $composer.j(665579587);
        // Slots follow the same 3-bit scheme as the other components: message bits 1-3 (mask 14),
        // hyperLinkText bits 4-6 (112). This composable has no default mask.
        if (($changed & 14) == 0) {
            i = ($composer3.W(message) ? 4 : 2) | $changed;
        }
        if (($changed & 112) == 0) {
            i |= $composer3.W(hyperLinkText) ? 32 : 16;
        }
        // 91 is 1+2+8+16+64, and 18 is 2+16. The build is skipped only when both slots hold their
        // smaller values, bit 0 is clear and k() holds.
        if ((i & 91) == 18 && $composer3.k()) {
            $composer3.N();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.P(665579587, i, -1, "com.example.comments.component.CoralMaintenanceScreen (CoralMaintenanceScreen.kt:46)");
            }
            // The context is used twice: for the package name in the link and to start the link's
            // activity on a tap.
            final Context context = (Context) $composer3.o(AndroidCompositionLocals_androidKt.g());
            // startIndex is used as the position of hyperLinkText within message. A negative value
            // means it is absent.
            int startIndex = StringsKt.c0(message, hyperLinkText, 0, false, 6, null);
            $composer3.X(187907753);
            Object cachedState = $composer3.E();
            Composer.Companion composerCompanion = Composer.a;
            // A new state, starting at null, is created only when the slot holds the sentinel from
            // Composer.a.a(). Later compositions reuse it, so the tap handler and layout callback
            // always share one object.
            if (cachedState == composerCompanion.a()) {
                cachedState = SnapshotStateKt.i(null, null, 2, null);
                $composer3.u(cachedState);
            }
            final MutableState onTextLayout$delegate = (MutableState) cachedState;
            $composer3.R();
            AnnotatedString.Builder annotatedString$delegate = new AnnotatedString.Builder(0, 1, null);
            // A missing link text, or f0 being true for hyperLinkText, leaves the whole message
            // unlinked. The tap handler then finds no "URL" annotation and does nothing.
            if (startIndex < 0 || StringsKt.f0(hyperLinkText)) {
                annotatedString$delegate.f(message);
            } else {
                // Example: message "Update the app now" with hyperLinkText "the app" gives
                // startIndex 7. The prefix is "Update ", the link is "the app", and the suffix is
                // substring(14), " now".
                String substring = message.substring(0, startIndex);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                annotatedString$delegate.f(substring);
                // The hyperlink text is annotated with the app's store listing
                annotatedString$delegate.m("URL", "market://details?id=" + torvitec.utils.ExtensionsKt2.findActivity(context).getPackageName());
                // The order brackets the link characters: prefix, then m() and n(), then
                // hyperLinkText, then l() and k(), then the suffix. The try/finally makes sure
                // l(annotationIndex) runs even if appending throws.
                int annotationIndex = annotatedString$delegate.n(new SpanStyle(Color.b.b(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecoration.b.d(), null, null, null, 61438, null));
                try {
                    annotatedString$delegate.f(hyperLinkText);
                    Unit unit = Unit.INSTANCE;
                } finally {
                    annotatedString$delegate.l(annotationIndex);
                }
                annotatedString$delegate.k();
                String substring2 = message.substring(startIndex + hyperLinkText.length());
                Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                annotatedString$delegate.f(substring2);
            }
            // The built string feeds both the displayed text and the tap handler. The offsets the
            // handler gets from the layout therefore line up with its annotations.
            final AnnotatedString rememberedValue = annotatedString$delegate.o();
            Modifier.Companion modifierCompanion = Modifier.a_5;
            Modifier fillModifier = SizeKt.f(modifierCompanion, 0.0f, 1, null);
            MaterialTheme materialTheme = MaterialTheme.a;
            Modifier backgroundModifier = BackgroundKt.d(fillModifier, materialTheme.a($composer3, MaterialTheme.b).a(), null, 2, null);
            MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.a.b(), Alignment.a.g(), $composer3, 54);
            int compositeKeyHash = ComposablesKt.a($composer3, 0);
            CompositionLocalMap localMap = $composer3.s();
            Modifier materializedModifier = ComposedModifierKt.e($composer3, backgroundModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.k3;
            Function0 nodeFactory = nodeCompanion.a();
            if (!($composer3.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            $composer3.J();
            if ($composer3.h()) {
                $composer3.z(nodeFactory);
            } else {
                $composer3.t();
            }
            Composer updater = Updater.a($composer3);
            Updater.c(updater, measurePolicy, nodeCompanion.e());
            Updater.c(updater, localMap, nodeCompanion.g());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            if (updater.h() || !Intrinsics.areEqual(updater.E(), Integer.valueOf(compositeKeyHash))) {
                updater.u(Integer.valueOf(compositeKeyHash));
                updater.x(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.c(updater, materializedModifier, nodeCompanion.f());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
            // The icon is always the error drawable, labeled "Maintenance" and given the bare
            // modifier companion.
            IconKt.a(PainterResources_androidKt.c(R.drawable.ic_error, $composer3, 0), "Maintenance", modifierCompanion, null, null, 0.0f, null, $composer3, 440, 120);
            // The tap detector goes on the text's own modifier, so tap positions are relative to
            // the text layout that the handler reads. The 20 dp value spaces the text from the
            // icon.
            Modifier paddingModifier = PaddingKt.m(SuspendingPointerInputFilterKt.c(modifierCompanion, Unit.INSTANCE, new PointerInputEventHandler() {
                @Override
                public final Object invoke(PointerInputScope scope, Continuation continuation) {
                    Object result = TapGestureDetectorKt.n(scope, null, null, null, new MaintenanceLinkTapHandler(onTextLayout$delegate, rememberedValue, context), continuation, 7, null);
                    // A result equal to IntrinsicsKt.f() is returned as is, and anything else
                    // becomes Unit.
                    if (result == IntrinsicsKt.f()) {
                        return result;
                    }
                    return Unit.INSTANCE;
                }
            }), 0.0f, Dp.h(20), 0.0f, 0.0f, 13, null);
            int textAlignValue = TextAlign.b.a();
            TextStyle textStyle = materialTheme.c($composer3, MaterialTheme.b).n();
            FontFamily fontFamily = ((CommentsThemeColors) $composer3.o(CommentsThemeProvider.getLocalCommentsTheme())).getFontFamily();
            FontWeight fontWeight = FontWeight.e.a();
            long textColor = ColorResources_androidKt.a(R.color.empty_comment_text_color, $composer3, 0);
            long fontSize = TextUnitKt.g(18);
            TextAlign textAlign = TextAlign.h(textAlignValue);
            $composer3.X(-1806413805);
            // Same caching pattern as the state: one OnTextLayout instance is created and stored,
            // so the callback passed to the text keeps its identity across recompositions.
            Object cachedCallback = $composer3.E();
            if (cachedCallback == composerCompanion.a()) {
                // Keeps the latest layout so taps can be mapped to character offsets
                final class OnTextLayout extends Lambda implements Function1 {
                    OnTextLayout() {
                        super(1);
                    }

                    public final void onLayout(TextLayoutResult it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // Each new layout replaces the previous one. A tap therefore always maps
                        // against the text as currently shown.
                        onTextLayout$delegate.setValue(it);
                    }

                    @Override
                    public Object invoke(Object layoutResult) {
                        onLayout((TextLayoutResult) layoutResult);
                        return Unit.INSTANCE;
                    }
                }
                cachedCallback = new OnTextLayout();
                $composer3.u(cachedCallback);
            }
            Function1 onTextLayout = (Function1) cachedCallback;
            $composer3.R();
            // The text is 18 sp, uses the empty_comment_text_color resource and the theme font
            // family, and is aligned with TextAlign.h(TextAlign.b.a()). onTextLayout is what fills
            // the shared layout state.
            CommentsText.annotatedText(rememberedValue, paddingModifier, textColor, fontSize, null, fontWeight, fontFamily, 0L, null, textAlign, 0L, 0, false, 0, 0, null, onTextLayout, textStyle, $composer3, 199680, 1572864, 64912);
            $composer3.w();
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        }
        ScopeUpdateScope composerUpdateScope = $composer3.m();
        if (composerUpdateScope != null) {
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
                    // The restart passes the same two strings and $changed | 1 through
                    // RecomposeScopeImplKt.a. There is no default mask to carry.
                    maintenanceScreen(message, hyperLinkText, composer, RecomposeScopeImplKt.a($changed | 1));
                }
            }
            // No restart is registered when m() returns null.
            composerUpdateScope.a(new RestartGroup());
        }
    }

}
