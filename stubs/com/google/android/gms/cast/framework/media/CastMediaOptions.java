// Stand-in for the Google Cast framework's CastMediaOptions (play-services-cast-framework, not
// rebuilt here; see CastContext): the media notification and expanded controls of a session,
// which never starts here.
package com.google.android.gms.cast.framework.media;

public class CastMediaOptions {
    private CastMediaOptions() {
    }

    public static final class Builder {
        public Builder setNotificationOptions(NotificationOptions notificationOptions) {
            return this;
        }

        public Builder setExpandedControllerActivityClassName(String className) {
            return this;
        }

        public CastMediaOptions build() {
            return new CastMediaOptions();
        }
    }
}
