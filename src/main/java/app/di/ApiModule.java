/*
 * Builds the networking pieces that the provider classes hand out: an environment-specific base
 * domain, a user agent, a Gson that reads polymorphic Content JSON, a disk-cached OkHttpClient, a
 * Retrofit, and the TcogAPI made from that Retrofit. The pieces chain in order: provideCache feeds
 * provideOkHttpClient, provideRetrofit combines that client with provideGson's Gson and a domain
 * URL, and its result goes to provideTcogApi. Each provide method builds a new object, so any
 * sharing is up to the callers.
 */
package app.di;

import android.content.Context;

import app.network.RequestInterceptor;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylavel.adelaideadvertiser.R;
import com.sylavel.api.content.json.Animation;
import com.sylavel.api.content.json.ContentTypeAdapter;
import com.sylavel.api.content.model.Advertisement;
import com.sylavel.api.content.model.Blob;
import com.sylavel.api.content.model.CollectionType;
import com.sylavel.api.content.model.Content;
import com.sylavel.api.content.model.ContentType;
import com.sylavel.api.content.model.Custom;
import com.sylavel.api.content.model.Empty;
import com.sylavel.api.content.model.HTMLText;
import com.sylavel.api.content.model.Image;
import com.sylavel.api.content.model.ImageGallery;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.api.content.model.Promo;
import com.sylavel.api.content.model.Video;
import com.sylavel.api.content.model.VideoStory;
import com.sylavel.api.content.model.tcog.RuntimeTypeAdapterFactory;
import com.sylavel.api.content.service.tcog.TcogAPI;
import com.sylavel.handset.utils.AppPreferences;
import com.sylavel.handset.utils.UserAgentBuilder;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class ApiModule {

    public static final ApiModule INSTANCE = new ApiModule();

    /**
     * Property names passed to RuntimeTypeAdapterFactory.of, together with Content as the base
     * type.
     */
    private static final String[] CONTENT_TYPE_KEYS = {"contentType", "content_type", "type"};

    public static final int RETRY_LIMIT = 8;

    private ApiModule() {
    }

    /**
     * Fills the base_domain format string with one entry of base_domain_suffix, chosen by the
     * environment mode as an index, so mode 1 picks the second suffix. A mode outside the array
     * throws ArrayIndexOutOfBoundsException.
     */
    public final String getBaseDomain(Context applicationContext) {
        String baseDomain = String.format(applicationContext.getString(R.string.base_domain),
                applicationContext.getResources().getStringArray(R.array.base_domain_suffix)[AppPreferences.getEnvMode(applicationContext)]);
        return baseDomain;
    }

    public final String getUserAgent(Context context) {
        return UserAgentBuilder.build(context);
    }

    public final Gson provideGson() {
        final RuntimeTypeAdapterFactory adapter = RuntimeTypeAdapterFactory.of(Content.class, CONTENT_TYPE_KEYS)
                .registerSubtype(Image.class, "image")
                .registerSubtype(HTMLText.class, "html")
                .registerSubtype(Advertisement.class, "AD")
                .registerSubtype(NewsStory.class, "NEWS_STORY")
                .registerSubtype(ImageGallery.class, "IMAGE_GALLERY")
                .registerSubtype(Empty.class, "EMPTY")
                .registerSubtype(Blob.class, "BLOB")
                .registerSubtype(CollectionType.class, "collection")
                .registerSubtype(Custom.class, "custom")
                .registerSubtype(Promo.class, "PROMO")
                .registerSubtype(Video.class, "video")
                .registerSubtype(VideoStory.class, "VIDEO")
                .registerSubtype(Animation.class, "animation");
        // The Z in the date pattern parses a numeric zone offset such as +1000. ContentType gets
        // its own adapter, separate from the Content factory.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .registerTypeAdapterFactory(adapter)
                .registerTypeAdapter(ContentType.class, new ContentTypeAdapter())
                .create();
        return gson;
    }

    /**
     * Both timeouts are 20 seconds. The logger runs as a network interceptor at BODY level, so it
     * logs full bodies as they are sent after RequestInterceptor has run. It is skipped for
     * responses served from the cache.
     */
    public final OkHttpClient provideOkHttpClient(Cache cache) {
        final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.level(HttpLoggingInterceptor.Level.BODY);
        return new OkHttpClient.Builder()
                .connectTimeout(20L, TimeUnit.SECONDS)
                .readTimeout(20L, TimeUnit.SECONDS)
                .addNetworkInterceptor(interceptor)
                .addInterceptor(new RequestInterceptor())
                .cache(cache)
                .build();
    }

    public final Cache provideCache(Context context) {
        // The cache lives in a package-named folder under the app cache directory, and its cap of
        // 20971520 bytes is 20 × 1024 × 1024, or 20 MiB.
        File cacheDir = new File(context.getCacheDir(), context.getPackageName() + "_cache");
        if (!cacheDir.exists()) {
            cacheDir.mkdir();
        }
        return new Cache(cacheDir, 20971520);
    }

    public final TcogAPI provideTcogApi(Retrofit retrofit) {
        Object create = retrofit.create(TcogAPI.class);
        return (TcogAPI) create;
    }

    /**
     * The scalars converter must come first: Retrofit tries converters in the order they were
     * added, and Gson's converter accepts every type, so it would otherwise take String bodies.
     * Retrofit rejects a domainUrl whose path does not end in a slash.
     */
    public final Retrofit provideRetrofit(String domainUrl, Gson gson, OkHttpClient okHttpClient) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(domainUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build();
        return retrofit;
    }
}
