// Stand-in for the Google Cast framework's CastState (play-services-cast-framework, not rebuilt
// here; see CastContext): the one state this host has.
package com.google.android.gms.cast.framework;

public final class CastState {
    public static final int NO_DEVICES_AVAILABLE = 1;

    private CastState() {
    }
}
