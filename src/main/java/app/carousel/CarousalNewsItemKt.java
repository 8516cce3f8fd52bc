/*
 * Renders one carousel news card. CarousalNewsItem first fills in every argument whose bit is set
 * in the defaults or defaults1 masks. It then builds the card's elevation and corner shape and
 * hands all resolved values to a CarouselCardContent lambda, which draws the body inside o0.q_2.a.
 * A RecomposeLambda captures the resolved values and is registered on the restart scope, so a
 * later pass replays the same call. That replay passes the original defaults masks again, so
 * defaulted arguments are resolved afresh. DefaultCarousalItemTextStyle supplies the base style
 * that the title default is copied from.
 */
package app.carousel;

import androidx.compose.runtime.i2_2;
import androidx.compose.runtime.u2_2;

import kotlin.Unit;

import com.sylavel.commonui.R;

import n2.r0_2;

import o0.y0_2;

import tr.CarouselItem;

import w.c0_2;

public abstract class CarousalNewsItemKt {

	/**
	 * Only data is null-checked. Any other argument may be replaced by a default when its bit is
	 * set in defaults (bits 1, 4, 8 up to 1073741824; bit 2 is never read) or in defaults1 (bits 1
	 * to 32). changed and changed1 are copied into dirty and dirty1 and trimmed as defaults
	 * replace values. changed2, changed3 and both defaults masks are only forwarded on restart.
	 */
	public static final void CarousalNewsItem(androidx.compose.ui.e_2 modifier, CarouselItem data, float width, float height, boolean fullWidth, int titleMaxLines, int summaryMaxLines, float cornerRadius, float elevation, r0_2 titleStyle, r0_2 bylineStyle, r0_2 summaryStyle, r0_2 timeStyle, r0_2 commentStyle, r0_2 ctaStyle, int commentsIconRes, long iconTint, long outerBackground, boolean showVideo, q20.p_2 extraContent, q20.p_2 imageOverlay, q20.l_2 onSecondaryClick, q20.l_2 onItemClick, float horizontalPadding, c0_2 contentPadding, boolean showExtra, androidx.media3.exoplayer.ExoPlayer player, String videoUrl, boolean showTimeBlock, Float imageWidth, a3.h_2 imageHeight, b2.h_2 imageScale, float imagePaddingTop, boolean showSummary, float paddingBottom, c0_2 textPadding, c0_2 timePadding, androidx.compose.runtime.k_2 parentComposer, int changed, int changed1, int changed2, int changed3, int defaults, int defaults1) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
		// All later work goes through composer, not parentComposer, and the matching restart scope
		// is read from composer at the end.
		androidx.compose.runtime.k_2 composer = parentComposer.j(-320652751);
		// Example: defaults = 5 sets bits 1 and 4, so modifier becomes e_2.a_5 and width becomes
		// the carousal_width dimension. height and every other argument keep the caller's values.
		if ((defaults & 1) != 0) {
			modifier = androidx.compose.ui.e_2.a_5;
		}
		int dirty = changed;
		if ((defaults & 4) != 0) {
			width = i2.e_2.a(R.dimen.carousal_width, composer, 0);
			// Only defaults read through composer (dimensions, colors and theme styles) also clear
			// bits from dirty or dirty1. Plain constants such as fullWidth or titleMaxLines leave
			// the masks untouched.
			dirty = dirty & ~896;
		}
		if ((defaults & 8) != 0) {
			height = i2.e_2.a(R.dimen.carousal_height, composer, 0);
			dirty = dirty & ~7168;
		}
		if ((defaults & 16) != 0) {
			fullWidth = false;
		}
		if ((defaults & 32) != 0) {
			titleMaxLines = 3;
		}
		if ((defaults & 64) != 0) {
			summaryMaxLines = 4;
		}
		if ((defaults & 128) != 0) {
			cornerRadius = a3.h_2.h(8);
		}
		if ((defaults & 256) != 0) {
			elevation = a3.h_2.h(8);
		}
		if ((defaults & 512) != 0) {
			// The title default is a copy of DefaultCarousalItemTextStyle with the onBackground
			// resource color as its second argument. Every other argument is a zero or null
			// placeholder.
			titleStyle = r0_2.c(DefaultCarousalItemTextStyle(composer, 0), i2.a_2.a(R.color.onBackground, composer, 0), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
			dirty = dirty & ~1879048192;
		}
		int dirty1 = changed1;
		if ((defaults & 1024) != 0) {
			// bylineStyle and summaryStyle both default to the same n() style read from y0_2.
			// timeStyle, commentStyle and ctaStyle all default to its l() style.
			bylineStyle = y0_2.a.c(composer, y0_2.b).n();
			dirty1 = dirty1 & ~14;
		}
		if ((defaults & 2048) != 0) {
			summaryStyle = y0_2.a.c(composer, y0_2.b).n();
			dirty1 = dirty1 & ~112;
		}
		if ((defaults & 4096) != 0) {
			timeStyle = y0_2.a.c(composer, y0_2.b).l();
			dirty1 = dirty1 & ~896;
		}
		if ((defaults & 8192) != 0) {
			commentStyle = y0_2.a.c(composer, y0_2.b).l();
			dirty1 = dirty1 & ~7168;
		}
		if ((defaults & 16384) != 0) {
			ctaStyle = y0_2.a.c(composer, y0_2.b).l();
			dirty1 = dirty1 & ~57344;
		}
		if ((defaults & 32768) != 0) {
			commentsIconRes = R.drawable.ic_comments;
			dirty1 = dirty1 & ~458752;
		}
		if ((65536 & defaults) != 0) {
			iconTint = i2.a_2.a(R.color.iconSecondary, composer, 0);
			dirty1 = dirty1 & ~3670016;
		}
		if ((131072 & defaults) != 0) {
			outerBackground = i2.a_2.a(R.color.background, composer, 0);
			// -29360129 equals ~29360128, so this is the same complement-mask clearing as the
			// lines above, written as a negative literal.
			dirty1 = dirty1 & -29360129;
		}
		if ((262144 & defaults) != 0) {
			showVideo = true;
		}
		if ((524288 & defaults) != 0) {
			extraContent = null;
		}
		if ((1048576 & defaults) != 0) {
			imageOverlay = null;
		}
		if ((2097152 & defaults) != 0) {
			onSecondaryClick = null;
		}
		if ((4194304 & defaults) != 0) {
			onItemClick = null;
		}
		if ((8388608 & defaults) != 0) {
			horizontalPadding = a3.h_2.h(16);
		}
		if ((16777216 & defaults) != 0) {
			contentPadding = androidx.compose.foundation.layout.q_2.a(a3.h_2.h(16));
		}
		if ((33554432 & defaults) != 0) {
			showExtra = false;
		}
		if ((67108864 & defaults) != 0) {
			player = null;
		}
		if ((134217728 & defaults) != 0) {
			videoUrl = null;
		}
		if ((268435456 & defaults) != 0) {
			showTimeBlock = true;
		}
		if ((536870912 & defaults) != 0) {
			imageWidth = null;
		}
		if ((1073741824 & defaults) != 0) {
			imageHeight = null;
		}
		if ((defaults1 & 1) != 0) {
			// defaults1 restarts the bit numbering at 1 for the last six optional arguments, from
			// imageScale to timePadding.
			imageScale = b2.h_2.a.d();
		}
		if ((defaults1 & 2) != 0) {
			imagePaddingTop = a3.h_2.h(0);
		}
		if ((defaults1 & 4) != 0) {
			showSummary = false;
		}
		if ((defaults1 & 8) != 0) {
			paddingBottom = a3.h_2.h(0);
		}
		if ((defaults1 & 16) != 0) {
			textPadding = androidx.compose.foundation.layout.q_2.a(a3.h_2.h(0));
		}
		if ((defaults1 & 32) != 0) {
			timePadding = androidx.compose.foundation.layout.q_2.a(a3.h_2.h(0));
		}
		if (androidx.compose.runtime.n_2.H()) {
			// The P call runs only when n_2.H() returns true, and the O() call after the card is
			// guarded by the same check, so the two stay paired.
			androidx.compose.runtime.n_2.P(-320652751, dirty, dirty1, "com.sylavel.commonui.composables.CarousalNewsItem (CarousalNewsItem.kt:113)");
		}
		// paddingBottom is applied to the caller's modifier, and the result becomes the card's
		// modifier; the default paddingBottom is 0.
		androidx.compose.ui.e_2 outerModifier = androidx.compose.foundation.layout.q_2.i(modifier, paddingBottom);
		// Only elevation is given; the other five floats are 0.0F. Bits 25 to 27 of dirty (shifted
		// by 24, masked with 0xe) are forwarded in this call's flags.
		o0.p_2 cardElevation = o0.o_2.a.b(elevation, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, composer, dirty >> 24 & 0xe | o0.o_2.b << 18, 62);
		// The same c0.g_2.c call turns cornerRadius into the card shape here and imagePaddingTop
		// into the media clip in CarouselImageContent.
		c0.f_2 cardShape = c0.g_2.c(cornerRadius);
		// All resolved values are frozen into one CarouselCardContent, whose fields are final, so
		// every pass through this method builds a new instance to carry current values.
		CarouselCardContent cardContent = new CarouselCardContent(fullWidth, height, width, outerBackground, player, onItemClick, data, onSecondaryClick, horizontalPadding, showTimeBlock, videoUrl, imagePaddingTop, imageWidth, imageHeight, imageScale, imageOverlay, timePadding, titleMaxLines, titleStyle, textPadding, showVideo, extraContent, ctaStyle, summaryMaxLines, bylineStyle, showSummary, contentPadding, commentStyle, timeStyle, iconTint, summaryStyle);
		o0.q_2.a(outerModifier, cardShape, null, cardElevation, null, z0.d_2.b(composer, -1707668865, true, cardContent), composer, 196608, 20);
		if (androidx.compose.runtime.n_2.H()) {
			androidx.compose.runtime.n_2.O();
		}
		// composer.m() may return null, in which case nothing is registered for replay.
		u2_2 restartScope = composer.m();
		if (restartScope != null) {
			// Final copies are needed because the local class can only capture effectively final
			// variables, and these parameters were reassigned above.
			final androidx.compose.ui.e_2 modifierValue = modifier;
			final float widthValue = width;
			final float heightValue = height;
			final boolean fullWidthValue = fullWidth;
			final int titleMaxLinesValue = titleMaxLines;
			final int summaryMaxLinesValue = summaryMaxLines;
			final float cornerRadiusValue = cornerRadius;
			final float elevationValue = elevation;
			final r0_2 titleStyleValue = titleStyle;
			final r0_2 bylineStyleValue = bylineStyle;
			final r0_2 summaryStyleValue = summaryStyle;
			final r0_2 timeStyleValue = timeStyle;
			final r0_2 commentStyleValue = commentStyle;
			final r0_2 ctaStyleValue = ctaStyle;
			final int commentsIconResValue = commentsIconRes;
			final long iconTintValue = iconTint;
			final long outerBackgroundValue = outerBackground;
			final boolean showVideoValue = showVideo;
			final q20.p_2 extraContentValue = extraContent;
			final q20.p_2 imageOverlayValue = imageOverlay;
			final q20.l_2 onSecondaryClickValue = onSecondaryClick;
			final q20.l_2 onItemClickValue = onItemClick;
			final float horizontalPaddingValue = horizontalPadding;
			final c0_2 contentPaddingValue = contentPadding;
			final boolean showExtraValue = showExtra;
			final androidx.media3.exoplayer.ExoPlayer playerValue = player;
			final String videoUrlValue = videoUrl;
			final boolean showTimeBlockValue = showTimeBlock;
			final Float imageWidthValue = imageWidth;
			final a3.h_2 imageHeightValue = imageHeight;
			final b2.h_2 imageScaleValue = imageScale;
			final float imagePaddingTopValue = imagePaddingTop;
			final boolean showSummaryValue = showSummary;
			final float paddingBottomValue = paddingBottom;
			final c0_2 textPaddingValue = textPadding;
			final c0_2 timePaddingValue = timePadding;
			// Re-invokes this composable with the same arguments on recomposition
			final class RecomposeLambda extends kotlin.jvm.internal.Lambda implements q20.p_2 {
				@Override
				public Object invoke(Object o1, Object o2) {
					invoke((androidx.compose.runtime.k_2) o1, ((Number) o2).intValue());
					return Unit.INSTANCE;
				}

				public final void invoke(androidx.compose.runtime.k_2 restartComposer, int force) {
					// Replays the call with changed | 1 and the unchanged defaults masks. Because
					// the defaults bits are still set, any argument that was defaulted is
					// recomputed here rather than kept from the first pass.
					CarousalNewsItemKt.CarousalNewsItem(modifierValue, data, widthValue, heightValue, fullWidthValue, titleMaxLinesValue, summaryMaxLinesValue, cornerRadiusValue, elevationValue, titleStyleValue, bylineStyleValue, summaryStyleValue, timeStyleValue, commentStyleValue, ctaStyleValue, commentsIconResValue, iconTintValue, outerBackgroundValue, showVideoValue, extraContentValue, imageOverlayValue, onSecondaryClickValue, onItemClickValue, horizontalPaddingValue, contentPaddingValue, showExtraValue, playerValue, videoUrlValue, showTimeBlockValue, imageWidthValue, imageHeightValue, imageScaleValue, imagePaddingTopValue, showSummaryValue, paddingBottomValue, textPaddingValue, timePaddingValue, restartComposer, i2_2.a(changed | 1), i2_2.a(changed1), i2_2.a(changed2), i2_2.a(changed3), defaults, defaults1);
				}

				RecomposeLambda() {
					super(2);
				}
			}
			// data is captured directly because it is never reassigned in this method.
			restartScope.a(new RecomposeLambda());
		}
	}

	/**
	 * Builds the base carousel text style by passing the y0_2 theme's j() style through I()
	 * together with a new r0_2. That r0_2's only non-placeholder argument is r2.a0_2.e.a(). The D
	 * call at the start and the V call at the end must stay paired.
	 */
	public static final r0_2 DefaultCarousalItemTextStyle(androidx.compose.runtime.k_2 composer, int changed) {
		composer.D(232630071);
		if (androidx.compose.runtime.n_2.H()) {
			androidx.compose.runtime.n_2.P(232630071, changed, -1, "com.sylavel.commonui.composables.DefaultCarousalItemTextStyle (CarousalNewsItem.kt:272)");
		}
		r0_2 style = y0_2.a.c(composer, y0_2.b).j().I(new r0_2(0L, 0L, r2.a0_2.e.a(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null));
		if (androidx.compose.runtime.n_2.H()) {
			androidx.compose.runtime.n_2.O();
		}
		composer.V();
		return style;
	}
}
