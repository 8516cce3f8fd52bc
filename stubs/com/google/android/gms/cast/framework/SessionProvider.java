// Stand-in for the Google Cast framework's SessionProvider (play-services-cast-framework, not
// rebuilt here; see CastContext): the type an options provider's extra session providers have.
package com.google.android.gms.cast.framework;

public abstract class SessionProvider {
}
