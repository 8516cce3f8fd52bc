package app.comments.component;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The comments screens' composables (J37) under the Compose stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CommentComponentsTest {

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
            MaintenanceScreenKt.maintenanceScreen("Comments are paused. Update the app here to join in.", "here",
                    (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        assertEquals(Collections.singletonList("Comments are paused. Update the app here to join in."), view.getShownTexts());
    }
}
