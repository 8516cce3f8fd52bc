package logging;

import timber.log.Timber;

/**
 * The app's log: every call goes to Timber, under the caller's tag where one is given. Messages
 * are logged as given; only warn formats its arguments into the message.
 */
public final class Logger {

    private Logger() {
    }

    public static void log(String message) {
        Timber.d("%s", message);
    }

    public static void d(String message) {
        Timber.d("%s", message);
    }

    public static void i(String message) {
        Timber.i("%s", message);
    }

    public static void debug(String message) {
        Timber.d("%s", message);
    }

    public static void debug(String tag, String message) {
        Timber.tag(tag).d("%s", message);
    }

    public static void warn(String format, Object... args) {
        Timber.w(format, args);
    }

    public static void error(String tag, String message) {
        Timber.tag(tag).e("%s", message);
    }

    /** The untagged log, for callers that hold the logger as an object. */
    public static final Default INSTANCE = new Default();

    /** The same untagged log. */
    public static final Default tree = INSTANCE;

    public static Tagged tag(String tag) {
        return new Tagged(tag);
    }

    /** Logs under one tag, or under Timber's own when the tag is null. */
    public static class Tagged {
        private final String tag;

        Tagged(String tag) {
            this.tag = tag;
        }

        public void d(String message) {
            (tag != null ? Timber.tag(tag) : Timber.Forest).d("%s", message);
        }

        public void debug(String message) {
            d(message);
        }

        public void log(String message) {
            d(message);
        }
    }

    /** The untagged log; tag gives a tagged one. */
    public static final class Default extends Tagged {
        Default() {
            super(null);
        }

        public Tagged tag(String tag) {
            return new Tagged(tag);
        }
    }
}
