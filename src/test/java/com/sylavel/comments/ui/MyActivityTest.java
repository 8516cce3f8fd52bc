/*
 * Drives MyActivity, the list of the signed-in reader's own comments, against local comment
 * services. Each test opens the activity and gets its MyActivityViewModel. It then sets or clears
 * the token in AuthStorage and pauses and resumes the activity so the screen loads again with that
 * sign-in. It then waits for loading to end. Teardown clears the credentials when a view model was
 * obtained and stops the services when they were started.
 */
package com.sylavel.comments.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import app.comments.model.CommentItem;
import com.sylavel.api.auth.AuthStorage;
import com.sylavel.comments.MyActivityViewModel;
import com.sylavel.comments.R;
import com.sylavel.comments.uistate.MyActivityPageView;
import com.sylavel.handset.ApiServiceFactory;
import com.sylavel.handset.LoginActivity;
import com.sylavel.handset.utils.AppPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import kotlin.Unit;
import localservices.LocalServices;
import okhttp3.OkHttpClient;
import repository.CommentRepository;
import start.AppStart;

/** The reader's own comments (My activity) from the local comments service. */
@RunWith(RobolectricTestRunner.class)
public class MyActivityTest {
    private LocalServices services;
    /**
     * Kept from open so tests can pause, resume or recreate the same activity.
     */
    private ActivityController<MyActivity> controller;
    /**
     * Set by open; teardown uses it to reach the application's AuthStorage, and skips clearing
     * when no screen was opened.
     */
    private MyActivityViewModel viewModel;

    @Before
    public void startServer() throws Exception {
        services = LocalServices.start();
    }

    @After
    public void stopServer() {
        if (viewModel != null) {
            storage().clearCredentials();
        }
        if (services != null) {
            services.stop();
        }
    }

    /**
     * Same polling as the other comment screen tests: up to five seconds of 50 ms looper steps and
     * 20 ms sleeps, with no failure on timeout.
     */
    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The sign-in's storage in the application the view model reads it from. */
    private AuthStorage storage() {
        // A new AuthStorage on each call; the tests rely on every instance reading and writing the
        // same stored sign-in.
        return new AuthStorage(viewModel.getApplication());
    }

    /**
     * Opens My activity, signs in as the comments service's user with [token] (none for null), as a
     * reader does before coming back to the screen, and waits for the screen's list.
     */
    private void open(String token) {
        controller = Robolectric.buildActivity(MyActivity.class).setup();
        viewModel = new ViewModelProvider(controller.get()).get(MyActivityViewModel.class);
        // Any earlier sign-in is removed first, so a null token leaves the reader anonymous.
        storage().clearCredentials();
        if (token != null) {
            storage().setIdToken(token);
            storage().setTokenExpiresAt(System.currentTimeMillis() + 3_600_000L);
        }
        // setup has already run the screen's first load before the token was stored, so the pause
        // and resume lets the screen load again as the new reader.
        controller.pause().resume();
        await(() -> !viewModel.getUiState().getValue().isLoading());
    }

    private List<String> bodies() {
        return viewModel.getUiState().getValue().getComments().getValue().stream()
                .map(CommentItem::getBody).collect(Collectors.toList());
    }

    @Test
    public void listsTheSignedInReadersComments() {
        open("local-token-u1");
        assertEquals("u1", viewModel.getUiState().getValue().getUserId());
        // All four of u1's comments and replies, in the order the view model holds them.
        assertEquals(List.of("The last one took six years.", "Worth it if it runs on time.",
                "It was, and the budget has doubled since.", "Good to see the council finally act on this."), bodies());
        // Each reply is shown under the comment it answers, on its story.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = AppStart.shownTexts(controller.get().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Worth it if it runs on time."));
        assertTrue(shown.contains("The tram extension was promised years ago."));
        assertTrue(shown.contains("Council approves new tram line"));
        assertTrue(shown.contains("View Discussion"));
    }

    @Test
    public void anAnonymousReaderIsAskedToSignIn() {
        open(null);
        assertTrue(bodies().isEmpty());
        // The screen is rebuilt before its texts are read.
        controller.recreate();
        MyActivity activity = controller.get();
        List<String> shown = AppStart.shownTexts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.auth_title)));
        assertTrue(AppStart.tap(activity, "Log in"));
        // Log in must start LoginActivity; Register must start an activity whose
        // key_auth_mode_sign_up extra is true.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(AppStart.tap(activity, "Register"));
        assertTrue(shadowOf(activity).getNextStartedActivity().getBooleanExtra("key_auth_mode_sign_up", false));
    }

    /** The reader's own comment, still within its edit window, is changed on the service. */
    @Test
    public void anEditOfTheReadersCommentReachesTheService() {
        open("local-token-u1");
        Application app = viewModel.getApplication();
        // The endpoint is taken from comment_endpoints at the index of the app's environment mode.
        String endpoint = app.getResources().getStringArray(R.array.comment_endpoints)[AppPreferences.getEnvMode(app)];
        // Every request of this client carries the u1 bearer token, so the comment is posted as
        // the reader the screen is signed in as.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(
                chain.request().newBuilder().header("Authorization", "Bearer local-token-u1").build())).build();
        // A one-element array lets the callback lambda set the flag.
        boolean[] posted = {false};
        new CommentRepository(new ApiServiceFactory(endpoint).create(client))
                .postComment("1002", null, "First thoughts", result -> {
                    posted[0] = true;
                    return Unit.INSTANCE;
                });
        await(() -> posted[0]);
        // Resuming again reloads the list so the newly posted comment appears at its top.
        controller.pause().resume();
        await(() -> bodies().contains("First thoughts"));
        CommentItem mine = viewModel.getUiState().getValue().getComments().getValue().get(0);
        // The edit passes the comment's own id and editable-until deadline with the new text, for
        // article 1002.
        viewModel.handle(new MyActivityPageView.UIEvent.Edit(mine.getId(), mine.getEditInfo().getEditableUntil(),
                "Second thoughts", 0, "1002"));
        await(() -> bodies().contains("Second thoughts"));
        assertEquals("Second thoughts", bodies().get(0));
        // The posted-message flag being set confirms the edit was accepted.
        assertTrue(viewModel.getUiState().getValue().getShowCommentPostedMessage());
    }
}
