/*
 * Lays out a commentary block as a column: an optional title text on top, then a row holding a
 * quote icon, the commentary text and, when avatarUrl is non-empty, an image call given that URL.
 * The single method follows Compose's parameter-flag convention. `changed` holds three bits per
 * parameter plus a force bit at bit 0, and `defaults` holds one bit per omitted parameter. Both
 * are folded into `dirty`. When every slot reports no change the body is skipped; otherwise
 * omitted values are filled in and the column and row are built. A restart lambda is then
 * registered with the values actually used.
 */
package app.story;

import a3.h_2;

import androidx.compose.foundation.layout.q_2;
import androidx.compose.runtime.d_2;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.i2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.u2_2;
import androidx.compose.runtime.x_2;
import androidx.compose.ui.e_2;

import b2.f0_2;

import kotlin.Unit;

import com.sylavel.designtoken.R;

import d2.g_2;

import featured.CommentsText;

import l1.o1_2;

import n2.r0_2;

import o0.y0_2;

import q.y_2;

import q20.p_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import w.c_2;
import w.k0_2;
import w.m0_2;
import w.n0_2;

public abstract class CommentaryWithCircularAvatarKt {
    public static final void CommentaryWithCircularAvatar(e_2 modifier, String commentary, r0_2 commentaryStyle, String title, r0_2 titleStyle, String avatarUrl, int quoteIcon, float avatarSize, k_2 composer, int changed, int defaults) {
        // Bit flags record which parameters changed; they decide whether this call can be skipped.
        int dirty = changed;
        // Only commentary is checked here, and a null value throws before any composer call. A
        // null title or avatarUrl is handled later by leaving that part out.
        Intrinsics.checkNotNullParameter(commentary, "commentary");
        k_2 restartComposer = composer.j(-350043029);
        int modifierDefault = defaults & 1;
        e_2 currentModifier;
        if (modifierDefault != 0) {
            // 6 sets bits 1 and 2, so the slot reads 3. The skip test looks only at a slot's low
            // and high bits, which then read 1 and 0, just as for an unchanged value.
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.W(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.W(commentary) ? 32 : 16;
        }
        r0_2 currentCommentaryStyle;
        // A defaulted style gets slot value 1 (128) without calling W, and the slot is cleared
        // again once the default is filled in.
        if ((changed & 0x380) == 0) {
            int styleBits;
            if ((defaults & 4) == 0) {
                currentCommentaryStyle = commentaryStyle;
                if (restartComposer.W(commentaryStyle)) {
                    styleBits = 256;
                } else {
                    styleBits = 128;
                }
            } else {
                currentCommentaryStyle = commentaryStyle;
                styleBits = 128;
            }
            dirty |= styleBits;
        } else {
            currentCommentaryStyle = commentaryStyle;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.W(title) ? 2048 : 1024;
        }
        r0_2 currentTitleStyle;
        if ((0xe000 & changed) == 0) {
            int styleBits;
            if ((defaults & 0x10) == 0) {
                currentTitleStyle = titleStyle;
                if (restartComposer.W(titleStyle)) {
                    styleBits = 16384;
                } else {
                    styleBits = 8192;
                }
            } else {
                currentTitleStyle = titleStyle;
                styleBits = 8192;
            }
            dirty |= styleBits;
        } else {
            currentTitleStyle = titleStyle;
        }
        int urlBits;
        if ((defaults & 0x20) != 0) {
            urlBits = 196608;
            dirty |= urlBits;
        } else if ((0x70000 & changed) == 0) {
            urlBits = restartComposer.W(avatarUrl) ? 131072 : 65536;
            dirty |= urlBits;
        }
        if ((changed & 0x380000) == 0) {
            int iconBits;
            // A defaulted quoteIcon skips the d comparison and gets slot value 1 (524288, bit 19);
            // otherwise d chooses 1048576 (value 2) or 524288.
            if ((defaults & 0x40) == 0 && restartComposer.d(quoteIcon)) {
                iconBits = 1048576;
            } else {
                iconBits = 524288;
            }
            dirty |= iconBits;
        }
        int avatarSizeDefault = defaults & 0x80;
        if (avatarSizeDefault != 0) {
            dirty |= 0xc00000;
        } else if ((0x1c00000 & changed) == 0) {
            dirty |= restartComposer.b(avatarSize) ? 8388608 : 4194304;
        }
        // Mask 0x16db6db keeps bit 0 plus the low and high bit of each of the eight 3-bit slots
        // from bit 1 up. 4793490 (0x492492) wants bit 0 clear and each slot reading low 1, high 0,
        // as slot values 1 and 3 do; skipping also needs k() true. Example: if W(title) is true,
        // bits 10-12 hold 2, that slot's low bit reads 0, and the body runs.
        if ((dirty & 0x16db6db) == 4793490 && restartComposer.k()) {
            restartComposer.N();
        } else {
            restartComposer.H();
            // When force bit 0 of changed is set and P() returns false, defaults are not filled in
            // again. The restart lambda passes already-resolved values, so here only the defaulted
            // slots are cleared and the arguments are used as received.
            if ((changed & 1) != 0 && !restartComposer.P()) {
                restartComposer.N();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
            } else {
                // Apply the default values of parameters that were not passed.
                if (modifierDefault != 0) {
                    currentModifier = e_2.a_5;
                }
                if ((defaults & 4) != 0) {
                    currentCommentaryStyle = y0_2.a.c(restartComposer, y0_2.b).i();
                    // Clearing a slot after its default is filled in leaves 0 there, and that 0 is
                    // what the shifts below pass on to the text call.
                    dirty &= ~0x380;
                }
                if ((defaults & 0x10) != 0) {
                    currentTitleStyle = y0_2.a.c(restartComposer, y0_2.b).l();
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x40) != 0) {
                    quoteIcon = R.drawable.icon_quote;
                    dirty &= ~0x380000;
                }
                if (avatarSizeDefault != 0) {
                    avatarSize = h_2.h(118);
                }
            }
            restartComposer.y();
            if (n_2.H()) {
                n_2.P(-350043029, dirty, -1, "com.sylavel.designsystem.core.components.storyblock.CommentaryWithCircularAvatar (CommentaryWithCircularAvatar.kt:35)");
            }
            // Column: optional title above a row of quote icon, commentary and avatar.
            int modifierBits = dirty & 0xe;
            c_2 arrangement = c_2.a;
            c_2.m_2 verticalArrangement = arrangement.h();
            e1.e_2.a_2 alignment = e1.e_2.a;
            e1.e_2.b_2 horizontalAlignment = alignment.k();
            int shiftedBits = modifierBits >> 3;
            f0_2 columnMeasurePolicy = w.h_2.a(verticalArrangement, horizontalAlignment, restartComposer, shiftedBits & 0x70 | shiftedBits & 0xe);
            int columnKeyHash = androidx.compose.runtime.h_2.a(restartComposer, 0);
            x_2 columnLocals = restartComposer.s();
            e_2 columnModifier = androidx.compose.ui.c_2.e(restartComposer, currentModifier);
            g_2.a_2 nodeCompanion = g_2.k3;
            q20.a_2 columnFactory = nodeCompanion.a();
            if (!(restartComposer.l() instanceof d_2)) {
                androidx.compose.runtime.h_2.c();
            }
            restartComposer.J();
            if (restartComposer.h()) {
                restartComposer.z(columnFactory);
            } else {
                restartComposer.t();
            }
            k_2 columnUpdater = e4_2.a(restartComposer);
            e4_2.c(columnUpdater, columnMeasurePolicy, nodeCompanion.e());
            e4_2.c(columnUpdater, columnLocals, nodeCompanion.g());
            p_2 columnKeySetter = nodeCompanion.b();
            // The key hash is written only when h() is true or E() differs from it, so a pass with
            // an unchanged hash makes no write; the row repeats this step.
            if (columnUpdater.h() || !Intrinsics.areEqual(columnUpdater.E(), columnKeyHash)) {
                columnUpdater.u(columnKeyHash);
                columnUpdater.x(columnKeyHash, columnKeySetter);
            }
            e4_2.c(columnUpdater, columnModifier, nodeCompanion.f());
            w.k_2 columnScope = w.k_2.a;
            restartComposer.X(2015088054);
            if (title != null) {
                // dirty >> 9 & 0xe moves the title slot from bits 10-12 to bits 1-3, and dirty <<
                // 6 & 0x380000 moves the titleStyle slot from bits 13-15 to bits 19-21. Example:
                // an unchanged title (1024) gives 1024 >> 9 = 2, slot value 1 in its new place.
                CommentsText.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, currentTitleStyle, restartComposer,
                        dirty >> 9 & 0xe, dirty << 6 & 0x380000, 65534);
                Unit unit = Unit.INSTANCE;
            }
            restartComposer.R();
            e_2.a_2 modifierCompanion = e_2.a_5;
            // The same 8 feeds both the row modifier and the commentary text's modifier, so the
            // two spacings stay equal.
            float spacing = 8;
            e_2 rowPadding = q_2.m(modifierCompanion, 0.0F, h_2.h(spacing), 0.0F, 0.0F, 13, null);
            f0_2 rowMeasurePolicy = k0_2.b(arrangement.g(), alignment.l(), restartComposer, 0);
            int rowKeyHash = androidx.compose.runtime.h_2.a(restartComposer, 0);
            x_2 rowLocals = restartComposer.s();
            e_2 rowModifier = androidx.compose.ui.c_2.e(restartComposer, rowPadding);
            q20.a_2 rowFactory = nodeCompanion.a();
            if (!(restartComposer.l() instanceof d_2)) {
                androidx.compose.runtime.h_2.c();
            }
            restartComposer.J();
            if (restartComposer.h()) {
                restartComposer.z(rowFactory);
            } else {
                restartComposer.t();
            }
            k_2 rowUpdater = e4_2.a(restartComposer);
            e4_2.c(rowUpdater, rowMeasurePolicy, nodeCompanion.e());
            e4_2.c(rowUpdater, rowLocals, nodeCompanion.g());
            p_2 rowKeySetter = nodeCompanion.b();
            if (rowUpdater.h() || !Intrinsics.areEqual(rowUpdater.E(), rowKeyHash)) {
                rowUpdater.u(rowKeyHash);
                rowUpdater.x(rowKeyHash, rowKeySetter);
            }
            e4_2.c(rowUpdater, rowModifier, nodeCompanion.f());
            n0_2 rowScope = n0_2.a;
            // dirty >> 18 & 0xe maps the quoteIcon slot from bits 19-21 to bits 1-3, e.g. 1048576
            // >> 18 = 4.
            y_2.a(i2.d_2.c(quoteIcon, restartComposer, dirty >> 18 & 0xe), "Commentary quote", null, null, null, 0.0F, null, restartComposer, 56, 124);
            // Flags follow the title pattern: commentary's slot moves from bits 4-6 to 1-3 (>> 3),
            // and commentaryStyle's from bits 7-9 to 19-21 (<< 12).
            CommentsText.Text(commentary, q_2.k(m0_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null), h_2.h(spacing), 0.0F, 2, null), 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, currentCommentaryStyle, restartComposer, dirty >> 3 & 0xe, dirty << 12 & 0x380000,
                    65532);
            // An empty URL shows no avatar.
            String imageUrl;
            if (avatarUrl != null && avatarUrl.length() > 0) {
                imageUrl = avatarUrl;
            } else {
                imageUrl = null;
            }
            restartComposer.X(-867143801);
            // imageUrl is null for both a null and an empty avatarUrl, so in either case nothing
            // is emitted here and the row holds only the icon and the commentary.
            if (imageUrl != null) {
                e_2 avatarModifier = androidx.compose.foundation.b_2.d(androidx.compose.foundation.layout.t_2.q(i1.e_2.a(modifierCompanion,
                        c0.g_2.f()), avatarSize), o1_2.b.i(), null, 2, null);
                b2.h_2 contentScale = b2.h_2.a.a();
                int placeholder = R.drawable.ic_placeholder_temp;
                h8.t_2.d(imageUrl, "Commentary avatar image", avatarModifier, i2.d_2.c(placeholder, restartComposer, 0),
                        i2.d_2.c(placeholder, restartComposer, 0), null, null, null, null, null, contentScale, 0.0F, null, 0, restartComposer,
                        36912, 6, 15328);
                Unit unit = Unit.INSTANCE;
            }
            restartComposer.R();
            restartComposer.w();
            restartComposer.w();
            if (n_2.H()) {
                n_2.O();
            }
        }
        u2_2 scope = restartComposer.m();
        if (scope != null) {
            // Copies are needed because Java local classes may capture only effectively final
            // locals, and currentModifier, both styles, quoteIcon and avatarSize are reassigned
            // above. They hold the resolved values, defaults included.
            e_2 restartModifier = currentModifier;
            r0_2 restartCommentaryStyle = currentCommentaryStyle;
            r0_2 restartTitleStyle = currentTitleStyle;
            int restartQuoteIcon = quoteIcon;
            float restartAvatarSize = avatarSize;
            // Recomposes this call with the same arguments.
            final class RestartLambda extends Lambda implements p_2 {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((k_2) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(k_2 nextComposer, int force) {
                    // changed | 1 sets the force bit, which sends the next call into the branch
                    // that does not refill defaults while P() is false; defaults is passed on
                    // unchanged.
                    CommentaryWithCircularAvatarKt.CommentaryWithCircularAvatar(restartModifier, commentary, restartCommentaryStyle, title, restartTitleStyle, avatarUrl, restartQuoteIcon, restartAvatarSize, nextComposer, i2_2.a(changed | 1), defaults);
                }

                RestartLambda() {
                    super(2);
                }
            }
            scope.a(new RestartLambda());
        }
    }
}
