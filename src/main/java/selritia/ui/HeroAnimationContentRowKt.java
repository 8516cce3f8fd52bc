/*
 * Draws a column holding a muted, looping video, an optional subtitle and a thin divider line.
 * HeroAnimationContentRow builds the column and passes its title string to VideoPlayerScreen as
 * the media URI, together with videoHeight. VideoPlayerScreen keeps one ExoPlayer in the
 * composition's slot table and shows it through a PlayerView made by an Android view factory. It
 * hands that player to ReleasePlayerOnDispose so the player is released when the screen leaves the
 * composition. Both composables compare their parameters with the previous composition through bit
 * flags, skip their body when nothing changed, and register a lambda that runs them again with the
 * same arguments.
 */
package selritia.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.i2_2;
import androidx.compose.runtime.k0_2;
import androidx.compose.runtime.n0_2;
import androidx.compose.runtime.p1_2;
import androidx.compose.runtime.p3_2;
import androidx.compose.runtime.u2_2;
import androidx.compose.ui.e_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.q1_2;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import b2.f0_2;

import kotlin.Unit;

import l1.o1_2;

import o0.j0_2;
import o0.x2_2;

import theme.ThemeLocals;
import theme.ThemeValues;

public abstract class HeroAnimationContentRowKt {

    /**
     * changed carries three flag bits per parameter from the caller, and defaults has one bit per
     * argument left out. Only bit 0 turns into a value: the modifier is replaced by the empty
     * modifier. The title, subtitle and videoHeight default bits only mark that parameter as
     * static in dirty.
     */
    public static final void HeroAnimationContentRow(final e_2 modifier, final String title, final String subtitle, final Integer variant, final Integer videoHeight, androidx.compose.runtime.k_2 composer, final int changed, final int defaults) {
        int dirty;
        e_2 modifier2;
        // j opens a restart group keyed by this function's constant. The m() call after the body
        // closes it and returns the scope used for recomposition.
        androidx.compose.runtime.k_2 rememberComposer = composer.j(1304861240);
        if ((defaults & 1) != 0) {
            modifier2 = modifier;
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            modifier2 = modifier;
            dirty = (rememberComposer.W(modifier2) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            dirty = changed;
        }
        // The later parameters repeat this pattern three bits higher each time: title uses mask
        // 112 (32 changed, 16 same), subtitle uses mask 896 (256 or 128), and videoHeight uses
        // mask 57344 (16384 or 8192).
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= rememberComposer.W(title) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= rememberComposer.W(subtitle) ? 256 : 128;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= rememberComposer.W(videoHeight) ? 16384 : 8192;
        }
        // The mask 41691 keeps bit 0 and the flag bits of modifier, title, subtitle and
        // videoHeight. The result equals 8338 (2 + 16 + 128 + 8192) only when all four report
        // "same" and the forcing bit 0 is clear. In that case, and only if the composer allows
        // skipping, the whole body is skipped.
        if ((dirty & 41691) == 8338 && rememberComposer.k()) {
            rememberComposer.N();
        } else {
            if ((defaults & 1) != 0) {
                modifier2 = e_2.a_5;
            }
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.P(1304861240, dirty, -1, "com.example.selritia.ui.component.HeroAnimationContentRow (HeroAnimationContentRow.kt:48)");
            }
            // The caller's modifier gets two more modifiers and then padding where only the fourth
            // value, 20dp, is supplied. The mask 7 marks the first three padding values as
            // defaults.
            e_2 modifierFillMaxWidth = androidx.compose.foundation.layout.q_2.m(androidx.compose.foundation.layout.t_2.z(androidx.compose.foundation.layout.t_2.h(modifier2, 0.0f, 1, null), null, false, 3, null), 0.0f, 0.0f, 0.0f, a3.h_2.h(20), 7, null);
            f0_2 columnMeasurePolicy = w.h_2.a(w.c_2.a.h(), e1.e_2.a.k(), rememberComposer, 0);
            int compoundKeyHash = androidx.compose.runtime.h_2.a(rememberComposer, 0);
            androidx.compose.runtime.x_2 localMap = rememberComposer.s();
            e_2 modifierMaterialized = androidx.compose.ui.c_2.e(rememberComposer, modifierFillMaxWidth);
            d2.g_2.a_2 companion = d2.g_2.k3;
            q20.a_2 factory = companion.a();
            if (!(rememberComposer.l() instanceof androidx.compose.runtime.d_2)) {
                androidx.compose.runtime.h_2.c();
            }
            // While the composer is inserting, a new layout node is built from the factory; on
            // recomposition the existing node is reused. The measure policy, the composition
            // locals and the materialized modifier are then written into that node.
            rememberComposer.J();
            if (rememberComposer.h()) {
                rememberComposer.z(factory);
            } else {
                rememberComposer.t();
            }
            androidx.compose.runtime.k_2 nodeComposer = e4_2.a(rememberComposer);
            e4_2.c(nodeComposer, columnMeasurePolicy, companion.e());
            e4_2.c(nodeComposer, localMap, companion.g());
            q20.p_2 setCompositeKeyHash = companion.b();
            // The compound key hash is stored and applied only on insertion or when it differs
            // from the stored value, so an unchanged hash costs no node update.
            if (nodeComposer.h() || !kotlin.jvm.internal.Intrinsics.areEqual(nodeComposer.E(), Integer.valueOf(compoundKeyHash))) {
                nodeComposer.u(Integer.valueOf(compoundKeyHash));
                nodeComposer.x(Integer.valueOf(compoundKeyHash), setCompositeKeyHash);
            }
            e4_2.c(nodeComposer, modifierMaterialized, companion.f());
            w.k_2 columnScopeInstance = w.k_2.a;
            // The flags are shifted into VideoPlayerScreen's layout. Title's bits (mask 112) move
            // down to mask 14, and videoHeight's bits (mask 57344) move down to mask 112. For
            // example, title "same" 16 becomes 2 and videoHeight "same" 8192 becomes 16.
            VideoPlayerScreen(title, videoHeight, rememberComposer, ((dirty >> 3) & 14) | ((dirty >> 9) & 112));
            // The subtitle branch sits in its own replaceable group. This keeps slot positions
            // consistent whether or not the text is emitted from one composition to the next.
            rememberComposer.X(-90168801);
            // A null subtitle emits nothing, but the group is still opened and closed.
            if (subtitle != null) {
                e_2 modifierPadding = androidx.compose.foundation.layout.q_2.j(e_2.a_5, a3.h_2.h(26), a3.h_2.h(8));
                // The font family and color come from the current theme, so a theme change
                // recomposes the text.
                r2.k_2 fontFamily = ((ThemeValues) rememberComposer.o(ThemeLocals.getLocalTheme())).getSubtitleFontFamily();
                r2.a0_2 fontWeight = r2.a0_2.e.a();
                int fontStyle = r2.v_2.b.b();
                long fontSize = a3.w_2.g(14);
                long letterSpacing = a3.w_2.e(0.75);
                long lineHeight = a3.w_2.g(14);
                long colorSubhead = ((ThemeValues) rememberComposer.o(ThemeLocals.getLocalTheme())).getSubtitleColor();
                int overflow = y2.t_2.a.b();
                // The subtitle is drawn at 14sp size and 14sp line height with 0.75 letter
                // spacing, no soft wrap and at most two lines, using the overflow mode chosen
                // above.
                x2_2.b(subtitle, modifierPadding, colorSubhead, fontSize, r2.v_2.c(fontStyle), fontWeight, fontFamily, letterSpacing, null, null, lineHeight, overflow, false, 2, 0, null, null, rememberComposer, 12782640, 3126, 119552);
            }
            rememberComposer.R();
            // The divider is full width and 1dp tall, with 26dp horizontal padding and a
            // background color. It is passed to j0_2.a as its modifier.
            e_2 dividerModifier = androidx.compose.foundation.b_2.d(androidx.compose.foundation.layout.q_2.k(androidx.compose.foundation.layout.t_2.i(androidx.compose.foundation.layout.t_2.h(e_2.a_5, 0.0f, 1, null), a3.h_2.h(1)), a3.h_2.h(26), 0.0f, 2, null), o1_2.b.d(), null, 2, null);
            j0_2.a(dividerModifier, 0.0f, 0L, rememberComposer, 6, 6);
            // This closes the node opened by J(), so the video, subtitle and divider are its
            // children.
            rememberComposer.w();
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.O();
            }
        }
        u2_2 endRestartGroup = rememberComposer.m();
        if (endRestartGroup != null) {
            final e_2 restartModifier = modifier2;
            // The resolved modifier is passed back, but defaults still carries bit 0, so it is
            // replaced by the empty modifier again. The changed flags are passed with bit 0 set.
            final class HeroAnimationContentRowContent extends kotlin.jvm.internal.Lambda implements q20.p_2 {
                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((androidx.compose.runtime.k_2) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.k_2 nextComposer, int changedFlags) {
                    HeroAnimationContentRow(restartModifier, title, subtitle, variant, videoHeight, nextComposer, i2_2.a(changed | 1), defaults);
                }

                HeroAnimationContentRowContent() {
                    super(2);
                }
            }
            endRestartGroup.a(new HeroAnimationContentRowContent());
        }
    }

    /**
     * Builds a box sized from videoHeight and places inside it a PlayerView bound to a remembered
     * ExoPlayer. The player is muted, loops, and starts playing as soon as it is prepared.
     */
    public static final void VideoPlayerScreen(final String videoUrl, final Integer videoHeight, androidx.compose.runtime.k_2 composer, final int changed) {
        int dirty = changed;
        androidx.compose.runtime.k_2 rememberComposer = composer.j(1473141042);
        if ((changed & 14) == 0) {
            dirty = (rememberComposer.W(videoUrl) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= rememberComposer.W(videoHeight) ? 32 : 16;
        }
        // The mask 91 keeps bit 0 and the four flag bits of videoUrl and videoHeight. It equals 18
        // (2 + 16) only when both report "same".
        if ((dirty & 91) == 18 && rememberComposer.k()) {
            rememberComposer.N();
        } else {
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.P(1473141042, dirty, -1, "com.example.selritia.ui.component.VideoPlayerScreen (HeroAnimationContentRow.kt:87)");
            }
            Context context = (Context) rememberComposer.o(AndroidCompositionLocals_androidKt.g());
            rememberComposer.X(-2139000998);
            Object it = rememberComposer.E();
            androidx.compose.runtime.k_2.a_2 composerCompanion = androidx.compose.runtime.k_2.a;
            // An empty slot means first composition. The state is created holding TRUE and stored,
            // so later compositions read back the same state object.
            if (it == composerCompanion.a()) {
                it = p3_2.i(Boolean.TRUE, null, 2, null);
                rememberComposer.u(it);
            }
            p1_2 playWhenReady = (p1_2) it;
            rememberComposer.R();
            rememberComposer.X(-2138998954);
            Object it2 = rememberComposer.E();
            // The player is built only when its slot is empty. Later compositions reuse the stored
            // player with the media item it was given then, even if videoUrl differs. A null
            // videoUrl becomes an empty URI string.
            if (it2 == composerCompanion.a()) {
                final ExoPlayer exoPlayer = new ExoPlayer.Builder(context).build();
                MediaItem mediaItem = MediaItem.fromUri(videoUrl == null ? "" : videoUrl);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mediaItem, "fromUri(...)");
                exoPlayer.setMediaItem(mediaItem);
                // Volume 0 mutes the player. Repeat mode 2 is Media3's REPEAT_MODE_ALL, so
                // playback loops.
                exoPlayer.setVolume(0.0f);
                exoPlayer.setRepeatMode(2);
                // Play-when-ready is taken from the remembered state before prepare and play are
                // called.
                exoPlayer.setPlayWhenReady(shouldPlay(playWhenReady));
                exoPlayer.prepare();
                exoPlayer.play();
                rememberComposer.u(exoPlayer);
                it2 = exoPlayer;
            }
            final ExoPlayer exoPlayer2 = (ExoPlayer) it2;
            rememberComposer.R();
            kotlin.jvm.internal.Intrinsics.checkNotNull(exoPlayer2);
            // The density is read at composition. videoHeight is already in dp and is used as is.
            float density = ((a3.d_2) rememberComposer.o(q1_2.f())).getDensity();
            // Without a usable height the player box falls back to 900dp
            e_2 modifierHeight = videoHeight != null && videoHeight.intValue() != 0
                    ? androidx.compose.foundation.layout.t_2.j(e_2.a_5, a3.h_2.h(250), a3.h_2.h(videoHeight.intValue()))
                    : androidx.compose.foundation.layout.t_2.j(e_2.a_5, a3.h_2.h(250), a3.h_2.h(900));
            e_2.a_2 modifierCompanion = e_2.a_5;
            // The box is full width, with its height bounds coming from modifierHeight. For
            // example, videoHeight 400 gives the bounds 250dp and 400dp, while 0 or null gives
            // 250dp and 900dp.
            e_2 boxModifier = androidx.compose.foundation.layout.t_2.h(modifierCompanion, 0.0f, 1, null).g(modifierHeight);
            f0_2 boxMeasurePolicy = androidx.compose.foundation.layout.f_2.g(e1.e_2.a.o(), false);
            int compoundKeyHash = androidx.compose.runtime.h_2.a(rememberComposer, 0);
            androidx.compose.runtime.x_2 localMap = rememberComposer.s();
            e_2 modifierMaterialized = androidx.compose.ui.c_2.e(rememberComposer, boxModifier);
            d2.g_2.a_2 companion = d2.g_2.k3;
            q20.a_2 factory = companion.a();
            if (!(rememberComposer.l() instanceof androidx.compose.runtime.d_2)) {
                androidx.compose.runtime.h_2.c();
            }
            rememberComposer.J();
            if (rememberComposer.h()) {
                rememberComposer.z(factory);
            } else {
                rememberComposer.t();
            }
            androidx.compose.runtime.k_2 nodeComposer = e4_2.a(rememberComposer);
            e4_2.c(nodeComposer, boxMeasurePolicy, companion.e());
            e4_2.c(nodeComposer, localMap, companion.g());
            q20.p_2 setCompositeKeyHash = companion.b();
            if (nodeComposer.h() || !kotlin.jvm.internal.Intrinsics.areEqual(nodeComposer.E(), Integer.valueOf(compoundKeyHash))) {
                nodeComposer.u(Integer.valueOf(compoundKeyHash));
                nodeComposer.x(Integer.valueOf(compoundKeyHash), setCompositeKeyHash);
            }
            e4_2.c(nodeComposer, modifierMaterialized, companion.f());
            androidx.compose.foundation.layout.h_2 boxScopeInstance = androidx.compose.foundation.layout.h_2.a;
            e_2 playerModifier = androidx.compose.foundation.layout.t_2.z(androidx.compose.foundation.layout.t_2.h(modifierCompanion, 0.0f, 1, null), null, false, 3, null);
            // The factory runs when the embedded Android view is created and binds the PlayerView
            // to the remembered player captured from this composition.
            final class PlayerViewFactory extends kotlin.jvm.internal.Lambda implements q20.l_2 {
                PlayerViewFactory() {
                    super(1);
                }

                public final FrameLayout createView(Context viewContext) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewContext, "context");
                    FrameLayout layout = new FrameLayout(viewContext);
                    ExoPlayer boundPlayer = exoPlayer2;
                    // The 250dp height is converted to pixels using the view context's density. At
                    // density 2.75 this gives 687.5, which the int cast below truncates to 687.
                    float heightPx = dpToPx(a3.h_2.h(250), viewContext);
                    // The width is MATCH_PARENT (-1). The WRAP_CONTENT (-2) height is replaced at
                    // once by the fixed pixel height.
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -2);
                    params.height = (int) heightPx;
                    layout.setLayoutParams(params);
                    PlayerView view = new PlayerView(viewContext);
                    view.setPlayer(boundPlayer);
                    // The playback controls are hidden, so the view only shows the video.
                    view.setUseController(false);
                    layout.addView(view);
                    return layout;
                }

                @Override
                public Object invoke(Object o) {
                    return createView((Context) o);
                }
            }
            // No update lambda is passed, so the PlayerView is configured only once, inside the
            // factory.
            androidx.compose.ui.viewinterop.e_2.a(new PlayerViewFactory(), playerModifier, null, rememberComposer, 48, 4);
            rememberComposer.w();
            final class ReleasePlayerEffect extends kotlin.jvm.internal.Lambda implements q20.l_2 {
                ReleasePlayerEffect() {
                    super(1);
                }

                public final androidx.compose.runtime.j0_2 createEffect(k0_2 effectScope) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
                    ExoPlayer boundPlayer = exoPlayer2;
                    return new ReleasePlayerOnDispose(boundPlayer);
                }

                @Override
                public Object invoke(Object o) {
                    return createEffect((k0_2) o);
                }
            }
            // The effect is keyed on Unit, so it is created once when this composable enters the
            // composition and is not restarted on recomposition. Its dispose releases the player
            // when the composable leaves.
            n0_2.c(Unit.INSTANCE, new ReleasePlayerEffect(), rememberComposer, 0);
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.O();
            }
        }
        u2_2 endRestartGroup = rememberComposer.m();
        if (endRestartGroup != null) {
            // The restart lambda recomposes with the captured arguments and with bit 0 of changed
            // set.
            final class VideoPlayerScreenContent extends kotlin.jvm.internal.Lambda implements q20.p_2 {
                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((androidx.compose.runtime.k_2) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.k_2 nextComposer, int changedFlags) {
                    VideoPlayerScreen(videoUrl, videoHeight, nextComposer, i2_2.a(changed | 1));
                }

                VideoPlayerScreenContent() {
                    super(2);
                }
            }
            endRestartGroup.a(new VideoPlayerScreenContent());
        }
    }

    /**
     * Unboxes the state's value. The state is created holding TRUE, so the player starts with
     * play-when-ready on.
     */
    private static final boolean shouldPlay(p1_2 shouldPlayState) {
        return (Boolean) shouldPlayState.getValue();
    }

    /**
     * Multiplies dp by the display density with no rounding; callers choose how to truncate. For
     * example, 250dp at density 2.0 gives 500.0 pixels.
     */
    public static final float dpToPx(final float dp, final Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
