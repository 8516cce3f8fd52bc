// Stand-in for ExoPlayer's cast extension (extension-cast, not served at 2.19.1): CastPlayer. It is
// a real ExoPlayer SimpleBasePlayer with no commands available (so media items, seeks and stops are
// ignored) that reports the Cast framework's session start and end to its
// SessionAvailabilityListener (the framework is a stand-in here too, where no session starts).
package com.google.android.exoplayer2.ext.cast;

import android.os.Looper;

import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;

public final class CastPlayer extends SimpleBasePlayer {
    private SessionAvailabilityListener sessionAvailabilityListener;

    public CastPlayer(CastContext castContext) {
        super(Looper.getMainLooper());
        castContext.getSessionManager().addSessionManagerListener(new SessionListener(), CastSession.class);
    }

    public void setSessionAvailabilityListener(SessionAvailabilityListener listener) {
        sessionAvailabilityListener = listener;
    }

    @Override
    protected State getState() {
        return new State.Builder().build();
    }

    private void available(boolean available) {
        if (sessionAvailabilityListener == null) {
            return;
        }
        if (available) {
            sessionAvailabilityListener.onCastSessionAvailable();
        } else {
            sessionAvailabilityListener.onCastSessionUnavailable();
        }
    }

    private final class SessionListener implements SessionManagerListener<CastSession> {
        @Override
        public void onSessionStarted(CastSession session, String sessionId) {
            available(true);
        }

        @Override
        public void onSessionResumed(CastSession session, boolean wasSuspended) {
            available(true);
        }

        @Override
        public void onSessionEnded(CastSession session, int error) {
            available(false);
        }

        @Override
        public void onSessionSuspended(CastSession session, int reason) {
            available(false);
        }
    }
}
