/*
 * Drives ViewDiscussionActivity, which opens on the thread holding one of the reader's comments,
 * against local comment services. Each test builds the activity from an intent with the article
 * title, article id and comment id, then gets its CommentsViewDiscussionViewModel and polls until
 * loading ends. The tests check that a reply's parent thread is found even when the reply sits
 * deep among the replies or the thread lies past the first page. They also check that the show-all
 * list follows the chosen sort.
 */
package com.sylavel.comments.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import apimodel.CommentsSubThread;
import com.sylavel.comments.CommentsViewDiscussionViewModel;
import com.sylavel.comments.R;
import com.sylavel.handset.ApiServiceFactory;
import com.sylavel.handset.utils.AppPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.Unit;
import localservices.LocalServices;
import okhttp3.OkHttpClient;
import repository.CommentRepository;
import start.AppStart;
import uistate.CommentsDiscussionEvent;

/** The discussion around one of the reader's comments, as "View Discussion" opens it. */
@RunWith(RobolectricTestRunner.class)
public class ViewDiscussionActivityTest {
    private LocalServices services;

    @Before
    public void startServer() throws Exception {
        // The activity needs the app component, so this check runs before the services start and
        // fails with a message when the component is missing.
        assertTrue("the app component is not built yet", AppStart.isBuilt("vallanex.AppComponent"));
        services = LocalServices.start();
    }

    @After
    public void stopServer() {
        if (services != null) {
            services.stop();
        }
    }

    /**
     * Polls the loading flag for up to five seconds in 50 ms looper steps with 20 ms sleeps,
     * returning on timeout without failing; callers assert afterwards.
     */
    private static void awaitLoaded(CommentsViewDiscussionViewModel viewModel) {
        long end = System.currentTimeMillis() + 5000;
        while (viewModel.getUiState().getValue().isLoading() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static ActivityController<ViewDiscussionActivity> open(String articleId, String commentId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewDiscussionActivity.class)
                .putExtra("article_title", "Tram extension approved")
                .putExtra("article_id", articleId)
                .putExtra("comment_id", commentId);
        // setup runs the activity up to resumed, so its load has begun when this returns.
        return Robolectric.buildActivity(ViewDiscussionActivity.class, intent).setup();
    }

    private static CommentsViewDiscussionViewModel viewModel(ViewDiscussionActivity activity) {
        CommentsViewDiscussionViewModel viewModel = new ViewModelProvider(activity).get(CommentsViewDiscussionViewModel.class);
        awaitLoaded(viewModel);
        return viewModel;
    }

    private static List<String> ids(List<CommentsSubThread> threads) {
        // Ids of each thread's parent comment, in list order.
        return threads.stream().map(t -> t.getComment().getId()).collect(Collectors.toList());
    }

    @Test
    public void showsTheThreadHoldingTheReadersReply() {
        ActivityController<ViewDiscussionActivity> controller = open("1001", "c4");
        assertTrue(AppStart.shownTexts(controller.get().getWindow().getDecorView()).contains("Tram extension approved"));
        CommentsViewDiscussionViewModel viewModel = viewModel(controller.get());
        List<CommentsSubThread> threads = viewModel.getUiState().getValue().getComments().getValue();
        // Reply c4 sits under c2, so the only thread listed is c2's, holding its four replies.
        assertEquals(List.of("c2"), ids(threads));
        assertEquals(4, threads.get(0).getReplies().size());
        // Once loaded, the screen lists the thread: parent and replies.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = AppStart.shownTexts(controller.get().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("The tram extension was promised years ago."));
        assertTrue(shown.contains("Worth it if it runs on time."));
        assertTrue(shown.contains("View all comments"));
    }

    /** A reply past those the list sends under its parent is found among the parent's replies. */
    @Test
    public void findsAReplyBeyondTheFirstShown() {
        CommentsViewDiscussionViewModel viewModel = viewModel(open("1001", "c6").get());
        assertEquals(List.of("c2"), ids(viewModel.getUiState().getValue().getComments().getValue()));
        // c6 lies beyond the replies sent with the parent, yet it is still found and marked as
        // highlighted.
        assertTrue(viewModel.isHighlightedComment("c6"));
    }

    @Test
    public void allCommentsFollowTheChosenOrder() {
        CommentsViewDiscussionViewModel viewModel = viewModel(open("1001", "c4").get());
        CommentsSubThread thread = viewModel.getUiState().getValue().getComments().getValue().get(0);
        // Clicking the thread switches to show-all, which loads every top-level comment: c2, then
        // c1.
        viewModel.onEvent(new CommentsDiscussionEvent.CommentClicked(thread));
        awaitLoaded(viewModel);
        assertTrue(viewModel.getUiState().getValue().getShowAllComments());
        assertEquals(List.of("c2", "c1"), ids(viewModel.getUiState().getValue().getComments().getValue()));
        // SortChanged with 2 for article 1001 reloads the list in the opposite order, c1 then c2.
        viewModel.onEvent(new CommentsDiscussionEvent.SortChanged(2, "1001"));
        awaitLoaded(viewModel);
        assertEquals(List.of("c1", "c2"), ids(viewModel.getUiState().getValue().getComments().getValue()));
    }

    /** A hundred newer comments push the reply's thread past the first page, and it is still found. */
    @Test
    public void findsTheThreadPastTheFirstPageOfComments() {
        Application app = RuntimeEnvironment.getApplication();
        String endpoint = app.getResources().getStringArray(R.array.comment_endpoints)[AppPreferences.getEnvMode(app)];
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(
                chain.request().newBuilder().header("Authorization", "Bearer local-token-u1").build())).build();
        CommentRepository repository = new CommentRepository(new ApiServiceFactory(endpoint).create(client));
        int[] posted = {0};
        // Posts 100 comments on article 1001 as u1, all newer than c2, so c2's thread falls past
        // the first page of comments.
        for (int i = 0; i < 100; i++) {
            repository.postComment("1001", null, "Newer comment " + i, result -> {
                posted[0]++;
                return Unit.INSTANCE;
            });
        }
        // Waits up to 20 seconds for all 100 callbacks by idling the main looper; it stops quietly
        // on timeout with the count short.
        for (long end = System.currentTimeMillis() + 20000; posted[0] < 100 && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // Only c2's thread is listed, found even though it lies beyond the first page.
        CommentsViewDiscussionViewModel viewModel = viewModel(open("1001", "c4").get());
        assertEquals(List.of("c2"), ids(viewModel.getUiState().getValue().getComments().getValue()));
    }
}
