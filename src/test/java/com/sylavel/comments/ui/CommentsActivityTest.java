package com.sylavel.comments.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sylavel.comments.CommentsPageViewModel;
import com.google.gson.Gson;
import com.sylavel.comments.R;
import com.sylavel.comments.models.CommentsArgs;
import com.sylavel.coraltalk.model.Comment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import comments.navigation.CommentsNavigationKt;
import kotlin.Unit;
import localservices.LocalServices;
import start.AppStart;
import state.CommentsUiEvent;
import state.CommentsUiState;

/** J35: an article's comments screen, opened the way the article screens open it. */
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
    private static CommentsPageViewModel route(String articleId) {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        String args = Uri.encode(new Gson().toJson(new CommentsArgs(articleId, null, null, null, true, null, false)));
        ComposeView view = new ComposeView(activity);
        view.setContent((composer, changed) -> {
            CommentsNavigationKt.CommentsRoute(() -> Unit.INSTANCE, args, false, false, null, (k_2) composer, 0, 28);
            return Unit.INSTANCE;
        });
        assertEquals("Comments", view.getShownTexts().get(0));
        CommentsPageViewModel viewModel = new ViewModelProvider(activity).get(CommentsPageViewModel.class);
        await(() -> !viewModel.getState().getValue().isLoading());
        return viewModel;
    }

    private static CommentsPageViewModel open(String articleId) {
        assumeTrue("the app component is not built yet", AppStart.isBuilt("vallanex.AppComponent"));
        Context context = RuntimeEnvironment.getApplication();
        CommentsActivity activity = Robolectric.buildActivity(CommentsActivity.class,
                CommentsActivity.buildIntent(context, articleId, false, "{}", true, null)).setup().get();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container_comment);
        assertTrue(fragment instanceof CommentsFragment);
        CommentsPageViewModel viewModel = new ViewModelProvider(activity).get(CommentsPageViewModel.class);
        await(() -> !viewModel.getState().getValue().isLoading());
        return viewModel;
    }

    @Test
    public void showsTheArticlesCommentsNewestFirstWithTheirReplies() {
        List<Comment> comments = route("1001").getState().getValue().getComments();
        assertEquals(2, comments.size());
        assertEquals("c2", comments.get(0).id());
        assertEquals("northterrace", comments.get(0).author().username());
        assertEquals(3, comments.get(0).replies().comments().size());
        assertEquals("c1", comments.get(1).id());
    }

    @Test
    public void theActivityHostsTheCommentsScreen() {
        assertEquals(2, open("1001").getState().getValue().getComments().size());
    }

    @Test
    public void aSignedOutPostIsRefusedAndTheListStays() {
        CommentsPageViewModel viewModel = route("1002");
        viewModel.updateUiState(new CommentsUiEvent.Submit("Agreed."));
        await(() -> viewModel.getState().getValue().getMessage() != null);
        CommentsUiState state = viewModel.getState().getValue();
        assertEquals("NOT_AUTHORIZED", state.getMessage());
        assertEquals(1, state.getComments().size());
    }
}
