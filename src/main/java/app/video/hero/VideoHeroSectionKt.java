/*
 * Builds a video hero block with Jetpack Compose. VideoHeroSection checks ExtensionsKt2.isTablet
 * and picks one of two layouts. The tablet layout is a fixed-height row that puts the info column
 * and the thumbnail side by side. The other layout is a column that stacks the thumbnail, the info
 * column and a divider. VideoInfoSection draws the text: optional kicker and section, then title,
 * description and optional byline. VideoThumbnailWithPlayIcon draws the image and layers
 * PlayIconWithBackgroundColour on top. Each function folds its parameter checks into a dirty bit
 * set, tests it for a skip path, opens and closes layout nodes in matched order, and registers a
 * lambda that calls the same function again with the same arguments.
 */
package app.video.hero;

import a3.w_2;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.q_2;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.i2_2;
import androidx.compose.runtime.u2_2;
import androidx.compose.runtime.x_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import b2.f0_2;

import kotlin.Unit;

import com.sylavel.api.article.R;

import torvitec.utils.ExtensionsKt2;

import font.AppFonts;

import java.util.Locale;

import n2.r0_2;

import o0.j0_2;

import q.y_2;

import q20.p_2;

import r2.a0_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import theme.AppTypography;

import w.k0_2;
import w.m0_2;
import w.n0_2;

/**
 * Holds the four composable functions as static methods plus one static final model. No mutable
 * fields exist, so all per-call state goes through the composer passed down each call.
 */
public abstract class VideoHeroSectionKt {
    /**
     * One VideoHeroUiModel built from literal strings when the class loads; none of the four
     * functions below reads it.
     */
    private static final VideoHeroUiModel sampleUiModel = new VideoHeroUiModel("", "Section", "kicker", "egestas sed eu quam", "Ut ", "First Middle Last", "");

    /**
     * Paints a box with a background from androidx.compose.foundation.b_2.c, using the colour
     * resource backgroundColor and c0.g_2.f(), and centres the rounded play drawable at half of
     * size. VideoThumbnailWithPlayIcon calls it with translucent_black_60 and 80, giving a 40
     * icon.
     */
    public static final void PlayIconWithBackgroundColour(androidx.compose.ui.e_2 modifier, int backgroundColor, float size, androidx.compose.runtime.k_2 parentComposer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        androidx.compose.runtime.k_2 composer = parentComposer.j(948521405);
        // Bit 0 of changed is kept apart. Each parameter owns a three-bit group, and the modifier
        // owns bits 1 to 3 (mask 14). When the caller left that group at 0, composer.W picks 4 or
        // 2 and the result is ORed in; otherwise the caller's bits are taken as they are.
        if ((changed & 14) == 0) {
            dirty = (composer.W(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // backgroundColor owns bits 4 to 6 (mask 112), so the same choice writes 32 or 16 into
        // that group.
        if ((changed & 112) == 0) {
            dirty |= composer.d(backgroundColor) ? 32 : 16;
        }
        // size owns bits 7 to 9 (mask 896), giving 256 or 128. VideoThumbnailWithPlayIcon passes
        // changed = 384 (128 + 256), so this group is already filled and this check is not entered
        // for that call.
        if ((changed & 896) == 0) {
            dirty |= composer.b(size) ? 256 : 128;
        }
        // The mask 731 covers bit 0 plus the lowest and highest bit of each group. Equality with
        // 146 (2 + 16 + 128) needs bit 0 clear and each group showing only its low bit, as the 2,
        // 16 and 128 branches above produce. Only then, and only if composer.k() is also true,
        // does composer.N() replace the whole body.
        if ((dirty & 731) == 146 && composer.k()) {
            composer.N();
        } else {
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.P(948521405, dirty, -1, "com.sylavel.api.article.ui.composables.PlayIconWithBackgroundColour (VideoHeroSection.kt:138)");
            }
            // (dirty >> 3) & 14 moves backgroundColor's group into the first group's position for
            // the colour lookup. For example, a dirty value holding 32 gives 32 >> 3 = 4.
            androidx.compose.ui.e_2 backgroundModifier = androidx.compose.foundation.layout.t_2.q(androidx.compose.foundation.b_2.c(modifier, i2.a_2.a(backgroundColor, composer, (dirty >> 3) & 14), c0.g_2.f()), size);
            e1.e_2.a_2 alignment = e1.e_2.a;
            f0_2 boxPolicy = androidx.compose.foundation.layout.f_2.g(alignment.o(), false);
            // Node-opening sequence, repeated for every layout in this file. Compute a hash and
            // composer.s() locals, build the materialized modifier, then call composer.z with the
            // factory when composer.h() is true and composer.t() otherwise. Each composer.J() must
            // be closed by its composer.w() after all children are emitted.
            int boxHash = androidx.compose.runtime.h_2.a(composer, 0);
            x_2 boxLocals = composer.s();
            androidx.compose.ui.e_2 boxMaterialized = androidx.compose.ui.c_2.e(composer, backgroundModifier);
            d2.g_2.a_2 node = d2.g_2.k3;
            q20.a_2 boxFactory = node.a();
            // When composer.l() is not a runtime d_2, h_2.c() is called before the node is opened;
            // nothing after it depends on which branch ran.
            if (!(composer.l() instanceof androidx.compose.runtime.d_2)) {
                androidx.compose.runtime.h_2.c();
            }
            composer.J();
            if (composer.h()) {
                composer.z(boxFactory);
            } else {
                composer.t();
            }
            androidx.compose.runtime.k_2 boxUpdater = e4_2.a(composer);
            // The updater receives the measure policy first, then the locals, then the hash, then
            // the materialized modifier; all node openings below keep this same order.
            e4_2.c(boxUpdater, boxPolicy, node.e());
            e4_2.c(boxUpdater, boxLocals, node.g());
            p_2 boxSetHash = node.b();
            // The hash is stored and passed with boxSetHash only when the updater reports h() or
            // its stored value differs from boxHash. An unchanged hash therefore costs one
            // comparison per pass.
            if (boxUpdater.h() || !Intrinsics.areEqual(boxUpdater.E(), Integer.valueOf(boxHash))) {
                boxUpdater.u(Integer.valueOf(boxHash));
                boxUpdater.x(Integer.valueOf(boxHash), boxSetHash);
            }
            e4_2.c(boxUpdater, boxMaterialized, node.f());
            w.d_2 boxScope = androidx.compose.foundation.layout.h_2.a;
            // The play drawable is given a null second argument and a modifier aligned by
            // alignment.e() within the box, sized through t_2.q at a3.h_2.h(size / 2).
            y_2.a(i2.d_2.c(R.drawable.ic_video_rounded_play, composer, 0), null, boxScope.a(androidx.compose.foundation.layout.t_2.q(androidx.compose.ui.e_2.a_5, a3.h_2.h(size / 2)), alignment.e()), null, null, 0.0f, null, composer, 56, 120);
            // Closes the node opened by composer.J() above; the icon must be emitted before this
            // call to become its child.
            composer.w();
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.O();
            }
        }
        // composer.m() can return null. In that case no restart lambda is registered and the
        // method simply returns.
        u2_2 scope = composer.m();
        if (scope == null) {
            return;
        }
        // Restart callback. It calls PlayIconWithBackgroundColour again with the captured
        // modifier, colour and size, and passes changed with bit 0 set through i2_2.a.
        final class PlayIconRestart extends Lambda implements p_2 {
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((androidx.compose.runtime.k_2) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(androidx.compose.runtime.k_2 restartComposer, int force) {
                VideoHeroSectionKt.PlayIconWithBackgroundColour(modifier, backgroundColor, size, restartComposer, i2_2.a(changed | 1));
            }

            PlayIconRestart() {
                // The 2 is the Kotlin Lambda arity and matches the two-argument invoke above.
                super(2);
            }
        }
        scope.a(new PlayIconRestart());
    }

    /**
     * Top-level hero. It takes the model plus three nullable callbacks and wires them the same way
     * in both layouts. onPrimaryActionClicked becomes the thumbnail tap and
     * onSecondaryActionClicked the info tap. onBackgroundClicked becomes the long-click lambda of
     * both the thumbnail and the info area.
     */
    public static final void VideoHeroSection(androidx.compose.ui.e_2 modifier, VideoHeroUiModel videoHeroUiModel, q20.a_2 onPrimaryActionClicked, q20.a_2 onSecondaryActionClicked, q20.a_2 onBackgroundClicked, androidx.compose.runtime.k_2 parentComposer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(videoHeroUiModel, "videoHeroUiModel");
        androidx.compose.runtime.k_2 composer = parentComposer.j(549445787);
        // Bits 1, 2, 4, 8 and 16 of defaults mark the five parameters as omitted. An omitted
        // parameter gets both low bits of its group set (6, 48, 384, 3072, 24576). Its replacement
        // value is substituted only after the skip test.
        int modifierDefault = defaults & 1;
        androidx.compose.ui.e_2 actualModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 14) == 0) {
            actualModifier = modifier;
            dirty = changed | (composer.W(modifier) ? 4 : 2);
        } else {
            actualModifier = modifier;
        }
        // Bit 2 of defaults only writes 48 into the model's group. No replacement value is
        // substituted for videoHeroUiModel further down.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.W(videoHeroUiModel) ? 32 : 16;
        }
        int primaryDefault = defaults & 4;
        q20.a_2 callback4;
        if (primaryDefault != 0) {
            dirty |= 384;
            callback4 = onPrimaryActionClicked;
        } else {
            callback4 = onPrimaryActionClicked;
            if ((changed & 896) == 0) {
                // onPrimaryActionClicked owns bits 7 to 9, so composer.G writes 256 or 128 here.
                // The thumbnail tap lambda later checks for exactly 256.
                dirty |= composer.G(callback4) ? 256 : 128;
            }
        }
        int secondaryDefault = defaults & 8;
        q20.a_2 callback5;
        if (secondaryDefault != 0) {
            dirty |= 3072;
            callback5 = onSecondaryActionClicked;
        } else {
            callback5 = onSecondaryActionClicked;
            // onSecondaryActionClicked owns bits 10 to 12 (mask 7168), with 2048 or 1024 written
            // here. The info tap lambda later checks for exactly 2048.
            if ((changed & 7168) == 0) {
                dirty |= composer.G(callback5) ? 2048 : 1024;
            }
        }
        int backgroundDefault = defaults & 16;
        q20.a_2 callback6;
        if (backgroundDefault != 0) {
            dirty |= 24576;
            callback6 = onBackgroundClicked;
        } else {
            callback6 = onBackgroundClicked;
            // onBackgroundClicked owns bits 13 to 15 (mask 57344), with 16384 or 8192 written
            // here.
            if ((57344 & changed) == 0) {
                dirty |= composer.G(callback6) ? 16384 : 8192;
            }
        }
        // Same test as in PlayIconWithBackgroundColour, widened to five groups. 46811 covers bit 0
        // and the low and high bit of every group, and 9362 = 2 + 16 + 128 + 1024 + 8192.
        if ((46811 & dirty) == 9362 && composer.k()) {
            composer.N();
        } else {
            // Defaults are resolved only when the body runs. An omitted modifier becomes
            // androidx.compose.ui.e_2.a_5 and each omitted callback becomes null. The click
            // lambdas below check for null before invoking, so a null callback makes that gesture
            // do nothing.
            if (modifierDefault != 0) {
                actualModifier = androidx.compose.ui.e_2.a_5;
            }
            if (primaryDefault != 0) {
                callback4 = null;
            }
            if (secondaryDefault != 0) {
                callback5 = null;
            }
            if (backgroundDefault != 0) {
                callback6 = null;
            }
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.P(549445787, dirty, -1, "com.sylavel.api.article.ui.composables.VideoHeroSection (VideoHeroSection.kt:48)");
            }
            // Large screens show the info and the thumbnail side by side; otherwise they are stacked.
            if (ExtensionsKt2.isTablet(composer, 0)) {
                // Each branch opens with its own composer.X key and ends with composer.R(). Any
                // new branch needs the same pairing so the two layouts stay in separate groups.
                composer.X(1977774115);
                // The row's size comes from the caller's modifier plus a fixed a3.h_2.h(530)
                // through t_2.i. The stacked branch instead derives its thumbnail size from the
                // screen height.
                androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.t_2.f(androidx.compose.foundation.layout.t_2.i(actualModifier, a3.h_2.h(530)), 0.0f, 1, null);
                w.c_2.e_2 horizontalArrangement = w.c_2.a.g();
                e1.e_2.a_2 alignment = e1.e_2.a;
                f0_2 rowPolicy = k0_2.b(horizontalArrangement, alignment.l(), composer, 0);
                int rowHash = androidx.compose.runtime.h_2.a(composer, 0);
                x_2 rowLocals = composer.s();
                androidx.compose.ui.e_2 rowMaterialized = androidx.compose.ui.c_2.e(composer, rowModifier);
                d2.g_2.a_2 node = d2.g_2.k3;
                q20.a_2 rowFactory = node.a();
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
                e4_2.c(rowUpdater, rowPolicy, node.e());
                e4_2.c(rowUpdater, rowLocals, node.g());
                p_2 rowSetHash = node.b();
                if (rowUpdater.h() || !Intrinsics.areEqual(rowUpdater.E(), Integer.valueOf(rowHash))) {
                    rowUpdater.u(Integer.valueOf(rowHash));
                    rowUpdater.x(Integer.valueOf(rowHash), rowSetHash);
                }
                e4_2.c(rowUpdater, rowMaterialized, node.f());
                n0_2 rowScope = n0_2.a;
                androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
                // The info box gets weight 1.0f through m0_2.b, and the thumbnail gets the same
                // 1.0f below, so the row splits between them in equal parts.
                androidx.compose.ui.e_2 infoWeight = m0_2.b(rowScope, androidx.compose.foundation.layout.t_2.f(companion, 0.0f, 1, null), 1.0f, false, 2, null);
                composer.X(-1260202077);
                // backgroundChanged isolates onBackgroundClicked's group and equals 16384 only
                // when composer.G(callback6) returned true in this call. The default value 24576
                // and caller-supplied bits such as 8192 do not match, so the cached lambda stays.
                int backgroundChanged = dirty & 57344;
                boolean infoLongClickInvalid = backgroundChanged == 16384;
                // The lambda is rebuilt only when that test holds or when composer.E() returns the
                // k_2.a.a() value. Otherwise the object stored earlier through composer.u is cast
                // and reused, along with the callback it captured.
                Object infoLongClickCached = composer.E();
                if (infoLongClickInvalid || infoLongClickCached == androidx.compose.runtime.k_2.a.a()) {
                    q20.a_2 target = callback6;
                    // Captures target, the callback present at creation time, and invokes it only
                    // when non-null. The same shape is used for all six click lambdas in this
                    // method.
                    final class WideInfoLongClick extends Lambda implements q20.a_2 {
                        @Override
                        public Object invoke() {
                            invokeCallback();
                            return Unit.INSTANCE;
                        }

                        public final void invokeCallback() {
                            q20.a_2 action = target;
                            if (action != null) {
                                action.invoke();
                            }
                        }

                        WideInfoLongClick() {
                            super(0);
                        }
                    }
                    infoLongClickCached = new WideInfoLongClick();
                    composer.u(infoLongClickCached);
                }
                q20.a_2 callback7 = (q20.a_2) infoLongClickCached;
                composer.R();
                composer.X(-1260204189);
                // Exactly 2048 means composer.G(callback5) returned true for this call. Only then
                // is the info tap lambda rebuilt around the current onSecondaryActionClicked.
                boolean infoClickInvalid = (dirty & 7168) == 2048;
                Object infoClickCached = composer.E();
                if (infoClickInvalid || infoClickCached == androidx.compose.runtime.k_2.a.a()) {
                    q20.a_2 target = callback5;
                    final class WideInfoClick extends Lambda implements q20.a_2 {
                        @Override
                        public Object invoke() {
                            invokeCallback();
                            return Unit.INSTANCE;
                        }

                        public final void invokeCallback() {
                            q20.a_2 action = target;
                            if (action != null) {
                                action.invoke();
                            }
                        }

                        WideInfoClick() {
                            super(0);
                        }
                    }
                    infoClickCached = new WideInfoClick();
                    composer.u(infoClickCached);
                }
                q20.a_2 callback8 = (q20.a_2) infoClickCached;
                composer.R();
                // Both info lambdas go into androidx.compose.foundation.d_2.l: callback7, the
                // long-click one, is the earlier callback argument and callback8, the tap one, the
                // later. The q_2.m wrapper then adds a3.h_2.h(32) in its third padding slot.
                androidx.compose.ui.e_2 infoModifier = q_2.m(androidx.compose.foundation.d_2.l(infoWeight, false, null, null, null, callback7, null, false, callback8, 111, null), 0.0f, 0.0f, a3.h_2.h(32), 0.0f, 11, null);
                f0_2 boxPolicy = androidx.compose.foundation.layout.f_2.g(alignment.o(), false);
                int boxHash = androidx.compose.runtime.h_2.a(composer, 0);
                x_2 boxLocals = composer.s();
                androidx.compose.ui.e_2 boxMaterialized = androidx.compose.ui.c_2.e(composer, infoModifier);
                q20.a_2 boxFactory = node.a();
                if (!(composer.l() instanceof androidx.compose.runtime.d_2)) {
                    androidx.compose.runtime.h_2.c();
                }
                composer.J();
                if (composer.h()) {
                    composer.z(boxFactory);
                } else {
                    composer.t();
                }
                androidx.compose.runtime.k_2 boxUpdater = e4_2.a(composer);
                e4_2.c(boxUpdater, boxPolicy, node.e());
                e4_2.c(boxUpdater, boxLocals, node.g());
                p_2 boxSetHash = node.b();
                if (boxUpdater.h() || !Intrinsics.areEqual(boxUpdater.E(), Integer.valueOf(boxHash))) {
                    boxUpdater.u(Integer.valueOf(boxHash));
                    boxUpdater.x(Integer.valueOf(boxHash), boxSetHash);
                }
                e4_2.c(boxUpdater, boxMaterialized, node.f());
                // The info column is aligned by alignment.e() inside the box and gets 24 through
                // q_2.k. dirty & 112 forwards the model's group unchanged, because
                // VideoInfoSection uses the same bits 4 to 6 for its model parameter.
                VideoInfoSection(q_2.k(androidx.compose.foundation.layout.h_2.a.a(companion, alignment.e()), a3.h_2.h(24), 0.0f, 2, null), videoHeroUiModel, composer, dirty & 112);
                // Closes the info box. The thumbnail that follows becomes the row's second child,
                // so in this layout the info sits before the thumbnail.
                composer.w();
                androidx.compose.ui.e_2 thumbnailWeight = m0_2.b(rowScope, companion, 1.0f, false, 2, null);
                composer.X(-1260183677);
                // Reuses backgroundChanged, so this long-click lambda is rebuilt under the same
                // 16384 condition as the info one. It is cached in its own slot under a separate
                // composer.X key.
                boolean thumbnailLongClickInvalid = backgroundChanged == 16384;
                Object thumbnailLongClickCached = composer.E();
                if (thumbnailLongClickInvalid || thumbnailLongClickCached == androidx.compose.runtime.k_2.a.a()) {
                    q20.a_2 target = callback6;
                    final class WideThumbnailLongClick extends Lambda implements q20.a_2 {
                        @Override
                        public Object invoke() {
                            invokeCallback();
                            return Unit.INSTANCE;
                        }

                        public final void invokeCallback() {
                            q20.a_2 action = target;
                            if (action != null) {
                                action.invoke();
                            }
                        }

                        WideThumbnailLongClick() {
                            super(0);
                        }
                    }
                    thumbnailLongClickCached = new WideThumbnailLongClick();
                    composer.u(thumbnailLongClickCached);
                }
                q20.a_2 callback9 = (q20.a_2) thumbnailLongClickCached;
                composer.R();
                composer.X(-1260186107);
                // Exactly 256 means composer.G(callback4) returned true. In both layouts the
                // thumbnail tap is the only consumer of onPrimaryActionClicked.
                boolean thumbnailClickInvalid = (dirty & 896) == 256;
                Object thumbnailClickCached = composer.E();
                if (thumbnailClickInvalid || thumbnailClickCached == androidx.compose.runtime.k_2.a.a()) {
                    q20.a_2 target = callback4;
                    final class WideThumbnailClick extends Lambda implements q20.a_2 {
                        @Override
                        public Object invoke() {
                            invokeCallback();
                            return Unit.INSTANCE;
                        }

                        public final void invokeCallback() {
                            q20.a_2 action = target;
                            if (action != null) {
                                action.invoke();
                            }
                        }

                        WideThumbnailClick() {
                            super(0);
                        }
                    }
                    thumbnailClickCached = new WideThumbnailClick();
                    composer.u(thumbnailClickCached);
                }
                q20.a_2 callback10 = (q20.a_2) thumbnailClickCached;
                composer.R();
                // Passes 0 as changed. VideoThumbnailWithPlayIcon therefore computes both of its
                // groups itself, through composer.W, on every call.
                VideoThumbnailWithPlayIcon(androidx.compose.foundation.d_2.l(thumbnailWeight, false, null, null, null, callback9, null, false, callback10, 111, null), videoHeroUiModel.getThumbnailUrl(), composer, 0);
                // composer.w() closes the row node, then composer.R() ends this branch's group.
                composer.w();
                composer.R();
            } else {
                composer.X(1978801982);
                // Reads the Configuration from the composition local; its screenHeightDp drives
                // the thumbnail height below.
                Configuration configuration = (Configuration) composer.o(AndroidCompositionLocals_androidKt.f());
                w.c_2.m_2 verticalArrangement = w.c_2.a.h();
                e1.e_2.b_2 horizontalAlignment = e1.e_2.a.k();
                // (dirty & 14) >> 3 is at most 1, so masking it with 112 and with 14 always gives
                // 0.
                int columnChanged = (dirty & 14) >> 3;
                f0_2 columnPolicy = w.h_2.a(verticalArrangement, horizontalAlignment, composer, columnChanged & 112 | columnChanged & 14);
                int columnHash = androidx.compose.runtime.h_2.a(composer, 0);
                x_2 columnLocals = composer.s();
                // The column takes the caller's modifier unchanged. No fixed size is added here,
                // unlike the 530 of the row branch.
                androidx.compose.ui.e_2 columnMaterialized = androidx.compose.ui.c_2.e(composer, actualModifier);
                d2.g_2.a_2 node = d2.g_2.k3;
                q20.a_2 columnFactory = node.a();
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
                e4_2.c(columnUpdater, columnPolicy, node.e());
                e4_2.c(columnUpdater, columnLocals, node.g());
                p_2 columnSetHash = node.b();
                if (columnUpdater.h() || !Intrinsics.areEqual(columnUpdater.E(), Integer.valueOf(columnHash))) {
                    columnUpdater.u(Integer.valueOf(columnHash));
                    columnUpdater.x(Integer.valueOf(columnHash), columnSetHash);
                }
                e4_2.c(columnUpdater, columnMaterialized, node.f());
                w.k_2 columnScope = w.k_2.a;
                androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
                // The thumbnail size is 0.6 times screenHeightDp, computed in double and narrowed
                // to float. For example, an 800 dp tall screen gives 480.
                androidx.compose.ui.e_2 thumbnailModifier = androidx.compose.foundation.layout.t_2.h(androidx.compose.foundation.layout.t_2.i(companion, a3.h_2.h((float) (configuration.screenHeightDp * 0.6))), 0.0f, 1, null);
                composer.X(-1260165821);
                // Same rebuild rule as the wide branch: the stacked thumbnail's long-click lambda
                // is rebuilt only when onBackgroundClicked's group holds exactly 16384.
                int backgroundChanged = dirty & 57344;
                boolean thumbnailLongClickInvalid = backgroundChanged == 16384;
                Object thumbnailLongClickCached = composer.E();
                if (thumbnailLongClickInvalid || thumbnailLongClickCached == androidx.compose.runtime.k_2.a.a()) {
                    q20.a_2 target = callback6;
                    final class NarrowThumbnailLongClick extends Lambda implements q20.a_2 {
                        @Override
                        public Object invoke() {
                            invokeCallback();
                            return Unit.INSTANCE;
                        }

                        public final void invokeCallback() {
                            q20.a_2 action = target;
                            if (action != null) {
                                action.invoke();
                            }
                        }

                        NarrowThumbnailLongClick() {
                            super(0);
                        }
                    }
                    thumbnailLongClickCached = new NarrowThumbnailLongClick();
                    composer.u(thumbnailLongClickCached);
                }
                q20.a_2 callback9 = (q20.a_2) thumbnailLongClickCached;
                composer.R();
                composer.X(-1260168251);
                // The stacked thumbnail tap follows onPrimaryActionClicked under the same
                // exact-256 rule as the wide one.
                boolean thumbnailClickInvalid = (dirty & 896) == 256;
                Object thumbnailClickCached = composer.E();
                if (thumbnailClickInvalid || thumbnailClickCached == androidx.compose.runtime.k_2.a.a()) {
                    q20.a_2 target = callback4;
                    final class NarrowThumbnailClick extends Lambda implements q20.a_2 {
                        @Override
                        public Object invoke() {
                            invokeCallback();
                            return Unit.INSTANCE;
                        }

                        public final void invokeCallback() {
                            q20.a_2 action = target;
                            if (action != null) {
                                action.invoke();
                            }
                        }

                        NarrowThumbnailClick() {
                            super(0);
                        }
                    }
                    thumbnailClickCached = new NarrowThumbnailClick();
                    composer.u(thumbnailClickCached);
                }
                q20.a_2 callback10 = (q20.a_2) thumbnailClickCached;
                composer.R();
                // The thumbnail is the column's first child, so in this layout it sits above the
                // info.
                VideoThumbnailWithPlayIcon(androidx.compose.foundation.d_2.l(thumbnailModifier, false, null, null, null, callback9, null, false, callback10, 111, null), videoHeroUiModel.getThumbnailUrl(), composer, 0);
                // The info area takes the full width through t_2.h before its own click handlers
                // are attached.
                androidx.compose.ui.e_2 infoWidth = androidx.compose.foundation.layout.t_2.h(companion, 0.0f, 1, null);
                composer.X(-1260153757);
                // The info long-click in this branch also reads backgroundChanged, so all four
                // long-click lambdas follow onBackgroundClicked.
                boolean infoLongClickInvalid = backgroundChanged == 16384;
                Object infoLongClickCached = composer.E();
                if (infoLongClickInvalid || infoLongClickCached == androidx.compose.runtime.k_2.a.a()) {
                    q20.a_2 target = callback6;
                    final class NarrowInfoLongClick extends Lambda implements q20.a_2 {
                        @Override
                        public Object invoke() {
                            invokeCallback();
                            return Unit.INSTANCE;
                        }

                        public final void invokeCallback() {
                            q20.a_2 action = target;
                            if (action != null) {
                                action.invoke();
                            }
                        }

                        NarrowInfoLongClick() {
                            super(0);
                        }
                    }
                    infoLongClickCached = new NarrowInfoLongClick();
                    composer.u(infoLongClickCached);
                }
                q20.a_2 callback11 = (q20.a_2) infoLongClickCached;
                composer.R();
                composer.X(-1260156125);
                // The info tap follows onSecondaryActionClicked under the exact-2048 rule.
                boolean infoClickInvalid = (dirty & 7168) == 2048;
                Object infoClickCached = composer.E();
                if (infoClickInvalid || infoClickCached == androidx.compose.runtime.k_2.a.a()) {
                    q20.a_2 target = callback5;
                    final class NarrowInfoClick extends Lambda implements q20.a_2 {
                        @Override
                        public Object invoke() {
                            invokeCallback();
                            return Unit.INSTANCE;
                        }

                        public final void invokeCallback() {
                            q20.a_2 action = target;
                            if (action != null) {
                                action.invoke();
                            }
                        }

                        NarrowInfoClick() {
                            super(0);
                        }
                    }
                    infoClickCached = new NarrowInfoClick();
                    composer.u(infoClickCached);
                }
                q20.a_2 callback12 = (q20.a_2) infoClickCached;
                composer.R();
                androidx.compose.ui.e_2 infoClickable = androidx.compose.foundation.d_2.l(infoWidth, false, null, null, null, callback11, null, false, callback12, 111, null);
                // Paddings around the stacked info: 32 on both horizontal slots, 12 in the second
                // slot and 56 in the fourth. The side values share one variable so they stay
                // equal.
                float horizontalPadding = 32;
                float startPadding = a3.h_2.h(horizontalPadding);
                float endPadding = a3.h_2.h(horizontalPadding);
                // The wide branch supplies the 24 padding instead; here the padding comes from
                // q_2.l around the clickable.
                VideoInfoSection(q_2.l(infoClickable, startPadding, a3.h_2.h(12), endPadding, a3.h_2.h(56)), videoHeroUiModel, composer, dirty & 112);
                float dividerPadding = 16;
                // Divider through j0_2.b with a3.h_2.h(1) and the border_commentary colour. Its
                // modifier puts 16 in three q_2.m slots. It is the last child before the column
                // closes.
                j0_2.b(q_2.m(companion, a3.h_2.h(dividerPadding), 0.0f, a3.h_2.h(dividerPadding), a3.h_2.h(dividerPadding), 2, null), a3.h_2.h(1), i2.a_2.a(R.color.border_commentary, composer, 0), composer, 48, 0);
                composer.w();
                composer.R();
            }
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.O();
            }
        }
        // A null scope skips registering the restart lambda.
        u2_2 scope = composer.m();
        if (scope == null) {
            return;
        }
        // The restart lambda captures the local values as they stand after the body. Because
        // defaults is passed back unchanged, any omitted parameter is resolved again on the rerun,
        // whatever value was captured.
        androidx.compose.ui.e_2 restartModifier = actualModifier;
        q20.a_2 restartPrimary = callback4;
        q20.a_2 restartSecondary = callback5;
        q20.a_2 restartBackground = callback6;
        final class VideoHeroRestart extends Lambda implements p_2 {
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((androidx.compose.runtime.k_2) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(androidx.compose.runtime.k_2 restartComposer, int force) {
                // Reruns with the same model and defaults and passes changed with bit 0 set
                // through i2_2.a.
                VideoHeroSectionKt.VideoHeroSection(restartModifier, videoHeroUiModel, restartPrimary, restartSecondary, restartBackground, restartComposer, i2_2.a(changed | 1), defaults);
            }

            VideoHeroRestart() {
                super(2);
            }
        }
        scope.a(new VideoHeroRestart());
    }

    /**
     * Text column for the model. A row with the optional kicker and the section comes first,
     * followed by the title, the description and the optional byline. Each text is drawn through
     * rr.y_2.a with its own colour resource and typography.
     */
    public static final void VideoInfoSection(androidx.compose.ui.e_2 modifier, VideoHeroUiModel videoHeroUiModel, androidx.compose.runtime.k_2 parentComposer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(videoHeroUiModel, "videoHeroUiModel");
        androidx.compose.runtime.k_2 composer = parentComposer.j(342200579);
        if ((changed & 14) == 0) {
            dirty = changed | (composer.W(modifier) ? 4 : 2);
        }
        if ((changed & 112) == 0) {
            dirty |= composer.W(videoHeroUiModel) ? 32 : 16;
        }
        // Two-group version of the skip test: 91 = 1 + 2 + 8 + 16 + 64 covers bit 0 plus the low
        // and high bits of both groups, and 18 = 2 + 16.
        if ((dirty & 91) == 18 && composer.k()) {
            composer.N();
        } else {
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.P(342200579, dirty, -1, "com.sylavel.api.article.ui.composables.VideoInfoSection (VideoHeroSection.kt:155)");
            }
            int modifierChanged = dirty & 14;
            w.c_2 arrangement = w.c_2.a;
            w.c_2.m_2 verticalArrangement = arrangement.h();
            e1.e_2.a_2 alignment = e1.e_2.a;
            e1.e_2.b_2 horizontalAlignment = alignment.k();
            // As in VideoHeroSection, columnChanged is at most 1, so both masks give 0 here.
            int columnChanged = modifierChanged >> 3;
            f0_2 columnPolicy = w.h_2.a(verticalArrangement, horizontalAlignment, composer, columnChanged & 112 | columnChanged & 14);
            int columnHash = androidx.compose.runtime.h_2.a(composer, 0);
            x_2 columnLocals = composer.s();
            androidx.compose.ui.e_2 columnMaterialized = androidx.compose.ui.c_2.e(composer, modifier);
            d2.g_2.a_2 node = d2.g_2.k3;
            q20.a_2 columnFactory = node.a();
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
            e4_2.c(columnUpdater, columnPolicy, node.e());
            e4_2.c(columnUpdater, columnLocals, node.g());
            p_2 columnSetHash = node.b();
            if (columnUpdater.h() || !Intrinsics.areEqual(columnUpdater.E(), Integer.valueOf(columnHash))) {
                columnUpdater.u(Integer.valueOf(columnHash));
                columnUpdater.x(Integer.valueOf(columnHash), columnSetHash);
            }
            e4_2.c(columnUpdater, columnMaterialized, node.f());
            w.j_2 columnScope = w.k_2.a;
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
            // The kicker and section row is placed in the column through columnScope.c with
            // alignment.g(). The title, description and byline come after it.
            androidx.compose.ui.e_2 rowModifier = columnScope.c(companion, alignment.g());
            f0_2 rowPolicy = k0_2.b(arrangement.g(), alignment.l(), composer, 0);
            int rowHash = androidx.compose.runtime.h_2.a(composer, 0);
            x_2 rowLocals = composer.s();
            androidx.compose.ui.e_2 rowMaterialized = androidx.compose.ui.c_2.e(composer, rowModifier);
            q20.a_2 rowFactory = node.a();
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
            e4_2.c(rowUpdater, rowPolicy, node.e());
            e4_2.c(rowUpdater, rowLocals, node.g());
            p_2 rowSetHash = node.b();
            if (rowUpdater.h() || !Intrinsics.areEqual(rowUpdater.E(), Integer.valueOf(rowHash))) {
                rowUpdater.u(Integer.valueOf(rowHash));
                rowUpdater.x(Integer.valueOf(rowHash), rowSetHash);
            }
            e4_2.c(rowUpdater, rowMaterialized, node.f());
            n0_2 rowScope = n0_2.a;
            CharSequence kicker = videoHeroUiModel.getKicker();
            // A zero-length kicker becomes null, and nothing for it is emitted. The section text
            // below has no such check and is emitted even when empty.
            CharSequence nonEmptyKicker = kicker.length() <= 0 ? null : kicker;
            // This composer.X key is matched by the composer.R() after the if, whether or not the
            // kicker is drawn.
            composer.X(-1958797788);
            if (nonEmptyKicker != null) {
                // Locale.ROOT keeps the uppercase mapping the same on every device locale; with a
                // Turkish default locale, for example, "i" would otherwise map to a dotted
                // capital.
                String upperCase = videoHeroUiModel.getKicker().toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                long kickerColor = i2.a_2.a(R.color.water_deep_blue, composer, 0);
                // The kicker and section share size 12, line height 15 and
                // AppFonts.labelFontFamily(). They differ in colour resource and in weight:
                // a0_2.e.e() for the kicker, a0_2.e.d() for the section.
                long kickerFontSize = w_2.g(12);
                long kickerLineHeight = w_2.g(15);
                r2.k_2 kickerFontFamily = AppFonts.labelFontFamily();
                rr.y_2.a(upperCase, null, kickerColor, kickerFontSize, null, a0_2.e.e(), kickerFontFamily, 0L, null, y2.j_2.h(y2.j_2.b.a()), kickerLineHeight, 0, false, 0, null, null, composer, 199680, 6, 63890);
            }
            composer.R();
            String upperCase2 = videoHeroUiModel.getSection().toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase2, "toUpperCase(...)");
            int naturalBlack = R.color.natural_black_7000;
            long sectionColor = i2.a_2.a(naturalBlack, composer, 0);
            long sectionFontSize = w_2.g(12);
            long sectionLineHeight = w_2.g(15);
            r2.k_2 sectionFontFamily = AppFonts.labelFontFamily();
            a0_2 sectionFontWeight = a0_2.e.d();
            y2.j_2.a_2 textAlign = y2.j_2.b;
            int sectionAlign = textAlign.a();
            // The section keeps its a3.h_2.h(8) first-slot padding even when no kicker precedes
            // it.
            rr.y_2.a(upperCase2, q_2.m(companion, a3.h_2.h(8), 0.0f, 0.0f, 0.0f, 14, null), sectionColor, sectionFontSize, null, sectionFontWeight, sectionFontFamily, 0L, null, y2.j_2.h(sectionAlign), sectionLineHeight, 0, false, 0, null, null, composer, 199728, 6, 63888);
            // Closes the kicker and section row. The title and the texts after it are children of
            // the column.
            composer.w();
            String title = videoHeroUiModel.getTitle();
            long titleColor = i2.a_2.a(R.color.raising_black, composer, 0);
            r0_2 titleStyle = AppTypography.getVideoTitle();
            int titleAlign = textAlign.a();
            androidx.compose.ui.e_2 titleWidth = androidx.compose.foundation.layout.t_2.h(companion, 0.0f, 1, null);
            // The same 12 is the top padding for the title, the description and the byline.
            float topPadding = 12;
            // The title spans full width in raising_black with AppTypography.getVideoTitle() as
            // style, passing true and 3 in the two slots where the byline passes false and 2.
            rr.y_2.a(title, q_2.m(titleWidth, 0.0f, a3.h_2.h(topPadding), 0.0f, 0.0f, 13, null), titleColor, 0L, null, null, null, 0L, null, y2.j_2.h(titleAlign), 0L, 0, true, 3, null, titleStyle, composer, 48, 200064, 19960);
            String description = videoHeroUiModel.getDescription();
            long descriptionColor = i2.a_2.a(naturalBlack, composer, 0);
            r0_2 bodyBylineSmall = AppTypography.getBodyBylineSmall();
            int descriptionAlign = textAlign.a();
            // Same arguments as the title except the colour, natural_black_7000, and the style,
            // getBodyBylineSmall(). Here the full-width call wraps the padded modifier instead of
            // the reverse.
            rr.y_2.a(description, androidx.compose.foundation.layout.t_2.h(q_2.m(companion, 0.0f, a3.h_2.h(topPadding), 0.0f, 0.0f, 13, null), 0.0f, 1, null), descriptionColor, 0L, null, null, null, 0L, null, y2.j_2.h(descriptionAlign), 0L, 0, true, 3, null, bodyBylineSmall, composer, 48, 200064, 19960);
            CharSequence byline = videoHeroUiModel.getByline();
            // Same empty check as the kicker: a zero-length byline draws nothing, and its
            // composer.X group is still closed by the composer.R() after it.
            CharSequence nonEmptyByline = byline.length() <= 0 ? null : byline;
            composer.X(-1697604579);
            if (nonEmptyByline != null) {
                String bylineText = videoHeroUiModel.getByline();
                long bylineColor = i2.a_2.a(naturalBlack, composer, 0);
                r0_2 bodyBylineExtraSmall = AppTypography.getBodyBylineExtraSmall();
                int bylineAlign = textAlign.a();
                rr.y_2.a(bylineText, q_2.m(androidx.compose.foundation.layout.t_2.h(companion, 0.0f, 1, null), 0.0f, a3.h_2.h(topPadding), 0.0f, 0.0f, 13, null), bylineColor, 0L, null, null, null, 0L, null, y2.j_2.h(bylineAlign), 0L, 0, false, 2, null, bodyBylineExtraSmall, composer, 48, 199680, 24056);
            }
            composer.R();
            // Closes the outer column. The row was already closed by the earlier composer.w().
            composer.w();
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.O();
            }
        }
        // With a null scope nothing is registered. Otherwise the lambda reruns VideoInfoSection
        // with the same modifier and model.
        u2_2 scope = composer.m();
        if (scope == null) {
            return;
        }
        final class VideoInfoRestart extends Lambda implements p_2 {
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((androidx.compose.runtime.k_2) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(androidx.compose.runtime.k_2 restartComposer, int force) {
                VideoHeroSectionKt.VideoInfoSection(modifier, videoHeroUiModel, restartComposer, i2_2.a(changed | 1));
            }

            VideoInfoRestart() {
                super(2);
            }
        }
        scope.a(new VideoInfoRestart());
    }

    /**
     * Draws the thumbnail as a box: the image fills it, and the play icon is centred on top. An
     * empty URL string switches the image source to a drawable resource.
     */
    public static final void VideoThumbnailWithPlayIcon(androidx.compose.ui.e_2 modifier, String videoThumbnail, androidx.compose.runtime.k_2 parentComposer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(videoThumbnail, "videoThumbnail");
        androidx.compose.runtime.k_2 composer = parentComposer.j(-372252644);
        if ((changed & 14) == 0) {
            dirty = changed | (composer.W(modifier) ? 4 : 2);
        }
        if ((changed & 112) == 0) {
            dirty |= composer.W(videoThumbnail) ? 32 : 16;
        }
        // Same 91/18 skip test as VideoInfoSection. When VideoHeroSection passes changed = 0, both
        // groups come from composer.W.
        if ((dirty & 91) == 18 && composer.k()) {
            composer.N();
        } else {
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.P(-372252644, dirty, -1, "com.sylavel.api.article.ui.composables.VideoThumbnailWithPlayIcon (VideoHeroSection.kt:117)");
            }
            e1.e_2.a_2 alignment = e1.e_2.a;
            f0_2 boxPolicy = androidx.compose.foundation.layout.f_2.g(alignment.o(), false);
            int boxHash = androidx.compose.runtime.h_2.a(composer, 0);
            x_2 boxLocals = composer.s();
            androidx.compose.ui.e_2 boxMaterialized = androidx.compose.ui.c_2.e(composer, modifier);
            d2.g_2.a_2 node = d2.g_2.k3;
            q20.a_2 boxFactory = node.a();
            if (!(composer.l() instanceof androidx.compose.runtime.d_2)) {
                androidx.compose.runtime.h_2.c();
            }
            composer.J();
            if (composer.h()) {
                composer.z(boxFactory);
            } else {
                composer.t();
            }
            androidx.compose.runtime.k_2 boxUpdater = e4_2.a(composer);
            e4_2.c(boxUpdater, boxPolicy, node.e());
            e4_2.c(boxUpdater, boxLocals, node.g());
            p_2 boxSetHash = node.b();
            if (boxUpdater.h() || !Intrinsics.areEqual(boxUpdater.E(), Integer.valueOf(boxHash))) {
                boxUpdater.u(Integer.valueOf(boxHash));
                boxUpdater.x(Integer.valueOf(boxHash), boxSetHash);
            }
            e4_2.c(boxUpdater, boxMaterialized, node.f());
            w.d_2 boxScope = androidx.compose.foundation.layout.h_2.a;
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
            // The image modifier is built from the companion through t_2.f, not from the caller's
            // modifier, which goes only to the box.
            androidx.compose.ui.e_2 imageModifier = androidx.compose.foundation.layout.t_2.f(companion, 0.0f, 1, null);
            // An empty thumbnail falls back to the placeholder drawable.
            Object imageModel = videoThumbnail.length() > 0 ? videoThumbnail : Integer.valueOf(R.drawable.nca_placeholder);
            // The content description comes from the video_hero_play_icon_content_description
            // string resource and is passed to the image call.
            String contentDescription = i2.h_2.a(R.string.video_hero_play_icon_content_description, composer, 0);
            b2.h_2 contentScale = b2.h_2.a.a();
            int placeholder = R.drawable.nca_placeholder;
            // imageModel is either the URL String or the Integer drawable id, so the first
            // argument is typed Object. The placeholder drawable fills both the fourth and the
            // fifth argument, and b2.h_2.a.a() is passed as content scale.
            h8.t_2.b(imageModel, contentDescription, imageModifier, i2.d_2.c(placeholder, composer, 0), i2.d_2.c(placeholder, composer, 0), null, null, null, null, null, contentScale, 0.0f, null, 0, false, null, composer, 37256, 6, 64480);
            // Emitted after the image in the same box and aligned by alignment.e(), with size 80
            // and translucent_black_60. The 384 fills the size group, so that callee only checks
            // the other two groups.
            PlayIconWithBackgroundColour(boxScope.a(companion, alignment.e()), R.color.translucent_black_60, a3.h_2.h(80), composer, 384);
            composer.w();
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.O();
            }
        }
        // As in the other functions, a null scope means no restart is registered.
        u2_2 scope = composer.m();
        if (scope == null) {
            return;
        }
        final class ThumbnailRestart extends Lambda implements p_2 {
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((androidx.compose.runtime.k_2) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(androidx.compose.runtime.k_2 restartComposer, int force) {
                // Reruns with the same modifier and thumbnail string and passes changed with bit 0
                // set through i2_2.a.
                VideoHeroSectionKt.VideoThumbnailWithPlayIcon(modifier, videoThumbnail, restartComposer, i2_2.a(changed | 1));
            }

            ThumbnailRestart() {
                super(2);
            }
        }
        scope.a(new ThumbnailRestart());
    }
}
