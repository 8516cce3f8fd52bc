package analytics;

import com.sylavel.android_analytics.model.AnalyticsArticle;
import com.sylavel.android_analytics.model.AnalyticsSection;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.api.content.model.PaidStatus;

import java.util.Locale;

/**
 * Analytics names: the event, key and section names the trackers are given, and the slugs that
 * stand for sections and stories. Each name's value is its constant's name in lower case. A slug
 * is the text trimmed, in lower case, with spaces as hyphens ("Top Stories" gives "top-stories").
 */
public abstract class SlugFormatter {

	public enum AnalyticsKey {
		FEATURE_CLICK, FEATURE_NAME, NAME, OPENED_NAVIGATION_ITEM, LAUNCHED_MY_NEWS,
		USER_CLICKED_EDITION_APP_DEEP_LINK, EDITION_APP_NAME,
		USER_CLICKED_RECOMMENDED_APP_DEEP_LINK, RECOMMENDED_APP_NAME,
		SAVED_ARTICLES_SECTION_NAME, SAVED_ARTICLE_ADDED, SAVED_ARTICLE_DELETED;

		public String getValue() {
			return name().toLowerCase(Locale.ROOT);
		}
	}

	public enum Type {
		NOTIFICATION;

		public String getValue() {
			return name().toLowerCase(Locale.ROOT);
		}
	}

	public enum Event {
		CHANGED_FONT_SIZE;

		public String getValue() {
			return name().toLowerCase(Locale.ROOT);
		}
	}

	public enum EventType {
		USER_LOGGED_IN, CONTACT_KEY_UPDATE;

		public String getValue() {
			return name().toLowerCase(Locale.ROOT);
		}
	}

	public enum Key {
		MY_NEWS_ITEMS, UPDATED_MY_NEWS;

		public String getValue() {
			return name().toLowerCase(Locale.ROOT);
		}
	}

	public enum Section {
		SAVED_ARTICLES_SECTION_NAME, NOTIFICATION;

		public String getValue() {
			return name().toLowerCase(Locale.ROOT);
		}
	}

	public enum ContextKey {
		ARTICLE_GIFT_VIEWED;

		public String getValue() {
			return name().toLowerCase(Locale.ROOT);
		}
	}

	public enum GiftingAction {
		GIFTING_GENERATE_LINK, GIFTING_COPY_LINK;

		public String getValue() {
			return name().toLowerCase(Locale.ROOT);
		}
	}

	public static String formatSlug(String pText) {
		return pText == null ? "" : pText.trim().toLowerCase(Locale.ROOT).replace(" ", "-");
	}

	public static String slug(String pText) {
		return formatSlug(pText);
	}

	public static String toSlug(String pText) {
		return formatSlug(pText);
	}

	/** The section's route where it has one, else its title as a slug. */
	public static String getSectionPath(com.sylavel.api.config.model.Section pSection) {
		return pSection.slug != null ? formatSlug(pSection.slug) : formatSlug(pSection.title);
	}

	public static String format(com.sylavel.api.config.model.Section pSection) {
		return getSectionPath(pSection);
	}

	public static String storySlug(NewsStory pStory) {
		return formatSlug(pStory.getTitle());
	}

	/** The first five levels of a slash-separated section path, missing levels empty. */
	public static AnalyticsSection getAnalyticsSection(String pPath) {
		String[] levels = new String[]{"", "", "", "", ""};
		String[] parts = pPath == null ? new String[0] : pPath.replaceAll("^/+|/+$", "").split("/");
		for (int i = 0; i < parts.length && i < levels.length; i++) {
			levels[i] = formatSlug(parts[i]);
		}
		return new AnalyticsSection(levels[0], levels[1], levels[2], levels[3], levels[4]);
	}

	public static AnalyticsSection toAnalyticsSection(com.sylavel.api.config.model.Section pSection) {
		return getAnalyticsSection(pSection == null ? null : getSectionPath(pSection));
	}

	public static AnalyticsArticle toAnalyticsArticle(NewsStory pStory) {
		return new AnalyticsArticle(pStory.getTitle(), pStory.getId(), pStory.getByline() == null ? "" : pStory.getByline(),
				pStory.getOriginalSource() == null ? "" : pStory.getOriginalSource(), pStory.getDateLive(),
				pStory.getPaidStatus() == PaidStatus.PREMIUM);
	}

	/**
	 * The article's analytics context data: its id, title slug, paid status and section route;
	 * a story opened from My News also names that feature. The map can be added to by the caller.
	 */
	public static java.util.Map<String, String> buildContextData(NewsStory pStory, boolean pFromMyNews) {
		java.util.Map<String, String> data = new java.util.HashMap<>();
		data.put("article_id", pStory.getId() == null ? "" : pStory.getId());
		data.put("article_title", formatSlug(pStory.getTitle()));
		data.put("paid_status", pStory.getPaidStatus() == null ? "" : pStory.getPaidStatus().name().toLowerCase(Locale.ROOT));
		data.put("section", pStory.getPrimarySection() == null || pStory.getPrimarySection().getRoute() == null
				? "" : pStory.getPrimarySection().getRoute());
		if (pFromMyNews) {
			data.put("feature", "my news");
		}
		return data;
	}

}
