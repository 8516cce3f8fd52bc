package com.sylavel.videos.ui.fragment;

/**
 * Injection hook for CommentBottomSheetDialogFragment, called by
 * Hilt_CommentBottomSheetDialogFragment.
 */
public interface CommentBottomSheetDialogFragment_GeneratedInjector {
    void injectCommentBottomSheetDialogFragment(CommentBottomSheetDialogFragment commentBottomSheetDialogFragment);
}
