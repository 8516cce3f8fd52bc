/*
 * Builds Compose layouts. PreferenceBreachContent puts a title and a message into a column through
 * TitleWithMessage, filling in a default title from a string resource, and then runs the caller's
 * actionContent inside that column's scope. The other five functions each build a column of one or
 * two action controls. Their visible content comes from PreferenceBreachLambdas getters, and their
 * clicks forward to the callbacks passed in. Every function works in the same order: merge
 * argument states into a dirty bitmask, skip the body when no slot reports a change, otherwise
 * emit the node and its children, and finally register a lambda that calls the function again with
 * the same arguments.
 */
package app.composables;

import android.content.Context;

import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.i2_2;
import androidx.compose.runtime.u2_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.sylavel.adelaideadvertiser.R;

import o0.x2_2;
import o0.y0_2;

/**
 * Holds only static functions and no fields, so each call gets everything it needs from its
 * parameters or from the lambdas it captures.
 */
public abstract class PreferenceBreachContentKt {
    /**
     * message and actionContent must be non-null; verticalArrangement and title can be replaced by
     * defaults. In defaults, bit 1 stands for message, 2 for verticalArrangement, 4 for title and
     * 8 for actionContent. changed holds one three-bit slot per argument starting at bit 1 (masks
     * 14, 112, 896, 7168). The restart lambda below passes changed | 1 through i2_2.a.
     */
    public static final void PreferenceBreachContent(final String message, w.c_2.m_2 verticalArrangement, String title, final q20.q_2 actionContent, androidx.compose.runtime.k_2 composer, final int changed, final int defaults) {
        // dirty starts as the caller's flags, and each slot the caller left at 0 is filled in
        // below.
        int dirty = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actionContent, "actionContent");
        androidx.compose.runtime.k_2 restartComposer = composer.j(-1555951758);
        // A defaulted message gets slot value 6 without a W check. 6 is one of the two values the
        // skip test accepts.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // W is consulted only when the caller sent 0 for this slot. Its answer stores 4 or 2,
            // and only 2 or 6 lets the body be skipped.
            dirty = (restartComposer.W(message) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.W(verticalArrangement) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            if ((defaults & 4) == 0) {
                dirty |= restartComposer.W(title) ? 256 : 128;
            } else {
                dirty |= 128;
            }
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            // actionContent is tested with G instead of W and stores 2048 or 1024 in the fourth
            // slot.
            dirty |= restartComposer.G(actionContent) ? 2048 : 1024;
        }
        // The mask 5851 keeps bit 0 plus the 2 and 8 bits of each slot, and 1170 is 2+16+128+1024.
        // So every slot must read 2 or 6 and bit 0 must be clear. Example: a title slot of 256
        // gives 1042 after masking and forces a redraw, while 384 still matches.
        if ((dirty & 5851) == 1170 && restartComposer.k()) {
            restartComposer.N();
        } else {
            restartComposer.H();
            // Resolve default arguments unless a previous composition already did
            if ((changed & 1) == 0 || restartComposer.P()) {
                if ((defaults & 2) != 0) {
                    // This is the same arrangement value the button functions in this class pass
                    // directly.
                    verticalArrangement = w.c_2.a.h();
                }
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                    // The Context is read from the composition local g(). A title passed by the
                    // caller is kept whenever bit 4 of defaults is clear.
                    title = ((Context) restartComposer.o(AndroidCompositionLocals_androidKt.g())).getString(R.string.welcome_to_my_news);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                }
            } else {
                // This branch runs when bit 0 of changed is set and P() is false. The passed
                // arrangement and title stay as they are; on a restart these are the values
                // resolved on the earlier pass.
                restartComposer.N();
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
            }
            restartComposer.y();
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.P(-1555951758, dirty, -1, "com.sylavel.handset.ui.composables.PreferenceBreachContent (PreferenceBreachContent.kt:33)");
            }
            // Each trailing int is a default mask. q_2.k's mask 2 leaves the 56 supplied and
            // defaults the second float. t_2.f's mask 1 defaults its float. r0_2.c's mask 1
            // defaults its first int. r0_2.g's mask 14 defaults the three arguments after the
            // state.
            androidx.compose.ui.e_2 scrollModifier = q.r0_2.g(androidx.compose.foundation.layout.t_2.f(androidx.compose.foundation.layout.q_2.k(androidx.compose.ui.e_2.a_5, a3.h_2.h(56), 0.0f, 2, null), 0.0f, 1, null), q.r0_2.c(0, restartComposer, 0, 1), false, null, false, 14, null);
            int arrangementDirty = dirty & 112;
            e1.e_2.b_2 horizontalAlignment = e1.e_2.a.k();
            // Shifting the arrangement slot down by 3 moves it into the first slot. Example: 32
            // becomes 4, and 48 becomes 6.
            int columnDirty = arrangementDirty >> 3;
            // columnDirty is at most 14, so its & 112 half always adds 0 and only the arrangement
            // state reaches w.h_2.a.
            b2.f0_2 measurePolicy = w.h_2.a(verticalArrangement, horizontalAlignment, restartComposer, columnDirty & 112 | columnDirty & 14);
            // The key hash, the local map and the materialized modifier are read before the node
            // is opened, because the updater writes all three into that node.
            int compositeKeyHash = androidx.compose.runtime.h_2.a(restartComposer, 0);
            androidx.compose.runtime.x_2 localMap = restartComposer.s();
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.e(restartComposer, scrollModifier);
            d2.g_2.a_2 nodeCompanion = d2.g_2.k3;
            q20.a_2 nodeFactory = nodeCompanion.a();
            // The applier check runs before any node is emitted.
            if (!(restartComposer.l() instanceof androidx.compose.runtime.d_2)) {
                androidx.compose.runtime.h_2.c();
            }
            restartComposer.J();
            // nodeFactory is handed to z() only on the h() path; otherwise t() is called and no
            // factory is used.
            if (restartComposer.h()) {
                restartComposer.z(nodeFactory);
            } else {
                restartComposer.t();
            }
            // The updater first sets the measure policy, then the local map, then the hash, and
            // last the materialized modifier.
            androidx.compose.runtime.k_2 updater = e4_2.a(restartComposer);
            e4_2.c(updater, measurePolicy, nodeCompanion.e());
            e4_2.c(updater, localMap, nodeCompanion.g());
            q20.p_2 setCompositeKeyHash = nodeCompanion.b();
            // The hash is stored and setCompositeKeyHash is applied only when h() is true or E()
            // holds a different value. A repeat pass with an equal hash leaves both untouched.
            if (updater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.E(), Integer.valueOf(compositeKeyHash))) {
                updater.u(Integer.valueOf(compositeKeyHash));
                updater.x(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            e4_2.c(updater, materializedModifier, nodeCompanion.f());
            // This scope instance is what actionContent receives, so the caller's controls are
            // placed as further children of this column.
            w.k_2 columnScope = w.k_2.a;
            n2.r0_2 titleStyle = theme.TextStylesKt.titleTextStyle();
            // The title uses a fixed style from TextStylesKt, while the message style is read
            // through the composer from y0_2 on every pass.
            n2.r0_2 messageStyle = y0_2.a.c(restartComposer, y0_2.b).a();
            int titleDirty = dirty >> 6;
            // The title slot moves from bits 7-9 to slot one (256 >> 6 = 4), and the message slot
            // moves from bits 1-3 to slot two (4 << 3 = 32). This matches the title-then-message
            // argument order.
            components.TitleWithMessageKt.TitleWithMessage(title, message, titleStyle, messageStyle, restartComposer, titleDirty & 14 | dirty << 3 & 112, 0);
            // arrangementDirty >> 6 & 112 is always 0, so the scope slot becomes 6. The
            // actionContent slot moves from bits 10-12 to slot two; for example, 2048 >> 6 gives
            // 32.
            actionContent.invoke(columnScope, restartComposer, (arrangementDirty >> 6 & 112 | 6) & 14 | titleDirty & 112);
            restartComposer.w();
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.O();
            }
        }
        // Registration happens after both the skip and the draw path. When m() returns null, no
        // restart is set up.
        u2_2 scope = restartComposer.m();
        if (scope != null) {
            // Final copies are needed because both parameters may have been reassigned above. They
            // also let a restart reuse the resolved title and arrangement.
            final w.c_2.m_2 finalArrangement = verticalArrangement;
            final String finalTitle = title;
            // Recompose with the same arguments when this scope is invalidated
            scope.a(new q20.p_2() {
                @Override
                public Object invoke(Object nextComposer, Object nextChanged) {
                    // nextChanged must be a Number; the typed overload below does the work, and
                    // Unit is returned.
                    invoke((androidx.compose.runtime.k_2) nextComposer, ((Number) nextChanged).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.k_2 nextComposer, int nextChanged) {
                    // nextChanged is ignored. The call reuses the original changed with bit 0
                    // added, and the original defaults.
                    PreferenceBreachContentKt.PreferenceBreachContent(message, finalArrangement, finalTitle, actionContent, nextComposer, i2_2.a(changed | 1), defaults);
                }
            });
        }
    }

    /**
     * onLoginClick sits in slot one (mask 14) and onSubscribeClick in slot two (mask 112). On
     * screen the subscribe button comes first and the login button second.
     */
    public static final void AnonymousUserActionButtons(final q20.a_2 onLoginClick, final q20.a_2 onSubscribeClick, androidx.compose.runtime.k_2 composer, final int changed) {
        int dirty = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onLoginClick, "onLoginClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSubscribeClick, "onSubscribeClick");
        androidx.compose.runtime.k_2 restartComposer = composer.j(-2089995689);
        if ((changed & 14) == 0) {
            dirty = (restartComposer.G(onLoginClick) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.G(onSubscribeClick) ? 32 : 16;
        }
        // 91 keeps bit 0 and the 2 and 8 bits of both slots, and 18 is 2+16. Skipping needs both
        // callbacks at 2 or 6, bit 0 clear, and k() true.
        if ((dirty & 91) == 18 && restartComposer.k()) {
            restartComposer.N();
        } else {
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.P(-2089995689, dirty, -1, "com.sylavel.handset.ui.composables.AnonymousUserActionButtons (PreferenceBreachContent.kt:52)");
            }
            // The mask 7 defaults the first three floats, so only the fourth value, 94, is
            // supplied.
            androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.q_2.m(androidx.compose.ui.e_2.a_5, 0.0f, 0.0f, 0.0f, a3.h_2.h(94), 7, null);
            // Arrangement and alignment are fixed here, so the column's flags are 0.
            b2.f0_2 measurePolicy = w.h_2.a(w.c_2.a.h(), e1.e_2.a.k(), restartComposer, 0);
            int compositeKeyHash = androidx.compose.runtime.h_2.a(restartComposer, 0);
            androidx.compose.runtime.x_2 localMap = restartComposer.s();
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.e(restartComposer, paddedModifier);
            d2.g_2.a_2 nodeCompanion = d2.g_2.k3;
            q20.a_2 nodeFactory = nodeCompanion.a();
            if (!(restartComposer.l() instanceof androidx.compose.runtime.d_2)) {
                androidx.compose.runtime.h_2.c();
            }
            restartComposer.J();
            if (restartComposer.h()) {
                restartComposer.z(nodeFactory);
            } else {
                restartComposer.t();
            }
            androidx.compose.runtime.k_2 updater = e4_2.a(restartComposer);
            e4_2.c(updater, measurePolicy, nodeCompanion.e());
            e4_2.c(updater, localMap, nodeCompanion.g());
            q20.p_2 setCompositeKeyHash = nodeCompanion.b();
            if (updater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.E(), Integer.valueOf(compositeKeyHash))) {
                updater.u(Integer.valueOf(compositeKeyHash));
                updater.x(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            e4_2.c(updater, materializedModifier, nodeCompanion.f());
            w.k_2 columnScope = w.k_2.a;
            restartComposer.X(-816309109);
            // A rebuild happens only when the slot is exactly 32. Values 16 and 48 reuse the
            // stored wrapper.
            boolean subscribeChanged = (dirty & 112) == 32;
            Object rememberedSubscribe = restartComposer.E();
            // The wrapper is also built when E() returns the k_2.a.a() marker, which is the case
            // when no value has been stored under this key yet.
            if (subscribeChanged || rememberedSubscribe == androidx.compose.runtime.k_2.a.a()) {
                // The wrapper reads onSubscribeClick only when it is invoked, so each click
                // forwards to the callback it captured.
                rememberedSubscribe = new q20.a_2() {
                    @Override
                    public Object invoke() {
                        performClick();
                        return kotlin.Unit.INSTANCE;
                    }

                    public final void performClick() {
                        onSubscribeClick.invoke();
                    }
                };
                restartComposer.u(rememberedSubscribe);
            }
            restartComposer.R();
            // 24624 is 48 + 24576, which sets the 6 pattern for the modifier slot (bits 4-6) and
            // the content slot (bits 13-15). The 12 defaults the third and fourth arguments.
            components.PrimaryButtonKt.PrimaryButton((q20.a_2) rememberedSubscribe, androidx.compose.foundation.layout.t_2.h(androidx.compose.ui.e_2.a_5, 0.0f, 1, null), false, null, PreferenceBreachLambdas.instance.getStartTrialButton(), restartComposer, 24624, 12);
            // w.o0_2.a is emitted between the two buttons with an 8 from a3.h_2.h.
            w.o0_2.a(androidx.compose.foundation.layout.t_2.i(androidx.compose.ui.e_2.a_5, a3.h_2.h(8)), restartComposer, 6);
            restartComposer.X(-816299513);
            // Login sits in slot one, so its changed value is 4 rather than 32.
            boolean loginChanged = (dirty & 14) == 4;
            Object rememberedLogin = restartComposer.E();
            if (loginChanged || rememberedLogin == androidx.compose.runtime.k_2.a.a()) {
                rememberedLogin = new q20.a_2() {
                    @Override
                    public Object invoke() {
                        performClick();
                        return kotlin.Unit.INSTANCE;
                    }

                    public final void performClick() {
                        onLoginClick.invoke();
                    }
                };
                restartComposer.u(rememberedLogin);
            }
            restartComposer.R();
            // The 12 again marks the two null arguments as defaulted.
            components.SecondaryButtonKt.SecondaryButton((q20.a_2) rememberedLogin, androidx.compose.foundation.layout.t_2.h(androidx.compose.ui.e_2.a_5, 0.0f, 1, null), null, null, PreferenceBreachLambdas.instance.getAlreadySubscriberButton(), restartComposer, 24624, 12);
            restartComposer.w();
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.O();
            }
        }
        u2_2 scope = restartComposer.m();
        if (scope != null) {
            scope.a(new q20.p_2() {
                @Override
                public Object invoke(Object nextComposer, Object nextChanged) {
                    invoke((androidx.compose.runtime.k_2) nextComposer, ((Number) nextChanged).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.k_2 nextComposer, int nextChanged) {
                    // Both callbacks are passed again unchanged, with bit 0 added to the original
                    // flags.
                    PreferenceBreachContentKt.AnonymousUserActionButtons(onLoginClick, onSubscribeClick, nextComposer, i2_2.a(changed | 1));
                }
            });
        }
    }

    /**
     * onSetupMyNewsClick is slot one (changed value 4) and onAddMyLocationClick is slot two
     * (changed value 32). The setup button is primary and comes first.
     */
    public static final void AuthSubWithEmptyPreferenceActionButtons(final q20.a_2 onSetupMyNewsClick, final q20.a_2 onAddMyLocationClick, androidx.compose.runtime.k_2 composer, final int changed) {
        int dirty = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSetupMyNewsClick, "onSetupMyNewsClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onAddMyLocationClick, "onAddMyLocationClick");
        androidx.compose.runtime.k_2 restartComposer = composer.j(1085483749);
        if ((changed & 14) == 0) {
            dirty = (restartComposer.G(onSetupMyNewsClick) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.G(onAddMyLocationClick) ? 32 : 16;
        }
        // This uses the same two-slot skip test: both slots at 2 or 6, bit 0 clear, and k() true.
        if ((dirty & 91) == 18 && restartComposer.k()) {
            restartComposer.N();
        } else {
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.P(1085483749, dirty, -1, "com.sylavel.handset.ui.composables.AuthSubWithEmptyPreferenceActionButtons (PreferenceBreachContent.kt:84)");
            }
            // As in the other button sets, only the fourth float, 94, is supplied; mask 7 defaults
            // the rest.
            androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.q_2.m(androidx.compose.ui.e_2.a_5, 0.0f, 0.0f, 0.0f, a3.h_2.h(94), 7, null);
            b2.f0_2 measurePolicy = w.h_2.a(w.c_2.a.h(), e1.e_2.a.k(), restartComposer, 0);
            int compositeKeyHash = androidx.compose.runtime.h_2.a(restartComposer, 0);
            androidx.compose.runtime.x_2 localMap = restartComposer.s();
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.e(restartComposer, paddedModifier);
            d2.g_2.a_2 nodeCompanion = d2.g_2.k3;
            q20.a_2 nodeFactory = nodeCompanion.a();
            if (!(restartComposer.l() instanceof androidx.compose.runtime.d_2)) {
                androidx.compose.runtime.h_2.c();
            }
            restartComposer.J();
            if (restartComposer.h()) {
                restartComposer.z(nodeFactory);
            } else {
                restartComposer.t();
            }
            androidx.compose.runtime.k_2 updater = e4_2.a(restartComposer);
            e4_2.c(updater, measurePolicy, nodeCompanion.e());
            e4_2.c(updater, localMap, nodeCompanion.g());
            q20.p_2 setCompositeKeyHash = nodeCompanion.b();
            if (updater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.E(), Integer.valueOf(compositeKeyHash))) {
                updater.u(Integer.valueOf(compositeKeyHash));
                updater.x(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            e4_2.c(updater, materializedModifier, nodeCompanion.f());
            w.k_2 columnScope = w.k_2.a;
            // Unlike the anonymous set, a w.o0_2.a call with 64 comes before the first button.
            w.o0_2.a(androidx.compose.foundation.layout.t_2.i(androidx.compose.ui.e_2.a_5, a3.h_2.h(64)), restartComposer, 6);
            restartComposer.X(1291960181);
            // Setup is in slot one, so the test is against 4 and the mask is 14.
            boolean setupChanged = (dirty & 14) == 4;
            Object rememberedSetup = restartComposer.E();
            if (setupChanged || rememberedSetup == androidx.compose.runtime.k_2.a.a()) {
                rememberedSetup = new q20.a_2() {
                    @Override
                    public Object invoke() {
                        performClick();
                        return kotlin.Unit.INSTANCE;
                    }

                    public final void performClick() {
                        onSetupMyNewsClick.invoke();
                    }
                };
                restartComposer.u(rememberedSetup);
            }
            restartComposer.R();
            // The flags 24624 and the mask 12 match the other primary buttons; only the content
            // getter differs.
            components.PrimaryButtonKt.PrimaryButton((q20.a_2) rememberedSetup, androidx.compose.foundation.layout.t_2.h(androidx.compose.ui.e_2.a_5, 0.0f, 1, null), false, null, PreferenceBreachLambdas.instance.getSetupNewsButton(), restartComposer, 24624, 12);
            w.o0_2.a(androidx.compose.foundation.layout.t_2.i(androidx.compose.ui.e_2.a_5, a3.h_2.h(8)), restartComposer, 6);
            restartComposer.X(1291967671);
            // The location callback is in slot two, so it is tested against 32.
            boolean locationChanged = (dirty & 112) == 32;
            Object rememberedLocation = restartComposer.E();
            if (locationChanged || rememberedLocation == androidx.compose.runtime.k_2.a.a()) {
                rememberedLocation = new q20.a_2() {
                    @Override
                    public Object invoke() {
                        performClick();
                        return kotlin.Unit.INSTANCE;
                    }

                    public final void performClick() {
                        onAddMyLocationClick.invoke();
                    }
                };
                restartComposer.u(rememberedLocation);
            }
            restartComposer.R();
            // The outlined content getter is used here, while EmptyLocationActionButtons uses the
            // plain one.
            components.SecondaryButtonKt.SecondaryButton((q20.a_2) rememberedLocation, androidx.compose.foundation.layout.t_2.h(androidx.compose.ui.e_2.a_5, 0.0f, 1, null), null, null, PreferenceBreachLambdas.instance.getAddLocationOutlinedButton(), restartComposer, 24624, 12);
            restartComposer.w();
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.O();
            }
        }
        u2_2 scope = restartComposer.m();
        if (scope != null) {
            scope.a(new q20.p_2() {
                @Override
                public Object invoke(Object nextComposer, Object nextChanged) {
                    invoke((androidx.compose.runtime.k_2) nextComposer, ((Number) nextChanged).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.k_2 nextComposer, int nextChanged) {
                    // The restart repeats the same two callbacks with bit 0 added.
                    PreferenceBreachContentKt.AuthSubWithEmptyPreferenceActionButtons(onSetupMyNewsClick, onAddMyLocationClick, nextComposer, i2_2.a(changed | 1));
                }
            });
        }
    }

    /**
     * Takes a single callback, so only slot one (mask 14) is filled in.
     */
    public static final void LoggedInNonSubscriberActionButtons(final q20.a_2 onSubscribeClick, androidx.compose.runtime.k_2 composer, final int changed) {
        int dirty;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSubscribeClick, "onSubscribeClick");
        androidx.compose.runtime.k_2 restartComposer = composer.j(-106240167);
        if ((changed & 14) == 0) {
            dirty = changed | (restartComposer.G(onSubscribeClick) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // 11 is 1+2+8, so skipping needs slot one at 2 or 6, bit 0 clear, and k() true.
        if ((dirty & 11) == 2 && restartComposer.k()) {
            restartComposer.N();
        } else {
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.P(-106240167, dirty, -1, "com.sylavel.handset.ui.composables.LoggedInNonSubscriberActionButtons (PreferenceBreachContent.kt:75)");
            }
            // The 94 is supplied and the mask 7 defaults the first three floats.
            androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.q_2.m(androidx.compose.ui.e_2.a_5, 0.0f, 0.0f, 0.0f, a3.h_2.h(94), 7, null);
            b2.f0_2 measurePolicy = w.h_2.a(w.c_2.a.h(), e1.e_2.a.k(), restartComposer, 0);
            int compositeKeyHash = androidx.compose.runtime.h_2.a(restartComposer, 0);
            androidx.compose.runtime.x_2 localMap = restartComposer.s();
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.e(restartComposer, paddedModifier);
            d2.g_2.a_2 nodeCompanion = d2.g_2.k3;
            q20.a_2 nodeFactory = nodeCompanion.a();
            if (!(restartComposer.l() instanceof androidx.compose.runtime.d_2)) {
                androidx.compose.runtime.h_2.c();
            }
            restartComposer.J();
            if (restartComposer.h()) {
                restartComposer.z(nodeFactory);
            } else {
                restartComposer.t();
            }
            androidx.compose.runtime.k_2 updater = e4_2.a(restartComposer);
            e4_2.c(updater, measurePolicy, nodeCompanion.e());
            e4_2.c(updater, localMap, nodeCompanion.g());
            q20.p_2 setCompositeKeyHash = nodeCompanion.b();
            if (updater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.E(), Integer.valueOf(compositeKeyHash))) {
                updater.u(Integer.valueOf(compositeKeyHash));
                updater.x(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            e4_2.c(updater, materializedModifier, nodeCompanion.f());
            w.k_2 columnScope = w.k_2.a;
            restartComposer.X(1804516469);
            // The only remembered value in this function is checked against 4 in slot one.
            boolean subscribeChanged = (dirty & 14) == 4;
            Object rememberedSubscribe = restartComposer.E();
            if (subscribeChanged || rememberedSubscribe == androidx.compose.runtime.k_2.a.a()) {
                rememberedSubscribe = new q20.a_2() {
                    @Override
                    public Object invoke() {
                        performClick();
                        return kotlin.Unit.INSTANCE;
                    }

                    public final void performClick() {
                        onSubscribeClick.invoke();
                    }
                };
                restartComposer.u(rememberedSubscribe);
            }
            restartComposer.R();
            // A single primary button fills the column, with the subscribe content getter.
            components.PrimaryButtonKt.PrimaryButton((q20.a_2) rememberedSubscribe, androidx.compose.foundation.layout.t_2.h(androidx.compose.ui.e_2.a_5, 0.0f, 1, null), false, null, PreferenceBreachLambdas.instance.getSubscribeButton(), restartComposer, 24624, 12);
            restartComposer.w();
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.O();
            }
        }
        u2_2 scope = restartComposer.m();
        if (scope != null) {
            scope.a(new q20.p_2() {
                @Override
                public Object invoke(Object nextComposer, Object nextChanged) {
                    invoke((androidx.compose.runtime.k_2) nextComposer, ((Number) nextChanged).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.k_2 nextComposer, int nextChanged) {
                    // The restart passes back the one callback with bit 0 added to changed.
                    PreferenceBreachContentKt.LoggedInNonSubscriberActionButtons(onSubscribeClick, nextComposer, i2_2.a(changed | 1));
                }
            });
        }
    }

    public static final void EmptyLocationActionButtons(final q20.a_2 onAddMyLocationClick, androidx.compose.runtime.k_2 composer, final int changed) {
        int dirty;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onAddMyLocationClick, "onAddMyLocationClick");
        androidx.compose.runtime.k_2 restartComposer = composer.j(604487533);
        if ((changed & 14) == 0) {
            dirty = changed | (restartComposer.G(onAddMyLocationClick) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // This is the negated form of the 11/2 test: drawing happens when the slot is not 2 or 6,
        // bit 0 is set, or k() is false.
        if ((dirty & 11) != 2 || !restartComposer.k()) {
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.P(604487533, dirty, -1, "com.sylavel.handset.ui.composables.EmptyLocationActionButtons (PreferenceBreachContent.kt:65)");
            }
            // The plain base modifier is used, so this column gets none of the 94 setting the
            // other button sets pass.
            androidx.compose.ui.e_2 baseModifier = androidx.compose.ui.e_2.a_5;
            w.c_2.m_2 verticalArrangement = w.c_2.a.h();
            e1.e_2.b_2 horizontalAlignment = e1.e_2.a.k();
            b2.f0_2 measurePolicy = w.h_2.a(verticalArrangement, horizontalAlignment, restartComposer, 0);
            int compositeKeyHash = androidx.compose.runtime.h_2.a(restartComposer, 0);
            androidx.compose.runtime.x_2 localMap = restartComposer.s();
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.e(restartComposer, baseModifier);
            d2.g_2.a_2 nodeCompanion = d2.g_2.k3;
            q20.a_2 nodeFactory = nodeCompanion.a();
            if (!(restartComposer.l() instanceof androidx.compose.runtime.d_2)) {
                androidx.compose.runtime.h_2.c();
            }
            restartComposer.J();
            if (restartComposer.h()) {
                restartComposer.z(nodeFactory);
            } else {
                restartComposer.t();
            }
            androidx.compose.runtime.k_2 updater = e4_2.a(restartComposer);
            e4_2.c(updater, measurePolicy, nodeCompanion.e());
            e4_2.c(updater, localMap, nodeCompanion.g());
            q20.p_2 setCompositeKeyHash = nodeCompanion.b();
            if (updater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.E(), Integer.valueOf(compositeKeyHash))) {
                updater.u(Integer.valueOf(compositeKeyHash));
                updater.x(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            e4_2.c(updater, materializedModifier, nodeCompanion.f());
            w.k_2 columnScope = w.k_2.a;
            // w.o0_2.a with 64 comes before the only button.
            w.o0_2.a(androidx.compose.foundation.layout.t_2.i(androidx.compose.ui.e_2.a_5, a3.h_2.h(64)), restartComposer, 6);
            restartComposer.X(-421742395);
            // onAddMyLocationClick is slot one, so the changed value is 4.
            boolean locationChanged = (dirty & 14) == 4;
            Object rememberedLocation = restartComposer.E();
            if (locationChanged || rememberedLocation == androidx.compose.runtime.k_2.a.a()) {
                rememberedLocation = new q20.a_2() {
                    @Override
                    public Object invoke() {
                        performClick();
                        return kotlin.Unit.INSTANCE;
                    }

                    public final void performClick() {
                        onAddMyLocationClick.invoke();
                    }
                };
                restartComposer.u(rememberedLocation);
            }
            restartComposer.R();
            // Only a secondary button is emitted. Its null third and fourth arguments are covered
            // by mask 12.
            components.SecondaryButtonKt.SecondaryButton((q20.a_2) rememberedLocation, androidx.compose.foundation.layout.t_2.h(androidx.compose.ui.e_2.a_5, 0.0f, 1, null), null, null, PreferenceBreachLambdas.instance.getAddLocationButton(), restartComposer, 24624, 12);
            restartComposer.w();
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.O();
            }
        } else {
            restartComposer.N();
        }
        // Registration follows both branches, just as in the other functions.
        u2_2 scope = restartComposer.m();
        if (scope != null) {
            scope.a(new q20.p_2() {
                @Override
                public Object invoke(Object nextComposer, Object nextChanged) {
                    invoke((androidx.compose.runtime.k_2) nextComposer, ((Number) nextChanged).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.k_2 nextComposer, int nextChanged) {
                    PreferenceBreachContentKt.EmptyLocationActionButtons(onAddMyLocationClick, nextComposer, i2_2.a(changed | 1));
                }
            });
        }
    }

    /**
     * onSetupMyNewsClick is slot one and onNoThanksClick is slot two. The second control is a
     * clickable text, not a button.
     */
    public static final void ConnectAccountActionButtons(final q20.a_2 onSetupMyNewsClick, final q20.a_2 onNoThanksClick, androidx.compose.runtime.k_2 composer, final int changed) {
        int dirty = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSetupMyNewsClick, "onSetupMyNewsClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onNoThanksClick, "onNoThanksClick");
        androidx.compose.runtime.k_2 restartComposer = composer.j(-789323714);
        if ((changed & 14) == 0) {
            dirty = (restartComposer.G(onSetupMyNewsClick) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.G(onNoThanksClick) ? 32 : 16;
        }
        // This is the two-slot skip test again: 91 masked to 18.
        if ((dirty & 91) == 18 && restartComposer.k()) {
            restartComposer.N();
        } else {
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.P(-789323714, dirty, -1, "com.sylavel.handset.ui.composables.ConnectAccountActionButtons (PreferenceBreachContent.kt:101)");
            }
            androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.q_2.m(androidx.compose.ui.e_2.a_5, 0.0f, 0.0f, 0.0f, a3.h_2.h(94), 7, null);
            b2.f0_2 measurePolicy = w.h_2.a(w.c_2.a.h(), e1.e_2.a.k(), restartComposer, 0);
            int compositeKeyHash = androidx.compose.runtime.h_2.a(restartComposer, 0);
            androidx.compose.runtime.x_2 localMap = restartComposer.s();
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.e(restartComposer, paddedModifier);
            d2.g_2.a_2 nodeCompanion = d2.g_2.k3;
            q20.a_2 nodeFactory = nodeCompanion.a();
            if (!(restartComposer.l() instanceof androidx.compose.runtime.d_2)) {
                androidx.compose.runtime.h_2.c();
            }
            restartComposer.J();
            if (restartComposer.h()) {
                restartComposer.z(nodeFactory);
            } else {
                restartComposer.t();
            }
            androidx.compose.runtime.k_2 updater = e4_2.a(restartComposer);
            e4_2.c(updater, measurePolicy, nodeCompanion.e());
            e4_2.c(updater, localMap, nodeCompanion.g());
            q20.p_2 setCompositeKeyHash = nodeCompanion.b();
            if (updater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.E(), Integer.valueOf(compositeKeyHash))) {
                updater.u(Integer.valueOf(compositeKeyHash));
                updater.x(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            e4_2.c(updater, materializedModifier, nodeCompanion.f());
            w.k_2 columnScope = w.k_2.a;
            // A 64 precedes the primary button, and a 16 separates it from the text, compared with
            // 8 in the other sets.
            w.o0_2.a(androidx.compose.foundation.layout.t_2.i(androidx.compose.ui.e_2.a_5, a3.h_2.h(64)), restartComposer, 6);
            restartComposer.X(-337326148);
            // The setup wrapper is rebuilt when slot one reads 4.
            boolean setupChanged = (dirty & 14) == 4;
            Object rememberedSetup = restartComposer.E();
            if (setupChanged || rememberedSetup == androidx.compose.runtime.k_2.a.a()) {
                rememberedSetup = new q20.a_2() {
                    @Override
                    public Object invoke() {
                        performClick();
                        return kotlin.Unit.INSTANCE;
                    }

                    public final void performClick() {
                        onSetupMyNewsClick.invoke();
                    }
                };
                restartComposer.u(rememberedSetup);
            }
            restartComposer.R();
            components.PrimaryButtonKt.PrimaryButton((q20.a_2) rememberedSetup, androidx.compose.foundation.layout.t_2.h(androidx.compose.ui.e_2.a_5, 0.0f, 1, null), false, null, PreferenceBreachLambdas.instance.getConnectAccountButton(), restartComposer, 24624, 12);
            w.o0_2.a(androidx.compose.foundation.layout.t_2.i(androidx.compose.ui.e_2.a_5, a3.h_2.h(16)), restartComposer, 6);
            String noThanksText = i2.h_2.a(R.string.connect_journey_no_thanks, restartComposer, 6);
            restartComposer.X(-337315271);
            // The no-thanks wrapper is rebuilt when slot two reads 32.
            boolean noThanksChanged = (dirty & 112) == 32;
            Object rememberedNoThanks = restartComposer.E();
            if (noThanksChanged || rememberedNoThanks == androidx.compose.runtime.k_2.a.a()) {
                rememberedNoThanks = new q20.a_2() {
                    @Override
                    public Object invoke() {
                        performClick();
                        return kotlin.Unit.INSTANCE;
                    }

                    public final void performClick() {
                        onNoThanksClick.invoke();
                    }
                };
                restartComposer.u(rememberedNoThanks);
            }
            restartComposer.R();
            x2_2.b(noThanksText, androidx.compose.foundation.layout.t_2.h(androidx.compose.foundation.layout.q_2.i(androidx.compose.foundation.d_2.f(androidx.compose.ui.e_2.a_5, false, null, null, (q20.a_2) rememberedNoThanks, 7, null), a3.h_2.h(8)), 0.0f, 1, null), 0L, 0L, null, null, null, 0L, null, y2.j_2.h(y2.j_2.b.a()), 0L, 0, false, 0, 0, null, theme.TextStylesKt.actionTextStyle().I(new n2.r0_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, y2.k_2.b.d(), null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16773119, null)), restartComposer, 0, 0, 65020);
            restartComposer.w();
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.O();
            }
        }
        // Registration happens after both the skip and the draw path.
        u2_2 scope = restartComposer.m();
        if (scope != null) {
            scope.a(new q20.p_2() {
                @Override
                public Object invoke(Object nextComposer, Object nextChanged) {
                    invoke((androidx.compose.runtime.k_2) nextComposer, ((Number) nextChanged).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.k_2 nextComposer, int nextChanged) {
                    // The restart repeats both callbacks with bit 0 added to the original changed.
                    PreferenceBreachContentKt.ConnectAccountActionButtons(onSetupMyNewsClick, onNoThanksClick, nextComposer, i2_2.a(changed | 1));
                }
            });
        }
    }
}
