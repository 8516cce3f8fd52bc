/*
 * Drives HealthCarouselViewModel over local services started by a shared helper. It requests the
 * carousels and the shorts together and polls until both LiveData values are set. It then checks
 * each carousel's route and first story, and the number of shorts. Finally it builds video
 * arguments for the second short and reads them back, URI-decoded, from the arguments LiveData.
 */
package com.sylavel.handset.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;

import com.sylavel.api.content.model.NewsStory;
import com.sylavel.videos.util.UriCodec;

import java.util.ArrayList;
import java.util.List;

import app.handset.fragments.TabletHomeContentFragmentTest;
import app.viewmodel.HealthCarousalResponseWrapper;
import localservices.LocalServices;
import repository.ContentRepository;
import stories.CarouselStories;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The health block's model over the local content service: the config's enabled health topics
 * carousels in their order, the health shorts up to the configured count, and a short's tap
 * turning its carousel into the video feed's arguments, starting at that short.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthCarouselViewModelTest {
    private LocalServices services;

    @Before
    public void startServer() throws Exception {
        services = TabletHomeContentFragmentTest.startWithConfig();
    }

    @After
    public void stopServer() {
        services.stop();
    }

    @Test
    public void theCarouselsAndShortsComeFromTheConfigsRoutes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HealthCarouselViewModel model = new HealthCarouselViewModel(app, new UriCodec(), "key", new ContentRepository(app));
        model.loadCarousels();
        model.loadShorts();
        // Waits at most 250 passes of 20 ms, about five seconds, and idles the main looper on each
        // pass so posted LiveData values are delivered. On timeout the loop just ends, and the
        // next line fails on a null value.
        for (int i = 0; i < 250 && (model.getCarouselsData().getValue() == null || model.getShortsData().getValue() == null); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<String> carousels = new ArrayList<>();
        for (HealthCarousalResponseWrapper carousel : model.getCarouselsData().getValue()) {
            carousels.add(carousel.getCarousalConfig().route + ": " + ((NewsStory) carousel.getNews().get(0)).getTitle());
        }
        assertEquals(List.of("news/local: Library reopens after flood repairs", "lifestyle: Five summer salads for hot nights"), carousels);

        CarouselStories shorts = model.getShortsData().getValue();
        assertEquals(2, shorts.getStories().size());
        // The tapped short is at index 1, which is why the decoded arguments must carry
        // "videoIndex":1.
        model.buildVideoArguments(shorts.getStories().get(1), List.of(shorts));
        // The arguments are stored URI-encoded; decoding turns them back into JSON text for the
        // substring checks.
        String arguments = Uri.decode(model.getVideoArgsLiveData().getValue());
        assertTrue(arguments, arguments.contains("\"videoIndex\":1") && arguments.contains("\"videoId\":\"6301234567002\"")
                && arguments.contains("\"capiId\":\"5001\""));
    }
}
