/*
 * Builds an authentication screen out of three composable functions that share one pattern.
 * AuthScreen opens an outer layout block and places two blocks inside it: first a row holding only
 * the back button, then a padded block holding the title, the subtitle, RegistrationButton and
 * LoginButtonRow, in that order. Each caller callback is wrapped in a cached handler object.
 * AuthScreen passes the register and login handlers down, and each receiving function wraps them
 * again in its own cached handler. Every function packs the state of its callback arguments into
 * an int of flags, uses those flags to choose between composer1.N() and building its content, and
 * ends by handing composer1.m()'s result a lambda that calls the same function again with the same
 * arguments.
 */
package app.comments.component;

import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.i2_2;
import androidx.compose.runtime.u2_2;

import b2.f0_2;

import kotlin.Unit;

import kotlinx.coroutines.Job;

import com.sylavel.comments.R;

import l1.o1_2;

import n2.r0_2;

import o0.v0_2;
import o0.w0_2;
import o0.y0_2;

import w.k0_2;
import w.n0_2;
import w.o0_2;

import featured.CommentsButton;
import featured.ButtonDefaults;
import featured.CommentsText;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import theme.CommentsThemeColors;
import theme.CommentsThemeProvider;

public abstract class AuthScreenKt {
    /**
     * changed carries one three-bit slot per callback, in parameter order: 0x00e for onBackClick,
     * 0x070 for onRegisterButtonClick and 0x380 for onLoginButtonClick. changedBits and then
     * changedAll collect the filled-in slots, while the untouched changed value is kept for the
     * restart lambda at the end.
     */
    public static final void AuthScreen(q20.a_2 onBackClick, q20.a_2 onRegisterButtonClick, q20.a_2 onLoginButtonClick, androidx.compose.runtime.k_2 composer, int changed) {
        int changedBits = changed;
        // Only the register and login callbacks go through Intrinsics.checkNotNullParameter. onBackClick is left nullable,
        // and its handler tolerates null.
        Intrinsics.checkNotNullParameter(onRegisterButtonClick, "onRegisterButtonClick");
        Intrinsics.checkNotNullParameter(onLoginButtonClick, "onLoginButtonClick");
        // The integer -516723641 is passed again to n_2.P below, so both uses carry the same
        // value. Every later call in this method goes through composer1, not composer.
        androidx.compose.runtime.k_2 composer1 = composer.j(-516723641);
        // A slot the caller left at zero is filled from composer1.G on the matching callback: 4,
        // 32 or 256 when it returns true, and 2, 16 or 128 when it returns false. A slot the
        // caller already set is kept as given.
        if ((changed & 0xe) == 0) {
            changedBits = (composer1.G(onBackClick) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            changedBits |= composer1.G(onRegisterButtonClick) ? 32 : 16;
        }
        int changedAll = (changed & 0x380) == 0 ? changedBits | (composer1.G(onLoginButtonClick) ? 256 : 128) : changedBits;
        // Worked example: with changed = 0 and G false for all three callbacks, changedAll =
        // 2|16|128 = 146, the test holds, and composer1.N() runs if composer1.k() is also true. If
        // G returns true for any callback, that slot holds 4, 32 or 256 in place of 2, 16 or 128,
        // and the 0x2db mask clears those values. The matching 2, 16 or 128 is then missing, so
        // the content is built. Bit 0 of changed also blocks this branch when it is set.
        if ((changedAll & 0x2db) == 146 && composer1.k()) {
            composer1.N();
        } else {
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.P(-516723641, changedAll, -1, "com.sylavel.comments.component.AuthScreen (AuthScreen.kt:47)");
            }
            androidx.compose.ui.e_2.a_2 baseModifier = androidx.compose.ui.e_2.a_5;
            y0_2 materialTheme = y0_2.a;
            int themeChanged = y0_2.b;
            // The outer column gets its background color from materialTheme.a(...).a() before
            // Intrinsics.checkParameterIsNotNull is applied.
            androidx.compose.ui.e_2 fillModifier = androidx.compose.foundation.layout.t_2.h(androidx.compose.foundation.b_2.d(baseModifier, materialTheme.a(composer1, themeChanged).a(), null, 2, null), 0.0f, 1, null);
            w.c_2 arrangement = w.c_2.a;
            w.c_2.m_2 verticalArrangement = arrangement.h();
            e1.e_2.a_2 alignment = e1.e_2.a;
            f0_2 columnPolicy = w.h_2.a(verticalArrangement, alignment.k(), composer1, 0);
            int columnKey = androidx.compose.runtime.h_2.a(composer1, 0);
            androidx.compose.runtime.x_2 columnLocals = composer1.s();
            androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c_2.e(composer1, fillModifier);
            d2.g_2.a_2 node = d2.g_2.k3;
            q20.a_2 columnInit = node.a();
            // The same d_2 check on composer1.l() comes before each of the four node blocks in
            // this file, and h_2.c() is called when it fails.
            if (!(composer1.l() instanceof androidx.compose.runtime.d_2)) {
                androidx.compose.runtime.h_2.c();
            }
            composer1.J();
            // The init lambda from node.a() reaches composer1.z only when composer1.h() is true;
            // otherwise composer1.t() runs and the lambda is unused. All four blocks follow this
            // same J, h, z-or-t sequence.
            if (composer1.h()) {
                composer1.z(columnInit);
            } else {
                composer1.t();
            }
            androidx.compose.runtime.k_2 columnComposer = e4_2.a(composer1);
            // The policy, locals and modifier are each written through e4_2.c together with their
            // own node accessor: node.e() for the policy, node.g() for the locals and node.f() for
            // the modifier. The key goes through node.b() instead.
            e4_2.c(columnComposer, columnPolicy, node.e());
            e4_2.c(columnComposer, columnLocals, node.g());
            q20.p_2 columnBlock = node.b();
            // The key and node.b() pair is written only when columnComposer.h() is true or when
            // the value from columnComposer.E() is not equal to columnKey. Otherwise both calls
            // are skipped.
            if (columnComposer.h() || !Intrinsics.areEqual(columnComposer.E(), columnKey)) {
                columnComposer.u(columnKey);
                columnComposer.x(columnKey, columnBlock);
            }
            e4_2.c(columnComposer, columnModifier, node.f());
            w.k_2 columnScope = w.k_2.a;
            // The row repeats the outer block's node sequence with its own values: a policy from
            // k0_2.b with flags 6, a key, locals, and a modifier built with the 0.0f and mask 1
            // pattern.
            androidx.compose.ui.e_2 rowFillModifier = androidx.compose.foundation.layout.t_2.h(baseModifier, 0.0f, 1, null);
            f0_2 rowPolicy = k0_2.b(arrangement.c(), alignment.l(), composer1, 6);
            int rowKey = androidx.compose.runtime.h_2.a(composer1, 0);
            androidx.compose.runtime.x_2 rowLocals = composer1.s();
            androidx.compose.ui.e_2 rowModifier = androidx.compose.ui.c_2.e(composer1, rowFillModifier);
            q20.a_2 rowInit = node.a();
            if (!(composer1.l() instanceof androidx.compose.runtime.d_2)) {
                androidx.compose.runtime.h_2.c();
            }
            composer1.J();
            if (composer1.h()) {
                composer1.z(rowInit);
            } else {
                composer1.t();
            }
            androidx.compose.runtime.k_2 rowComposer = e4_2.a(composer1);
            e4_2.c(rowComposer, rowPolicy, node.e());
            e4_2.c(rowComposer, rowLocals, node.g());
            q20.p_2 rowBlock = node.b();
            if (rowComposer.h() || !Intrinsics.areEqual(rowComposer.E(), rowKey)) {
                rowComposer.u(rowKey);
                rowComposer.x(rowKey, rowBlock);
            }
            e4_2.c(rowComposer, rowModifier, node.f());
            n0_2 rowScope = n0_2.a;
            // Each composer1.X(...) in this file uses its own integer and is matched by a
            // composer1.R(). Here the R comes right after the back handler is read back.
            composer1.X(1128508593);
            // Remembered click handler, recreated only when the callback changed
            int backChanged = (changedAll & 0xe) == 4 ? 1 : 0;
            Object backCached = composer1.E();
            if (backChanged != 0 || backCached == androidx.compose.runtime.k_2.a.a()) {
                final class OnBackAction extends Lambda implements q20.a_2 {
                    @Override // q20.a_2
                    public Object invoke() {
                        invoke_2();
                        return Unit.INSTANCE;
                    }

                    public final void invoke_2() {
                        q20.a_2 action = onBackClick;
                        if (action != null) {
                            // A non-null result must be castable to Job; the value is otherwise
                            // unused.
                            Job job = (Job) action.invoke();
                        }
                    }

                    OnBackAction() {
                        super(0);
                    }
                }
                backCached = new OnBackAction();
                composer1.u(backCached);
            }
            q20.a_2 backClick = (q20.a_2) backCached;
            composer1.R();
            // v0_2.a receives the back handler and
            // AuthScreenSingletons.INSTANCE.backButtonContent(), with baseModifier unchanged. Mask
            // 28 = 4 + 8 + 16 marks the false and the two nulls as placeholders.
            v0_2.a(backClick, baseModifier, false, null, null, AuthScreenSingletons.INSTANCE.backButtonContent(), composer1, 196656, 28);
            // This composer1.w() pairs with the row block's composer1.J(), so the title block that
            // follows is a sibling of the row. The two w() calls after LoginButtonRow pair with
            // the title block and then the outer block.
            composer1.w();
            e1.e_2.b_2 titleAlignment = alignment.g();
            float titlePadding = 24;
            // Mask 2 marks only the second padding value, so 24 is used in the first, third and
            // fourth positions and the 0.0f in the second stays a placeholder.
            androidx.compose.ui.e_2 titleModifier = androidx.compose.foundation.layout.q_2.m(baseModifier, a3.h_2.h(titlePadding), 0.0f, a3.h_2.h(titlePadding), a3.h_2.h(titlePadding), 2, null);
            // This block differs from the outer one in two ways: it takes its alignment from
            // alignment.g() and passes 48 as flags. Its children are the two texts and both button
            // functions.
            f0_2 titlePolicy = w.h_2.a(arrangement.h(), titleAlignment, composer1, 48);
            int titleKey = androidx.compose.runtime.h_2.a(composer1, 0);
            androidx.compose.runtime.x_2 titleLocals = composer1.s();
            androidx.compose.ui.e_2 titleContentModifier = androidx.compose.ui.c_2.e(composer1, titleModifier);
            q20.a_2 titleInit = node.a();
            if (!(composer1.l() instanceof androidx.compose.runtime.d_2)) {
                androidx.compose.runtime.h_2.c();
            }
            composer1.J();
            if (composer1.h()) {
                composer1.z(titleInit);
            } else {
                composer1.t();
            }
            androidx.compose.runtime.k_2 titleComposer = e4_2.a(composer1);
            e4_2.c(titleComposer, titlePolicy, node.e());
            e4_2.c(titleComposer, titleLocals, node.g());
            q20.p_2 titleBlock = node.b();
            if (titleComposer.h() || !Intrinsics.areEqual(titleComposer.E(), titleKey)) {
                titleComposer.u(titleKey);
                titleComposer.x(titleKey, titleBlock);
            }
            e4_2.c(titleComposer, titleContentModifier, node.f());
            String title = i2.h_2.a(R.string.auth_title, composer1, 0);
            long titleSize = a3.w_2.g(22);
            // The theme value read through composer1.o is cast to CommentsThemeColors. A value of
            // any other type throws ClassCastException here and at every similar read in this
            // file.
            r2.k_2 titleFont = ((CommentsThemeColors) composer1.o(CommentsThemeProvider.localTheme())).titleFontFamily();
            r0_2 titleStyle = materialTheme.c(composer1, themeChanged).h();
            long titleColor = materialTheme.a(composer1, themeChanged).s();
            y2.j_2.a_2 textAlign = y2.j_2.b;
            int titleAlign = textAlign.a();
            r2.a0_2.a_2 fontWeight = r2.a0_2.e;
            r2.a0_2 titleWeight = fontWeight.a();
            long titleLineHeight = a3.w_2.g(30);
            // Mask 63890 has bits 1, 4, 7, 8 and 11 to 15 set, which are exactly the positions of
            // the null, 0L, 0 and false arguments. Title, color, size 22, weight, font, alignment,
            // line height 30 and titleStyle are all supplied.
            CommentsText.text(title, null, titleColor, titleSize, null, titleWeight, titleFont, 0L, null, y2.j_2.h(titleAlign), titleLineHeight, 0, false, 0, 0, null, titleStyle, composer1, 199680, 6, 63890);
            int auth_subtitle = R.string.auth_subtitle;
            // composer2 refers to the same object as composer1, so the subtitle lookups and the
            // later calls on composer1 act on one composer.
            androidx.compose.runtime.k_2 composer2 = composer1;
            String subtitle = i2.h_2.a(auth_subtitle, composer2, 0);
            float subtitlePadding = 16;
            float subtitleTop = a3.h_2.h(subtitlePadding);
            // Mask 8 marks only the fourth value, so 16 is applied in the first three positions;
            // subtitleTop is that same 16.
            androidx.compose.ui.e_2 subtitleModifier = androidx.compose.foundation.layout.q_2.m(baseModifier, a3.h_2.h(subtitlePadding), subtitleTop, a3.h_2.h(subtitlePadding), 0.0f, 8, null);
            r2.k_2 subtitleFont = ((CommentsThemeColors) composer2.o(CommentsThemeProvider.localTheme())).bodyFontFamily();
            int subtitleAlign = textAlign.a();
            r2.a0_2 subtitleWeight = fontWeight.d();
            // The subtitle color comes from the onboard_screen_sub_title resource, the same one
            // LoginButtonRow uses for its prompt span.
            long subtitleColor = i2.a_2.a(R.color.onboard_screen_sub_title, composer2, 0);
            long subtitleLineHeight = a3.w_2.g(18);
            // Compared with the title call, mask 129424 = 65536 + 63888 clears bit 1 because
            // subtitleModifier is supplied. It sets bit 16 because the last style argument is null
            // here.
            CommentsText.text(subtitle, subtitleModifier, subtitleColor, a3.w_2.g(14), null, subtitleWeight, subtitleFont, 0L, null, y2.j_2.h(subtitleAlign), subtitleLineHeight, 0, false, 0, 0, null, null, composer1, 199680, 6, 129424);
            composer1.X(1128558139);
            // The register slot holds 32 when composer1.G returned true for it. Any other value
            // keeps the cached OnRegisterAction unless that object equals k_2.a.a().
            int registerChanged = (changedAll & 0x70) == 32 ? 1 : 0;
            Object registerCached = composer1.E();
            if (registerChanged != 0 || registerCached == androidx.compose.runtime.k_2.a.a()) {
                final class OnRegisterAction extends Lambda implements q20.a_2 {
                    @Override // q20.a_2
                    public Object invoke() {
                        invoke_2();
                        return Unit.INSTANCE;
                    }

                    public final void invoke_2() {
                        // No null test is needed here because onRegisterButtonClick went through
                        // Intrinsics.checkNotNullParameter on entry.
                        onRegisterButtonClick.invoke();
                    }

                    OnRegisterAction() {
                        super(0);
                    }
                }
                registerCached = new OnRegisterAction();
                composer1.u(registerCached);
            }
            q20.a_2 registerClick = (q20.a_2) registerCached;
            composer1.R();
            // Passing 0 as changed leaves RegistrationButton's own slot empty, so it fills that
            // slot from composer1.G on registerClick instead of inheriting these flags.
            RegistrationButton(registerClick, composer1, 0);
            composer1.X(1128560120);
            // The login slot holds 256 when composer1.G returned true for it. As with the register
            // handler, 128 or a value the caller set keeps the cached object.
            int loginChanged = (changedAll & 0x380) == 256 ? 1 : 0;
            Object loginCached = composer1.E();
            if (loginChanged != 0 || loginCached == androidx.compose.runtime.k_2.a.a()) {
                final class OnLoginAction extends Lambda implements q20.a_2 {
                    @Override // q20.a_2
                    public Object invoke() {
                        invoke_2();
                        return Unit.INSTANCE;
                    }

                    public final void invoke_2() {
                        onLoginButtonClick.invoke();
                    }

                    OnLoginAction() {
                        super(0);
                    }
                }
                loginCached = new OnLoginAction();
                composer1.u(loginCached);
            }
            q20.a_2 loginClick = (q20.a_2) loginCached;
            composer1.R();
            // LoginButtonRow also receives 0, so it derives its own flags for loginClick.
            LoginButtonRow(loginClick, composer1, 0);
            composer1.w();
            composer1.w();
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.O();
            }
        }
        // Restart this composable with the same arguments on recomposition
        u2_2 scopeUpdate = composer1.m();
        // composer1.m() can return null, in which case no restart lambda is created.
        if (scopeUpdate != null) {
            final class AuthScreenContent extends Lambda implements q20.p_2 {
                @Override // q20.p_2
                public Object invoke(Object obj, Object obj2) {
                    invoke((androidx.compose.runtime.k_2) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.k_2 nextComposer, int flags) {
                    // The restart call passes the original changed, not changedAll, with bit 0
                    // forced on, together with the three callbacks captured from this call. Any
                    // zero slots are therefore filled again on the next run.
                    AuthScreenKt.AuthScreen(onBackClick, onRegisterButtonClick, onLoginButtonClick, nextComposer, i2_2.a(changed | 1));
                }

                AuthScreenContent() {
                    super(2);
                }
            }
            scopeUpdate.a(new AuthScreenContent());
        }
    }

    /**
     * Builds a row holding styled text and an arrow icon. onLoginClick is wrapped in a cached
     * handler that is set on the text's modifier. The changed int has one slot for onLoginClick,
     * under mask 0xe.
     */
    public static final void LoginButtonRow(q20.a_2 onLoginClick, androidx.compose.runtime.k_2 composer, int changed) {
        int changedBits = changed;
        androidx.compose.runtime.k_2 composer1 = composer.j(1780584346);
        if ((changed & 0xe) == 0) {
            changedBits = (composer1.G(onLoginClick) ? 4 : 2) | changed;
        }
        // Worked example: with changed = 0 and G false, changedBits = 2 and 2 & 0xb = 2, so
        // composer1.N() runs if composer1.k() is true. With G true, changedBits is 4, 4 & 0xb = 0,
        // and the row is built. Bits 0 and 3 of changed also block the first branch.
        if ((changedBits & 0xb) == 2 && composer1.k()) {
            composer1.N();
        } else {
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.P(1780584346, changedBits, -1, "com.sylavel.comments.component.LoginButtonRow (AuthScreen.kt:101)");
            }
            androidx.compose.ui.e_2.a_2 baseModifier = androidx.compose.ui.e_2.a_5;
            // Mask 13 = 1 + 4 + 8 marks the first, third and fourth values, so only the 8 in the
            // second position is applied.
            androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.q_2.m(baseModifier, 0.0f, a3.h_2.h(8), 0.0f, 0.0f, 13, null);
            e1.e_2.c_2 verticalAlignment = e1.e_2.a.i();
            f0_2 rowPolicy = k0_2.b(w.c_2.a.g(), verticalAlignment, composer1, 48);
            int rowKey = androidx.compose.runtime.h_2.a(composer1, 0);
            androidx.compose.runtime.x_2 rowLocals = composer1.s();
            androidx.compose.ui.e_2 rowContentModifier = androidx.compose.ui.c_2.e(composer1, rowModifier);
            d2.g_2.a_2 node = d2.g_2.k3;
            q20.a_2 rowInit = node.a();
            if (!(composer1.l() instanceof androidx.compose.runtime.d_2)) {
                androidx.compose.runtime.h_2.c();
            }
            composer1.J();
            if (composer1.h()) {
                composer1.z(rowInit);
            } else {
                composer1.t();
            }
            androidx.compose.runtime.k_2 rowComposer = e4_2.a(composer1);
            e4_2.c(rowComposer, rowPolicy, node.e());
            e4_2.c(rowComposer, rowLocals, node.g());
            q20.p_2 rowBlock = node.b();
            if (rowComposer.h() || !Intrinsics.areEqual(rowComposer.E(), rowKey)) {
                rowComposer.u(rowKey);
                rowComposer.x(rowKey, rowBlock);
            }
            e4_2.c(rowComposer, rowContentModifier, node.f());
            n0_2 rowScope = n0_2.a;
            composer1.X(-806552367);
            // One builder collects two styled spans. The first holds the prompt strings in the
            // subtitle color with weight fontWeight.d(); the second holds the login string in the
            // accent color with weight fontWeight.a().
            n2.d_2.b_2 builder = new n2.d_2.b_2(0, 1, null);
            composer1.X(-806551754);
            long promptColor = i2.a_2.a(R.color.onboard_screen_sub_title, composer1, 0);
            r2.k_2 promptFont = ((CommentsThemeColors) composer1.o(CommentsThemeProvider.localTheme())).bodyFontFamily();
            r2.v_2.a_2 fontStyle = r2.v_2.b;
            int promptStyle = fontStyle.b();
            r2.a0_2.a_2 fontWeight = r2.a0_2.e;
            r2.a0_2 promptWeight = fontWeight.d();
            long promptSize = a3.w_2.g(14);
            // Mask 65488 sets bit 4 and bits 6 to 15, so of the sixteen leading arguments only
            // color, size 14, weight, style and font, at positions 0, 1, 2, 3 and 5, are supplied.
            // The returned index is what builder.l receives in the finally block.
            int promptIndex = builder.n(new n2.c0_2(promptColor, promptSize, promptWeight, r2.v_2.c(promptStyle), null, promptFont, null, 0L, null, null, null, 0L, null, null, null, null, 65488, null));
            // The finally block makes builder.l(promptIndex) run even when a string lookup inside
            // the try throws, so each builder.n call has a matching builder.l call.
            try {
                // The strings are appended in this order: already_have_an_account, space, please,
                // space. The trailing space separates the prompt from the login string in the next
                // span.
                builder.f(i2.h_2.a(R.string.already_have_an_account, composer1, 0));
                int space = R.string.space;
                builder.f(i2.h_2.a(space, composer1, 0));
                builder.f(i2.h_2.a(R.string.please, composer1, 0));
                builder.f(i2.h_2.a(space, composer1, 0));
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.l(promptIndex);
            }
            composer1.R();
            // The prompt span and the link span each sit in their own X/R group, both nested
            // inside the group opened before the builder was created. That outer group is closed
            // by the R after builder.o().
            composer1.X(-806530522);
            // The link color comes from accentColor, the same value used for the arrow tint below
            // and for the first color argument of the register button.
            long linkColor = ((CommentsThemeColors) composer1.o(CommentsThemeProvider.localTheme())).accentColor(composer1, 8);
            r2.k_2 linkFont = ((CommentsThemeColors) composer1.o(CommentsThemeProvider.localTheme())).bodyFontFamily();
            int linkStyle = fontStyle.b();
            r2.a0_2 linkWeight = fontWeight.a();
            long linkSize = a3.w_2.g(14);
            int linkIndex = builder.n(new n2.c0_2(linkColor, linkSize, linkWeight, r2.v_2.c(linkStyle), null, linkFont, null, 0L, null, null, null, 0L, null, null, null, null, 65488, null));
            try {
                builder.f(i2.h_2.a(R.string.login, composer1, 0));
            } finally {
                builder.l(linkIndex);
            }
            composer1.R();
            n2.d_2 styledText = builder.o();
            composer1.R();
            n2.d_2 text = styledText.q(new n2.d_2.b_2(0, 1, null).o());
            composer1.X(-806513535);
            // Remembered click handler, recreated only when the callback changed
            int clickChanged = (changedBits & 0xe) == 4 ? 1 : 0;
            Object cached = composer1.E();
            if (clickChanged != 0 || cached == androidx.compose.runtime.k_2.a.a()) {
                final class OnLoginRowAction extends Lambda implements q20.a_2 {
                    @Override // q20.a_2
                    public Object invoke() {
                        invoke_2();
                        return Unit.INSTANCE;
                    }

                    public final void invoke_2() {
                        q20.a_2 action = onLoginClick;
                        // onLoginClick gets no Intrinsics check on entry here, so the handler
                        // tests it itself and does nothing when it is null.
                        if (action != null) {
                            action.invoke();
                        }
                    }

                    OnLoginRowAction() {
                        super(0);
                    }
                }
                cached = new OnLoginRowAction();
                composer1.u(cached);
            }
            q20.a_2 loginClick = (q20.a_2) cached;
            composer1.R();
            // Mask 7 marks the false and the two nulls as placeholders, so loginClick is the only
            // value given here. The icon below receives no handler.
            androidx.compose.ui.e_2 clickModifier = androidx.compose.foundation.d_2.f(baseModifier, false, null, null, loginClick, 7, null);
            r2.k_2 textFont = ((CommentsThemeColors) composer1.o(CommentsThemeProvider.localTheme())).bodyFontFamily();
            int textAlign = y2.j_2.b.a();
            r2.a0_2 textWeight = fontWeight.d();
            // textColor is the base color passed along with the text. Each of the two spans
            // carries its own color from the styles built above.
            long textColor = y0_2.a.a(composer1, y0_2.b).A();
            long lineHeight = a3.w_2.g(18);
            CommentsText.annotatedText(text, clickModifier, textColor, a3.w_2.g(14), null, textWeight, textFont, 0L, null, y2.j_2.h(textAlign), lineHeight, 0, false, 0, 0, null, null, null, composer1, 199680, 6, 260496);
            // Mask 7 leaves only the fourth value, 2, applied in this o0_2.a call between the text
            // and the icon.
            o0_2.a(androidx.compose.foundation.layout.q_2.m(baseModifier, 0.0f, 0.0f, 0.0f, a3.h_2.h(2), 7, null), composer1, 6);
            long arrowTint = ((CommentsThemeColors) composer1.o(CommentsThemeProvider.localTheme())).accentColor(composer1, 8);
            // The icon call takes the ic_arrow_right drawable, the right_arrow string as its
            // second argument and arrowTint as its fourth. Mask 4 marks the null third argument as
            // a placeholder.
            w0_2.a(i2.d_2.c(R.drawable.ic_arrow_right, composer1, 0), i2.h_2.a(R.string.right_arrow, composer1, 0), null, arrowTint, composer1, 8, 4);
            composer1.w();
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.O();
            }
        }
        // Restart this composable with the same arguments on recomposition
        u2_2 scopeUpdate = composer1.m();
        if (scopeUpdate != null) {
            final class LoginButtonRowContent extends Lambda implements q20.p_2 {
                @Override // q20.p_2
                public Object invoke(Object obj, Object obj2) {
                    invoke((androidx.compose.runtime.k_2) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.k_2 nextComposer, int flags) {
                    // This re-runs LoginButtonRow with the original changed plus bit 0, and with
                    // the same captured onLoginClick.
                    AuthScreenKt.LoginButtonRow(onLoginClick, nextComposer, i2_2.a(changed | 1));
                }

                LoginButtonRowContent() {
                    super(2);
                }
            }
            scopeUpdate.a(new LoginButtonRowContent());
        }
    }

    /**
     * Draws one button whose modifier chain sets padding and size, whose colors start from the
     * theme accent, and whose content comes from AuthScreenSingletons. onRegisterClick is wrapped
     * in a cached handler, using the same single 0xe slot as LoginButtonRow.
     */
    public static final void RegistrationButton(q20.a_2 onRegisterClick, androidx.compose.runtime.k_2 composer, int changed) {
        int changedBits = changed;
        androidx.compose.runtime.k_2 composer1 = composer.j(-1951151866);
        if ((changed & 0xe) == 0) {
            changedBits = (composer1.G(onRegisterClick) ? 4 : 2) | changed;
        }
        if ((changedBits & 0xb) == 2 && composer1.k()) {
            composer1.N();
        } else {
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.P(-1951151866, changedBits, -1, "com.sylavel.comments.component.RegistrationButton (AuthScreen.kt:154)");
            }
            androidx.compose.ui.e_2.a_2 baseModifier = androidx.compose.ui.e_2.a_5;
            float topPadding = a3.h_2.h(22);
            float sidePadding = 32;
            // Mask 8 marks the fourth padding value as a placeholder, so 32, 22 and 32 are
            // applied. The result then goes through t_2.v with 350 and t_2.i with 48, in that
            // order.
            androidx.compose.ui.e_2 buttonModifier = androidx.compose.foundation.layout.t_2.i(androidx.compose.foundation.layout.t_2.v(androidx.compose.foundation.layout.q_2.m(baseModifier, a3.h_2.h(sidePadding), topPadding, a3.h_2.h(sidePadding), 0.0f, 8, null), a3.h_2.h(350)), a3.h_2.h(48));
            // Mask 12 = 4 + 8 marks the two 0L values as placeholders, leaving the accent color
            // and o1_2.b.i() as the two given colors.
            o0.j_2 buttonColors = ButtonDefaults.INSTANCE.filledButtonColors(((CommentsThemeColors) composer1.o(CommentsThemeProvider.localTheme())).accentColor(composer1, 8), o1_2.b.i(), 0L, 0L, composer1, ButtonDefaults.DefaultIndex << 12 | 0x30, 12);
            composer1.X(-445716235);
            // Remembered click handler, recreated only when the callback changed
            int clickChanged = (changedBits & 0xe) == 4 ? 1 : 0;
            Object cached = composer1.E();
            if (clickChanged != 0 || cached == androidx.compose.runtime.k_2.a.a()) {
                final class OnRegistrationAction extends Lambda implements q20.a_2 {
                    @Override // q20.a_2
                    public Object invoke() {
                        invoke_2();
                        return Unit.INSTANCE;
                    }

                    public final void invoke_2() {
                        q20.a_2 action = onRegisterClick;
                        // This method has no entry check on onRegisterClick, so a null callback
                        // makes the handler do nothing.
                        if (action != null) {
                            action.invoke();
                        }
                    }

                    OnRegistrationAction() {
                        super(0);
                    }
                }
                cached = new OnRegistrationAction();
                composer1.u(cached);
            }
            q20.a_2 registerClick = (q20.a_2) cached;
            composer1.R();
            // Mask 4 marks the false argument as a placeholder. The modifier, the handler, 40, the
            // colors and the singleton content are all supplied.
            CommentsButton.button(buttonModifier, registerClick, false, 40, buttonColors, AuthScreenSingletons.INSTANCE.registerButtonContent(), composer1, 199680, 4);
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.O();
            }
        }
        // Restart this composable with the same arguments on recomposition
        u2_2 scopeUpdate = composer1.m();
        if (scopeUpdate != null) {
            final class RegistrationButtonContent extends Lambda implements q20.p_2 {
                @Override // q20.p_2
                public Object invoke(Object obj, Object obj2) {
                    invoke((androidx.compose.runtime.k_2) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.k_2 nextComposer, int flags) {
                    // This re-runs RegistrationButton with the original changed plus bit 0, and
                    // with the same captured onRegisterClick.
                    AuthScreenKt.RegistrationButton(onRegisterClick, nextComposer, i2_2.a(changed | 1));
                }

                RegistrationButtonContent() {
                    super(2);
                }
            }
            scopeUpdate.a(new RegistrationButtonContent());
        }
    }
}
