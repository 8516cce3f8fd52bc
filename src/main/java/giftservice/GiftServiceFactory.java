/*
 * Builds Retrofit clients for the gift details and gift profile APIs on a caller-supplied OkHttp
 * client, using Gson to convert JSON. Each base URL comes either from the endpoint argument or
 * from GiftConfig. When no usable URL exists, the factory returns null instead of a client, so
 * every caller must handle a null service.
 */
package giftservice;

import android.app.Application;

import com.sylavel.commonapi.service.GiftDetailsService;
import com.sylavel.commonapi.service.GiftProfileService;

import giftconfig.GiftConfig;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class GiftServiceFactory {
    public static final GiftServiceFactoryCompanion Companion = new GiftServiceFactoryCompanion(null);

    public final GiftDetailsService createGiftDetailsService(String endPoint, Application application, OkHttpClient okHttpClient) {
        Intrinsics.checkNotNullParameter(endPoint, "endPoint");
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        GiftDetailsService createGiftDetailsService = null;
        // A non-empty endpoint always wins and GiftConfig is not read at all. Only an empty
        // endPoint falls back to the configured details URL.
        if (endPoint.length() == 0) {
            // No explicit endpoint: fall back to the configured base URL, if any
            String baseUrl = GiftConfig.INSTANCE.getGiftDetailsBaseUrl();
            // A null and an empty configured URL are treated alike: the result stays null and no
            // Retrofit build is attempted.
            if (baseUrl == null || baseUrl.length() == 0) {
                baseUrl = null;
            }
            if (baseUrl != null) {
                createGiftDetailsService = new Retrofit.Builder().client(okHttpClient).baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).build().create(GiftDetailsService.class);
            }
        } else {
            // The endpoint goes to Retrofit unchanged, so a value Retrofit cannot parse as a URL
            // makes this call throw rather than return null.
            createGiftDetailsService = new Retrofit.Builder().client(okHttpClient).baseUrl(endPoint).addConverterFactory(GsonConverterFactory.create()).build().create(GiftDetailsService.class);
        }
        return createGiftDetailsService;
    }

    /**
     * Uses the same fallback rule as the details service but offers no endpoint override. Only
     * GiftConfig's profile URL is consulted, and a null or empty URL yields a null service.
     */
    public final GiftProfileService createGiftProfileService(Application application, OkHttpClient okHttpClient) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        String baseUrl = GiftConfig.INSTANCE.getGiftProfileBaseUrl();
        if (baseUrl == null || baseUrl.length() == 0) {
            baseUrl = null;
        }
        if (baseUrl != null) {
            return new Retrofit.Builder().client(okHttpClient).baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).build().create(GiftProfileService.class);
        }
        return null;
    }

    /**
     * Has no members. The public constructor taking a marker only delegates to the private one,
     * which is how the static Companion field gets created.
     */
    public static final class GiftServiceFactoryCompanion {
        private GiftServiceFactoryCompanion() {
        }

        public GiftServiceFactoryCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
