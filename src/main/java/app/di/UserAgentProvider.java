/*
 * Supplies the user agent string that ApiModule.getUserAgent obtains from UserAgentBuilder.build,
 * checked by ProvisionChecks.requireProvided.
 */
package app.di;

import android.content.Context;

import app.provision.ProvisionChecks;
import app.provision.ProvisionFactory;

public abstract class UserAgentProvider implements ProvisionFactory {

    public static String provideUserAgent(Context context) {
        return (String) ProvisionChecks.requireProvided(ApiModule.INSTANCE.getUserAgent(context));
    }
}
