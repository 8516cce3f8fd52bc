/*
 * Draws a row of video story cards for a list of NewsStory values, followed by one trailing "more"
 * card. TabletVideoCarousel first resolves its defaulted arguments from the defaults bitmask, then
 * hands RowContent to y.b_2.c. RowContent registers StoryItemContent once for each story index,
 * with ItemContentType supplying a content type per story, and registers MoreItemContent once
 * after them. Clicks go through StoryClickAction and MoreClickAction, which forward to the
 * caller's handlers and do nothing when those handlers are null. A Restart lambda is registered on
 * the scope, so a later re-run gets the already-resolved arguments.
 */
package app.ui.storyblocks;

import androidx.compose.foundation.layout.t_2;
import androidx.compose.runtime.i2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.u2_2;
import androidx.compose.ui.e_2;

import app.video.hero.HeroVideoMapperKt;
import app.video.hero.VideoHeroCardKt;

import kotlin.Unit;

import app.carousel.CarousalMoreItemKt;

import com.sylavel.api.content.model.NewsStory;
import com.sylavel.api.content.model.Video;

import java.util.List;

import n2.r0_2;

import theme.ThemeColors;

import q.o_2;

import q20.Function0;
import q20.Function1;
import q20.Function2;
import q20.Function3;
import q20.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import theme.AppColors;
import theme.TextStyles;

import y.w_2;

public abstract class TabletVideoCarouselKt {
	/**
	 * Only carousalNews and the two more-item strings are null-checked; modifier and both click
	 * handlers may be null and are stored as they are.
	 */
	public static final void TabletVideoCarousel(final e_2 modifier, final List<NewsStory> carousalNews, final String moreItemTitle, final String moreItemMessage, final int spacingBetweenVideos, final Function1<? super NewsStory, Unit> onStoryClick, final Function0<Unit> onMoreClick, k_2 composer, final int changed, final int defaults) {
		Intrinsics.checkNotNullParameter(carousalNews, "carousalNews");
		Intrinsics.checkNotNullParameter(moreItemTitle, "moreItemTitle");
		Intrinsics.checkNotNullParameter(moreItemMessage, "moreItemMessage");
		k_2 restartComposer = composer.j(1745018251);
		// Each bit of defaults swaps one argument for its default: 1 gives e_2.a_5 for modifier,
		// 16 gives spacing 0, and 32 and 64 give null click handlers. VideoCarousalWithHeader
		// passes defaults = 1, so only modifier is replaced, and its spacing of 8 and its handlers
		// are kept.
		final e_2 resolvedModifier = (defaults & 1) != 0 ? e_2.a_5 : modifier;
		final int spacing = (defaults & 16) != 0 ? 0 : spacingBetweenVideos;
		final Function1<? super NewsStory, Unit> storyClickHandler = (defaults & 32) != 0 ? null : onStoryClick;
		final Function0<Unit> moreClickHandler = (defaults & 64) != 0 ? null : onMoreClick;
		if (n_2.H()) {
			n_2.P(1745018251, changed, -1, "com.sylavel.handset.ui.composables.storyblocks.TabletVideoCarousel (TabletVideoCarousel.kt:32)");
		}
		// Row content: one card per story, followed by a trailing "more" card.
		final class RowContent extends Lambda implements Function1 {
			RowContent() {
				super(1);
			}

			public final void content(w_2 lazyRow) {
				Intrinsics.checkNotNullParameter(lazyRow, "$this$LazyRow");
				// These locals copy the resolved values, so the item lambdas built below capture
				// the defaulted spacing and handler rather than the raw parameters.
				List<NewsStory> list = carousalNews;
				int itemSpacing = spacing;
				Function1<? super NewsStory, Unit> itemClickHandler = storyClickHandler;
				NullKeyProvider contentType = NullKeyProvider.INSTANCE;
				// The item count is list.size() and the key argument is null. StoryItemContent
				// turns each index into a card, and ItemContentType turns it into a content type,
				// which is null for every story because NullKeyProvider returns null.
				lazyRow.h(list.size(), null, new ItemContentType(contentType, list), z0.d_2.c(-632812321, true, new StoryItemContent(list, itemSpacing, itemClickHandler)));
				// This is added after the story items, so the more card comes last. It gets the
				// title, the message and the resolved more handler, which may be null.
				w_2.e(lazyRow, null, null, z0.d_2.c(754263278, true, new MoreItemContent(moreItemTitle, moreItemMessage, moreClickHandler)), 3, null);
			}

			@Override
			public Object invoke(Object o) {
				content((w_2) o);
				return Unit.INSTANCE;
			}
		}
		// (changed & 14) keeps only bits 1–3 of changed, paired with resolvedModifier as the first
		// argument, and 24576 is or-ed in as a constant.
		y.b_2.c(resolvedModifier, null, null, false, w.c_2.a.o(a3.h_2.h(18)), null, null, false, null, new RowContent(), restartComposer, (changed & 14) | 24576, 494);
		if (n_2.H()) {
			n_2.O();
		}
		// When scope is null, no restart lambda is registered.
		u2_2 scope = restartComposer.m();
		if (scope != null) {
			// Re-runs this composable with the resolved arguments when the scope is invalidated.
			final class Restart extends Lambda implements Function2 {
				Restart() {
					super(2);
				}

				@Override
				public Object invoke(Object o, Object o1) {
					invoke((k_2) o, ((Number) o1).intValue());
					return Unit.INSTANCE;
				}

				public final void invoke(k_2 nextComposer, int changedFlags) {
					// The same defaults mask is passed again, so each substitution repeats on the
					// already-resolved values and gives the same result: a spacing of 0 stays 0
					// and a null handler stays null.
					TabletVideoCarouselKt.TabletVideoCarousel(resolvedModifier, carousalNews, moreItemTitle, moreItemMessage, spacing, storyClickHandler, moreClickHandler, nextComposer, i2_2.a(changed | 1), defaults);
				}
			}
			scope.a(new Restart());
		}
	}

	// Maps an item index to the content type of the story at that index.
	public static final class ItemContentType extends Lambda implements Function1 {
		final Function1 contentType;
		final List items;

		public ItemContentType(Function1 contentType, List items) {
			super(1);
			this.contentType = contentType;
			this.items = items;
		}

		/**
		 * index must be within items, or List.get throws IndexOutOfBoundsException. The story at
		 * that index is passed to contentType, so with NullKeyProvider every index maps to null.
		 */
		public final Object contentTypeAt(int index) {
			return this.contentType.invoke(this.items.get(index));
		}

		@Override
		public Object invoke(Object o) {
			return contentTypeAt(((Number) o).intValue());
		}
	}

	/**
	 * Draws one story card for the index it is given. It reads the captured list by index, so
	 * index must stay below carousalNews.size().
	 */
	public static final class StoryItemContent extends Lambda implements Function4 {
		final List<NewsStory> carousalNews;
		final int spacingBetweenVideos;
		final Function1<? super NewsStory, Unit> onStoryClick;

		public StoryItemContent(List<NewsStory> carousalNews, int spacingBetweenVideos, Function1<? super NewsStory, Unit> onStoryClick) {
			super(4);
			this.carousalNews = carousalNews;
			this.spacingBetweenVideos = spacingBetweenVideos;
			this.onStoryClick = onStoryClick;
		}

		@Override
		public Object c(Object o, Object o1, Object o2, Object o3) {
			invoke((y.c_2) o, ((Number) o1).intValue(), (k_2) o2, ((Number) o3).intValue());
			return Unit.INSTANCE;
		}

		public final void invoke(y.c_2 items, int index, k_2 composer, int changed) {
			// dirty starts from changed and fills in only the bits the caller left at zero: the
			// items bits (mask 6) become 4 or 2 from composer.W, and the index bits (mask 48)
			// become 32 or 16 from composer.d. For example, changed = 0 with both checks false
			// gives 2 | 16 = 18.
			int dirty;
			if ((changed & 6) == 0) {
				dirty = (composer.W(items) ? 4 : 2) | changed;
			} else {
				dirty = changed;
			}
			if ((changed & 48) == 0) {
				dirty |= composer.d(index) ? 32 : 16;
			}
			// The first argument is false only when dirty & 147 equals 146, that is, when bits 2,
			// 16 and 128 are set and bit 1 is clear. For dirty = 18, 18 & 147 = 18, so the
			// argument is true. When composer.p returns false, composer.N() runs instead of the
			// body.
			if (composer.p((dirty & 147) != 146, dirty & 1)) {
				if (n_2.H()) {
					n_2.P(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
				}
				final NewsStory newsStory = this.carousalNews.get(index);
				// composer.X here and composer.R after the card are called as a pair around the
				// card.
				composer.X(-448468420);
				e_2 base = e_2.a_5;
				// Every story card uses the same fixed values 230 and 376, and MoreItemContent
				// reuses them for the more card.
				e_2 sized = t_2.i(t_2.v(base, a3.h_2.h(230)), a3.h_2.h(376));
				// The click action captures this story, so the handler receives the story at this
				// index.
				e_2 clickable = androidx.compose.foundation.d_2.f(sized, false, null, null, new StoryClickAction(this.onStoryClick, newsStory), 7, null);
				String title = newsStory.getTitle();
				Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
				Video primaryVideo = newsStory.getPrimaryVideo();
				// A story with no primary video, or a video with no thumbnail link, falls back to
				// an empty string; the non-null check runs only on the non-null branch.
				String thumbnailLink = primaryVideo != null ? primaryVideo.getThumbnailLink() : null;
				if (thumbnailLink == null) {
					thumbnailLink = "";
				} else {
					Intrinsics.checkNotNull(thumbnailLink);
				}
				// spacingBetweenVideos is converted with a3.h_2.h before VideoHeroCard receives
				// it, and both boolean arguments are the constants true and false.
				VideoHeroCardKt.VideoHeroCard(clickable, true, title, thumbnailLink, HeroVideoMapperKt.toHeroVideo(newsStory), false, a3.h_2.h(this.spacingBetweenVideos), composer, 196656, 0);
				composer.R();
				if (n_2.H()) {
					n_2.O();
					return;
				}
				return;
			}
			composer.N();
		}
	}

	/**
	 * Zero-argument click callback bound to one story. It forwards that story to onStoryClick and
	 * ignores the click when no handler was supplied.
	 */
	static final class StoryClickAction extends Lambda implements Function0 {
		final Function1<? super NewsStory, Unit> onStoryClick;
		final NewsStory story;

		StoryClickAction(Function1<? super NewsStory, Unit> onStoryClick, NewsStory story) {
			super(0);
			this.onStoryClick = onStoryClick;
			this.story = story;
		}

		@Override
		public Object invoke() {
			perform();
			return Unit.INSTANCE;
		}

		public final void perform() {
			Function1<? super NewsStory, Unit> action = this.onStoryClick;
			if (action != null) {
				action.invoke(this.story);
			}
		}
	}

	/**
	 * Builds the single trailing card from the given title and message, with its text colored by
	 * ThemeColors.textColor and its background chosen by o_2.a.
	 */
	static final class MoreItemContent extends Lambda implements Function3 {
		final String moreItemTitle;
		final String moreItemMessage;
		final Function0<Unit> onMoreClick;

		MoreItemContent(String moreItemTitle, String moreItemMessage, Function0<Unit> onMoreClick) {
			super(3);
			this.moreItemTitle = moreItemTitle;
			this.moreItemMessage = moreItemMessage;
			this.onMoreClick = onMoreClick;
		}

		@Override
		public Object invoke(Object o, Object o1, Object o2) {
			invoke((y.c_2) o, (k_2) o1, ((Number) o2).intValue());
			return Unit.INSTANCE;
		}

		public final void invoke(y.c_2 item, k_2 composer, int changed) {
			Intrinsics.checkNotNullParameter(item, "$this$item");
			// The body is skipped, and composer.N() runs, only when changed & 81 equals 16 and
			// composer.k() is true. For changed = 16, 16 & 81 = 16, so the skip then depends on
			// composer.k().
			if ((changed & 81) == 16 && composer.k()) {
				composer.N();
				return;
			}
			if (n_2.H()) {
				n_2.P(754263278, changed, -1, "com.sylavel.handset.ui.composables.storyblocks.TabletVideoCarousel.<anonymous>.<anonymous> (TabletVideoCarousel.kt:51)");
			}
			// Both styles copy a base text style and replace only the text color. The mask
			// 16777214 has every bit but the lowest set, so every later argument keeps its
			// default.
			r0_2 primaryStyle = r0_2.c(TextStyles.primaryTextStyle(), ThemeColors.textColor(composer, 0), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
			r0_2 secondaryStyle = r0_2.c(TextStyles.secondaryTextStyle(), ThemeColors.textColor(composer, 0), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
			float zero = 0;
			float verticalPadding = a3.h_2.h(zero);
			float horizontalPadding = a3.h_2.h(zero);
			// 230 and 376 match the values on the story cards, and both paddings are zero.
			float width = a3.h_2.h(230);
			float height = a3.h_2.h(376);
			long backgroundColor = o_2.a(composer, 0) ? AppColors.darkBackgroundColor() : AppColors.lightBackgroundColor();
			long cardColor = ThemeColors.cardColor(composer, 0);
			String title = this.moreItemTitle;
			String message = this.moreItemMessage;
			composer.X(-1815555717);
			boolean clickChanged = composer.W(this.onMoreClick);
			Function0<Unit> moreClick = this.onMoreClick;
			Object remembered = composer.E();
			// A new MoreClickAction is built and stored with composer.u only when composer.W
			// reports true for onMoreClick or the value from composer.E() equals k_2.a.a().
			// Otherwise the stored action is reused.
			if (clickChanged || remembered == k_2.a.a()) {
				remembered = new MoreClickAction(moreClick);
				composer.u(remembered);
			}
			q20.l_2 onClick = (q20.l_2) remembered;
			composer.R();
			// secondaryStyle is passed before primaryStyle in this call.
			CarousalMoreItemKt.carousalMoreItem(null, title, message, secondaryStyle, primaryStyle, width, height, horizontalPadding, verticalPadding, backgroundColor, null, 0L, null, null, false, cardColor, onClick, 0.0f, composer, 115015680, 0, 162817);
			if (n_2.H()) {
				n_2.O();
			}
		}
	}

	static final class MoreClickAction extends Lambda implements q20.l_2 {
		final Function0<Unit> onMoreClick;

		MoreClickAction(Function0<Unit> onMoreClick) {
			super(1);
			this.onMoreClick = onMoreClick;
		}

		/**
		 * The click argument is ignored: onMoreClick runs with no arguments, and nothing happens
		 * when it is null.
		 */
		public final void perform(Object value) {
			Function0<Unit> action = this.onMoreClick;
			if (action != null) {
				action.invoke();
			}
		}

		@Override
		public Object invoke(Object o) {
			perform(o);
			return Unit.INSTANCE;
		}
	}
}
