/*
 * Full-screen Android dialog that inflates a VideoLoadFailureBinding layout and offers two
 * choices: a close button and a retry button. Each button dismisses the dialog and then runs the
 * matching Kotlin callback passed to the constructor. All window setup happens in the constructor,
 * so an instance is ready to show() as soon as it is built.
 */
package com.sylavel.videos.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import databinding.VideoLoadFailureBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class VideoLoadFailureDialog extends Dialog {
    /**
     * Run after dismissal when the retry button is pressed.
     */
    private final Function0<Unit> onRetry;
    /**
     * Run after dismissal when the close button is pressed.
     */
    private final Function0<Unit> onClosButtonClicked;
    private final VideoLoadFailureBinding binding;
    public static final int $stable = 8;

    public VideoLoadFailureDialog(Context context, Function0<Unit> onRetry, Function0<Unit> onClosButtonClicked) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onRetry, "onRetry");
        Intrinsics.checkNotNullParameter(onClosButtonClicked, "onClosButtonClicked");
        this.onRetry = onRetry;
        this.onClosButtonClicked = onClosButtonClicked;
        // Inflated with the caller's context rather than the dialog's own, and without a parent,
        // so the root view gets its size from the window layout set below.
        VideoLoadFailureBinding inflatedBinding = VideoLoadFailureBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(...)");
        this.binding = inflatedBinding;
        // No title bar; transparent, full-screen window.
        this.requestWindowFeature(1);
        this.setContentView(this.binding.getRoot());
        Window window = this.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(-1, -1);
        }

        // Back-press or outside-touch cancelling dismisses the dialog without running either
        // callback; only the two buttons trigger them.
        this.setCancelable(true);
        this.binding.closeButton.setOnClickListener(v -> onCloseButtonClick(this, v));
        this.binding.retryButton.setOnClickListener(v -> onRetryButtonClick(this, v));
    }

    private static void onCloseButtonClick(VideoLoadFailureDialog dialog, View it) {
        // Dismisses first, so a callback that opens another dialog or retries loading does not
        // have this one still on screen.
        dialog.dismiss();
        dialog.onClosButtonClicked.invoke();
    }

    private static void onRetryButtonClick(VideoLoadFailureDialog dialog, View it) {
        dialog.dismiss();
        dialog.onRetry.invoke();
    }
}
