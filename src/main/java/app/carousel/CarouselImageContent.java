/*
 * Draws the media area inside the card's constraint layout: either a video box built from
 * PlayerViewFactory, or an image loaded by AsyncImageLoaderKt.render with an optional overlay
 * anchored to it. All settings come from fields set by CarouselCardContent. The scope's e() value
 * is read before and after drawing, and onHelpersChanged is called when the two differ.
 * FullWidthConstraints, ImageConstraints and OverlayConstraints supply the constraint blocks.
 */
package app.carousel;

import android.content.Context;

import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.w2_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import b2.f0_2;

import kotlin.Unit;

import com.sylavel.commonui.R;

import tr.CarouselItem;

public final class CarouselImageContent extends kotlin.jvm.internal.Lambda implements q20.p_2 {
	final d3.l_2 scope;
	final q20.a_2 onHelpersChanged;
	final boolean showTimeBlock;
	final String videoUrl;
	final float imagePaddingTop;
	final Float imageWidth;
	final a3.h_2 imageHeight;
	final CarouselItem data;
	final b2.h_2 imageScale;
	final androidx.media3.exoplayer.ExoPlayer player;
	final q20.p_2 imageOverlay;
	final int changed;

	@Override
	public Object invoke(Object o, Object o1) {
		invoke((androidx.compose.runtime.k_2) o, ((Number) o1).intValue());
		return Unit.INSTANCE;
	}

	public final void invoke(androidx.compose.runtime.k_2 composer, int changedFlags) {
		// Java gives & precedence over ^, so this tests (changedFlags & 0xb) == 2. Example: 2
		// gives 2 ^ 2 = 0, and drawing is skipped when composer.k() holds. 3 gives 1, and drawing
		// runs.
		if ((changedFlags & 0xb ^ 2) == 0 && composer.k()) {
			composer.N();
		} else {
			// scope.e() is read before scope.f() and before drawing, so the check at the end
			// compares against the earlier value.
			int helpersHashCode = scope.e();
			scope.f();
			d3.l_2 layoutScope = scope;
			composer.D(-277148797);
			// imageRef and overlayRef are used only in the image branch, and videoRef only in the
			// video branch.
			d3.l_2.b_2 refs = layoutScope.j();
			d3.f_2 imageRef = refs.a();
			d3.f_2 overlayRef = refs.b();
			d3.f_2 videoRef = refs.c();
			String url;
			// The video path needs showTimeBlock true and a non-null videoUrl for which z20.o_2.f0
			// is false; any other case draws the image. Example: showTimeBlock true with videoUrl
			// null draws the image.
			if (showTimeBlock && (url = videoUrl) != null && !z20.o_2.f0(url)) {
				composer.D(-277057689);
				// The video box is clipped by i1.e_2.a with c0.g_2.c(imagePaddingTop), the call
				// CarousalNewsItem uses to turn cornerRadius into the card shape.
				androidx.compose.ui.e_2 videoModifier = i1.e_2.a(layoutScope.h(androidx.compose.ui.e_2.a_5, videoRef, FullWidthConstraints.INSTANCE),
						c0.g_2.c(imagePaddingTop));
				composer.D(733328855);
				f0_2 videoPolicy = androidx.compose.foundation.layout.f_2.i(e1.e_2.a.o(), false, composer, 0);
				composer.D(-1323940314);
				int videoKey = androidx.compose.runtime.h_2.a(composer, 0);
				androidx.compose.runtime.x_2 videoLocals = composer.s();
				d2.g_2.a_2 node = d2.g_2.k3;
				q20.a_2 videoFactory = node.a();
				q20.q_2 videoSkippable = b2.x_2.d(videoModifier);
				if (!(composer.l() instanceof androidx.compose.runtime.d_2)) {
					androidx.compose.runtime.h_2.c();
				}
				composer.J();
				if (composer.h()) {
					composer.z(videoFactory);
				} else {
					composer.t();
				}
				androidx.compose.runtime.k_2 videoUpdater = e4_2.a(composer);
				e4_2.c(videoUpdater, videoPolicy, node.e());
				e4_2.c(videoUpdater, videoLocals, node.g());
				q20.p_2 videoSetKey = node.b();
				if (videoUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(videoUpdater.E(), videoKey)) {
					videoUpdater.u(videoKey);
					videoUpdater.x(videoKey, videoSetKey);
				}
				videoSkippable.invoke(w2_2.a(w2_2.b(composer)), composer, 0);
				composer.D(2058660585);
				androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
				// PlayerViewFactory receives the same player that PlayerDisposableEffect releases
				// when the card is disposed.
				androidx.compose.ui.viewinterop.e_2.a(new PlayerViewFactory(player, videoUrl), null, null, composer, 0, 6);
				composer.V();
				composer.w();
				composer.V();
				composer.V();
				composer.V();
			} else {
				composer.D(-275678468);
				androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
				androidx.compose.ui.e_2 imageModifier = layoutScope.h(modifierCompanion, imageRef, ImageConstraints.INSTANCE);
				// A non-null imageWidth is passed to c_2.b as a ratio, and a non-null imageHeight
				// is passed to t_2.k through its p() value. With both null, only ImageConstraints
				// shapes the image.
				Float ratio = imageWidth;
				if (ratio != null) {
					imageModifier = androidx.compose.foundation.layout.c_2.b(imageModifier, ratio, false, 2, null);
				}
				a3.h_2 fixedHeight = imageHeight;
				androidx.compose.ui.e_2 sizedModifier = fixedHeight != null
						? androidx.compose.foundation.layout.t_2.k(imageModifier, 0.0F, fixedHeight.p(), 1, null) : imageModifier;
				// The Context comes from the composer's Android locals. The modifier adds the
				// imagePaddingTop clip, the image_place_holder_color background and t_2.h before
				// render loads data.getImageUrl() with imageScale.
				AsyncImageLoaderKt.render((Context) composer.o(AndroidCompositionLocals_androidKt.g()),
						androidx.compose.foundation.layout.t_2.h(androidx.compose.foundation.b_2.d(i1.e_2.a(sizedModifier,
						c0.g_2.c(imagePaddingTop)), i2.a_2.a(R.color.image_place_holder_color, composer, 0), null, 2, null), 0.0F, 1,
						null), data.getImageUrl(), imageScale, "News Image", composer, 24584, 0);
				composer.D(-147399862);
				// OverlayConstraints is rebuilt only when composer.W reports imageRef changed or
				// nothing is cached yet, so the same lambda object is reused across passes.
				boolean refChanged = composer.W(imageRef);
				Object cached = composer.E();
				if (refChanged || cached == androidx.compose.runtime.k_2.a.a()) {
					cached = new OverlayConstraints(imageRef);
					composer.u(cached);
				}
				q20.l_2 overlayConstraints = (q20.l_2) cached;
				composer.V();
				androidx.compose.ui.e_2 overlayModifier = layoutScope.h(modifierCompanion, overlayRef, overlayConstraints);
				composer.D(733328855);
				f0_2 overlayPolicy = androidx.compose.foundation.layout.f_2.i(e1.e_2.a.o(), false, composer, 0);
				composer.D(-1323940314);
				int overlayKey = androidx.compose.runtime.h_2.a(composer, 0);
				androidx.compose.runtime.x_2 overlayLocals = composer.s();
				d2.g_2.a_2 node = d2.g_2.k3;
				q20.a_2 overlayFactory = node.a();
				q20.q_2 overlaySkippable = b2.x_2.d(overlayModifier);
				if (!(composer.l() instanceof androidx.compose.runtime.d_2)) {
					androidx.compose.runtime.h_2.c();
				}
				composer.J();
				if (composer.h()) {
					composer.z(overlayFactory);
				} else {
					composer.t();
				}
				androidx.compose.runtime.k_2 overlayUpdater = e4_2.a(composer);
				e4_2.c(overlayUpdater, overlayPolicy, node.e());
				e4_2.c(overlayUpdater, overlayLocals, node.g());
				q20.p_2 overlaySetKey = node.b();
				if (overlayUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(overlayUpdater.E(), overlayKey)) {
					overlayUpdater.u(overlayKey);
					overlayUpdater.x(overlayKey, overlaySetKey);
				}
				overlaySkippable.invoke(w2_2.a(w2_2.b(composer)), composer, 0);
				composer.D(2058660585);
				androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
				composer.D(599820992);
				// The overlay box is emitted on every image-path pass, even when imageOverlay is
				// null and it has no children.
				q20.p_2 overlay = imageOverlay;
				if (overlay != null) {
					overlay.invoke(composer, 0);
				}
				composer.V();
				composer.V();
				composer.w();
				composer.V();
				composer.V();
				composer.V();
			}
			composer.V();
			// Notify the layout when helper state changed during composition
			if (scope.e() != helpersHashCode) {
				onHelpersChanged.invoke();
			}
		}
	}

	public CarouselImageContent(d3.l_2 scope, int changed, q20.a_2 onHelpersChanged, boolean showTimeBlock, String videoUrl, float imagePaddingTop, Float imageWidth, a3.h_2 imageHeight, CarouselItem data,
			b2.h_2 imageScale, androidx.media3.exoplayer.ExoPlayer player, q20.p_2 imageOverlay) {
		super(2);
		this.scope = scope;
		this.onHelpersChanged = onHelpersChanged;
		this.showTimeBlock = showTimeBlock;
		this.videoUrl = videoUrl;
		this.imagePaddingTop = imagePaddingTop;
		this.imageWidth = imageWidth;
		this.imageHeight = imageHeight;
		this.data = data;
		this.imageScale = imageScale;
		this.player = player;
		this.imageOverlay = imageOverlay;
		this.changed = changed;
	}
}
