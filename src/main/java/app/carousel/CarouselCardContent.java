/*
 * Draws the body of one carousel card from the card scope, a composer and a change mask, using
 * values CarousalNewsItem froze into its fields. The body is an outer column carrying the click
 * handlers, sizing and background, holding a top column, a spacer and a bottom column. The top
 * column places the image or video through a constraint layout filled by CarouselImageContent,
 * then a padded text column with a row of extra content or label, the title and the summary. The
 * bottom column shows the footer and either the comment and time block or a fixed 16 spacer. A
 * disposable effect ties the player's release to this card.
 */
package app.carousel;

import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.n0_2;
import androidx.compose.runtime.p1_2;
import androidx.compose.runtime.p3_2;
import androidx.compose.runtime.w2_2;

import b2.f0_2;

import kotlin.Unit;

import common.AppTextKt;

import n2.r0_2;

import tr.CarouselItem;

import w.c0_2;
import w.k0_2;
import w.o0_2;

/**
 * All fields are final and set once, so new values reach the card only through a new instance.
 */
final class CarouselCardContent extends kotlin.jvm.internal.Lambda implements q20.q_2 {
	final boolean fullWidth;
	final float height;
	final float width;
	final long outerBackground;
	final androidx.media3.exoplayer.ExoPlayer player;
	final q20.l_2 onItemClick;
	final CarouselItem data;
	final q20.l_2 onSecondaryClick;
	final float horizontalPadding;
	final boolean showTimeBlock;
	final String videoUrl;
	final float imagePaddingTop;
	final Float imageWidth;
	final a3.h_2 imageHeight;
	final b2.h_2 imageScale;
	final q20.p_2 imageOverlay;
	final c0_2 timePadding;
	final int titleMaxLines;
	final r0_2 titleStyle;
	final c0_2 textPadding;
	final boolean showVideo;
	final q20.p_2 extraContent;
	final r0_2 ctaStyle;
	final int summaryMaxLines;
	final r0_2 bylineStyle;
	final boolean showSummary;
	final c0_2 contentPadding;
	final r0_2 commentStyle;
	final r0_2 timeStyle;
	final long iconTint;
	final r0_2 summaryStyle;

	CarouselCardContent(boolean fullWidth, float height, float width, long outerBackground, androidx.media3.exoplayer.ExoPlayer player, q20.l_2 onItemClick, CarouselItem data, q20.l_2 onSecondaryClick, float horizontalPadding, boolean showTimeBlock, String videoUrl, float imagePaddingTop, Float imageWidth, a3.h_2 imageHeight, b2.h_2 imageScale, q20.p_2 imageOverlay, c0_2 timePadding, int titleMaxLines, r0_2 titleStyle, c0_2 textPadding, boolean showVideo, q20.p_2 extraContent, r0_2 ctaStyle, int summaryMaxLines, r0_2 bylineStyle, boolean showSummary, c0_2 contentPadding, r0_2 commentStyle, r0_2 timeStyle, long iconTint, r0_2 summaryStyle) {
		// super(3) declares three parameters, matching invoke(Object, Object, Object) below.
		super(3);
		this.fullWidth = fullWidth;
		this.height = height;
		this.width = width;
		this.outerBackground = outerBackground;
		this.player = player;
		this.onItemClick = onItemClick;
		this.data = data;
		this.onSecondaryClick = onSecondaryClick;
		this.horizontalPadding = horizontalPadding;
		this.showTimeBlock = showTimeBlock;
		this.videoUrl = videoUrl;
		this.imagePaddingTop = imagePaddingTop;
		this.imageWidth = imageWidth;
		this.imageHeight = imageHeight;
		this.imageScale = imageScale;
		this.imageOverlay = imageOverlay;
		this.timePadding = timePadding;
		this.titleMaxLines = titleMaxLines;
		this.titleStyle = titleStyle;
		this.textPadding = textPadding;
		this.showVideo = showVideo;
		this.extraContent = extraContent;
		this.ctaStyle = ctaStyle;
		this.summaryMaxLines = summaryMaxLines;
		this.bylineStyle = bylineStyle;
		this.showSummary = showSummary;
		this.contentPadding = contentPadding;
		this.commentStyle = commentStyle;
		this.timeStyle = timeStyle;
		this.iconTint = iconTint;
		this.summaryStyle = summaryStyle;
	}

	public final void content(w.j_2 cardScope, androidx.compose.runtime.k_2 composer, int changed) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
		// Example: changed = 16 gives 16 & 81 = 16, so if composer.k() also holds, only
		// composer.N() runs and nothing below is emitted. changed = 17 gives 17, and the whole
		// body is rebuilt.
		if ((changed & 81) == 16 && composer.k()) {
			composer.N();
		} else {
			if (androidx.compose.runtime.n_2.H()) {
				androidx.compose.runtime.n_2.P(-1707668865, changed, -1, "com.sylavel.commonui.composables.CarousalNewsItem.<anonymous> (CarousalNewsItem.kt:120)");
			}
			// Releases the player when the card leaves the composition
			n0_2.c(Unit.INSTANCE, new PlayerDisposableEffect(player), composer, 6);
			// fullWidth selects between t_2.d and t_2.i(height), so height is only used when
			// fullWidth is false. width is applied through t_2.v in both cases, then
			// outerBackground through b_2.d. ItemClickHandler and SecondaryClickHandler both
			// report data's id, to onItemClick and onSecondaryClick respectively.
			androidx.compose.ui.e_2 contentModifier = androidx.compose.foundation.b_2.d(androidx.compose.foundation.layout.t_2.v(androidx.compose.foundation.d_2.j(fullWidth
					? androidx.compose.foundation.layout.t_2.d(androidx.compose.ui.e_2.a_5, 0.0F, 1, null)
					: androidx.compose.foundation.layout.t_2.i(androidx.compose.ui.e_2.a_5, height), false, null, null,
					null, new ItemClickHandler(onItemClick, data), null, new SecondaryClickHandler(onSecondaryClick, data), 47, null), width), outerBackground, null, 2,
					null);
			w.c_2 arrangement = w.c_2.a;
			w.c_2.f_2 verticalArrangement = arrangement.e();
			composer.D(-483455358);
			e1.e_2.a_2 alignment = e1.e_2.a;
			f0_2 outerPolicy = w.h_2.a(verticalArrangement, alignment.k(), composer, 6);
			composer.D(-1323940314);
			int outerKey = androidx.compose.runtime.h_2.a(composer, 0);
			androidx.compose.runtime.x_2 outerLocals = composer.s();
			d2.g_2.a_2 node = d2.g_2.k3;
			q20.a_2 outerFactory = node.a();
			q20.q_2 outerSkippable = b2.x_2.d(contentModifier);
			// The same node sequence repeats for every column, row and box in this body. It checks
			// composer.l() against d_2, calls J(), then z(factory) when composer.h() is true or
			// t() otherwise, writes policy and locals through the updater, and rewrites the key
			// only when it changed.
			if (!(composer.l() instanceof androidx.compose.runtime.d_2)) {
				androidx.compose.runtime.h_2.c();
			}
			composer.J();
			if (composer.h()) {
				composer.z(outerFactory);
			} else {
				composer.t();
			}
			androidx.compose.runtime.k_2 outerUpdater = e4_2.a(composer);
			e4_2.c(outerUpdater, outerPolicy, node.e());
			e4_2.c(outerUpdater, outerLocals, node.g());
			q20.p_2 outerSetKey = node.b();
			// outerKey is written again only when the updater reports h() or its stored value
			// differs from outerKey.
			if (outerUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(outerUpdater.E(), outerKey)) {
				outerUpdater.u(outerKey);
				outerUpdater.x(outerKey, outerSetKey);
			}
			outerSkippable.invoke(w2_2.a(w2_2.b(composer)), composer, 0);
			composer.D(2058660585);
			w.k_2 columnScope = w.k_2.a;
			composer.D(-483455358);
			androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
			// The top column holds the constraint layout and the text column, stacked with
			// arrangement.h(), unlike the outer column's arrangement.e().
			f0_2 topPolicy = w.h_2.a(arrangement.h(), alignment.k(), composer, 0);
			composer.D(-1323940314);
			int topKey = androidx.compose.runtime.h_2.a(composer, 0);
			androidx.compose.runtime.x_2 topLocals = composer.s();
			q20.a_2 topFactory = node.a();
			q20.q_2 topSkippable = b2.x_2.d(modifierCompanion);
			if (!(composer.l() instanceof androidx.compose.runtime.d_2)) {
				androidx.compose.runtime.h_2.c();
			}
			composer.J();
			if (composer.h()) {
				composer.z(topFactory);
			} else {
				composer.t();
			}
			androidx.compose.runtime.k_2 topUpdater = e4_2.a(composer);
			e4_2.c(topUpdater, topPolicy, node.e());
			e4_2.c(topUpdater, topLocals, node.g());
			q20.p_2 topSetKey = node.b();
			if (topUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(topUpdater.E(), topKey)) {
				topUpdater.u(topKey);
				topUpdater.x(topKey, topSetKey);
			}
			topSkippable.invoke(w2_2.a(w2_2.b(composer)), composer, 0);
			composer.D(2058660585);
			composer.D(-270267499);
			composer.D(-3687241);
			// measurer, layoutScope and the boolean state are each created only when composer.E()
			// returns the k_2.a.a() value and are then stored with composer.u. Later passes
			// therefore reuse the same three objects.
			Object measurerValue = composer.E();
			androidx.compose.runtime.k_2.a_2 composerCompanion = androidx.compose.runtime.k_2.a;
			if (measurerValue == composerCompanion.a()) {
				measurerValue = new d3.w_2();
				composer.u(measurerValue);
			}
			composer.V();
			d3.w_2 measurer = (d3.w_2) measurerValue;
			composer.D(-3687241);
			Object layoutScopeValue = composer.E();
			if (layoutScopeValue == composerCompanion.a()) {
				layoutScopeValue = new d3.l_2();
				composer.u(layoutScopeValue);
			}
			composer.V();
			d3.l_2 layoutScope = (d3.l_2) layoutScopeValue;
			composer.D(-3687241);
			Object stateValue = composer.E();
			if (stateValue == composerCompanion.a()) {
				// The state starts as Boolean.FALSE and is handed, with layoutScope and measurer,
				// to d3.j_2.f.
				stateValue = p3_2.i(Boolean.FALSE, null, 2, null);
				composer.u(stateValue);
			}
			composer.V();
			// The returned pair yields the layout policy first and, second, the callback
			// CarouselImageContent invokes when scope.e() changes while it draws.
			c20.r_2 measureResult = d3.j_2.f(257, layoutScope, (p1_2) stateValue, measurer, composer, 4544);
			f0_2 constraintPolicy = (f0_2) measureResult.a();
			q20.a_2 onHelpersChanged = (q20.a_2) measureResult.b();
			// CarouselSem passes measurer to the semantics of this layout. The image content
			// receives 0 as its changed value and reads every media setting from this card's
			// fields.
			b2.x_2.a(k2.p_2.d(modifierCompanion, false, new CarouselSem(measurer), 1, null),
					z0.d_2.b(composer, -819893854, true, new CarouselImageContent(layoutScope, 0, onHelpersChanged, showTimeBlock, videoUrl, imagePaddingTop, imageWidth, imageHeight, data, imageScale, player, imageOverlay)), constraintPolicy,
					composer, 48, 0);
			composer.V();
			// horizontalPadding is applied only to the text column through q_2.k; the constraint
			// layout above uses the plain modifierCompanion.
			androidx.compose.ui.e_2 textModifier = androidx.compose.foundation.layout.q_2.k(modifierCompanion, horizontalPadding, 0.0F, 2, null);
			composer.D(-483455358);
			f0_2 textPolicy = w.h_2.a(arrangement.h(), alignment.k(), composer, 0);
			composer.D(-1323940314);
			int textKey = androidx.compose.runtime.h_2.a(composer, 0);
			androidx.compose.runtime.x_2 textLocals = composer.s();
			q20.a_2 textFactory = node.a();
			q20.q_2 textSkippable = b2.x_2.d(textModifier);
			if (!(composer.l() instanceof androidx.compose.runtime.d_2)) {
				androidx.compose.runtime.h_2.c();
			}
			composer.J();
			if (composer.h()) {
				composer.z(textFactory);
			} else {
				composer.t();
			}
			androidx.compose.runtime.k_2 textUpdater = e4_2.a(composer);
			e4_2.c(textUpdater, textPolicy, node.e());
			e4_2.c(textUpdater, textLocals, node.g());
			q20.p_2 textSetKey = node.b();
			if (textUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(textUpdater.E(), textKey)) {
				textUpdater.u(textKey);
				textUpdater.x(textKey, textSetKey);
			}
			textSkippable.invoke(w2_2.a(w2_2.b(composer)), composer, 0);
			composer.D(2058660585);
			// spacing is 8 and is reused for the gap above the row, the gap after extraContent,
			// and the padding passed with summary and footer.
			float spacing = 8;
			o0_2.a(androidx.compose.foundation.layout.t_2.i(modifierCompanion, a3.h_2.h(spacing)), composer, 6);
			composer.D(693286680);
			f0_2 rowPolicy = k0_2.b(arrangement.g(), alignment.l(), composer, 0);
			composer.D(-1323940314);
			int rowKey = androidx.compose.runtime.h_2.a(composer, 0);
			androidx.compose.runtime.x_2 rowLocals = composer.s();
			q20.a_2 rowFactory = node.a();
			q20.q_2 rowSkippable = b2.x_2.d(modifierCompanion);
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
			q20.p_2 rowSetKey = node.b();
			if (rowUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.E(), rowKey)) {
				rowUpdater.u(rowKey);
				rowUpdater.x(rowKey, rowSetKey);
			}
			rowSkippable.invoke(w2_2.a(w2_2.b(composer)), composer, 0);
			composer.D(2058660585);
			w.n0_2 rowScope = w.n0_2.a;
			// textPadding is applied to an empty spacer at the start of the row, not to the label
			// or extra content.
			o0_2.a(androidx.compose.foundation.layout.q_2.h(modifierCompanion, textPadding), composer, 0);
			// showVideo picks the row's content. When true, extraContent is shown followed by a
			// spacing-wide spacer, or nothing if extraContent is null. When false, data's label is
			// shown in ctaStyle, or nothing if the label is null.
			if (showVideo) {
				composer.D(1414965939);
				if (extraContent != null) {
					extraContent.invoke(composer, 0);
					o0_2.a(androidx.compose.foundation.layout.t_2.v(modifierCompanion, a3.h_2.h(spacing)), composer, 6);
				}
				composer.V();
			} else {
				composer.D(1415183559);
				String label = data.getLabel();
				if (label != null) {
					AppTextKt.AppText(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, ctaStyle, composer, 0, 0,
							32766);
				}
				composer.V();
			}
			// These V and w calls close the row and must stay in step with the D and J calls made
			// since the row began.
			composer.V();
			composer.w();
			composer.V();
			composer.V();
			// The title is padded by timePadding, limited to titleMaxLines and uses overflow.b().
			androidx.compose.ui.e_2 titleModifier = androidx.compose.foundation.layout.q_2.h(modifierCompanion, timePadding);
			String title = data.getTitle();
			y2.t_2.a_2 overflow = y2.t_2.a;
			AppTextKt.AppText(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, overflow.b(), false, titleMaxLines, null, titleStyle, composer, 0, 48,
					22524);
			String summary = data.getSummary();
			composer.D(-147354296);
			// summary is drawn only when non-null, with bylineStyle and summaryMaxLines;
			// summaryStyle is used for the footer instead.
			if (summary != null) {
				AppTextKt.AppText(summary, androidx.compose.foundation.layout.q_2.m(modifierCompanion, 0.0F, a3.h_2.h(spacing), 0.0F, 0.0F, 13, null), 0L,
						0L, null, null, null, 0L, null, null, 0L, overflow.b(), false, summaryMaxLines, null, bylineStyle, composer, 48, 48, 22524);
			}
			composer.V();
			// Closes the text column and then the top column; the count must match the D and J
			// calls opened for them.
			composer.V();
			composer.w();
			composer.V();
			composer.V();
			composer.V();
			composer.w();
			composer.V();
			composer.V();
			// The spacer between the top and bottom columns is built with w.j_2.b on columnScope
			// with 1.0F, unlike the fixed-size spacers elsewhere.
			o0_2.a(w.j_2.b(columnScope, modifierCompanion, 1.0F, false, 2, null), composer, 0);
			composer.D(-483455358);
			f0_2 bottomPolicy = w.h_2.a(arrangement.h(), alignment.k(), composer, 0);
			composer.D(-1323940314);
			int bottomKey = androidx.compose.runtime.h_2.a(composer, 0);
			androidx.compose.runtime.x_2 bottomLocals = composer.s();
			q20.a_2 bottomFactory = node.a();
			q20.q_2 bottomSkippable = b2.x_2.d(modifierCompanion);
			if (!(composer.l() instanceof androidx.compose.runtime.d_2)) {
				androidx.compose.runtime.h_2.c();
			}
			composer.J();
			if (composer.h()) {
				composer.z(bottomFactory);
			} else {
				composer.t();
			}
			androidx.compose.runtime.k_2 bottomUpdater = e4_2.a(composer);
			e4_2.c(bottomUpdater, bottomPolicy, node.e());
			e4_2.c(bottomUpdater, bottomLocals, node.g());
			q20.p_2 bottomSetKey = node.b();
			if (bottomUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(bottomUpdater.E(), bottomKey)) {
				bottomUpdater.u(bottomKey);
				bottomUpdater.x(bottomKey, bottomSetKey);
			}
			bottomSkippable.invoke(w2_2.a(w2_2.b(composer)), composer, 0);
			composer.D(2058660585);
			composer.D(1247458203);
			// The footer appears only when showSummary is true and getFooterText() is non-null. It
			// passes 0 where title and summary pass their line limits, and uses summaryStyle.
			if (showSummary) {
				String footer = data.getFooterText();
				if (footer != null) {
					AppTextKt.AppText(footer, androidx.compose.foundation.layout.q_2.m(modifierCompanion, 0.0F, a3.h_2.h(spacing), 0.0F, 0.0F, 13, null),
							0L, 0L, null, null, null, 0L, null, null, 0L, overflow.b(), false, 0, null, summaryStyle, composer, 48, 48,
							30716);
				}
			}
			composer.V();
			String timestamp = data.getTimestamp();
			// && binds tighter than ||, so the block shows when timestamp is non-null and
			// z20.o_2.f0 is false for it, or when the comment count is non-zero. Example: a null
			// timestamp with 3 comments shows the block with time "". A null timestamp with 0
			// comments falls to the 16 spacer.
			if (timestamp != null && !z20.o_2.f0(timestamp) || data.getCommentCount() != 0) {
				composer.D(16998351);
				androidx.compose.ui.e_2 metaModifier = androidx.compose.foundation.layout.q_2.h(androidx.compose.foundation.layout.t_2.h(modifierCompanion,
						0.0F, 1, null), contentPadding);
				int commentCount = data.getCommentCount();
				String time = data.getTimestamp();
				// timeStyle is passed twice, once whole and once as timeStyle.h(), next to
				// iconTint.
				CommentTimeBlockKt.CommentTimeBlock(metaModifier, commentCount, time == null ? "" : time, commentStyle, timeStyle, iconTint, timeStyle.h(), composer, 0, 0);
				composer.V();
			} else {
				composer.D(17584375);
				// A fixed 16 spacer takes the place of the metadata block when neither a timestamp
				// nor comments are present.
				o0_2.a(androidx.compose.foundation.layout.t_2.i(modifierCompanion, a3.h_2.h(16)), composer, 6);
				composer.V();
			}
			// Closes the bottom column and then the outer column, in reverse order of opening.
			composer.V();
			composer.w();
			composer.V();
			composer.V();
			composer.V();
			composer.w();
			composer.V();
			composer.V();
			if (androidx.compose.runtime.n_2.H()) {
				androidx.compose.runtime.n_2.O();
			}
		}
	}

	@Override
	public Object invoke(Object o, Object o1, Object o2) {
		content((w.j_2) o, (androidx.compose.runtime.k_2) o1, ((Number) o2).intValue());
		return Unit.INSTANCE;
	}
}
