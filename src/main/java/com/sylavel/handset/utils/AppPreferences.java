/*
 * Persists app settings, reading history, cached config objects and identifiers in one
 * SharedPreferences file through static getters and setters. Each access first runs
 * ensurePreferences, which opens the file once from the first Context it sees and caches it in a
 * static field that every later call shares. Getters supply a fallback when a key is absent, so
 * callers get a default value rather than a missing-key error. Lists and config models are stored
 * as Gson JSON strings and parsed again on each read. Some writes use commit, which blocks and
 * reports success, and others use apply, which returns at once.
 */
package com.sylavel.handset.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.reflect.TypeToken;
import com.sylavel.adelaideadvertiser.R;
import com.sylavel.api.config.model.Section;
import com.sylavel.api.config.model.authors.Authors;
import com.sylavel.api.config.model.commonconfig.ExploreTopicConfigResponse;
import com.sylavel.api.config.model.sitemap.SiteMap;
import com.sylavel.api.config.model.teams.Teams;
import com.sylavel.commonapi.model.location.Location;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import stream.Collectors;
import stream.ObservableList;

public abstract class AppPreferences {
    /**
     * Set once by ensurePreferences and then reused by every method, whatever Context is passed to
     * later calls.
     */
    protected static SharedPreferences preferences;

    private static final String PREF_NEED_TO_SHOW_BIOMETRIC_AUTH = "pref_need_to_show_biometric_auth";
    private static final String KEY_ONBOARDING_SHOWN = "onboarding_shown";
    private static final String KEY_MARKETING_CLOUD_TAGS = "pref_marketing_cloud_tags";
    private static final String KEY_USER_NOTIFICATION_PREFERENCES_UPDATED = "user_notifications_preferences_updated";
    /**
     * Used exactly as written as the key for read article ids; no suffix is added anywhere in this
     * class.
     */
    private static final String PREF_READ_ARTICLE_IDS = "pref_read_article_ids_";
    private static final String PREF_SAVED_ARTICLE_IDS = "pref_saved_article_ids";
    private static final String ENV_MODE = "env_mode";
    private static final String KEY_ONBOARDING_COUNTER = "applaunch_counter_onboarding";
    private static final String KEY_CONN_NEXT_JOURNEY_DATE = "key_next_connect_journey_launch_date";
    private static final String KEY_CONN_JOURNEY_DISPLAY_COUNT = "key_connect_journey_display_count";
    private static final String BACKGROUND_TIMESTAMP_PREF = "background_timestamp_pref";
    private static final String KEY_DEFAULT_CONTACT_KEY = "default_contact_key";
    private static final String KEY_FIREBASE_AUTH_TOKEN = "key_firebase_auth_token";
    private static final String KEY_WHATS_NEW_VERSION = "whats_new_version_key";
    /**
     * Fallback that getWhatsNewVersion returns when no version has been saved yet.
     */
    private static final String WHATS_NEW_FRESH_INSTALL = "FRESH_INSTALL";
    private static final String KEY_LAST_OPENED_CAPI_ID_IN_DEBUG = "KEY_LAST_OPENED_CAPI_ID_IN_DEBUG";
    private static final String KEY_AB_WELCOME_DIALOG = "key_ab_welcome_dialog";
    private static final String KEY_NEW_BADGE_STATUS = "NEW_BADGE_STATUS";

    /**
     * Never goes below zero: from the default of 3 a call stores and returns 2, and at 0 nothing
     * is written and 0 is returned.
     */
    public static int decrementMynewsCardCount(Context context) {
        int size = getMynewsCardCount(context);
        if (size > 0) {
            size--;
            getEditor(context).putInt(KEY_MYNEWS_CARD_COUNT, size).commit();
        }
        return size;
    }

    /**
     * isSubscriber is unboxed, so it must be non-null. For a short app name "Foo" and a subscriber
     * this gives "Unknown_foo_sub_" followed by a random UUID. The key is also stored as the
     * default contact key before it is returned.
     */
    public static String generateUnknownId(Context context, Boolean isSubscriber) {
        String name = context.getString(R.string.short_app_name).toLowerCase();
        if (isSubscriber) {
            name += "_sub";
        }
        String contactKey = "Unknown_" + name + "_" + UUID.randomUUID().toString();
        saveDefaultContactKey(context, contactKey);
        return contactKey;
    }

    public static void setBiometricAuthNeeded(Context context, boolean value) {
        getEditor(context).putBoolean(PREF_NEED_TO_SHOW_BIOMETRIC_AUTH, value).apply();
    }

    public static boolean isBiometricAuthNeeded(Context context) {
        ensurePreferences(context);
        // Defaults to true, so authentication is requested until a false value has been stored.
        return preferences.getBoolean(PREF_NEED_TO_SHOW_BIOMETRIC_AUTH, true);
    }

    public static boolean isOnboardingShown(Context context) {
        ensurePreferences(context);
        return preferences.getBoolean(KEY_ONBOARDING_SHOWN, false);
    }

    public static void setOnboardingShown(Context context) {
        ensurePreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(KEY_ONBOARDING_SHOWN, true);
        // commit writes synchronously, so the flag is on disk before the method returns.
        editor.commit();
    }

    public static void addMarketingCloudTag(Context context, String tag) {
        // Works on the copy returned by getMarketingCloudTags; the stored set changes only through
        // saveMarketingCloudTags.
        Set<String> tags = getMarketingCloudTags(context);
        // The contains check skips the write when the tag is already present, so duplicate adds
        // cost nothing.
        if (!tags.contains(tag)) {
            tags.add(tag);
            saveMarketingCloudTags(context, tags);
        }
    }

    public static void removeMarketingCloudTag(Context context, String tag) {
        Set<String> tags = getMarketingCloudTags(context);
        if (tags.contains(tag)) {
            tags.remove(tag);
            saveMarketingCloudTags(context, tags);
        }
    }

    public static void saveMarketingCloudTags(Context context, Set<String> tags) {
        getEditor(context).putStringSet(KEY_MARKETING_CLOUD_TAGS, tags).apply();
    }

    public static Set<String> getMarketingCloudTags(Context context) {
        ensurePreferences(context);
        // Copied into a new HashSet because Android forbids changing the set that getStringSet
        // returns, and the add/remove helpers mutate the result.
        Set<String> tags = new HashSet<>(preferences.getStringSet(KEY_MARKETING_CLOUD_TAGS, new HashSet<>()));
        return tags;
    }

    public static boolean isUserNotificationsPreferencesUpdated(Context context) {
        ensurePreferences(context);
        // Defaults to true until clearUserNotificationsPreferencesUpdated stores false.
        return preferences.getBoolean(KEY_USER_NOTIFICATION_PREFERENCES_UPDATED, true);
    }

    public static void clearUserNotificationsPreferencesUpdated(Context context) {
        ensurePreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(KEY_USER_NOTIFICATION_PREFERENCES_UPDATED, false);
        editor.commit();
    }

    //preference key for boolean indicating that dialog informing user that notifications will be migrated is needed
    private final static String KEY_NOTIFICATION_MIGRATION_DIALOG_NEEDED = "notification_migration_dialog_needed";

    //Preference Key for last migration version that user has migrated to
    private final static String KEY_NOTIFICATION_MIGRATION_VERSION = "notification_migration_version";
    public static void setNotificationMigrationDialogNeeded(Context context, boolean value) {
        getEditor(context).putBoolean(KEY_NOTIFICATION_MIGRATION_DIALOG_NEEDED, value).commit();
    }

    public static boolean isNotificationMigrationDialogNeeded(Context context) {
        ensurePreferences(context);
        return preferences.getBoolean(KEY_NOTIFICATION_MIGRATION_DIALOG_NEEDED, false);
    }

    public static void setNotificationMigrationVersion(final Context context, final int value) {
        getEditor(context).putInt(KEY_NOTIFICATION_MIGRATION_VERSION, value).commit();
    }

    public static int getNotificationMigrationVersion(Context context) {
        ensurePreferences(context);
        // Returns -1 when no migration version has been recorded.
        return preferences.getInt(KEY_NOTIFICATION_MIGRATION_VERSION, -1);
    }

    public static LiveData<List<String>> observeReadArticleIds(Context context) {
        ensurePreferences(context);
        // The anonymous subclass ignores the key and default value it is handed and re-reads the
        // list through getReadArticleIds, so observers receive the parsed list rather than the raw
        // JSON string.
        return new SharedPreferenceLiveData<List<String>>(preferences, PREF_READ_ARTICLE_IDS, Collections.emptyList()) {
            @Override
            public List<String> getValueFromPreferences(String key, List<String> defValue) {
                return getReadArticleIds(context);
            }
        };
    }

    public static boolean saveReadArticleIds(Context context, List<String> ids) {
        String saved = new Gson().toJson(ids);
        // Returns the result of commit, which is true only if the write reached disk.
        return getEditor(context).putString(PREF_READ_ARTICLE_IDS, saved).commit();
    }

    /**
     * removeAll drops every occurrence of each given id. An empty removal list skips the write,
     * and the current list is returned either way.
     */
    public static List<String> removeReadArticleIds(Context context, List<String> removedIds) {
        List<String> alist = getReadArticleIds(context);
        if (!removedIds.isEmpty()) {
            alist.removeAll(removedIds);
            saveReadArticleIds(context, alist);
        }
        return alist;
    }

    /**
     * Nothing prevents duplicates: adding the same id twice stores it twice.
     */
    public static List<String> addReadArticleId(Context context, String id) {
        List<String> alist = getReadArticleIds(context);
        alist.add(id);
        saveReadArticleIds(context, alist);
        return alist;
    }

    public static List<String> getReadArticleIds(Context context) {
        ensurePreferences(context);
        List<String> alist = new ArrayList<String>();
        try {
            // The "[]" fallback makes a missing key parse to an empty list.
            String saved = preferences.getString(PREF_READ_ARTICLE_IDS, "[]");
            Type type = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, String.class);
            // If the stored text fails to parse, the exception is caught and the empty list
            // created above is returned.
            alist = new Gson().fromJson(saved, type);
        } catch (JsonParseException e) {
            //Nothing to handle, just return empty array
        }
        return alist;
    }

    public static LiveData<List<String>> observeSavedArticleIds(Context context) {
        ensurePreferences(context);
        return new SharedPreferenceLiveData<List<String>>(preferences, PREF_SAVED_ARTICLE_IDS, Collections.emptyList()) {
            @Override
            public List<String> getValueFromPreferences(String key, List<String> defValue) {
                return getSavedArticleIds(context);
            }
        };
    }

    public static void saveSavedArticleIds(Context context, List<String> ids) {
        String saved = new Gson().toJson(ids);
        // apply updates the in-memory copy at once and writes to disk in the background, so
        // nothing is returned.
        getEditor(context).putString(PREF_SAVED_ARTICLE_IDS, saved).apply();
    }

    public static List<String> getSavedArticleIds(Context context) {
        ensurePreferences(context);
        List<String> alist = new ArrayList<>();
        try {
            String saved = preferences.getString(PREF_SAVED_ARTICLE_IDS, "[]");
            Type type = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, String.class);
            alist = new Gson().fromJson(saved, type);
        } catch (JsonParseException e) {
            //Nothing to handle, just return empty array
        }
        return alist;
    }

    public static int getEnvMode(Context context) {
        ensurePreferences(context);
        // Returns 0 when no environment mode has been stored.
        return preferences.getInt(ENV_MODE, 0);
    }

    public static void setOnboardingLaunchCounter(Context context, int count) {
        ensurePreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(KEY_ONBOARDING_COUNTER, count);
        editor.commit();
    }

    public static int getOnboardingLaunchCounter(Context context) {
        ensurePreferences(context);
        // Defaults to -2, so the first increment on a fresh install stores -1.
        return preferences.getInt(KEY_ONBOARDING_COUNTER, -2);
    }

    public static void incrementOnboardingLaunchCounter(Context context) {
        int appLaunchCounter = getOnboardingLaunchCounter(context);
        // Uses the cached preferences directly; this relies on getOnboardingLaunchCounter having
        // already called ensurePreferences.
        SharedPreferences.Editor editor = preferences.edit();
        // The pre-increment stores the value read plus one, for example from 4 to 5.
        editor.putInt(KEY_ONBOARDING_COUNTER, ++appLaunchCounter);
        editor.commit();
    }

    public static void setNextConnectJourneyLaunchDate(Context context, final long value) {
        ensurePreferences(context);
        getEditor(context).putLong(KEY_CONN_NEXT_JOURNEY_DATE, value).commit();
    }

    public static long getNextConnectJourneyLaunchDate(Context context) {
        ensurePreferences(context);
        // Returns 0 when no launch date has been stored.
        return preferences.getLong(KEY_CONN_NEXT_JOURNEY_DATE, 0);
    }

    public static void setConnectJourneyDisplayCount(Context context, int value) {
        getEditor(context).putInt(KEY_CONN_JOURNEY_DISPLAY_COUNT, value).commit();
    }

    public static int getConnectJourneyDisplayCount(Context context) {
        ensurePreferences(context);
        // Returns -1 until a display count has been stored.
        return preferences.getInt(KEY_CONN_JOURNEY_DISPLAY_COUNT, -1);
    }

    //Pref name for Reauthentication fail counter
    private static final String PREF_REAUTH_FAIL_COUNT = "pref_reauth_fail_count";
    /**
     * Reads, adds one and stores: from the default 0 the first call stores and returns 1. Because
     * apply updates the in-memory map at once, an immediate getReauthFailCount already sees the
     * new count.
     */
    public static int incrementReauthFailCount(Context context) {
        int reauth_failures = getReauthFailCount(context);
        reauth_failures += 1; // increment
        getEditor(context).putInt(PREF_REAUTH_FAIL_COUNT, reauth_failures).apply();
        return reauth_failures;
    }

    public static int getReauthFailCount(Context context) {
        ensurePreferences(context);
        int count = preferences.getInt(PREF_REAUTH_FAIL_COUNT, 0);
        return count;
    }

    public static void clearReauthFailCount(Context context) {
        // Removing the key makes getReauthFailCount fall back to 0.
        getEditor(context).remove(PREF_REAUTH_FAIL_COUNT).apply();
    }

    //Pref name for config file locations list
    private static final String PREF_LOCATIONS = "pref_locations";
    public static void saveLocations(Context context, List<Location> locations) {
        String saved = new Gson().toJson(locations);
        getEditor(context).putString(PREF_LOCATIONS, saved).commit();
    }

    public static List<Location> getLocations(Context context) {
        ensurePreferences(context);
        // Builds the generic List<Location> type so that Gson creates Location objects and not
        // maps.
        Type type = TypeToken.getParameterized(List.class, Location.class).getType();
        // With nothing stored, the null string makes Gson return null. Malformed JSON is not
        // caught, so its exception reaches the caller.
        List<Location> locations = new Gson().fromJson(preferences.getString(PREF_LOCATIONS, null), type);
        return locations;
    }

    //Pref name for sitemap config json
    private static final String PREF_SITEMAP_CONFIG = "pref_sitemap_config";
    public static void saveSiteMap(Context context, SiteMap siteMap) {
        String saved = new Gson().toJson(siteMap);
        getEditor(context).putString(PREF_SITEMAP_CONFIG, saved).commit();
    }

    public static SiteMap getSiteMap(Context context) {
        ensurePreferences(context);
        // Returns null when no sitemap has been saved, because Gson yields null for null input.
        SiteMap sitemap = new Gson().fromJson(preferences.getString(PREF_SITEMAP_CONFIG, null), SiteMap.class);
        return sitemap;
    }

    //Pref name for config file authors list
    private static final String PREF_AUTHORS = "pref_authors_config";

    public static void saveAuthors(Context context, Authors authors) {
        String saved = new Gson().toJson(authors);
        getEditor(context).putString(PREF_AUTHORS, saved).commit();
    }

    public static Authors getAuthors(Context context) {
        ensurePreferences(context);
        // Returns null when no authors config has been saved.
        Authors authors = new Gson().fromJson(preferences.getString(PREF_AUTHORS, null), Authors.class);
        return authors;
    }

    //Pref name for sports teams
    private static final String PREF_TEAMS = "pref_teams_config";
    public static void saveTeams(Context context, Teams teams) {
        String saved = new Gson().toJson(teams);
        getEditor(context).putString(PREF_TEAMS, saved).commit();
    }

    public static Teams getTeams(Context context) {
        ensurePreferences(context);
        // Returns null when no teams config has been saved.
        Teams teams = new Gson().fromJson(preferences.getString(PREF_TEAMS, null), Teams.class);
        return teams;
    }

    // DTTV start
    private static final String DTTV_ONBOARDING_STATUS = "DTTV_ONBOARDING_STATUS";
    private static final String PREF_DTTV_MUST_WATCH_VIDEOS = "pref_dttv_must_watch_videos";
    public static void saveDttvMustWatchVideos(Context context, List<String> videoUrls) {
        String saved = new Gson().toJson(videoUrls);
        getEditor(context).putString(PREF_DTTV_MUST_WATCH_VIDEOS, saved).apply();
    }

    public static List<String> getDttvMustWatchVideos(Context context) {
        ensurePreferences(context);
        // Uses null as the fallback so that a missing key can be told apart from a stored list.
        String saved = preferences.getString(PREF_DTTV_MUST_WATCH_VIDEOS, null);
        List<String> alist;
        if (saved != null) {
            Type type = new TypeToken<List<String>>() {}.getType();
            alist = new Gson().fromJson(saved, type);
        } else {
            // A missing key gives a new empty list rather than null.
            alist = new ArrayList<>();
        }
        return alist;
    }

    public static Boolean getDttvOnboardingStatus(Context context) {
        ensurePreferences(context);
        // Returns false until the onboarding status has been stored.
        return preferences.getBoolean(DTTV_ONBOARDING_STATUS, false);
    }

    public static void setDttvOnboardingStatus(Context context, Boolean value) {
        ensurePreferences(context);
        getEditor(context).putBoolean(DTTV_ONBOARDING_STATUS, value).commit();
    }

    // DTTV end

    //Delicious search term
    private static final String DELICIOUS_SEARCH_TERMS = "DELICIOUS_SEARCH_TERMS";
    public static void saveDeliciousSearchTerms(Context context, List<String> terms) {
        String saved = new Gson().toJson(terms);
        getEditor(context).putString(DELICIOUS_SEARCH_TERMS, saved).apply();
    }

    public static List<String> getDeliciousSearchTerms(Context context) {
        ensurePreferences(context);
        List<String> alist = new ArrayList<String>();
        try {
            // The "[]" fallback and the catch below both leave the caller with an empty list and
            // never null for a missing or unparsable value.
            String saved = preferences.getString(DELICIOUS_SEARCH_TERMS, "[]");
            Type type = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, String.class);
            alist = new Gson().fromJson(saved, type);
        } catch (JsonParseException e) {
            //Nothing to handle, just return empty array
        }
        return alist;
    }

    //Delicious end
    //CommonConfig start
    private static final String COMMON_CONFIG = "common_config";
    public static void saveCommonConfig(Context context, ExploreTopicConfigResponse res) {
        final String json = new Gson().toJson(res);
        getEditor(context).putString(COMMON_CONFIG, json).commit();
    }

    public static ExploreTopicConfigResponse getCommonConfig(Context context) {
        ensurePreferences(context);
        final String json = preferences.getString(COMMON_CONFIG, null);
        // Returns null when no config has been saved.
        return new Gson().fromJson(json, ExploreTopicConfigResponse.class);
    }

    //CommonConfig end
    //MyTopics start
    private static final String PREF_MYNEWS_MYTOPICS = "pref_mynews_mytopics";
    /**
     * Stores only each section's slug as a JSON array. A null topics list passes null to
     * putString, which Android treats as removing the key, so getMynewsTopics then returns null.
     */
    public static boolean saveMynewsTopics(Context context, List<Section> topics) {
        String saved = null;
        if (topics != null) {
            final List<String> slugOf = ObservableList.from(topics).map(AppPreferences::getSectionSlug).collect(Collectors.toList());
            saved = new Gson().toJson(slugOf);
        }
        return getEditor(context).putString(PREF_MYNEWS_MYTOPICS, saved).commit();
    }

    private static String getSectionSlug(Section section) {
        return section.slug;
    }

    public static List<String> getMynewsTopics(Context context) {
        ensurePreferences(context);
        List<String> slugs = null;
        try {
            Type type = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, String.class);
            // A missing key passes null to Gson and yields null, which resolveMyNews treats as
            // meaning the default topics should be used.
            slugs = new Gson().fromJson(preferences.getString(PREF_MYNEWS_MYTOPICS, null), type);
        } catch (JsonSyntaxException e) {
            // Unparsable data is also reported as null, the same as a missing key.
            slugs = null;
        }
        return slugs;
    }

    //MyNews card count
    private final static String KEY_MYNEWS_CARD_COUNT = "pref_mynews_card_count";

    public static void setMynewsCardCount(Context context, int value) {
        getEditor(context).putInt(KEY_MYNEWS_CARD_COUNT, value).commit();
    }

    public static int getMynewsCardCount(Context context) {
        ensurePreferences(context);
        // Returns 3 until a card count has been stored; decrementMynewsCardCount counts down from
        // this value.
        return preferences.getInt(KEY_MYNEWS_CARD_COUNT, 3);
    }

    public static long getBackgroundTimestamp(Context context) {
        ensurePreferences(context);
        // Falls back to the current time, so an unset timestamp reads as now.
        return preferences.getLong(BACKGROUND_TIMESTAMP_PREF, System.currentTimeMillis());
    }

    public static void saveBackgroundTimestamp(Context context, final long timeInMillisec) {
        ensurePreferences(context);
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(BACKGROUND_TIMESTAMP_PREF, timeInMillisec);
        editor.commit();
    }

    // ID5 : BEGIN
    private final static String KEY_ID5_SIGNATURE = "id5_signature_key";
    private final static String KEY_ID5_EVENT_TIME = "id5_event_time_key";

    public static void saveId5Signature(Context context, String signature) {
        ensurePreferences(context);
        getEditor(context).putString(KEY_ID5_SIGNATURE, signature).commit();
    }

    public static String getId5Signature(Context context) {
        ensurePreferences(context);
        // Returns an empty string when no signature has been saved.
        return preferences.getString(KEY_ID5_SIGNATURE, "");
    }

    public static void saveId5EventTime(Context context, String time) {
        ensurePreferences(context);
        getEditor(context).putString(KEY_ID5_EVENT_TIME, time).commit();
    }

    public static String getId5EventTime(Context context) {
        ensurePreferences(context);
        // Returns an empty string when no event time has been saved.
        return preferences.getString(KEY_ID5_EVENT_TIME, "");
    }

    /**
     * Private; within this class only generateUnknownId writes this key.
     */
    private static void saveDefaultContactKey(Context context, String contactKey) {
        getEditor(context).putString(KEY_DEFAULT_CONTACT_KEY, contactKey).apply();
    }

    public static String getDefaultContactKey(Context context) {
        ensurePreferences(context);
        return preferences.getString(KEY_DEFAULT_CONTACT_KEY, "");
    }

    public static void saveFirebaseAuthToken(Context context, String token) {
        getEditor(context).putString(KEY_FIREBASE_AUTH_TOKEN, token).apply();
    }

    public static String getFirebaseAuthToken(Context context) {
        ensurePreferences(context);
        return preferences.getString(KEY_FIREBASE_AUTH_TOKEN, "");
    }

    public static String getWhatsNewVersion(Context context) {
        ensurePreferences(context);
        // Returns the fresh-install fallback until a version has been saved.
        return preferences.getString(KEY_WHATS_NEW_VERSION, WHATS_NEW_FRESH_INSTALL);
    }

    public static void saveWhatsNewVersion(Context context, String newVersion) {
        ensurePreferences(context);
        getEditor(context).putString(KEY_WHATS_NEW_VERSION, newVersion).commit();
    }

    public static void saveLastOpenedCapiIdInDebug(Context context, String capiId) {
        ensurePreferences(context);
        getEditor(context).putString(KEY_LAST_OPENED_CAPI_ID_IN_DEBUG, capiId).commit();
    }

    public static String getLastOpenedCapiIdInDebug(Context context) {
        ensurePreferences(context);
        // Returns an empty string when no id has been saved.
        return preferences.getString(KEY_LAST_OPENED_CAPI_ID_IN_DEBUG, "");
    }

    public static Boolean getAbWelcomeDialog(Context context) {
        ensurePreferences(context);
        // Returns false when the key has never been stored; no setter for it appears in this
        // class.
        return preferences.getBoolean(KEY_AB_WELCOME_DIALOG, false);
    }

    public static Boolean getNewBadgeStatus(Context context) {
        ensurePreferences(context);
        // Returns true until a status has been stored.
        return preferences.getBoolean(KEY_NEW_BADGE_STATUS, true);
    }

    public static void setNewBadgeStatus(Context context, Boolean value) {
        ensurePreferences(context);
        getEditor(context).putBoolean(KEY_NEW_BADGE_STATUS, value).commit();
    }


    /**
     * Returns a new editor on each call, so changes made through it are kept only once commit or
     * apply is called on that editor.
     */
    protected static SharedPreferences.Editor getEditor(Context context) {
        AppPreferences.ensurePreferences(context);
        return AppPreferences.preferences.edit();
    }

    /**
     * Opens the file named by a string resource in private mode only while the cache is empty;
     * after that the Context argument is not used.
     */
    protected static void ensurePreferences(Context context) {
        if (preferences == null) {
            preferences = context.getSharedPreferences(context.getString(R.string.shared_preferences_name), Context.MODE_PRIVATE);
        }
    }
}
