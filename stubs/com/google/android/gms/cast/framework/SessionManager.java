// Stand-in for the Google Cast framework's SessionManager (play-services-cast-framework, not
// rebuilt here; see CastContext): no session ever starts, so no listener is ever told.
package com.google.android.gms.cast.framework;

public class SessionManager {
    SessionManager() {
    }

    public <T> void addSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
    }
}
