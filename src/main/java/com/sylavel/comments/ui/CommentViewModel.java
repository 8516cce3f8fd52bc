/*
 * Holds the comment screen state in a MutableStateFlow, exposed read-only through getState. The
 * arguments live in the SavedStateHandle as URI-encoded JSON under "arg_encode_comments". A
 * SetEncodedComments event stores them, and a later LoadComments event decodes them, parses them
 * into CommentsArgs and publishes them together with the raw string. LoadComments reads whatever
 * was last stored, so the set must come first.
 */
package com.sylavel.comments.ui;

import android.net.Uri;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.sylavel.comments.models.CommentsArgs;

import flow.FlowKt;
import flow.MutableStateFlow;
import flow.StateFlow;
import flow.StateFlowKt;

import model.CommentEvent;
import model.CommentState;

public final class CommentViewModel extends ViewModel {
    public static final Companion Companion = new Companion();

    private final SavedStateHandle savedStateHandle;

    private final MutableStateFlow<CommentState> commentsState;

    private final StateFlow<CommentState> state;

    public CommentViewModel(SavedStateHandle savedStateHandle) {
        super();
        this.savedStateHandle = savedStateHandle;
        // The trailing masks select the constructor arguments that keep their defaults
        commentsState = StateFlowKt.MutableStateFlow(new CommentState(null,
                new CommentsArgs(null, null, "", "https://www.publisher.example/commenting-guidelines", false, null,
                        false, 115, null), 1, null));
        // Callers get a read-only view, so only this class can change the value.
        state = FlowKt.asStateFlow(commentsState);
    }

    private String getEncodedComments() {
        return (String) savedStateHandle.get("arg_encode_comments");
    }

    private void setEncodedComments(String encodeComments) {
        savedStateHandle.set("arg_encode_comments", encodeComments);
    }

    public final StateFlow<CommentState> getState() {
        return state;
    }

    public final void handleEvent(CommentEvent event) {
        if (event instanceof CommentEvent.LoadComments) {
            String encodedComments = getEncodedComments();
            String decodeComments = Uri.decode(encodedComments);

            CommentsArgs commentsArgs = new Gson().fromJson(decodeComments, CommentsArgs.class);

            CommentState current;
            // Compare-and-set retry: if another thread replaced the value between the read and the
            // set, the copy is rebuilt from the newer state, so no concurrent update is lost.
            do {
                current = commentsState.getValue();
            } while (!commentsState.compareAndSet(current, current.copy(encodedComments, commentsArgs)));
        } else if (event instanceof CommentEvent.SetEncodedComments) {
            setEncodedComments(((CommentEvent.SetEncodedComments) event).getEncodedComments());
        }
    }

    public static final class Companion {
        private Companion() {}
    }
}
