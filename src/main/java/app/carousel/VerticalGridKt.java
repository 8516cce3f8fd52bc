/*
 * Lays items out as a column of rows, each row holding at most columns cells. render builds the
 * dirty mask and skips the body when nothing changed. Otherwise it emits one column node, calls
 * items and cuts the returned list into rows. Each row gets a row node with one box per cell, and
 * each cell's function is invoked inside its box. A restart lambda then reruns render with the
 * resolved modifier.
 */
package app.carousel;

import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.i2_2;
import androidx.compose.runtime.u2_2;
import androidx.compose.runtime.w2_2;

import b2.f0_2;

import kotlin.Unit;

import java.util.List;

import w.k0_2;
import w.m0_2;
import w.n0_2;

public abstract class VerticalGridKt {
    public static final void render(androidx.compose.ui.e_2 modifier, int columns, q20.a_2 items,
            androidx.compose.runtime.k_2 composer, int changed, int defaults) {
        int dirty = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "items");
        androidx.compose.runtime.k_2 currentComposer = composer.j(153546757);
        // Compare each parameter with the previous composition to build the dirty mask.
        int modifierDefault = defaults & 1;
        androidx.compose.ui.e_2 currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (currentComposer.W(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= currentComposer.d(columns) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            // items is compared through G, whereas modifier uses W and the int columns uses d.
            dirty |= currentComposer.G(items) ? 256 : 128;
        }
        // 146 is 2 in each of the three slots (2 + 16 + 128) with bit 0 clear. The mask 0x2db
        // keeps each slot's lowest and highest bit, so a defaulted 6 counts as unchanged while a 4
        // forces the body to run.
        if ((dirty & 0x2db) == 146 && currentComposer.k()) {
            currentComposer.N();
        } else {
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.e_2.a_5;
            }
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.P(153546757, dirty, -1,
                        "com.sylavel.commonui.composables.VerticalGrid (VerticalGrid.kt:15)");
            }
            // Only the modifier slot (0xe) is carried on to the column; rows and cells below pass
            // constant flags instead.
            int columnChanged = dirty & 0xe;
            currentComposer.D(-483455358);
            w.c_2.m_2 verticalArrangement = w.c_2.a.h();
            e1.e_2.b_2 horizontalAlignment = e1.e_2.a.k();
            int columnShifted = columnChanged >> 3;
            f0_2 columnPolicy = w.h_2.a(verticalArrangement, horizontalAlignment, currentComposer,
                    columnShifted & 0x70 | columnShifted & 0xe);
            currentComposer.D(-1323940314);
            int columnKey = androidx.compose.runtime.h_2.a(currentComposer, 0);
            androidx.compose.runtime.x_2 columnLocals = currentComposer.s();
            d2.g_2.a_2 columnCompanion = d2.g_2.k3;
            q20.a_2 columnFactory = columnCompanion.a();
            q20.q_2 columnContent = b2.x_2.d(currentModifier);
            // The modifier slot shifted here lands on bits 13 to 15 and is masked away by 0x1c00,
            // so contentChanged is always 6 and columnContent gets 6 >> 3 & 0x70 = 0.
            int contentChanged = (columnChanged << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(currentComposer.l() instanceof androidx.compose.runtime.d_2)) {
                androidx.compose.runtime.h_2.c();
            }
            currentComposer.J();
            if (currentComposer.h()) {
                currentComposer.z(columnFactory);
            } else {
                currentComposer.t();
            }
            androidx.compose.runtime.k_2 columnUpdater = e4_2.a(currentComposer);
            e4_2.c(columnUpdater, columnPolicy, columnCompanion.e());
            e4_2.c(columnUpdater, columnLocals, columnCompanion.g());
            q20.p_2 setColumnKey = columnCompanion.b();
            if (columnUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.E(), columnKey)) {
                columnUpdater.u(columnKey);
                columnUpdater.x(columnKey, setColumnKey);
            }
            columnContent.invoke(w2_2.a(w2_2.b(currentComposer)), currentComposer, contentChanged >> 3 & 0x70);
            currentComposer.D(2058660585);
            w.k_2 columnScope = w.k_2.a;
            currentComposer.D(-303575770);
            // Split the items into rows of `columns` cells, keeping a partial last row.
            for (List row : (List<List>) kotlin.collections.CollectionsKt.windowed((Iterable) items.invoke(), columns, columns, true)) {
                w.c_2.f_2 rowArrangement = w.c_2.a.e();
                currentComposer.D(693286680);
                // Rows use the plain modifier, so only the outer column receives the caller's
                // modifier.
                androidx.compose.ui.e_2.a_2 rowModifier = androidx.compose.ui.e_2.a_5;
                f0_2 rowPolicy = k0_2.b(rowArrangement, e1.e_2.a.l(), currentComposer, 6);
                currentComposer.D(-1323940314);
                int rowKey = androidx.compose.runtime.h_2.a(currentComposer, 0);
                androidx.compose.runtime.x_2 rowLocals = currentComposer.s();
                d2.g_2.a_2 rowCompanion = d2.g_2.k3;
                q20.a_2 rowFactory = rowCompanion.a();
                q20.q_2 rowContent = b2.x_2.d(rowModifier);
                if (!(currentComposer.l() instanceof androidx.compose.runtime.d_2)) {
                    androidx.compose.runtime.h_2.c();
                }
                currentComposer.J();
                if (currentComposer.h()) {
                    currentComposer.z(rowFactory);
                } else {
                    currentComposer.t();
                }
                androidx.compose.runtime.k_2 rowUpdater = e4_2.a(currentComposer);
                e4_2.c(rowUpdater, rowPolicy, rowCompanion.e());
                e4_2.c(rowUpdater, rowLocals, rowCompanion.g());
                q20.p_2 setRowKey = rowCompanion.b();
                if (rowUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.E(), rowKey)) {
                    rowUpdater.u(rowKey);
                    rowUpdater.x(rowKey, setRowKey);
                }
                rowContent.invoke(w2_2.a(w2_2.b(currentComposer)), currentComposer, 0);
                currentComposer.D(2058660585);
                n0_2 rowScope = n0_2.a;
                currentComposer.D(-1739043765);
                // Each element is cast to q20.p_2 here, so an item of any other type throws
                // ClassCastException when its row is reached.
                for (q20.p_2 cell : (List<q20.p_2>) row) {
                    // Every cell gets the same 1.0F and false through m0_2.b, so the cells of a
                    // partial last row get the same value as those in full rows; that row simply
                    // has fewer cells.
                    androidx.compose.ui.e_2 cellModifier = m0_2.b(rowScope, androidx.compose.ui.e_2.a_5, 1.0F, false,
                            2, null);
                    currentComposer.D(733328855);
                    f0_2 cellPolicy = androidx.compose.foundation.layout.f_2.i(e1.e_2.a.o(), false, currentComposer,
                            0);
                    currentComposer.D(-1323940314);
                    int cellKey = androidx.compose.runtime.h_2.a(currentComposer, 0);
                    androidx.compose.runtime.x_2 cellLocals = currentComposer.s();
                    d2.g_2.a_2 cellCompanion = d2.g_2.k3;
                    q20.a_2 cellFactory = cellCompanion.a();
                    q20.q_2 cellContent = b2.x_2.d(cellModifier);
                    if (!(currentComposer.l() instanceof androidx.compose.runtime.d_2)) {
                        androidx.compose.runtime.h_2.c();
                    }
                    currentComposer.J();
                    if (currentComposer.h()) {
                        currentComposer.z(cellFactory);
                    } else {
                        currentComposer.t();
                    }
                    androidx.compose.runtime.k_2 cellUpdater = e4_2.a(currentComposer);
                    e4_2.c(cellUpdater, cellPolicy, cellCompanion.e());
                    e4_2.c(cellUpdater, cellLocals, cellCompanion.g());
                    q20.p_2 setCellKey = cellCompanion.b();
                    if (cellUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(cellUpdater.E(), cellKey)) {
                        cellUpdater.u(cellKey);
                        cellUpdater.x(cellKey, setCellKey);
                    }
                    cellContent.invoke(w2_2.a(w2_2.b(currentComposer)), currentComposer, 0);
                    currentComposer.D(2058660585);
                    androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
                    // Cells are invoked in list order, each inside its own box and with 0 as its
                    // flags.
                    cell.invoke(currentComposer, 0);
                    // These four calls close the cell box in the reverse order of its D, D, J, D
                    // openings.
                    currentComposer.V();
                    currentComposer.w();
                    currentComposer.V();
                    currentComposer.V();
                }
                // Five calls close the row: one ends the group opened around the cell loop, and
                // the other four mirror the row's own openings.
                currentComposer.V();
                currentComposer.V();
                currentComposer.w();
                currentComposer.V();
                currentComposer.V();
            }
            // The column closes the same way: first the group around the row loop, then its four
            // openings in reverse.
            currentComposer.V();
            currentComposer.V();
            currentComposer.w();
            currentComposer.V();
            currentComposer.V();
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.O();
            }
        }
        u2_2 scope = currentComposer.m();
        if (scope != null) {
            // The resolved modifier is captured, while columns and items are passed as given;
            // defaults goes on unchanged, so an omitted modifier is defaulted again.
            androidx.compose.ui.e_2 finalModifier = currentModifier;
            // Re-runs this composable with the same arguments when its scope is invalidated.
            final class RestartLambda extends kotlin.jvm.internal.Lambda implements q20.p_2 {
                @Override
                public Object invoke(Object nextComposer, Object force) {
                    invoke((androidx.compose.runtime.k_2) nextComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.k_2 nextComposer, int force) {
                    VerticalGridKt.render(finalModifier, columns, items, nextComposer, i2_2.a(changed | 1), defaults);
                }

                RestartLambda() {
                    super(2);
                }
            }
            scope.a(new RestartLambda());
        }
    }
}
