/*
 * Immutable view state that holds a single loading flag, and compares, hashes and prints itself by
 * that flag alone.
 */
package com.sylavel.handset.ui.states;

import app.viewmodel.ViewModelMarker;

public final class VideoSnippetView$UIState implements ViewModelMarker {
    private final boolean isLoading;

    public VideoSnippetView$UIState(boolean isLoading) {
        this.isLoading = isLoading;
    }

    /**
     * The no-argument form starts in the not-loading state.
     */
    public VideoSnippetView$UIState() {
        this(false);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VideoSnippetView$UIState)) {
            return false;
        }
        VideoSnippetView$UIState state = (VideoSnippetView$UIState) o;
        return isLoading == state.isLoading;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(isLoading);
    }

    @Override
    public String toString() {
        return "UIState(isLoading=" + isLoading + ")";
    }
}
