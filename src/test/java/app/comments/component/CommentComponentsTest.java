/*
 * Renders each comments-screen composable into a ComposeView inside a Robolectric activity and
 * compares the ordered list of texts it shows with fixed strings. Every test builds its content
 * through run. It passes a lambda that takes the composer and the change flags, casts the composer
 * to the type the composable expects, and returns Unit.INSTANCE because Kotlin's Function2 needs a
 * result. No test taps anything, so all callbacks are no-ops.
 */
package app.comments.component;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;

import java.util.Arrays;
import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The comments screens' composables under the Compose stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CommentComponentsTest {

    /**
     * Builds a fresh activity on each call, so the views made within one test share no composition
     * state. The content is set straight away and the view is returned so its shown texts can be
     * read.
     */
    private static ComposeView run(Function2<Object, Object, Unit> content) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        view.setContent(content);
        return view;
    }

    @Test
    public void maintenanceScreenShowsTheMessageWithItsLinkInPlace() {
        // The link splits the message into the text before it, the link and the tail.
        ComposeView view = run((composer, changed) -> {
            // The trailing 0 is the change-flags word passed after the composer.
            MaintenanceScreenKt.maintenanceScreen("Comments are paused. Update the app here to join in.", "here",
                    (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        // The expected list has a single entry, and that entry matches the message passed in word
        // for word.
        assertEquals(Collections.singletonList("Comments are paused. Update the app here to join in."), view.getShownTexts());
    }

    @Test
    public void emptyCommentsShowTheGuidelinesTheUserAndWhetherLoadingFailed() {
        // One no-op serves for both callback arguments, since only the shown text is checked.
        q20.Function0 none = () -> Unit.INSTANCE;
        ComposeView empty = run((composer, changed) -> {
            // With 0, 0 as the two trailing words, no parameter is treated as left out, so the
            // explicit false for isError takes effect and the empty-state texts show.
            EmptyCommentsKt.emptyComments("sam", none, none, false, (Composer) composer, 0, 0);
            return Unit.INSTANCE;
        });
        // Five texts in this order: the two guideline and terms lines, the user line with the
        // given name appended, then the heading and the prompt.
        assertEquals(Arrays.asList("Please read our community guidelines before you comment.",
                "Comments are subject to our terms and conditions.", "Join the conversation, you are commenting as sam",
                "No comments yet", "Be the first to comment."), empty.getShownTexts());

        // Left out (flag 8 of the second word), isError counts as true.
        ComposeView failed = run((composer, changed) -> {
            // These are the same arguments with 8 in the second word, so the false literal is
            // ignored and isError takes its default. Only the heading at index 3 changes from the
            // run above.
            EmptyCommentsKt.emptyComments("sam", none, none, false, (Composer) composer, 0, 8);
            return Unit.INSTANCE;
        });
        assertEquals("Error loading comments", failed.getShownTexts().get(3));
    }

    @Test
    public void authScreenOffersRegisterAndLogin() {
        // A single no-op fills all three callback parameters of AuthScreen.
        q20.a_2 none = () -> Unit.INSTANCE;
        ComposeView view = run((composer, changed) -> {
            AuthScreenKt.AuthScreen(none, none, none, (androidx.compose.runtime.k_2) composer, 0);
            return Unit.INSTANCE;
        });
        // The login line is put together from its words, the last one the link.
        assertEquals(Arrays.asList("Join the conversation", "Sign in or create an account to comment.", "Register", "Already have an account? Please Log in"),
                view.getShownTexts());
    }

    @Test
    public void postCommentBoxCountsItsTextAndOffersCancelOnlyForNonBlankText() {
        ComposeView typed = run((composer, changed) -> {
            // The text "sam" has three characters, hence the "3/2000" counter.
            PostCommentKt.PostComment(text -> Unit.INSTANCE, "sam", null, false);
            return Unit.INSTANCE;
        });
        // The field's text, its length against the 2000 limit, Cancel (the text is not blank), Post.
        assertEquals(Arrays.asList("sam", "3/2000", "Cancel", "Post"), typed.getShownTexts());

        ComposeView blank = run((composer, changed) -> {
            // The text is three spaces. The counter still reads 3, but Cancel is missing, so the
            // blank check ignores whitespace while the counter uses the raw length.
            PostCommentKt.PostComment(text -> Unit.INSTANCE, "   ", null, false);
            return Unit.INSTANCE;
        });
        assertEquals(Arrays.asList("   ", "3/2000", "Post"), blank.getShownTexts());
    }
}
