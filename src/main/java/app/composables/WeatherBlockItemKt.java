/*
 * Lays out one weather entry as an outer row. The row holds an optional icon, the temperature, two
 * nested rows that pair minTemp and maxTemp with their arrows, and the date, separated by w.o0_2.a
 * elements sized from h(8). defaults marks the parameters the caller omitted. Only modifier gets a
 * replacement value, but every defaulted parameter counts toward the skip check. Each text call
 * receives its own parameter's change bits, shifted down into the lowest group. A registered
 * lambda calls the function again with the same arguments.
 */
package app.composables;

import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.i2_2;
import androidx.compose.runtime.u2_2;

import com.sylavel.adelaideadvertiser.R;

import common.AppTextKt;

import o0.w0_2;

import theme.AppTypographyKt;

/**
 * Holds only a static composable; being abstract, it cannot be instantiated.
 */
public abstract class WeatherBlockItemKt {
    /**
     * Emits, in order, an optional icon, then temperature, then minTemp with a down arrow, then
     * maxTemp with an up arrow, then date. The four strings go through kotlin.jvm.internal.Intrinsics.checkNotNullParameter first. modifier
     * does not, and it is replaced by e_2.a_5 when bit value 1 of defaults is set.
     */
    public static final void WeatherBlockItem(androidx.compose.ui.e_2 modifier, String temperature, String minTemp, String maxTemp, String date, int icon, androidx.compose.runtime.k_2 parentComposer, int changed, int defaults) {
        int dirty;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(temperature, "temperature");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(minTemp, "minTemp");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(maxTemp, "maxTemp");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(date, "date");
        // The key 1327597641 is also passed to n_2.P.
        androidx.compose.runtime.k_2 composer = parentComposer.j(1327597641);
        // Collect per-parameter change flags; defaulted parameters count as static
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // Otherwise W(value) gives the group's true value (4, 32, 256, 2048, 16384) or false
            // value (2, 16, 128, 1024, 8192); icon, an int, goes through composer.d and yields
            // 131072 or 65536.
            dirty = changed | (composer.W(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.W(temperature) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.W(minTemp) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer.W(maxTemp) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composer.W(date) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= composer.d(icon) ? 131072 : 65536;
        }
        // 374491 keeps bit 0 plus the lowest and highest bit of all six groups, and 74898 needs
        // every lowest bit (2, 16, 128, 1024, 8192, 65536) set with the rest clear. Example: every
        // parameter defaulted gives 224694, which masks to 74898, so N() runs when composer.k() is
        // true.
        if ((374491 & dirty) == 74898 && composer.k()) {
            composer.N();
        } else {
            // modifier is replaced only here in the building branch. Because defaults is passed
            // back unchanged on re-invoke, the replacement repeats on the next call.
            if (modifierDefault != 0) {
                modifier = androidx.compose.ui.e_2.a_5;
            }
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.P(1327597641, dirty, -1, "com.sylavel.handset.ui.composables.WeatherBlockItem (WeatherBlockItem.kt:33)");
            }
            e1.e_2.a_2 alignments = e1.e_2.a;
            e1.e_2.c_2 verticalAlignment = alignments.i();
            w.c_2 arrangements = w.c_2.a;
            w.c_2.f_2 horizontalArrangement = arrangements.b();
            // The argument built from rowChanged is always 54: (dirty & 14) >> 3 can add only bit
            // 0, which neither 112 nor 14 keeps, and 432 >> 3 is 54.
            int rowChanged = ((dirty & 14) | 432) >> 3;
            b2.f0_2 rowPolicy = w.k0_2.b(horizontalArrangement, verticalAlignment, composer, (rowChanged & 112) | (rowChanged & 14));
            int rowHash = androidx.compose.runtime.h_2.a(composer, 0);
            androidx.compose.runtime.x_2 rowLocals = composer.s();
            // The caller's modifier applies to the outer row only; both nested rows use the bare
            // companion.
            androidx.compose.ui.e_2 rowModifier = androidx.compose.ui.c_2.e(composer, modifier);
            d2.g_2.a_2 nodeCompanion = d2.g_2.k3;
            q20.a_2 rowFactory = nodeCompanion.a();
            if (!(composer.l() instanceof androidx.compose.runtime.d_2)) {
                androidx.compose.runtime.h_2.c();
            }
            composer.J();
            if (composer.h()) {
                composer.z(rowFactory);
            } else {
                composer.t();
            }
            androidx.compose.runtime.k_2 rowUpdater = e4_2.a(composer);
            e4_2.c(rowUpdater, rowPolicy, nodeCompanion.e());
            e4_2.c(rowUpdater, rowLocals, nodeCompanion.g());
            q20.p_2 rowSetHash = nodeCompanion.b();
            if (rowUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.E(), Integer.valueOf(rowHash))) {
                rowUpdater.u(Integer.valueOf(rowHash));
                rowUpdater.x(Integer.valueOf(rowHash), rowSetHash);
            }
            e4_2.c(rowUpdater, rowModifier, nodeCompanion.f());
            w.n0_2 rowScope = w.n0_2.a;
            composer.X(-676405258);
            // An icon of 0 emits neither the image nor the h(8) element after it; this branch sits
            // in its own X(-676405258)..R() pair.
            if (icon != 0) {
                // (dirty >> 15) & 14 maps icon's 65536 or 131072 to 2 or 4 for i2.d_2.c.
                q.y_2.a(i2.d_2.c(icon, composer, (dirty >> 15) & 14), "Weather", null, null, null, 0.0F, null, composer, 56, 124);
                w.o0_2.a(androidx.compose.foundation.layout.t_2.v(androidx.compose.ui.e_2.a_5, a3.h_2.h(8)), composer, 6);
            }
            composer.R();
            n2.r0_2 temperatureStyle = AppTypographyKt.getTemperatureStyle();
            long temperatureColor = i2.a_2.a(R.color.natural_700, composer, 6);
            // (dirty >> 3) & 14 maps temperature's 16 or 32 to 2 or 4.
            AppTextKt.AppText(temperature, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, n2.r0_2.c(temperatureStyle, temperatureColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), composer, ((dirty >> 3) & 14) | 0, 0, 32766);
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
            w.o0_2.a(androidx.compose.foundation.layout.t_2.v(companion, a3.h_2.h(8)), composer, 6);
            e1.e_2.c_2 minAlignment = alignments.i();
            // The minTemp row is built with arrangements.g(), alignments.i() and 48. It stays open
            // until the w() after its arrow, so the text and arrow are its children.
            b2.f0_2 minRowPolicy = w.k0_2.b(arrangements.g(), minAlignment, composer, 48);
            int minRowHash = androidx.compose.runtime.h_2.a(composer, 0);
            androidx.compose.runtime.x_2 minRowLocals = composer.s();
            androidx.compose.ui.e_2 minRowModifier = androidx.compose.ui.c_2.e(composer, companion);
            q20.a_2 minRowFactory = nodeCompanion.a();
            if (!(composer.l() instanceof androidx.compose.runtime.d_2)) {
                androidx.compose.runtime.h_2.c();
            }
            composer.J();
            if (composer.h()) {
                composer.z(minRowFactory);
            } else {
                composer.t();
            }
            androidx.compose.runtime.k_2 minRowUpdater = e4_2.a(composer);
            e4_2.c(minRowUpdater, minRowPolicy, nodeCompanion.e());
            e4_2.c(minRowUpdater, minRowLocals, nodeCompanion.g());
            q20.p_2 minRowSetHash = nodeCompanion.b();
            if (minRowUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(minRowUpdater.E(), Integer.valueOf(minRowHash))) {
                minRowUpdater.u(Integer.valueOf(minRowHash));
                minRowUpdater.x(Integer.valueOf(minRowHash), minRowSetHash);
            }
            e4_2.c(minRowUpdater, minRowModifier, nodeCompanion.f());
            n2.r0_2 minStyle = AppTypographyKt.getDetailStyle();
            long minColor = i2.a_2.a(R.color.natural_900, composer, 6);
            // (dirty >> 6) & 14 maps minTemp's 128 or 256 to 2 or 4.
            int minChanged = (dirty >> 6) & 14;
            AppTextKt.AppText(minTemp, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, n2.r0_2.c(minStyle, minColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), composer, minChanged | 0, 0, 32766);
            // The arrow uses the same natural_900 color as the minTemp text.
            w0_2.a(i2.d_2.c(R.drawable.ic_weather_arrow_down_white, composer, 6), "Weather", null, i2.a_2.a(R.color.natural_900, composer, 6), composer, 56, 4);
            composer.w();
            w.o0_2.a(androidx.compose.foundation.layout.t_2.v(companion, a3.h_2.h(8)), composer, 6);
            e1.e_2.c_2 maxAlignment = alignments.i();
            // The maxTemp row repeats the minTemp row's setup and likewise closes after its arrow.
            b2.f0_2 maxRowPolicy = w.k0_2.b(arrangements.g(), maxAlignment, composer, 48);
            int maxRowHash = androidx.compose.runtime.h_2.a(composer, 0);
            androidx.compose.runtime.x_2 maxRowLocals = composer.s();
            androidx.compose.ui.e_2 maxRowModifier = androidx.compose.ui.c_2.e(composer, companion);
            q20.a_2 maxRowFactory = nodeCompanion.a();
            if (!(composer.l() instanceof androidx.compose.runtime.d_2)) {
                androidx.compose.runtime.h_2.c();
            }
            composer.J();
            if (composer.h()) {
                composer.z(maxRowFactory);
            } else {
                composer.t();
            }
            androidx.compose.runtime.k_2 maxRowUpdater = e4_2.a(composer);
            e4_2.c(maxRowUpdater, maxRowPolicy, nodeCompanion.e());
            e4_2.c(maxRowUpdater, maxRowLocals, nodeCompanion.g());
            q20.p_2 maxRowSetHash = nodeCompanion.b();
            if (maxRowUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(maxRowUpdater.E(), Integer.valueOf(maxRowHash))) {
                maxRowUpdater.u(Integer.valueOf(maxRowHash));
                maxRowUpdater.x(Integer.valueOf(maxRowHash), maxRowSetHash);
            }
            e4_2.c(maxRowUpdater, maxRowModifier, nodeCompanion.f());
            n2.r0_2 maxStyle = AppTypographyKt.getDetailStyle();
            long maxColor = i2.a_2.a(R.color.natural_900, composer, 6);
            // (dirty >> 9) & 14 maps maxTemp's 1024 or 2048 to 2 or 4.
            AppTextKt.AppText(maxTemp, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, n2.r0_2.c(maxStyle, maxColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), composer, ((dirty >> 9) & 14) | 0, 0, 32766);
            w0_2.a(i2.d_2.c(R.drawable.ic_weather_arrow_up_white, composer, 6), "Weather", null, i2.a_2.a(R.color.natural_900, composer, 6), composer, 56, 4);
            composer.w();
            w.o0_2.a(androidx.compose.foundation.layout.t_2.v(companion, a3.h_2.h(8)), composer, 6);
            // (dirty >> 12) & 14 maps date's 8192 or 16384 to 2 or 4; the date uses natural_700,
            // like the temperature.
            AppTextKt.AppText(date, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, n2.r0_2.c(AppTypographyKt.getDetailStyle(), i2.a_2.a(R.color.natural_700, composer, 6), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), composer, (dirty >> 12) & 14, 0, 32766);
            // Closes the outer row.
            composer.w();
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.O();
            }
        }
        // Re-invoke this composable when its scope is recomposed
        u2_2 scope = composer.m();
        if (scope != null) {
            // modifier is reassigned above, so the local class needs this final copy to capture
            // it. It holds the replaced value after a build and the caller's value after a skip.
            final androidx.compose.ui.e_2 scopeModifier = modifier;
            final class RecomposeLambda extends kotlin.jvm.internal.Lambda implements q20.p_2 {
                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((androidx.compose.runtime.k_2) o, ((Number) o1).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.k_2 nextComposer, int force) {
                    // defaults goes back unchanged, so omitted parameters stay omitted; changed
                    // gets bit 0 before i2_2.a, and force is not used.
                    WeatherBlockItemKt.WeatherBlockItem(scopeModifier, temperature, minTemp, maxTemp, date, icon, nextComposer, i2_2.a(changed | 1), defaults);
                }

                RecomposeLambda() {
                    super(2);
                }
            }
            scope.a(new RecomposeLambda());
        }
    }
}
