/*
 * Drives the comments screen against local comment services that are started before each test and
 * stopped after it. The screen is reached either through CommentsActivity and its fragment, or
 * through the CommentsRoute composable placed in a plain ComponentActivity. Each test waits for
 * the page view model to stop loading, idling the main looper in small steps, before it reads the
 * state or the texts the screen shows. Tests that sign in store a token in AuthStorage of the view
 * model's application and clear it at their end. Actions go through the view model's updateUiState
 * events or through taps and typing on the ComposeView.
 */
package com.sylavel.comments.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.comments.model.ActionSummary;
import app.comments.model.CommentItem;
import com.sylavel.api.auth.AuthStorage;
import com.sylavel.comments.CommentsPageViewModel;
import com.google.gson.Gson;
import com.sylavel.comments.R;
import com.sylavel.comments.models.CommentsArgs;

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
import java.util.function.BooleanSupplier;

import comments.navigation.CommentsNavigationKt;
import kotlin.Unit;
import localservices.LocalServices;
import start.AppStart;
import state.CommentsUiEvent;
import state.CommentsUiState;
import util.DateUtils;

/** An article's comments screen, opened the way the article screens open it. */
@RunWith(RobolectricTestRunner.class)
public class CommentsActivityTest {
    private LocalServices services;

    @Before
    public void startServer() throws Exception {
        services = LocalServices.start();
    }

    @After
    public void stopServer() {
        services.stop();
    }

    /**
     * Polls the condition for up to five seconds. Each round runs main-looper work due within the
     * next 50 ms, then sleeps 20 ms so real threads have time to finish. On timeout it returns
     * quietly, so callers assert afterwards. An interrupt fails the test.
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

    /** CommentsRoute as CommentsFragment shows it, in a plain activity (no app component needed). */
    private static ComposeView show(ComponentActivity activity, String articleId) {
        // Only the article id and one true flag are set; the arguments are encoded to JSON and
        // then URI-encoded, as CommentViewModelTest encodes them.
        String args = Uri.encode(new Gson().toJson(new CommentsArgs(articleId, null, null, null, true, null, false)));
        ComposeView view = new ComposeView(activity);
        view.setContent((composer, changed) -> {
            CommentsNavigationKt.CommentsRoute(() -> Unit.INSTANCE, args, false, false, null, (k_2) composer, 0, 28);
            return Unit.INSTANCE;
        });
        // The title must be the first shown text straight after setContent, before anything has
        // loaded; this is checked on every call, repeated ones included.
        assertEquals("Comments", view.getShownTexts().get(0));
        return view;
    }

    /** Signs a reader in as the view model's application keeps it, for an hour. */
    private static AuthStorage signIn(CommentsPageViewModel viewModel, String token) {
        // A new storage over the application the view model reads. Expiry is now plus 3,600,000
        // ms, and the storage is returned so the test can clear the credentials at its end.
        AuthStorage storage = new AuthStorage(viewModel.getApplication());
        storage.setIdToken(token);
        storage.setTokenExpiresAt(System.currentTimeMillis() + 3_600_000L);
        return storage;
    }

    private static CommentsPageViewModel route(ComponentActivity activity, String articleId) {
        show(activity, articleId);
        // Looked up by the activity, the view model is expected to be the same instance the
        // composable just placed uses, so its state reflects what the route loads.
        CommentsPageViewModel viewModel = new ViewModelProvider(activity).get(CommentsPageViewModel.class);
        await(() -> !viewModel.getState().getValue().isLoading());
        return viewModel;
    }

    private static CommentsPageViewModel route(String articleId) {
        // A fresh plain activity brought to the resumed state by setup.
        return route(Robolectric.buildActivity(ComponentActivity.class).setup().get(), articleId);
    }

    private static CommentsActivity open(String articleId) {
        // CommentsActivity, unlike the plain activity used by show, needs the app component, so
        // the test fails early with a message when the component is missing.
        assertTrue("the app component is not built yet", AppStart.isBuilt("vallanex.AppComponent"));
        Context context = RuntimeEnvironment.getApplication();
        CommentsActivity activity = Robolectric.buildActivity(CommentsActivity.class,
                CommentsActivity.buildIntent(context, articleId, false, "{}", true, null)).setup().get();
        // The instanceof check also fails when no fragment is found in fragment_container_comment,
        // because null is not an instance.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container_comment);
        assertTrue(fragment instanceof CommentsFragment);
        // The screen's view model is the fragment's: its view is the ComposeView's view-model owner.
        CommentsPageViewModel viewModel = new ViewModelProvider(fragment).get(CommentsPageViewModel.class);
        await(() -> !viewModel.getState().getValue().isLoading());
        return activity;
    }

    @Test
    public void showsTheArticlesCommentsNewestFirstWithTheirReplies() {
        // Article 1001 has two top-level comments, newest first: c2 ahead of c1, with c2 holding
        // three replies.
        List<CommentItem> comments = route("1001").getState().getValue().getCommentListState().getValue();
        assertEquals(2, comments.size());
        assertEquals("c2", comments.get(0).getId());
        assertEquals("northterrace", comments.get(0).getAuthor().getName());
        assertEquals(3, comments.get(0).getReplies().getComments().size());
        assertEquals("c1", comments.get(1).getId());
    }

    /** The comments arrive after the screen opens: the screen shows them once they are there. */
    @Test
    public void theActivityShowsTheCommentsOnceTheyArrive() {
        CommentsActivity activity = open("1001");
        // Idled once more so the composition draws the loaded state before texts are read from the
        // decor view.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = AppStart.shownTexts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("The tram extension was promised years ago."));
        assertTrue(shown.contains("Good to see the council finally act on this."));
    }

    /** The app is stopped in the background and the screen later restored: the comments show again. */
    @Test
    public void aRestoredScreenShowsTheCommentsAgain() {
        assertTrue("the app component is not built yet", AppStart.isBuilt("vallanex.AppComponent"));
        Intent intent = CommentsActivity.buildIntent(RuntimeEnvironment.getApplication(), "1001", false, "{}", true, null);
        ActivityController<CommentsActivity> first = Robolectric.buildActivity(CommentsActivity.class, intent).setup();
        Bundle saved = new Bundle();
        // The saved bundle from the stopped and destroyed activity is handed to the second
        // activity's setup, which rebuilds the screen from it.
        first.pause().stop().saveInstanceState(saved).destroy();
        CommentsActivity activity = Robolectric.buildActivity(CommentsActivity.class, intent).setup(saved).get();
        String comment = "The tram extension was promised years ago.";
        // Waits on the shown texts themselves, since the restored screen's view model is never
        // looked up here.
        await(() -> AppStart.shownTexts(activity.getWindow().getDecorView()).contains(comment));
        assertTrue(AppStart.shownTexts(activity.getWindow().getDecorView()).contains(comment));
    }

    @Test
    public void aSignedOutPostIsRefusedAndTheListStays() {
        CommentsPageViewModel viewModel = route("1002");
        // Clearing the stored sign-in makes the post anonymous, whatever an earlier test left
        // behind.
        new AuthStorage(viewModel.getApplication()).clearCredentials();
        viewModel.updateUiState(new CommentsUiEvent.Submit("Agreed."));
        // A non-null message marks the end of the submit.
        await(() -> viewModel.getState().getValue().getMessage() != null);
        CommentsUiState state = viewModel.getState().getValue();
        assertEquals("NOT_AUTHORIZED", state.getMessage());
        // The refused post adds nothing: article 1002 still lists its one comment.
        assertEquals(1, state.getCommentListState().getValue().size());
    }

    private static CommentItem first(CommentsPageViewModel viewModel) {
        return viewModel.getState().getValue().getCommentListState().getValue().get(0);
    }

    /** The reader's own like of the comment, if any. */
    private static String ownLike(CommentItem comment) {
        // Keeps the like summaries and maps each one to the id of the reader's current action, if
        // there is one. It returns the first such id, or null when the reader has not liked the
        // comment.
        return comment.getActionSummaries().stream().filter(a -> a.getType().equals("LikeActionSummary"))
                .map(a -> a.getCurrentUserAction() == null ? null : a.getCurrentUserAction().getId())
                .filter(java.util.Objects::nonNull).findFirst().orElse(null);
    }

    private static int likes(CommentItem comment) {
        // Sum of counts over every like summary; 0 when there are none.
        return comment.getActionSummaries().stream().filter(a -> a.getType().equals("LikeActionSummary"))
                .mapToInt(ActionSummary::getCount).sum();
    }

    /**
     * Shown again once loaded, the screen draws each comment and its first reply through the comment
     * item (author, text, report link); a signed-in reader's like, and taking it back, reach the service.
     */
    @Test
    public void theListShowsTheCommentsAndALikeReachesTheService() {
        // One activity is reused, so the second show and the view model lookup both work on the
        // same store that route loaded and signIn is tied to.
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        CommentsPageViewModel viewModel = route(activity, "1001");
        AuthStorage storage = signIn(viewModel, "local-token-u1");
        // Shown again after sign-in; the texts must include the author, both top-level comments,
        // c2's first reply and its Report link.
        List<String> shown = show(activity, "1001").getShownTexts();
        assertTrue(shown.toString(), shown.containsAll(List.of("northterrace", "The tram extension was promised years ago.",
                "It was, and the budget has doubled since.", "Good to see the council finally act on this.", "Report")));
        assertTrue(shown.contains("View more replies"));
        // The second show may start another load, so this waits again before counts are read.
        await(() -> !viewModel.getState().getValue().isLoading());

        int before = likes(first(viewModel));
        // The like counts as applied once the reader's own like id appears, and the total must
        // then be exactly one more than before.
        viewModel.updateUiState(new CommentsUiEvent.LikeComment(first(viewModel)));
        await(() -> ownLike(first(viewModel)) != null);
        assertEquals(before + 1, likes(first(viewModel)));
        // Taking the like back sends DeleteComment with comment c2 and the id of the like action,
        // not a comment id; the total then returns to its earlier value.
        viewModel.updateUiState(new CommentsUiEvent.DeleteComment("c2", ownLike(first(viewModel))));
        await(() -> ownLike(first(viewModel)) == null);
        assertEquals(before, likes(first(viewModel)));
        storage.clearCredentials();
    }

    /** A signed-in reader reports a comment through its report link: the flag reaches the service, then the thank-you shows. */
    @Test
    public void aReportFlagsTheCommentThenThanksTheReader() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        CommentsPageViewModel viewModel = route(activity, "1001");
        AuthStorage storage = signIn(viewModel, "local-token-u1");
        ComposeView screen = show(activity, "1001");
        await(() -> !viewModel.getState().getValue().isLoading());
        // Idled so the loaded list is drawn before the taps look for their texts.
        shadowOf(Looper.getMainLooper()).idle();
        // Each text must be found and tapped in order, with idling after each tap so the next step
        // of the flow is drawn. A missing text fails with that text as the message.
        for (String tap : List.of("Report", "Report the comment", "Continue", "Offensive or abusive", "Report")) {
            assertTrue(tap, screen.clickText(tap));
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(screen.getShownTexts().contains("Thank you"));
        // A fresh fetch is needed because the flag is checked in the reloaded action summaries,
        // not on the thank-you screen.
        viewModel.updateUiState(CommentsUiEvent.FetchComments.INSTANCE);
        BooleanSupplier flagged = () -> first(viewModel).getActionSummaries().stream()
                .anyMatch(a -> a.getType().equals("FlagActionSummary") && a.getCurrentUserAction() != null);
        await(flagged);
        assertTrue(flagged.getAsBoolean());
        storage.clearCredentials();
    }

    /**
     * A signed-in reader's own new comment shows Edit and no report link; a reply typed into its reply
     * sheet is posted under it, and the edit sheet shows the comment's own deadline and saves the
     * typed text in place (each sheet alone takes typing and taps while it shows).
     */
    @Test
    public void theReadersOwnCommentShowsEditAndAReplyAndAnEditReachTheService() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        CommentsPageViewModel viewModel = route(activity, "1002");
        AuthStorage storage = signIn(viewModel, "local-token-u2");
        ComposeView screen = show(activity, "1002");
        // Waits until the view model treats u2 as the current reader, so the new comment will
        // count as the reader's own.
        await(() -> viewModel.isOwnComment("u2"));
        // Typed into the screen's comment box and posted with its Post button.
        assertTrue(screen.typeText("Agreed."));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.clickText("Post"));
        // Two comments in the list, the existing one and the new one, show that the post went
        // through.
        await(() -> viewModel.getState().getValue().getCommentListState().getValue().size() == 2);
        screen = show(activity, "1002");
        List<String> shown = screen.getShownTexts();
        // The reader's own comment offers Edit comment, and no Report text is shown at all.
        assertTrue(shown.toString(), shown.contains("Agreed.") && shown.contains("Edit comment") && !shown.contains("Report"));
        assertTrue(screen.clickText("Reply"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.getShownTexts().contains("Replying to northterrace"));
        assertTrue(screen.typeText("Me too."));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.clickText("Post"));
        // The reader's new comment is first in the list, so its reply count rising to 1 shows the
        // reply was posted under it.
        await(() -> first(viewModel).getReplyCount() == 1);
        assertEquals("Me too.", first(viewModel).getReplies().getComments().get(0).getBody());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.clickText("Edit comment"));
        shadowOf(Looper.getMainLooper()).idle();
        // The expected text is the comment's editableUntil parsed and reformatted with DateUtils;
        // the isEmpty check keeps a blank date from passing the match.
        String until = DateUtils.INSTANCE.format(DateUtils.INSTANCE.parse(first(viewModel).getEditInfo().getEditableUntil()));
        assertTrue(screen.getShownTexts().toString(), !until.isEmpty() && screen.getShownTexts().contains("Editable until " + until));
        assertTrue(screen.typeText("Agreed, mostly."));
        shadowOf(Looper.getMainLooper()).idle();
        // Edit here is the sheet's save button, a different text from the Edit comment link that
        // opened the sheet.
        assertTrue(screen.clickText("Edit"));
        await(() -> "Agreed, mostly.".equals(first(viewModel).getBody()));
        shadowOf(Looper.getMainLooper()).idle();
        shown = screen.getShownTexts();
        // The old text is gone from the screen, so the comment was changed in place rather than
        // added again.
        assertTrue(shown.toString(), shown.contains("Agreed, mostly.") && !shown.contains("Agreed."));
        storage.clearCredentials();
    }
}
