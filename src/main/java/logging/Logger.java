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

    public static Tagged tag(String tag) {
        return new Tagged(tag);
    }

    /** Logs under one tag. */
    public static final class Tagged {
        private final String tag;

        Tagged(String tag) {
            this.tag = tag;
        }

        public void d(String message) {
            Timber.tag(tag).d("%s", message);
        }

        public void debug(String message) {
            d(message);
        }
    }
}
