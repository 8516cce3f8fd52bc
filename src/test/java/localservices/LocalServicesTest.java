package localservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylavel.adelaideadvertiser.R;
import com.sylavel.api.config.ConfigListener;
import com.sylavel.api.config.ConfigManager;
import com.sylavel.api.config.SectionUtils;
import com.sylavel.api.config.model.sitemap.SiteMap;
import com.sylavel.api.content.json.Animation;
import com.sylavel.api.content.json.ContentTypeAdapter;
import com.sylavel.api.content.model.Content;
import com.sylavel.api.content.model.ContentType;
import com.sylavel.api.content.model.Custom;
import com.sylavel.api.content.model.HTMLText;
import com.sylavel.api.content.model.Image;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.api.content.model.PaidStatus;
import com.sylavel.api.content.model.Video;
import com.sylavel.api.content.model.tcog.RuntimeTypeAdapterFactory;
import com.sylavel.api.content.model.tcog.TcogResponse;
import com.sylavel.api.content.service.tcog.TcogAPI;
import com.sylavel.handset.config.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import start.AppStart;

@RunWith(RobolectricTestRunner.class)
public class LocalServicesTest {

    private LocalServices services;

    @Before
    public void startServer() throws Exception {
        services = LocalServices.start();
    }

    @After
    public void stopServer() throws Exception {
        services.stop();
        // ConfigManager is a process-wide singleton; later tests start from a new one.
        AppStart.forgetConfig();
    }

    @Test
    public void configLoadsThroughConfigManagerWithTheSiteMap() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        List<Object> loaded = new ArrayList<>();
        ConfigManager configManager = ConfigManager.getInstance(context);
        configManager.register(AppConfig.class, new ConfigListener() {
            @Override
            public void onConfigLoaded(Object config) {
                loaded.add(config);
            }

            @Override
            public void onConfigError(Exception e) {
                loaded.add(e);
            }
        });
        configManager.initialize(context, true, "4.6.0");
        for (int i = 0; i < 250 && loaded.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(1, loaded.size());
        assertTrue(loaded.get(0) instanceof AppConfig);
        SiteMap siteMap = configManager.get(SiteMap.class);
        assertEquals("Local", SectionUtils.findBySlug(siteMap.getSections(), "news/local").title);
        assertEquals(4, ((AppConfig) loaded.get(0)).sections.size());
    }

    @Test
    public void sectionsSearchPagesAndStoriesThroughTheContentApi() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // As app.di.ApiModule builds its base URL and Gson.
        String baseUrl = String.format(context.getString(R.string.base_domain),
                context.getResources().getStringArray(R.array.base_domain_suffix)[0]);
        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(RuntimeTypeAdapterFactory.of(Content.class, "contentType", "content_type", "type")
                        .registerSubtype(HTMLText.class, "html")
                        .registerSubtype(Image.class, "image")
                        .registerSubtype(Video.class, "video")
                        .registerSubtype(Custom.class, "custom")
                        .registerSubtype(NewsStory.class, "NEWS_STORY")
                        .registerSubtype(Animation.class, "animation"))
                .registerTypeAdapter(ContentType.class, new ContentTypeAdapter())
                .create();
        TcogAPI api = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(TcogAPI.class);

        // A section holds its subsections' stories, newest first.
        TcogResponse news = api.loadSectionData("/news", "key").execute().body();
        assertNotNull(news);
        assertEquals(3, news.results.size());
        assertEquals("1001", news.results.get(0).getId());
        assertEquals("News", news.layout.get(0).getTitle());
        TcogResponse local = api.loadSectionData("news/local", "key").execute().body();
        assertEquals(1, local.results.size());
        assertEquals("1002", local.results.get(0).getId());

        // Query and paging ride on the same route.
        TcogResponse found = gson.fromJson(api.getStringContent(baseUrl
                + "wp-json/content/v1/newscorpau_get_content_by_route/?route=/&q=cricket%20squad")
                .execute().body(), TcogResponse.class);
        assertEquals(1, found.results.size());
        assertEquals("2002", found.results.get(0).getId());
        TcogResponse page2 = gson.fromJson(api.getStringContent(baseUrl
                + "wp-json/content/v1/newscorpau_get_content_by_route/?route=/&page=2&pageSize=4")
                .execute().body(), TcogResponse.class);
        assertEquals(2, page2.results.size());
        assertEquals(Integer.valueOf(6), page2.layout.get(0).getItemCount());

        // One story by id, read as the app reads it.
        Content story = api.loadArticleContent("2002", "key").execute().body();
        assertTrue(story instanceof NewsStory);
        NewsStory newsStory = (NewsStory) story;
        assertEquals("Cricket squad named for the summer tests", newsStory.getTitle());
        assertEquals(PaidStatus.PREMIUM, newsStory.getPaidStatus());
        assertTrue(newsStory.getBody().get(0) instanceof HTMLText);

        Response<Content> missing = api.loadArticleContent("9999", "key").execute();
        assertEquals(404, missing.code());
    }
}
