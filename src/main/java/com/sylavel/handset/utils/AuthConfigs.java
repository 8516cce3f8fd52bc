/*
 * Assembles the authentication settings object for the auth library, reading most values from
 * string resources. The single Factory instance chains builder calls in this order:
 * per-environment client credentials keyed by Environment values for PROD, UAT and SIT, the
 * selected environment from AppPreferences, a site extra parameter, audiences, scheme, site, a
 * fixed scope, per-environment base URLs, a feature slug and a session id. The session id comes
 * from getDeviceId. That method prefers the platform ANDROID_ID and otherwise builds a random
 * alphanumeric string.
 */
package com.sylavel.handset.utils;

import android.app.Application;
import android.provider.Settings;

import app.config.Environment;

import com.sylavel.adelaideadvertiser.R;
import com.sylavel.au.newsauthapi.auth.model.AuthenticationConfig;
import com.sylavel.au.newsauthapi.auth.model.AuthenticationCredential;

import java.util.List;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.random.Random;
import kotlin.ranges.CharRange;

public abstract class AuthConfigs {

    /**
     * Callers outside AuthConfigs reach Factory only through this field, because its constructor
     * is private.
     */
    public static final Factory instance = new Factory();

    public static final class Factory {

        private Factory() {
        }

        /**
         * Returns ANDROID_ID when it is non-null and the f0 call returns true, so the length
         * argument matters only on the fallback path. Nothing is stored, so each call that falls
         * back draws a new value.
         */
        private String getDeviceId(int length, Application application) {
            StringBuilder stringBuilder = new StringBuilder();
            String deviceId = Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID);

            // Otherwise a random alphanumeric id of the given length is used
            if (deviceId == null || !z20.o_2.f0(deviceId)) {
                // The pool holds 62 characters: A-Z, then a-z, then 0-9. Each position is picked
                // independently, so characters may repeat.
                List<Character> sourceList = CollectionsKt.plus(CollectionsKt.plus(new CharRange('A', 'Z'),
                                new CharRange('a', 'z')),
                        new CharRange('0', '9'));

                for (int i = 0; i < length; i++) {
                    stringBuilder.append(CollectionsKt.random(sourceList, Random.Default));
                }

                deviceId = stringBuilder.toString();
            }

            return deviceId;
        }

        public AuthenticationConfig buildAuthConfig(Application application) {
            AuthenticationConfig.Builder builder = new AuthenticationConfig.Builder();

            // Each per-environment map in this method uses the same three keys, the PROD, UAT and
            // SIT values. Each credential pairs a client id resource with the domain resource of
            // the same environment.
            AuthenticationConfig.Builder builder2 = builder
                    .credentials(MapsKt.mapOf(TuplesKt.to(Environment.PROD.getValue(), new AuthenticationCredential(application.getString(R.string.com_auth0_client_id), application.getString(R.string.com_auth0_domain))),
                            TuplesKt.to(Environment.UAT.getValue(), new AuthenticationCredential(application.getString(R.string.com_auth0_client_id_uat), application.getString(R.string.com_auth0_domain_uat))),
                            TuplesKt.to(Environment.SIT.getValue(), new AuthenticationCredential(application.getString(R.string.com_auth0_client_id_sit), application.getString(R.string.com_auth0_domain_sit)))))
                    .envMode(AppPreferences.getEnvMode(application))
                    .extraParams(MapsKt.mapOf(TuplesKt.to("site", application.getString(R.string.auth_api_param_site))));

            AuthenticationConfig.Builder builder3 = builder2
                    .audiences(MapsKt.mapOf(TuplesKt.to(Environment.PROD.getValue(), application.getString(R.string.com_auth0_audience)),
                            TuplesKt.to(Environment.UAT.getValue(), application.getString(R.string.com_auth0_audience_uat)),
                            TuplesKt.to(Environment.SIT.getValue(), application.getString(R.string.com_auth0_audience_sit))));

            String scheme = application.getString(R.string.auth_api_custom_scheme);

            AuthenticationConfig.Builder builder4 = builder3.scheme(scheme);
            // This is the same resource sent above as the "site" extra parameter, so both carry
            // one value.
            String site = application.getString(R.string.auth_api_param_site);

            // The session id is requested with length 32, which applies only when the random
            // fallback is used.
            return builder4.site(site)
                    .scope("openid offline_access profile email read:current_user")
                    .zephrBaseUrl(MapsKt.mapOf(TuplesKt.to(Environment.PROD.getValue(), application.getString(R.string.com_zephr_base_url)),
                            TuplesKt.to(Environment.UAT.getValue(), application.getString(R.string.com_zephr_base_url_uat)),
                            TuplesKt.to(Environment.SIT.getValue(), application.getString(R.string.com_zephr_base_url_sit))))
                    .sdkFeatureSlug(application.getString(R.string.sdk_feature_slug))
                    .sessionForZephr(getDeviceId(32, application))
                    .build();
        }
    }
}
