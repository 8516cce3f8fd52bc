// Stand-in for the Google Cast framework's OptionsProvider (play-services-cast-framework, not
// rebuilt here; see CastContext): what the manifest's options provider implements.
package com.google.android.gms.cast.framework;

import android.content.Context;

import java.util.List;

public interface OptionsProvider {
    CastOptions getCastOptions(Context context);

    List<SessionProvider> getAdditionalSessionProviders(Context context);
}
