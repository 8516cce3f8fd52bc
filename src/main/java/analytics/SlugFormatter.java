package analytics;

import com.sylavel.api.content.model.NewsStory;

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

}
