// Stand-in for the Google Cast framework's SessionManagerListener (play-services-cast-framework,
// not rebuilt here; see CastContext): a session's start and end.
package com.google.android.gms.cast.framework;

public interface SessionManagerListener<T> {
    void onSessionStarted(T session, String sessionId);

    void onSessionResumed(T session, boolean wasSuspended);

    void onSessionEnded(T session, int error);

    void onSessionSuspended(T session, int reason);
}
