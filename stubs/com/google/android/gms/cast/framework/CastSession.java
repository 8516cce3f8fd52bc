// Stand-in for the Google Cast framework's CastSession (play-services-cast-framework, not rebuilt
// here; see CastContext): none is ever created.
package com.google.android.gms.cast.framework;

public final class CastSession {
    private CastSession() {
    }
}
