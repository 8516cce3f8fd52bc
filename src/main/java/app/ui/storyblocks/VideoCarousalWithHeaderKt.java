/*
 * Shows a titled block inside a padded, colored container sized by
 * ContainerBuildersKt.defaultStoryWidthWrapper: header text, a spacer, then TabletVideoCarousel.
 * VideoCarousalWithHeader resolves its defaulted arguments and wraps HeaderContent as the
 * container's content. HeaderContent builds the column node step by step before emitting its three
 * children. The header title doubles as the more card's title, and the more card's message comes
 * from R.string.carousal_more_item_message. A Restart lambda re-runs the function with the
 * resolved values when the scope invokes it.
 */
package app.ui.storyblocks;

import androidx.compose.foundation.b_2;
import androidx.compose.foundation.layout.q_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.i2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.u2_2;
import androidx.compose.runtime.x_2;
import androidx.compose.ui.e_2;

import app.home.builders.ContainerBuildersKt;

import b2.f0_2;

import kotlin.Unit;

import com.sylavel.adelaideadvertiser.R;
import com.sylavel.api.content.model.NewsStory;

import java.util.List;

import l1.o1_2;

import n2.r0_2;

import o0.x2_2;

import q.o_2;

import q20.Function0;
import q20.Function1;
import q20.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import theme.AppColors;
import theme.TextStyles;

import w.o0_2;

public abstract class VideoCarousalWithHeaderKt {
	public static final void VideoCarousalWithHeader(final String carousalTitle, final List<NewsStory> carousalNews,
													 final Function1<? super NewsStory, Unit> onStoryClick, final Function0<Unit> onMoreClick, float carousalWidth, long backGroundColor, k_2 composer, final int changed, final int defaults) {
		final long resolvedBackGroundColor;
		int dirty;
		Intrinsics.checkNotNullParameter(carousalTitle, "carousalTitle");
		Intrinsics.checkNotNullParameter(carousalNews, "carousalNews");
		k_2 restartComposer = composer.j(-406460627);
		// The defaults bits work as follows: 4 and 8 set the click handlers to null, 16 sets the
		// width to 0.95f, and 32 picks the background from o_2.a. For example, with defaults = 16
		// a carousalWidth of 0.5f is ignored and 0.95f is used.
		final Function1<? super NewsStory, Unit> storyClickHandler = (defaults & 4) != 0 ? null : onStoryClick;
		final Function0<Unit> moreClickHandler = (defaults & 8) != 0 ? null : onMoreClick;
		final float resolvedWidth = (defaults & 16) != 0 ? 0.95f : carousalWidth;
		if ((defaults & 32) != 0) {
			if (o_2.a(restartComposer, 0)) {
				resolvedBackGroundColor = AppColors.darkBackgroundColor();
			} else {
				resolvedBackGroundColor = AppColors.lightBackgroundColor();
			}
			// -458753 equals ~0x70000, so bits 16–18 of changed are cleared whenever the
			// background color is computed here rather than passed in.
			dirty = changed & -458753;
		} else {
			resolvedBackGroundColor = backGroundColor;
			dirty = changed;
		}
		if (n_2.H()) {
			n_2.P(-406460627, dirty, -1, "com.sylavel.handset.ui.composables.storyblocks.TabletVideoCarousalWithHeader (VideoCarousalWithHeader.kt:45)");
		}
		// Column with the header text, a spacer and the carousel.
		final class HeaderContent extends Lambda implements Function2 {
			HeaderContent() {
				super(2);
			}

			@Override
			public Object invoke(Object obj, Object obj2) {
				invoke((k_2) obj, ((Number) obj2).intValue());
				return Unit.INSTANCE;
			}

			public final void invoke(k_2 content, int contentChanged) {
				// The body is skipped, and content.N() runs, only when contentChanged & 11 equals
				// 2 and content.k() is true.
				if ((contentChanged & 11) == 2 && content.k()) {
					content.N();
					return;
				}
				if (n_2.H()) {
					n_2.P(-1899815971, contentChanged, -1, "com.sylavel.handset.ui.composables.storyblocks.TabletVideoCarousalWithHeader.<anonymous> (VideoCarousalWithHeader.kt:51)");
				}
				String title = carousalTitle;
				List<NewsStory> list = carousalNews;
				Function1<? super NewsStory, Unit> itemClickHandler = storyClickHandler;
				Function0<Unit> moreClick = moreClickHandler;
				e_2.a_2 companion = e_2.a_5;
				// measurePolicy, keyHash, localMap and materialized are all computed before the
				// node calls, because the updater writes below need them.
				f0_2 measurePolicy = w.h_2.a(w.c_2.a.h(), e1.e_2.a.k(), content, 0);
				int keyHash = androidx.compose.runtime.h_2.a(content, 0);
				x_2 localMap = content.s();
				e_2 materialized = androidx.compose.ui.c_2.e(content, companion);
				d2.g_2.a_2 node = d2.g_2.k3;
				Function0 factory = node.a();
				// androidx.compose.runtime.h_2.c() is called when content.l() is not an
				// androidx.compose.runtime.d_2; the steps after it run either way.
				if (!(content.l() instanceof androidx.compose.runtime.d_2)) {
					androidx.compose.runtime.h_2.c();
				}
				// The calls follow a fixed order: content.J(), then content.z(factory) or
				// content.t() depending on content.h(), then the updater writes, then the
				// children, and finally content.w().
				content.J();
				if (content.h()) {
					content.z(factory);
				} else {
					content.t();
				}
				k_2 updater = e4_2.a(content);
				e4_2.c(updater, measurePolicy, node.e());
				e4_2.c(updater, localMap, node.g());
				Function2 setKeyHash = node.b();
				// The key hash is written only when updater.h() is true or the stored value
				// differs from keyHash, so a hash that has not changed is not written again.
				if (updater.h() || !Intrinsics.areEqual(updater.E(), Integer.valueOf(keyHash))) {
					updater.u(Integer.valueOf(keyHash));
					updater.x(Integer.valueOf(keyHash), setKeyHash);
				}
				e4_2.c(updater, materialized, node.f());
				w.k_2 columnScope = w.k_2.a;
				// The header color uses the same o_2.a test as the background: o1_2.b.i() when it
				// is true, o1_2.b.a() otherwise.
				x2_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, r0_2.c(TextStyles.headerTextStyle(), o_2.a(content, 0) ? o1_2.b.i() : o1_2.b.a(), 0L, null, null, null, null, null, 0L,
						null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), content, 0, 0, 65534);
				o0_2.a(t_2.i(companion, a3.h_2.h(24)), content, 6);
				// title is reused as the more card's title. Spacing 8 is passed explicitly, and
				// defaults = 1 means only the modifier falls back to its default.
				TabletVideoCarouselKt.TabletVideoCarousel(null, list, title, i2.h_2.a(R.string.carousal_more_item_message, content, 6), 8, itemClickHandler, moreClick, content, 24640, 1);
				content.w();
				if (n_2.H()) {
					n_2.O();
				}
			}
		}
		// (dirty >> 12) & 14 moves bits 13–15 of dirty down to bits 1–3 for resolvedWidth, the
		// first argument, and 384 is or-ed in. The content key -1899815971 matches the key in
		// HeaderContent's n_2.P call.
		ContainerBuildersKt.defaultStoryWidthWrapper(resolvedWidth, q_2.k(b_2.d(e_2.a_5, resolvedBackGroundColor, null, 2, null), 0.0f, a3.h_2.h(32), 1, null), z0.d_2.e(-1899815971, true, new HeaderContent(), restartComposer, 54), restartComposer, (dirty >> 12 & 14) | 384, 0);
		if (n_2.H()) {
			n_2.O();
		}
		u2_2 scope = restartComposer.m();
		if (scope != null) {
			// Re-runs this composable with the resolved arguments when the scope is invalidated.
			final class Restart extends Lambda implements Function2 {
				Restart() {
					super(2);
				}

				@Override
				public Object invoke(Object obj, Object obj2) {
					invoke((k_2) obj, ((Number) obj2).intValue());
					return Unit.INSTANCE;
				}

				public final void invoke(k_2 nextComposer, int changedFlags) {
					// The same defaults mask is passed again, so with bit 32 set the background is
					// recomputed from o_2.a on nextComposer rather than taken from the captured
					// color.
					VideoCarousalWithHeaderKt.VideoCarousalWithHeader(carousalTitle, carousalNews, storyClickHandler, moreClickHandler, resolvedWidth, resolvedBackGroundColor, nextComposer, i2_2.a(changed | 1), defaults);
				}
			}
			scope.a(new Restart());
		}
	}
}
