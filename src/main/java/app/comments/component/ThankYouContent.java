/*
 * Builds the body of the report thank-you dialog as a two-argument Compose lambda: a centered box
 * holding a column with the header view, a 16dp spacer, the report-received message and a row with
 * one filled button. The dismiss callback given at construction is the only state; it reaches both
 * the header view and the button's click action. The boxed invoke unboxes the changed flags and
 * runs the int overload, which emits the box, column and row nodes in nesting order and then
 * closes them.
 */
package app.comments.component;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import com.sylavel.comments.R;

import featured.CommentsButton;
import featured.ButtonDefaults;
import featured.CommentsText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import theme.CommentsThemeColors;
import theme.CommentsThemeProvider;

final class ThankYouContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    /**
     * The callback given to the header view and wrapped in ReportDismissAction for the button, so
     * both call the same function.
     */
    final Function0<Unit> dismissDialog;

    @Override
    public Unit invoke(Composer $composer, Integer $changed) {
        // The generic entry point unboxes the changed flags and defers to the typed overload, then
        // returns Unit as Function2 requires.
        invoke($composer, $changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Mask 11 keeps bits 0, 1 and 3 of the changed flags; the body is skipped only when they
        // equal 2 and the composer's check also holds, otherwise the whole tree below is emitted.
        if (($changed & 11) == 2 && $composer.k()) {
            $composer.N();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.P(-1733546819, $changed, -1, "com.example.comments.component.ThankYouDialog.<anonymous>.<anonymous> (ThankyouDialog.kt:39)");
            }
            Alignment.Companion alignment = Alignment.a;
            Alignment center = alignment.e();
            Function0<Unit> dismiss = this.dismissDialog;
            Modifier.Companion companion = Modifier.a_5;
            // The box's measure policy centers its child; the column, header, text and row below
            // are all emitted inside this box.
            MeasurePolicy boxPolicy = BoxKt.g(center, false);
            int boxKeyHash = ComposablesKt.a($composer, 0);
            CompositionLocalMap boxLocals = $composer.s();
            Modifier boxModifier = ComposedModifierKt.e($composer, companion);
            ComposeUiNode.Companion node = ComposeUiNode.k3;
            Function0 boxFactory = node.a();
            if (!($composer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            $composer.J();
            if ($composer.h()) {
                $composer.z(boxFactory);
            } else {
                $composer.t();
            }
            Composer boxUpdater = Updater.a($composer);
            Updater.c(boxUpdater, boxPolicy, node.e());
            Updater.c(boxUpdater, boxLocals, node.g());
            Function2 boxSetKeyHash = node.b();
            // The key hash is written only when the first check holds or the stored value differs
            // from boxKeyHash; the column and row repeat this step with their own hashes.
            if (boxUpdater.h() || !Intrinsics.areEqual(boxUpdater.E(), boxKeyHash)) {
                boxUpdater.u(boxKeyHash);
                boxUpdater.x(boxKeyHash, boxSetKeyHash);
            }
            Updater.c(boxUpdater, boxModifier, node.f());
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            // One 16dp value serves three places: the column's padding, the spacer's height and
            // the row's top padding.
            float padding = 16;
            Modifier columnModifier = SizeKt.h(PaddingKt.i(companion, Dp.h(padding)), 0.0f, 1, null);
            Arrangement arrangement = Arrangement.a;
            MeasurePolicy columnPolicy = ColumnKt.a(arrangement.h(), alignment.k(), $composer, 0);
            int columnKeyHash = ComposablesKt.a($composer, 0);
            CompositionLocalMap columnLocals = $composer.s();
            Modifier columnMaterialized = ComposedModifierKt.e($composer, columnModifier);
            Function0 columnFactory = node.a();
            if (!($composer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            $composer.J();
            if ($composer.h()) {
                $composer.z(columnFactory);
            } else {
                $composer.t();
            }
            Composer columnUpdater = Updater.a($composer);
            Updater.c(columnUpdater, columnPolicy, node.e());
            Updater.c(columnUpdater, columnLocals, node.g());
            Function2 columnSetKeyHash = node.b();
            if (columnUpdater.h() || !Intrinsics.areEqual(columnUpdater.E(), columnKeyHash)) {
                columnUpdater.u(columnKeyHash);
                columnUpdater.x(columnKeyHash, columnSetKeyHash);
            }
            Updater.c(columnUpdater, columnMaterialized, node.f());
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            // The header view gets the same dismiss callback as the button, so either one can end
            // the dialog.
            ThankYouDialogKt.access$HeaderView(dismiss, $composer, 0);
            SpacerKt.a(SizeKt.i(companion, Dp.h(padding)), $composer, 6);
            String text = StringResources_androidKt.a(R.string.comment_report_received, $composer, 0);
            long fontSize = TextUnitKt.g(16);
            FontFamily fontFamily = ((CommentsThemeColors) $composer.o(CommentsThemeProvider.getLocalTheme())).getFontFamily();
            FontWeight fontWeight = FontWeight.e.d();
            long lineHeight = TextUnitKt.d(1.25);
            // The defaults mask 65534 sets bits 1 through 15, so of the arguments it covers only
            // the text (bit 0) is taken as given; the style, with its 16sp size, theme font family
            // and weight, is passed beyond the mask.
            CommentsText.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new TextStyle(0L, fontSize, fontWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, lineHeight,
                    null, null, null, 0, 0, null, 16646105, null), $composer, 0, 0, 65534);
            // Only the second of the four padding values is set to 16dp; mask 13 (bits 0, 2 and 3)
            // marks the other three as defaults.
            Modifier rowModifier = PaddingKt.m(SizeKt.h(companion, 0.0f, 1, null), 0.0f, Dp.h(padding), 0.0f, 0.0f, 13, null);
            MeasurePolicy rowPolicy = RowKt.b(arrangement.c(), alignment.l(), $composer, 6);
            int rowKeyHash = ComposablesKt.a($composer, 0);
            CompositionLocalMap rowLocals = $composer.s();
            Modifier rowMaterialized = ComposedModifierKt.e($composer, rowModifier);
            Function0 rowFactory = node.a();
            if (!($composer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            $composer.J();
            if ($composer.h()) {
                $composer.z(rowFactory);
            } else {
                $composer.t();
            }
            Composer rowUpdater = Updater.a($composer);
            Updater.c(rowUpdater, rowPolicy, node.e());
            Updater.c(rowUpdater, rowLocals, node.g());
            Function2 rowSetKeyHash = node.b();
            if (rowUpdater.h() || !Intrinsics.areEqual(rowUpdater.E(), rowKeyHash)) {
                rowUpdater.u(rowKeyHash);
                rowUpdater.x(rowKeyHash, rowSetKeyHash);
            }
            Updater.c(rowUpdater, rowMaterialized, node.f());
            RowScopeInstance rowScope = RowScopeInstance.a;
            Modifier buttonModifier = SizeKt.z(SizeKt.D(companion, null, false, 3, null), null, false, 3, null);
            // The container colour is the theme's primary colour; mask 12 (bits 2 and 3) leaves
            // the two 0L colour arguments at their defaults.
            o0.j_2 colors = ButtonDefaults.INSTANCE.filledButtonColors(((CommentsThemeColors) $composer.o(CommentsThemeProvider.getLocalTheme())).primaryColor($composer, 8), Color.b.i(), 0L, 0L, (androidx.compose.runtime.k_2) $composer, ButtonDefaults.DefaultIndex << 12 | 48, 12);
            // Remembered click handler, recreated only when the callback changes
            $composer.X(115465486);
            boolean invalid = $composer.W(dismiss);
            Object value = $composer.E();
            if (invalid || value == Composer.a.a()) {
                // A new click action wraps the current dismiss callback, so a changed callback is
                // not lost behind an older wrapper.
                value = new ReportDismissAction(dismiss);
                $composer.u(value);
            }
            Function0 onClick = (Function0) value;
            $composer.R();
            // Mask 4 (bit 2) leaves the false argument at its default; the button's label comes
            // from the shared lambda in ThankyouDialogSingletons rather than being built here.
            CommentsButton.button(buttonModifier, onClick, false, 40, colors, ThankyouDialogSingletons.INSTANCE.getLambda1(), $composer, 199686, 4);
            // One call for each layout opened above, row first, then column, then box; adding or
            // removing a layout needs a matching change to these calls.
            $composer.w();
            $composer.w();
            $composer.w();
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        }
    }

    ThankYouContent(Function0<Unit> dismissDialog) {
        // Arity 2 matches the Function2 interface this lambda implements, taking the composer and
        // the changed flags.
        super(2);
        this.dismissDialog = dismissDialog;
    }
}
