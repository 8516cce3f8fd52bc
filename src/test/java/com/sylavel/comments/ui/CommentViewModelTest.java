/*
 * Checks that CommentViewModel keeps URI-encoded comment arguments in its SavedStateHandle and
 * copies them into its state only when LoadComments is handled. A second view model built over the
 * same handle loads the same arguments. That shows they survive in the saved state, not only in
 * the first instance's fields.
 */
package com.sylavel.comments.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;

import androidx.lifecycle.SavedStateHandle;

import com.google.gson.Gson;
import com.sylavel.comments.models.CommentsArgs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import model.CommentEvent;
import model.CommentState;

@RunWith(RobolectricTestRunner.class)
public class CommentViewModelTest {

    @Test
    public void storedArgumentsReachTheStateOnlyOnLoad() {
        // The arguments are serialised to JSON with Gson and then URI-encoded into one string;
        // article id 1001 is the only value read back.
        String encoded = Uri.encode(new Gson().toJson(
                new CommentsArgs("1001", null, "https://terms.example", "https://rules.example", true, null, false)));
        SavedStateHandle handle = new SavedStateHandle();
        CommentViewModel viewModel = new CommentViewModel(handle);

        viewModel.handleEvent(new CommentEvent.SetEncodedComments(encoded));
        // Storing leaves the state as it was, until LoadComments.
        assertNull(viewModel.getState().getValue().getEncodedComments());
        // Before loading, the state already holds an arguments object, but its article id is null,
        // so getCommentsArgs itself is not null.
        assertNull(viewModel.getState().getValue().getCommentsArgs().getArticleId());

        viewModel.handleEvent(CommentEvent.LoadComments.INSTANCE);
        CommentState state = viewModel.getState().getValue();
        assertEquals(encoded, state.getEncodedComments());
        assertEquals("1001", state.getCommentsArgs().getArticleId());
        // The arguments live in the saved state, so a new view model over it loads them too.
        CommentViewModel restored = new CommentViewModel(handle);
        restored.handleEvent(CommentEvent.LoadComments.INSTANCE);
        assertEquals("1001", restored.getState().getValue().getCommentsArgs().getArticleId());
    }
}
