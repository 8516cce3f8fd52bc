/*
 * Shows the video load failure dialog on a bare activity, checks its visible texts and presses its
 * retry button, counting how often each of the two callbacks runs. Only the first callback may
 * fire, exactly once, and the dialog must be closed afterwards.
 */
package com.sylavel.videos.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class VideoLoadFailureDialogTest {

    @Test
    public void itSaysTheVideoFailedAndRetryClosesItThenRetries() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // calls[0] counts runs of the first callback and calls[1] runs of the second.
        int[] calls = new int[2];
        VideoLoadFailureDialog dialog = new VideoLoadFailureDialog(activity,
                () -> { calls[0]++; return Unit.INSTANCE; },
                () -> { calls[1]++; return Unit.INSTANCE; });
        dialog.show();
        // It tells what failed and names its button.
        assertEquals(java.util.List.of("This video could not be played.", "Retry"), start.AppStart.shownTexts(dialog.getWindow().getDecorView()));

        dialog.findViewById(com.sylavel.adelaideadvertiser.R.id.retry_button).performClick();

        assertFalse(dialog.isShowing());
        assertEquals(1, calls[0]);
        // The second callback stays at zero, so retry does not trigger it.
        assertEquals(0, calls[1]);
    }
}
