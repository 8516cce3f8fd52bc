// Stand-in for the Google Cast framework's NotificationOptions (play-services-cast-framework, not
// rebuilt here; see CastContext): a session's media notification, which is never shown here.
package com.google.android.gms.cast.framework.media;

public class NotificationOptions {
    private NotificationOptions() {
    }

    public static final class Builder {
        public NotificationOptions build() {
            return new NotificationOptions();
        }
    }
}
