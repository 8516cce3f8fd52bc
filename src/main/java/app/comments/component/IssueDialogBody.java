/*
 * Supplies the inner body of the report-issue dialog as a two-argument function object.
 * ReportIssueComposables builds a new one on each run of the dialog content, passing in the dialog
 * state and the issue callback. When it runs, it emits an outer layout node and nests a column
 * node inside it, using the same 16 value for the column modifier and for a spacer element. The
 * column is filled in a fixed order: the header, then the spacer, then the selection list. The
 * header and the selection list are reached through the public show wrappers and share the two
 * captured values.
 */
package app.comments.component;

import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.p1_2;

import b2.f0_2;

import kotlin.Unit;

import q20.Function0;
import q20.Function1;
import q20.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import w.o0_2;

final class IssueDialogBody extends Lambda implements Function2 {
    /**
     * Dialog state shared with the header and the selection view; both of their actions set it to
     * Boolean.FALSE to close the dialog.
     */
    final p1_2 $showDialog$delegate;
    /**
     * Receives the chosen issue type. It is passed unchanged to the selection view, whose submit
     * action calls it only after the dialog state has been set to false.
     */
    final Function1 $issueCallback;

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((androidx.compose.runtime.k_2) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.k_2 composer, int changed) {
        // Mask 11 keeps the change bits, and 2 means nothing changed. Only that case, together
        // with k() being true, goes to N() in the else branch and skips the body. Example: changed
        // = 2 with k() true skips; changed = 0 runs the full body.
        if ((changed & 11) != 2 || !composer.k()) {
            if (androidx.compose.runtime.n_2.H()) {
                // The trace begins only when H() is true, and it is ended by the matching O()
                // check after both groups close.
                androidx.compose.runtime.n_2.P(1406116545, changed, -1,
                        "com.sylavel.comments.component.ReportIssueDialog.<anonymous>.<anonymous> (ReportIssueDialog.kt:50)");
            }
            e1.e_2.a_2 alignment = e1.e_2.a;
            e1.e_2 center = alignment.e();
            p1_2 dialogState = $showDialog$delegate;
            Function1 issueCallback = $issueCallback;
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
            f0_2 boxMeasurePolicy = androidx.compose.foundation.layout.f_2.g(center, false);
            int currentCompositeKeyHash = androidx.compose.runtime.h_2.a(composer, 0);
            androidx.compose.runtime.x_2 localMap = composer.s();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.e(composer, companion);
            d2.g_2.a_2 nodeCompanion = d2.g_2.k3;
            Function0 factory = nodeCompanion.a();
            if (!(composer.l() instanceof androidx.compose.runtime.d_2)) {
                androidx.compose.runtime.h_2.c();
            }
            // Opens the outer node: when h() is true the node is created through the factory with
            // z(), otherwise t() is called. This opening is closed by the second w() after the
            // column content.
            composer.J();
            if (composer.h()) {
                composer.z(factory);
            } else {
                composer.t();
            }
            androidx.compose.runtime.k_2 updater = e4_2.a(composer);
            // Sets the measure policy and the local map on the node. The composite key hash is
            // written only when h() is true or the stored E() value differs from it. The
            // materialized modifier is applied last.
            e4_2.c(updater, boxMeasurePolicy, nodeCompanion.e());
            e4_2.c(updater, localMap, nodeCompanion.g());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            if (updater.h() || !Intrinsics.areEqual(updater.E(), currentCompositeKeyHash)) {
                updater.u(currentCompositeKeyHash);
                updater.x(currentCompositeKeyHash, setCompositeKeyHash);
            }
            e4_2.c(updater, materialized, nodeCompanion.f());
            androidx.compose.foundation.layout.h_2 boxScopeInstance = androidx.compose.foundation.layout.h_2.a;
            float padding = 16;
            androidx.compose.ui.e_2 columnModifier = androidx.compose.foundation.layout.t_2.h(androidx.compose.foundation.layout.q_2.i(companion,
                    a3.h_2.h(padding)), 0.0F, 1, null);
            // The column's measure policy uses arrangement h() and alignment k(). Its node
            // emission repeats the outer sequence with its own key hash, local map and modifier.
            f0_2 columnMeasurePolicy = w.h_2.a(w.c_2.a.h(), alignment.k(), composer, 0);
            int columnCompositeKeyHash = androidx.compose.runtime.h_2.a(composer, 0);
            androidx.compose.runtime.x_2 columnLocalMap = composer.s();
            androidx.compose.ui.e_2 columnMaterialized = androidx.compose.ui.c_2.e(composer, columnModifier);
            Function0 columnFactory = nodeCompanion.a();
            if (!(composer.l() instanceof androidx.compose.runtime.d_2)) {
                androidx.compose.runtime.h_2.c();
            }
            composer.J();
            if (composer.h()) {
                composer.z(columnFactory);
            } else {
                composer.t();
            }
            androidx.compose.runtime.k_2 columnUpdater = e4_2.a(composer);
            e4_2.c(columnUpdater, columnMeasurePolicy, nodeCompanion.e());
            e4_2.c(columnUpdater, columnLocalMap, nodeCompanion.g());
            Function2 columnSetCompositeKeyHash = nodeCompanion.b();
            if (columnUpdater.h() || !Intrinsics.areEqual(columnUpdater.E(), columnCompositeKeyHash)) {
                columnUpdater.u(columnCompositeKeyHash);
                columnUpdater.x(columnCompositeKeyHash, columnSetCompositeKeyHash);
            }
            e4_2.c(columnUpdater, columnMaterialized, nodeCompanion.f());
            w.k_2 columnScopeInstance = w.k_2.a;
            // Children are emitted in visual order: header, spacer, selection list. Each child
            // gets a flag of 0, so it compares its own parameters instead of trusting the caller's
            // bits.
            ReportIssueComposables.showHeaderView(dialogState, composer, 0);
            o0_2.a(androidx.compose.foundation.layout.t_2.i(companion, a3.h_2.h(padding)), composer, 6);
            ReportIssueComposables.showIssueSelectionView(dialogState, issueCallback, composer, 0);
            // The first w() closes the column and the second closes the outer node, pairing with
            // the two J() openings above.
            composer.w();
            composer.w();
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.O();
            }
        } else {
            composer.N();
        }
    }

    /**
     * Arity 2 given to Lambda matches invoke(composer, changed). Both captured values are stored
     * exactly as passed.
     */
    IssueDialogBody(p1_2 dialogState, Function1 issueCallback) {
        super(2);
        $showDialog$delegate = dialogState;
        $issueCallback = issueCallback;
    }
}
