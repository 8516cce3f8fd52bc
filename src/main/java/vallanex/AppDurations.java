/*
 * Central table of named durations for transitions, animations, delays, timeouts, intervals and
 * previews. Each is copied once from a DurationTokens value when the class initialises, in
 * whatever unit those tokens use. Getters on the INSTANCE singleton return these cached numbers.
 * Several names share one token, so retuning a token shifts every duration mapped to it.
 */
package vallanex;

public final class AppDurations {
    /**
     * INSTANCE is created before the static fields beneath it are assigned, so any logic put in
     * the constructor would see every duration still at 0.
     */
    public static final AppDurations INSTANCE = new AppDurations();
    /**
     * Each token is read exactly once during class initialisation. If a token getter throws, the
     * class fails to initialise and every later access fails as well.
     */
    private static final long enterTransition = DurationTokens.getShort();
    private static final long exitTransition = DurationTokens.getQuick();
    private static final long fadeIn = DurationTokens.getLonger();
    private static final long fadeOut = DurationTokens.getProlonged();
    private static final long slideIn = DurationTokens.getMaximum();
    private static final long slideOut = DurationTokens.getExtended();
    /**
     * getLong feeds crossFade, collapse, mediumDelay and splash, so those four always stay equal
     * to each other.
     */
    private static final long crossFade = DurationTokens.getLong();
    private static final long expand = DurationTokens.getMedium();
    private static final long collapse = DurationTokens.getLong();
    private static final long shortDelay = DurationTokens.getLengthy();
    private static final long mediumDelay = DurationTokens.getLong();
    /**
     * getMaximum is shared by slideIn, longDelay, refreshInterval and cacheExpiry.
     */
    private static final long longDelay = DurationTokens.getMaximum();
    private static final long startupDelay = DurationTokens.getModerate();
    private static final long debounce = DurationTokens.getExtended();
    private static final long throttle = DurationTokens.getMedium();
    /**
     * getShort backs six values: enterTransition, tooltip, carouselInterval, retryDelay,
     * sessionTimeout and adRefresh.
     */
    private static final long tooltip = DurationTokens.getShort();
    private static final long toast = DurationTokens.getQuick();
    private static final long snackbar = DurationTokens.getLonger();
    private static final long banner = DurationTokens.getProlonged();
    private static final long carouselInterval = DurationTokens.getShort();
    private static final long autoScroll = DurationTokens.getLonger();
    private static final long refreshInterval = DurationTokens.getMaximum();
    private static final long pollInterval = DurationTokens.getLonger();
    private static final long retryDelay = DurationTokens.getShort();
    /**
     * requestTimeout and connectTimeout both use getMedium, as do expand and throttle. readTimeout
     * instead takes getModerate, the same token as startupDelay.
     */
    private static final long requestTimeout = DurationTokens.getMedium();
    private static final long connectTimeout = DurationTokens.getMedium();
    private static final long readTimeout = DurationTokens.getModerate();
    private static final long cacheExpiry = DurationTokens.getMaximum();
    private static final long sessionTimeout = DurationTokens.getShort();
    private static final long adRefresh = DurationTokens.getShort();
    private static final long videoPreview = DurationTokens.getLonger();
    private static final long audioPreview = DurationTokens.getBrief();
    private static final long splash = DurationTokens.getLong();
    /**
     * idle is the only value drawn from getInstant, and audioPreview the only one drawn from
     * getBrief.
     */
    private static final long idle = DurationTokens.getInstant();

    private AppDurations() {
    }

    /**
     * These are instance methods, and the constructor is private, so callers reach them through
     * AppDurations.INSTANCE.
     */
    public final long getExpand() {
        return expand;
    }

    public final long getRetryDelay() {
        return retryDelay;
    }

    public final long getReadTimeout() {
        return readTimeout;
    }

    public final long getBanner() {
        return banner;
    }

    public final long getSnackbar() {
        return snackbar;
    }

    public final long getSessionTimeout() {
        return sessionTimeout;
    }

    public final long getVideoPreview() {
        return videoPreview;
    }

    public final long getAdRefresh() {
        return adRefresh;
    }

    public final long getDebounce() {
        return debounce;
    }

    public final long getAutoScroll() {
        return autoScroll;
    }

    public final long getCarouselInterval() {
        return carouselInterval;
    }

    public final long getRefreshInterval() {
        return refreshInterval;
    }

    public final long getSlideOut() {
        return slideOut;
    }

    public final long getEnterTransition() {
        return enterTransition;
    }

    public final long getExitTransition() {
        return exitTransition;
    }

    public final long getAudioPreview() {
        return audioPreview;
    }

    public final long getFadeIn() {
        return fadeIn;
    }

    public final long getToast() {
        return toast;
    }

    public final long getTooltip() {
        return tooltip;
    }

    public final long getSlideIn() {
        return slideIn;
    }

    public final long getPollInterval() {
        return pollInterval;
    }

    public final long getRequestTimeout() {
        return requestTimeout;
    }

    public final long getConnectTimeout() {
        return connectTimeout;
    }

    public final long getMediumDelay() {
        return mediumDelay;
    }

    public final long getCollapse() {
        return collapse;
    }

    public final long getThrottle() {
        return throttle;
    }

    public final long getShortDelay() {
        return shortDelay;
    }

    public final long getCacheExpiry() {
        return cacheExpiry;
    }

    public final long getCrossFade() {
        return crossFade;
    }
}
